/*
 * Relays lifecycle events to a WidgetCommentView, forwarding only ON_RESUME to the view's
 * ON_RESUME method.
 */
package com.selravia.business_manager.ui.custom_view;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class  WidgetCommentView_LifecycleAdapter implements GeneratedAdapter {
    final WidgetCommentView owner;

     WidgetCommentView_LifecycleAdapter(WidgetCommentView owner) {
        this.owner = owner;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Passes for any-event observers are ignored; calls go to the stored view, not to the
        // owner argument.
        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_RESUME) {
            // When a logger is given, approveCall lets ON_RESUME run only if the logger has not
            // already recorded it, so the view is not resumed twice for one event.
            if (!hasLogger || logger.approveCall("ON_RESUME", 1)) {
                this.owner.ON_RESUME();
            }
        }
    }
}
