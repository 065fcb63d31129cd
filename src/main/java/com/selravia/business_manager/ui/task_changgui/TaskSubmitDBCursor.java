/*
 * Writes TaskSubmitDB entities to the ObjectBox store. put skips null strings and a null Float by
 * giving their slots column id 0. It sends the strings in a first native collect call, then the
 * numbers and the id in a closing call. After writing back the assigned id, it saves pending
 * changes to the entity's list of ExecuteImgDB children.
 */
package com.selravia.business_manager.ui.task_changgui;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class TaskSubmitDBCursor extends Cursor<TaskSubmitDB> {
    static final class Factory implements CursorFactory<TaskSubmitDB> {
        @Override
        public Cursor<TaskSubmitDB> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new TaskSubmitDBCursor(tx, cursor, boxStore);
        }
    }
    private static final TaskSubmitDB_.TaskSubmitDBIdGetter idGetter = TaskSubmitDB_.__ID_GETTER;

    /**
     * Column ids are cached from TaskSubmitDB_ so that put reuses them instead of reading the
     * descriptors on every call.
     */
    private static final int __ID_taskSubIdProperty = TaskSubmitDB_.taskSubIdProperty.id;
    private static final int __ID_taskSubPerHeadUrlProperty = TaskSubmitDB_.taskSubPerHeadUrlProperty.id;
    private static final int __ID_taskSubTimeProperty = TaskSubmitDB_.taskSubTimeProperty.id;
    private static final int __ID_workTextProperty = TaskSubmitDB_.workTextProperty.id;
    private static final int __ID_digitalItemValueProperty = TaskSubmitDB_.digitalItemValueProperty.id;
    private static final int __ID_workIdProperty = TaskSubmitDB_.workIdProperty.id;
    private static final int __ID_subIdProperty = TaskSubmitDB_.subIdProperty.id;
    private static final int __ID_workTypeProperty = TaskSubmitDB_.workTypeProperty.id;
    private static final int __ID_taskItemIdProperty = TaskSubmitDB_.taskItemIdProperty.id;

    public TaskSubmitDBCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, TaskSubmitDB_.__INSTANCE, boxStore);
    }

    private void attachBoxStore(TaskSubmitDB entity) {
        // Gives the entity the store it was written through, so its relation list can reach that
        // store.
        entity.__boxStore = boxStoreForEntities;
    }

    @Override
    public final long getId(TaskSubmitDB entity) {
        return idGetter.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of this object within its box.
     */
    @Override
    public final long put(TaskSubmitDB entity) {
        String taskSubID = entity.getTaskSubID();
        // A null string gives slot id 0, which makes collect skip that column.
        int __id1 = taskSubID != null ? __ID_taskSubIdProperty : 0;
        String taskSubPerHeadUrl = entity.getTaskSubPerHeadUrl();
        int __id2 = taskSubPerHeadUrl != null ? __ID_taskSubPerHeadUrlProperty : 0;
        String workText = entity.getWorkText();
        int __id4 = workText != null ? __ID_workTextProperty : 0;
        String workID = entity.getWorkID();
        int __id6 = workID != null ? __ID_workIdProperty : 0;

        // Flag 1 opens the put with id 0; four strings fit in this call, so subID goes into the
        // next one.
        Cursor.collect400000(cursor, 0, 1, __id1, taskSubID, __id2, taskSubPerHeadUrl, __id4, workText, __id6, workID);

        String subID = entity.getSubID();
        int __id7 = subID != null ? __ID_subIdProperty : 0;

        Float digitalItemValue = entity.getDigitalItemValue();
        // digitalItemValue is a boxed Float and may be null. In that case its slot id is 0, and
        // the value 0.0F is passed only to fill the argument.
        int __id5 = digitalItemValue != null ? __ID_digitalItemValueProperty : 0;

        // The closing call, with flag 2, carries subID, the three long or int columns taskSubTime,
        // taskItemID and workType, and the optional float. Other slots are zero-filled, and the
        // call returns the stored id.
        long id = Cursor.collect313311(cursor, entity.getId(), 2,
                __id7, subID, 0, null, 0, null, 0, null,
                __ID_taskSubTimeProperty, entity.getTaskSubTime(),
                __ID_taskItemIdProperty, entity.getTaskItemID(),
                __ID_workTypeProperty, entity.getWorkType(),
                0, 0, 0, 0, 0, 0, __id5, __id5 != 0 ? digitalItemValue.floatValue() : 0.0F,
                0, 0.0);
        // A new entity with id 0 gets the id the store assigned.
        entity.setId(id);

        attachBoxStore(entity);
        // Runs after setId because child ExecuteImgDB rows record this entity's id in their taskId
        // column; pending adds or removals in executeImgArr are written here.
        checkApplyToManyToDb(entity.executeImgArr, ExecuteImgDB.class);
        return id;
    }
}
