// Stub of ycbjie WebViewLib (com.ycbjie.webviewlib): not served by Maven Central; only the members this app calls.
// Shows a document in a WebView: a local path opens as a file url, any other string as a url.
package com.ycbjie.webviewlib.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.FrameLayout;
import java.io.File;

public class FileReaderView extends FrameLayout {
    private final WebView webView;

    public FileReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new WebView(context);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setBuiltInZoomControls(true);
        addView(webView, new LayoutParams(-1, -1));
    }

    public void show(String filePath) {
        if (filePath == null) return;
        webView.loadUrl(filePath.startsWith("/") ? Uri.fromFile(new File(filePath)).toString() : filePath);
    }

    public void stop() {
        webView.stopLoading();
        webView.destroy();
    }
}
