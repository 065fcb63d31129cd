// Stub of SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): not served by Maven Central; only the members this app calls.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout resetNoMoreData();
}
