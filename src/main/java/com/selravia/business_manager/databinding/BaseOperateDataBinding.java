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

/**
 * Abstract base for the operate data screen: an edit text, two recycler lists, segment tabs, and
 * three super text and text view pairs.
 */
public abstract class BaseOperateDataBinding extends ViewDataBinding {
  public final EditText editText;

  public final ImageView ivFirst;

  public final ImageView ivSecond;

  public final LinearLayout llFirst;

  public final LinearLayout llSecond;

  public final RecyclerView recyclerView;

  public final RecyclerView recyclerView2;

  public final SegmentTabLayout segmentTabs;

  public final SuperTextView stvFirst;

  public final SuperTextView stvSecond;

  public final TextView tvFirst;

  public final TextView tvSecond;

  public final SuperTextView stvThird;

  public final TextView tvThird;

  protected OperateDataObservableFiled mOperateData;

  /**
   * stvThird and tvThird come after tvSecond rather than beside the other super text views. A
   * subclass passing views in a different order would assign them to the wrong fields without any
   * error when the types match.
   */
  protected BaseOperateDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, ImageView ivFirst, ImageView ivSecond, LinearLayout llFirst,
      LinearLayout llSecond, RecyclerView recyclerView, RecyclerView recyclerView2,
      SegmentTabLayout segmentTabs, SuperTextView stvFirst, SuperTextView stvSecond,
      TextView tvFirst, TextView tvSecond, SuperTextView stvThird, TextView tvThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.segmentTabs = segmentTabs;
    this.stvFirst = stvFirst;
    this.stvSecond = stvSecond;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.stvThird = stvThird;
    this.tvThird = tvThird;
  }

  /**
   * Implementations store the observable in mOperateData and schedule a rebind.
   */
  public abstract void setOperateData(OperateDataObservableFiled operateData);
}
