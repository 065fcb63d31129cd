/*
 * Forwards lifecycle events to a MsgCountModel, and only ON_RESUME reaches it, as a call to its
 * ON_RESUME method. When a logger is supplied, that call happens only if logger.approveCall
 * returns true for that method name and call type.
 */
package com.selravia.outman.models;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MsgCountModel_LifecycleAdapter implements GeneratedAdapter {

    final MsgCountModel mReceiver;

    MsgCountModel_LifecycleAdapter(MsgCountModel receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Returns at once on the catch-all pass, because the receiver has no handler for every
        // event.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("ON_RESUME", 1)) {
                mReceiver.ON_RESUME();
            }

        }
    }
}
