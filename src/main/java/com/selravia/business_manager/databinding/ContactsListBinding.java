/*
 * Exposes the contacts RecyclerView and an empty-state text view of a contacts list. Both are
 * final and are passed to the constructor with emptyView first.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContactsListBinding extends ViewDataBinding {

  public final RecyclerView contactsList;

  public final TextView emptyView;

  protected ContactsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView, RecyclerView contactsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.contactsList = contactsList;
  }
}
