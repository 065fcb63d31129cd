/*
 * Holds references to a header's edit fields, image, grid list, SuperTextView rows, segment tab
 * bar and labels, plus the RectWorkHeaderObservableFiled they display. Every view is final and
 * fixed at construction.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperTextView;
import com.selravia.outman.models.RectWorkHeaderObservableFiled;
import com.flyco.tablayout.SegmentTabLayout;

public abstract class RectWorkHeaderBinding extends ViewDataBinding {

  public final ImageView imageView;

  public final RelativeLayout rlExer;

  public final EditText contentEdit;

  public final RecyclerView rvGrid;

  public final SuperTextView stvAudit;

  public final SuperTextView stvAuditEnd;

  public final SuperTextView stvSubEnd;

  public final TextView textView1;

  public final TextView tvExer;

  public final TextView textView3;

  public final TextView tvName;

  public final TextView textView5;

  protected RectWorkHeaderObservableFiled headerObservable;

  public final SegmentTabLayout tl1;

  public final EditText titleEdit;

  /**
   * The parameter order differs from the field declaration order. It runs contentEdit, titleEdit,
   * imageView, rlExer, rvGrid, the three SuperTextViews, tl1, then the five text views. A subclass
   * must pass its views in exactly this order, because swapping two arguments of the same type
   * still compiles and fills the wrong fields.
   */
  protected RectWorkHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contentEdit, EditText titleEdit, ImageView imageView, RelativeLayout rlExer,
      RecyclerView rvGrid, SuperTextView stvAudit, SuperTextView stvAuditEnd,
      SuperTextView stvSubEnd, SegmentTabLayout tl1, TextView textView1, TextView tvExer,
      TextView textView3, TextView tvName, TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEdit = contentEdit;
    this.titleEdit = titleEdit;
    this.imageView = imageView;
    this.rlExer = rlExer;
    this.rvGrid = rvGrid;
    this.stvAudit = stvAudit;
    this.stvAuditEnd = stvAuditEnd;
    this.stvSubEnd = stvSubEnd;
    this.tl1 = tl1;
    this.textView1 = textView1;
    this.tvExer = tvExer;
    this.textView3 = textView3;
    this.tvName = tvName;
    this.textView5 = textView5;
  }

  /**
   * Returns headerObservable, which this class never assigns, so it is null until a subclass or
   * package member sets it.
   */
  public RectWorkHeaderObservableFiled getItem() {
    return headerObservable;
  }
}
