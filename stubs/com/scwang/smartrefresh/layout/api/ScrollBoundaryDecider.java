// Stub of SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): not served by Maven Central; only the members this app calls.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface ScrollBoundaryDecider {
    boolean canRefresh(View content);
    boolean canLoadMore(View content);
}
