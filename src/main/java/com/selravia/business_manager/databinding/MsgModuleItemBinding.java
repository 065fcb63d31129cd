/*
 * Abstract base for a message module row binding. It holds one SuperTextView reference, set once
 * in the constructor, and the bound MsgModuleListItem, which only a subclass assigns and
 * getMsgModuleItem returns.
 */
package com.selravia.business_manager.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.selravia.outman.models.MsgModuleListItem;

public abstract class MsgModuleItemBinding extends ViewDataBinding {
  protected MsgModuleListItem mMsgModuleItem;

  public final SuperTextView stvModule;

  protected MsgModuleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView stvModule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stvModule = stvModule;
  }

  public MsgModuleListItem getMsgModuleItem() {
    return mMsgModuleItem;
  }
}
