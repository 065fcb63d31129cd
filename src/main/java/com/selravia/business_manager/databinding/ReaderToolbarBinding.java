/*
 * Holds a document reader view and a SelraviaToolBar for a reader screen layout; the constructor
 * only forwards the binding arguments to ViewDataBinding and stores the two views, and no bound
 * variable is declared.
 */
package com.selravia.business_manager.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selravia.business_manager.base_classes.SelraviaToolBar;
import com.ycbjie.webviewlib.widget.FileReaderView;

public abstract class ReaderToolbarBinding extends ViewDataBinding {
  public final FileReaderView documentReaderView;

  public final SelraviaToolBar toolbar;

  protected ReaderToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FileReaderView documentReaderView, SelraviaToolBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentReaderView = documentReaderView;
    this.toolbar = toolbar;
  }
}
