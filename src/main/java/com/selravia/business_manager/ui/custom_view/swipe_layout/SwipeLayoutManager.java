/*
 * Tracks at most one open SwipeLayout, shared through one lazily created instance. A layout may
 * open only when nothing is tracked or when it is the tracked one. clearCurrent closes the tracked
 * layout and forgets it, while setCurrent replaces it without closing the old one.
 */
package com.selravia.business_manager.ui.custom_view.swipe_layout;

public class SwipeLayoutManager {
    private SwipeLayout currentLayout;

    private static class SingletonHolder {
        /**
         * The holder class is initialized on the first getInstance call, and the JVM runs that
         * initialization exactly once.
         */
        private static final SwipeLayoutManager instance = new SwipeLayoutManager();
    }

    public static SwipeLayoutManager getInstance() {
        return SingletonHolder.instance;
    }

    private SwipeLayoutManager() {
    }

    public void clearCurrent() {
        if (currentLayout != null) {
            currentLayout.close();
            currentLayout = null;
        }
    }

    public boolean canOpen(SwipeLayout swipeLayout) {
        return isCurrent(swipeLayout) || currentLayout == null;
    }

    public boolean isCurrent(SwipeLayout swipeLayout) {
        return swipeLayout == currentLayout;
    }

    public void setCurrent(SwipeLayout swipeLayout) {
        currentLayout = swipeLayout;
    }
}
