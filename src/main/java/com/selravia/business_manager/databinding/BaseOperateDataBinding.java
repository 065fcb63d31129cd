/*
 * Holds the fourteen views of an operate-data form, among them an EditText, two RecyclerViews, a
 * SegmentTabLayout and several SuperTextView rows, along with the OperateDataObservableFiled bound
 * to them. setItem and getItem are aliases. setItem forwards to the abstract setOperateData that a
 * subclass implements, and getItem returns mOperateData as that subclass stored it.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperTextView;
import com.selravia.outman.models.OperateDataObservableFiled;
import com.flyco.tablayout.SegmentTabLayout;

public abstract class BaseOperateDataBinding extends ViewDataBinding {
  public final EditText editText;

  public final ImageView ivBtEditOption;

  public final ImageView ivDel;

  public final LinearLayout llImgInfo;

  public final LinearLayout rlOption;

  public final RecyclerView rlvOption;

  public final RecyclerView rvGrid;

  public final SegmentTabLayout tl1;

  public final SuperTextView tvAddGl;

  public final SuperTextView tvBt;

  public final TextView tvFirst;

  public final TextView tvSecond;

  public final SuperTextView tvOption;

  public final TextView tvThird;

  /**
   * Written by the subclass's setOperateData and only read here, so getItem returns null until a
   * subclass stores a value.
   */
  protected OperateDataObservableFiled mOperateData;

  protected BaseOperateDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, ImageView ivBtEditOption, ImageView ivDel, LinearLayout llImgInfo,
      LinearLayout rlOption, RecyclerView rlvOption, RecyclerView rvGrid,
      SegmentTabLayout tl1, SuperTextView tvAddGl, SuperTextView tvBt,
      TextView tvFirst, TextView tvSecond, SuperTextView tvOption, TextView tvThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.ivBtEditOption = ivBtEditOption;
    this.ivDel = ivDel;
    this.llImgInfo = llImgInfo;
    this.rlOption = rlOption;
    this.rlvOption = rlvOption;
    this.rvGrid = rvGrid;
    this.tl1 = tl1;
    this.tvAddGl = tvAddGl;
    this.tvBt = tvBt;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvOption = tvOption;
    this.tvThird = tvThird;
  }

  public abstract void setOperateData(OperateDataObservableFiled operateData);

  public OperateDataObservableFiled getItem() {
    return mOperateData;
  }

  /**
   * Delegates rather than assigning mOperateData directly, so whatever the subclass does in
   * setOperateData, such as marking itself dirty, also runs.
   */
  public void setItem(OperateDataObservableFiled item) {
    setOperateData(item);
  }
}
