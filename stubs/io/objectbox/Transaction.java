// Stand-in for ObjectBox 3.8.0 (io.objectbox): its native store is served for x86-64 only; an in-memory store, only the members this app calls.
package io.objectbox;

import java.util.concurrent.atomic.AtomicLong;

public class Transaction {
    private static final AtomicLong handles = new AtomicLong();
    private final BoxStore store;

    Transaction(BoxStore store) { this.store = store; }

    public <T> Cursor<T> createCursor(Class<T> entityClass) {
        // Cursor handles come from a counter here, not from ObjectBox's native store.
        return store.boxFor(entityClass).info.getCursorFactory().createCursor(this, handles.incrementAndGet(), store);
    }
}
