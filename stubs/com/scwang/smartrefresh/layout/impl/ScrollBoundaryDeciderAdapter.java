// Stub of SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): not served by Maven Central; only the members this app calls.
package com.scwang.smartrefresh.layout.impl;

import android.view.View;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;

public class ScrollBoundaryDeciderAdapter implements ScrollBoundaryDecider {
    @Override
    public boolean canRefresh(View content) {
        // Only the content view itself is checked here; the library also looks into scrollable
        // children under the touch point.
        return !content.canScrollVertically(-1);
    }

    @Override
    public boolean canLoadMore(View content) {
        return !content.canScrollVertically(1);
    }
}
