/*
 * Writes DataOptionInItemDB objects into an ObjectBox store through a native cursor. put first
 * stores a pending OperatorDataSubmitItemDB target through a cursor for that class, then passes
 * all properties to one collect call, keyed by property ids cached from DataOptionInItemDB_. It
 * writes the returned id back onto the entity and attaches the store. The store uses Factory to
 * create one such cursor per transaction and native cursor handle.
 */
package com.selravia.outman.models;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

public final class DataOptionInItemDBCursor extends Cursor<DataOptionInItemDB> {
    /**
     * Shared getter that reads the id through DataOptionInItemDB.getId.
     */
    private static final DataOptionInItemDB_.DataOptionInItemDBIdGetter ID_GETTER = DataOptionInItemDB_.__ID_GETTER;

    private static final int __ID_type = DataOptionInItemDB_.type.id;
    private static final int __ID_sn = DataOptionInItemDB_.sn.id;
    private static final int __ID__id = DataOptionInItemDB_._id.id;
    private static final int __ID_optionTitle = DataOptionInItemDB_.optionTitle.id;
    private static final int __ID_isDefault = DataOptionInItemDB_.isDefault.id;
    private static final int __ID_selected = DataOptionInItemDB_.selected.id;
    private static final int __ID_operatorOpId = DataOptionInItemDB_.operatorOpId.id;

    public DataOptionInItemDBCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DataOptionInItemDB_.__INSTANCE, boxStore);
    }

    /**
     * Hands the entity this cursor's store so its ToOne relation can resolve targets after the
     * put.
     */
    private void attachEntity(DataOptionInItemDB entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    @Override
    public final long getId(DataOptionInItemDB entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object using this cursor and gives it a (new) ID if its ID property is zero.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final long put(DataOptionInItemDB entity) {
        // to-one operatorOp

        {
            // to-one operatorOp pre-put
            ToOne<OperatorDataSubmitItemDB> targetToOne = entity.getOperatorOp();
            // Only when the ToOne holds a target that must be written first, so that getTargetId
            // below returns a stored id.
            if (targetToOne != null && targetToOne.internalRequiresPutTarget()) {
                Cursor targetCursor = getRelationTargetCursor(OperatorDataSubmitItemDB.class);
                try {
                    targetToOne.internalPutTarget(targetCursor);
                } finally {
                    // Closed in finally so the target cursor is released even if storing the
                    // target throws.
                    targetCursor.close();
                }
            }
        }

        String sn = entity.getSn();
        // A property id of 0 makes collect skip that slot, so a null sn is left unset instead of
        // written; the same holds for optionTitle, isDefault and selected below.
        int __id2 = sn != null ? __ID_sn : 0;
        String optionTitle = entity.getOptionTitle();
        int __id5 = optionTitle != null ? __ID_optionTitle : 0;
        Boolean isDefault = entity.isDefault();
        int __id6 = isDefault != null ? __ID_isDefault : 0;
        Boolean selected = entity.getSelected();
        int __id7 = selected != null ? __ID_selected : 0;

        // One call with both PUT_FLAG_FIRST and PUT_FLAG_COMPLETE performs the whole put. Unused
        // slots pass id 0 with null or 0. Booleans go in as 1 or 0 only when present: isDefault
        // TRUE gives (__ID_isDefault, 1), while null gives (0, 0). type, _id and operatorOpId are
        // always written.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id2, sn, __id5, optionTitle, 0, null, 0, null,
                __ID__id, entity.get_id(), __ID_operatorOpId, entity.getOperatorOp().getTargetId(), __ID_type, entity.getType(), __id6, __id6 != 0 && isDefault ? 1 : 0,
                __id7, __id7 != 0 && selected ? 1 : 0, 0, 0, 0, 0,
                0, 0);
        // Stores the id on the entity before attaching it, so a zero id on a new object is
        // replaced by the assigned one.
        entity.setId(__assignedId);
        attachEntity(entity);
        return __assignedId;
    }

    /**
     * Creates a cursor for a transaction and native handle; DataOptionInItemDB_ exposes it as
     * __CURSOR_FACTORY.
     */
    static final class Factory implements CursorFactory<DataOptionInItemDB> {
        @Override
        public Cursor<DataOptionInItemDB> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new DataOptionInItemDBCursor(tx, cursor, boxStore);
        }
    }
}
