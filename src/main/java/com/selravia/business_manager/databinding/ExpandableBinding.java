/*
 * Holds the check icon, expand text and see-self text of an expandable row, plus the expanded
 * state that ExpandableBindingImpl turns into the expand text's label and arrow.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ExpandableBinding extends ViewDataBinding {
  public final ImageView checkIcon;

  public final TextView expandText;

  public final TextView seeSelfText;

  /**
   * A null value is shown the same as collapsed.
   */
  protected Boolean mExpanded;

  protected ExpandableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkIcon, TextView expandText, TextView seeSelfText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIcon = checkIcon;
    this.expandText = expandText;
    this.seeSelfText = seeSelfText;
  }
}
