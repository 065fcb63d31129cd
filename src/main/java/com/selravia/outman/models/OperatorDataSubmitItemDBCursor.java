/*
 * Writes OperatorDataSubmitItemDB objects to an ObjectBox store. put sends its values in two
 * collect calls. The first carries the four strings with PUT_FLAG_FIRST, and the second carries
 * the long fields with PUT_FLAG_COMPLETE and returns the id. The id goes into mId, and the two
 * to-many lists are applied only after that. In this entity mId is the stored id, while id is a
 * separate nullable Long data field.
 */
package com.selravia.outman.models;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class OperatorDataSubmitItemDBCursor extends Cursor<OperatorDataSubmitItemDB> {
    static private final OperatorDataSubmitItemDB_.OperatorDataSubmitItemDBIdGetter ID_GETTER = OperatorDataSubmitItemDB_.__ID_GETTER;

    static private final int __ID_taskId = OperatorDataSubmitItemDB_.taskId.id;
    static private final int __ID_id = OperatorDataSubmitItemDB_.id.id;
    static private final int __ID_operateitemName = OperatorDataSubmitItemDB_.operateitemName.id;
    static private final int __ID_operateItemValue = OperatorDataSubmitItemDB_.operateItemValue.id;
    static private final int __ID_imgUrl = OperatorDataSubmitItemDB_.imgUrl.id;
    static private final int __ID_formId = OperatorDataSubmitItemDB_.formId.id;
    static private final int __ID_formName = OperatorDataSubmitItemDB_.formName.id;
    static private final int __ID_reportId = OperatorDataSubmitItemDB_.reportId.id;

    public OperatorDataSubmitItemDBCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, OperatorDataSubmitItemDB_.__INSTANCE, boxStore);
    }

    /**
     * Hands the entity this cursor's store so its relations can be resolved after the put.
     */
    private void attachEntity(OperatorDataSubmitItemDB entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    @Override
    public final long getId(OperatorDataSubmitItemDB entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object using this cursor and gives it a (new) ID if its ID property is zero.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final long put(OperatorDataSubmitItemDB entity) {

        String operateitemName = entity.getOperateitemName();
        // A property id of 0 makes collect skip that slot, so null strings are left unset.
        int __id2 = operateitemName != null ? __ID_operateitemName : 0;
        String operateItemValue = entity.getOperateItemValue();
        int __id3 = operateItemValue != null ? __ID_operateItemValue : 0;
        String imgUrl = entity.getImgUrl();
        int __id4 = imgUrl != null ? __ID_imgUrl : 0;
        String formName = entity.getFormName();
        int __id8 = formName != null ? __ID_formName : 0;

        // Opens the put; the id argument is 0 here because the id is given and returned only by
        // the completing call.
        collect400000(cursor, 0,
                PUT_FLAG_FIRST,
                __id2, operateitemName, __id3, operateItemValue, __id4, imgUrl,
                __id8, formName);

        Long id = entity.getId();
        // id is a nullable Long, so it is skipped when null; for example, id 42 writes the pair
        // (__ID_id, 42).
        int __id5 = id != null ? __ID_id : 0;

        // Finishes the put started above; when getMId() is 0 the store assigns a new id and
        // returns it. taskId, formId and reportId are always written.
        long __assignedId = collect004000(cursor, entity.getMId(), PUT_FLAG_COMPLETE,
                __ID_taskId, entity.getTaskId(), __id5, __id5 != 0 ? id : 0,
                __ID_formId, entity.getFormId(), __ID_reportId, entity.getReportId());


        // Writes the id back into mId, not into the id field.
        entity.setMId(__assignedId);
        attachEntity(entity);

        // apply to-many relations
        checkApplyToManyToDb(entity.operatorImgArr, OperatorImgDB.class);
        // Both to-many lists are applied only after setMId, because their targets point back to
        // this object through operatorId or operatorOpId and need its id.
        checkApplyToManyToDb(entity.operatorOpArr, DataOptionInItemDB.class);
        return __assignedId;
    }

    /**
     * Creates a cursor for a transaction; OperatorDataSubmitItemDB_ exposes it as
     * __CURSOR_FACTORY.
     */
    static final class Factory implements CursorFactory<OperatorDataSubmitItemDB> {
        @Override
        public Cursor<OperatorDataSubmitItemDB> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new OperatorDataSubmitItemDBCursor(tx, cursor, boxStore);
        }
    }
}
