/*
 * Writes ExecuteImgDB entities to the ObjectBox store. put first stores an unsaved TaskSubmitDB
 * target through that entity's own cursor, so the relation has an id to record. It then sends the
 * string columns in one native collect call, and the remaining columns and the entity id in a
 * second call. Last, it writes the returned id back to the entity and attaches the store to it.
 */
package com.selravia.business_manager.ui.task_changgui;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

public final class ExecuteImgDBCursor extends Cursor<ExecuteImgDB> {
    /**
     * Turns the UploadStatus enum into the int that is stored in the uploadStatus column.
     */
    private final UploadStatusConverter uploadStatusConverter = new UploadStatusConverter();

    static final class Factory implements CursorFactory<ExecuteImgDB> {
        @Override
        public Cursor<ExecuteImgDB> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ExecuteImgDBCursor(tx, cursor, boxStore);
        }
    }
    private static final ExecuteImgDB_.ExecuteImgDBIdGetter idGetter = ExecuteImgDB_.__ID_GETTER;

    /**
     * Column ids are read once from ExecuteImgDB_ so that put does not look them up on every call.
     */
    private static final int __ID_nameProperty = ExecuteImgDB_.name.id;
    private static final int __ID_uploadStatusProperty = ExecuteImgDB_.uploadStatus.id;
    private static final int __ID_progressProperty = ExecuteImgDB_.progress.id;
    private static final int __ID_imgUrlProperty = ExecuteImgDB_.imgUrl.id;
    private static final int __ID_dateProperty = ExecuteImgDB_.date.id;
    private static final int __ID_locationProperty = ExecuteImgDB_.location.id;
    private static final int __ID_localPathProperty = ExecuteImgDB_.localPath.id;
    private static final int __ID_taskIdProperty = ExecuteImgDB_.taskId.id;

    public ExecuteImgDBCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ExecuteImgDB_.__INSTANCE, boxStore);
    }

    private void attachBoxStore(ExecuteImgDB entity) {
        // Gives the entity the store it was written through, so its relation fields can reach that
        // store.
        entity.__boxStore = boxStoreForEntities;
    }

    @Override
    public final long getId(ExecuteImgDB entity) {
        return idGetter.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of this object within its box.
     */
    @Override
    public final long put(ExecuteImgDB entity) {
        ToOne<TaskSubmitDB> task = entity.task;
        // The target is put only when the ToOne reports that it needs it. The target cursor is
        // closed in finally, even if that put throws.
        if (task != null && task.internalRequiresPutTarget()) {
            Cursor targetCursor = getRelationTargetCursor(TaskSubmitDB.class);
            try {
                task.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        String name = entity.getName();
        // A column id of 0 tells collect to skip the slot, so a null name leaves the column
        // unwritten instead of writing null.
        int __id1 = name != null ? __ID_nameProperty : 0;
        String imgUrl = entity.getImgUrl();
        int __id4 = imgUrl != null ? __ID_imgUrlProperty : 0;
        String date = entity.getDate();
        int __id5 = date != null ? __ID_dateProperty : 0;
        String location = entity.getLocation();
        int __id6 = location != null ? __ID_locationProperty : 0;

        // Flag 1 opens a multi-call put with id 0. The later call with flag 2 carries the real id
        // and completes the record.
        Cursor.collect400000(cursor, 0, 1, __id1, name, __id4, imgUrl, __id5, date, __id6, location);

        String localPath = entity.getLocalPath();
        int __id2 = localPath != null ? __ID_localPathProperty : 0;

        UploadStatus uploadStatus = entity.getUploadStatus();
        int __id3 = uploadStatus != null ? __ID_uploadStatusProperty : 0;

        // The taskId slot gets the relation's target id, which the put of the target above may
        // have just assigned. uploadStatus is converted only when it is non-null; otherwise the
        // slot id 0 and the value 0 skip it. Unused slot pairs are passed as zeros or nulls.
        long id = Cursor.collect313311(cursor, entity.getId(), 2,
                __id2, localPath, 0, null, 0, null, 0, null,
                __ID_taskIdProperty, entity.task.getTargetId(),
                __id3, __id3 != 0 ? uploadStatusConverter.convertToDatabaseValue(uploadStatus) : 0,
                __ID_progressProperty, entity.getProgress(),
                0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // A new entity passed with id 0 gets the id the store assigned, so a later put updates the
        // same row instead of inserting another.
        entity.setId(id);

        attachBoxStore(entity);
        return id;
    }
}
