/*
 * Binds MyWebView's views. The constructor looks up the WebView and toolbar by id under the given
 * root and writes them into the activity's fields, failing if either is absent or has the wrong
 * type. unbind clears both fields and may run once.
 */
package com.selravia.business_manager.ui.custom_view;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selravia.business_manager.base_classes.SelraviaToolBar;
import com.selravia.outman.saas.R;

public class MyWebView_ViewBinding implements Unbinder {
    private MyWebView target;

    public MyWebView_ViewBinding(MyWebView target, View source) {
        this.target = target;

        target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'mToolbar'", SelraviaToolBar.class);
    }

    @Override
    public void unbind() {
        MyWebView target = this.target;
        // Since target is nulled below, a second unbind throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebview = null;
        target.mToolbar = null;
    }
}
