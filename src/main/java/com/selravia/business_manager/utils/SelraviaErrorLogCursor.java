/*
 * Writes SelraviaErrorLog entities through an ObjectBox cursor. The Factory builds a cursor for a
 * given transaction. getId reads ids through the getter shared from SelraviaErrorLog_. put passes
 * the entity's id and msg to the native cursor in one call, then stores the returned id on the
 * entity.
 */
package com.selravia.business_manager.utils;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor class for {@link SelraviaErrorLog}. Implementation is used by ObjectBox internally.
 */
public final class SelraviaErrorLogCursor extends Cursor<SelraviaErrorLog> {
    @Override
    public final long getId(SelraviaErrorLog entity) {
        return idGetter.getId(entity);
    }

    static final class Factory implements io.objectbox.internal.CursorFactory<SelraviaErrorLog> {
        @Override
        public Cursor<SelraviaErrorLog> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new SelraviaErrorLogCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
    private final static SelraviaErrorLog_.SelraviaErrorLogIdGetter idGetter = SelraviaErrorLog_.__ID_GETTER;

    private final static int __ID_msg = SelraviaErrorLog_.msg.id;

    public SelraviaErrorLogCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SelraviaErrorLog_.__INSTANCE, boxStore);
    }

    @Override
    public final long put(SelraviaErrorLog entity) {
        String msg = entity.getMsg();
        // A null msg passes property id 0, so that slot carries no value in the call below and msg
        // is the only property that can be written.
        int __id1 = msg != null ? __ID_msg : 0;

        // flags 3: first and complete put
        long __assignedId = Cursor.collect313311(cursor, entity.getId(), 3, __id1, msg, 0, null, 0, null, 0, null, 0, 0L, 0, 0L, 0,
                0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // The returned id is copied back, so an entity put with id 0 leaves holding its stored id.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
