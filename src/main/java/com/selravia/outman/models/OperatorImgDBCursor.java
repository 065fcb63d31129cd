/*
 * Writes OperatorImgDB objects to an ObjectBox store. put first stores a pending
 * OperatorDataSubmitItemDB target of the operator relation. It then sends the four strings in a
 * collect call marked PUT_FLAG_FIRST. A second call marked PUT_FLAG_COMPLETE carries the relation
 * id and the upload status and returns the id. The status is turned into a stored number by an
 * UploadStatusConverter held by the cursor. After the put the entity holds its id and a store
 * reference.
 */
package com.selravia.outman.models;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

public final class OperatorImgDBCursor extends Cursor<OperatorImgDB> {
    static private final OperatorImgDB_.OperatorImgDBIdGetter ID_GETTER = OperatorImgDB_.__ID_GETTER;

    static private final int __ID_uploadStatus = OperatorImgDB_.uploadStatus.id;
    /**
     * Instance field rather than static, so each cursor has its own converter.
     */
    private final UploadStatusConverter uploadStatusConverter = new UploadStatusConverter();
    static private final int __ID_imgUrl = OperatorImgDB_.imgUrl.id;
    static private final int __ID_date = OperatorImgDB_.date.id;
    static private final int __ID_location = OperatorImgDB_.location.id;
    static private final int __ID_localPath = OperatorImgDB_.localPath.id;
    static private final int __ID_operatorId = OperatorImgDB_.operatorId.id;

    public OperatorImgDBCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, OperatorImgDB_.__INSTANCE, boxStore);
    }

    /**
     * Hands the entity this cursor's store so its operator relation can resolve its target after
     * the put.
     */
    private void attachEntity(OperatorImgDB entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    @Override
    public final long getId(OperatorImgDB entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object using this cursor and gives it a (new) ID if its ID property is zero.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final long put(OperatorImgDB entity) {

        // to-one operator

        {
            // to-one operator pre-put
            ToOne<OperatorDataSubmitItemDB> targetToOne = entity.getOperator();
            // Only when the ToOne holds a target that must be written first, so getTargetId below
            // returns a stored id.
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

        String imgUrl = entity.getImgUrl();
        // A property id of 0 makes collect skip that slot, so null strings are left unset.
        int __id2 = imgUrl != null ? __ID_imgUrl : 0;
        String date = entity.getDate();
        int __id3 = date != null ? __ID_date : 0;
        String location = entity.getLocation();
        int __id4 = location != null ? __ID_location : 0;
        String localPath = entity.getLocalPath();
        int __id9 = localPath != null ? __ID_localPath : 0;

        // Opens the put with a 0 id; only the completing call below takes the entity id and
        // returns the result.
        collect400000(cursor, 0,
                PUT_FLAG_FIRST,
                __id2, imgUrl, __id3, date, __id4, location,
                __id9, localPath);

        UploadStatus uploadStatus = entity.getUploadStatus();
        // A null status gives id 0, so that slot is skipped and the converter is not called.
        int __id5 = uploadStatus != null ? __ID_uploadStatus : 0;

        // Completes the put: the operator target id is always written, and the status is written
        // as the converter's number only when present. All other slots are zero. When getId() is 0
        // the store assigns and returns a new id.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE, 0, null, 0,
                null, 0, null, 0, null, __ID_operatorId, entity.getOperator().getTargetId(),
                __id5, __id5 != 0 ? uploadStatusConverter.convertToDatabaseValue(uploadStatus) : 0, 0, 0,
                0, 0, 0, 0, 0,
                0, 0, 0, 0, 0);

        // Stores the returned id on the entity before attaching the store.
        entity.setId(__assignedId);
        attachEntity(entity);
        return __assignedId;
    }

    /**
     * Creates a cursor for a transaction; the store obtains it through OperatorImgDB_.
     */
    static final class Factory implements CursorFactory<OperatorImgDB> {
        @Override
        public Cursor<OperatorImgDB> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new OperatorImgDBCursor(tx, cursor, boxStore);
        }
    }
}
