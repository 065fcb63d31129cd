// Stub of SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): not served by Maven Central; only the members this app calls.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshInternal {
    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
    void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight);
    int onFinish(RefreshLayout refreshLayout, boolean success);
    void setPrimaryColors(int... colors);
}
