/*
 * Binds the dialog's progress bar and cancel button from a given root view into its fields,
 * throwing if either view is missing or of the wrong type, and unbind clears them again. unbind
 * works only once: the target reference is nulled first, so a second call throws
 * IllegalStateException.
 */
package com.selravia.business_manager.ui.custom_view;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;

import com.selravia.outman.saas.R;

/**
 * Provides unbinding for {@link DownloadingDialog} view.
 */
public class DownloadingDialog_ViewBinding implements Unbinder {
  private DownloadingDialog target;

  public DownloadingDialog_ViewBinding(DownloadingDialog target, View source) {
    this.target = target;

    target.mProgressBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", SelraviaProgressView.class);
    target.mBt = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.bt_cancel, "field 'mBt'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    DownloadingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mBt = null;
  }
}
