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

  public final RelativeLayout container;

  public final EditText contentEdit;

  public final RecyclerView recyclerView;

  public final SuperTextView superText1;

  public final SuperTextView superText2;

  public final SuperTextView superText3;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  protected RectWorkHeaderObservableFiled headerObservable;

  public final SegmentTabLayout segmentTabs;

  public final EditText titleEdit;

  protected RectWorkHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contentEdit, EditText titleEdit, ImageView imageView, RelativeLayout container,
      RecyclerView recyclerView, SuperTextView superText1, SuperTextView superText2,
      SuperTextView superText3, SegmentTabLayout segmentTabs, TextView textView1, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEdit = contentEdit;
    this.titleEdit = titleEdit;
    this.imageView = imageView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.superText1 = superText1;
    this.superText2 = superText2;
    this.superText3 = superText3;
    this.segmentTabs = segmentTabs;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  public RectWorkHeaderObservableFiled getHeaderObservable() {
    return headerObservable;
  }
}
