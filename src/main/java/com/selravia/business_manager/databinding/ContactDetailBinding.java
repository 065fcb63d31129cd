/*
 * Abstract holder for a contact detail screen. The constructor stores two call icons, an avatar,
 * two linear layouts and a SelraviaToolBar in public final fields, which callers use directly.
 * mUserDetailModel holds the UserDetailModel that subclasses render, and setUser is the only
 * public way to supply it.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.selravia.business_manager.base_classes.SelraviaToolBar;
import com.selravia.outman.models.UserDetailModel;

/**
 * Abstract base for the user detail screen; it holds the views, and subclasses bind the model.
 */
public abstract class ContactDetailBinding extends ViewDataBinding {
  public final ImageView ivCall1;

  public final ImageView ivCall2;

  public final ImageView avatar;

  public final LinearLayout llPhone;

  public final LinearLayout llContactAu;

  public final SelraviaToolBar toolbar;

  /**
   * Starts null, and no code in this class assigns it, so it changes only when a subclass stores a
   * model.
   */
  protected UserDetailModel mUserDetailModel;

  /**
   * Views are passed in constructor order and stored once; the fields are final, so they cannot
   * change after construction.
   */
  protected ContactDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCall1, ImageView ivCall2, ImageView avatar, LinearLayout llPhone,
      LinearLayout llContactAu, SelraviaToolBar toolbar) {
    // Java requires the super call first; the root view and the observed local field count pass
    // through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCall1 = ivCall1;
    this.ivCall2 = ivCall2;
    this.avatar = avatar;
    this.llPhone = llPhone;
    this.llContactAu = llContactAu;
    this.toolbar = toolbar;
  }

  /**
   * Implementations are expected to store the model and schedule a rebind.
   */
  public abstract void setUser(UserDetailModel userDetailModel);
}
