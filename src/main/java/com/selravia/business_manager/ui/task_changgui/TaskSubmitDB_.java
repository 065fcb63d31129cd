/*
 * Describes TaskSubmitDB to ObjectBox. It holds the column descriptors used by TaskSubmitDBCursor
 * and by queries, the entity name and id, the cursor factory and the id getter. It also holds a
 * one-to-many link to ExecuteImgDB, which is resolved through the child's taskId column rather
 * than through a column of this entity.
 */
package com.selravia.business_manager.ui.task_changgui;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.List;

/**
 *
 * All properties in a single place to chain them in queries, e.g. {@link TaskSubmitDB_#workTypeProperty}.greater(42)
 */
public final class TaskSubmitDB_ implements EntityInfo<TaskSubmitDB> {

    public static final Class<TaskSubmitDB> __ENTITY_CLASS = TaskSubmitDB.class;
    public static final CursorFactory<TaskSubmitDB> __CURSOR_FACTORY = new TaskSubmitDBCursor.Factory();
    static final TaskSubmitDBIdGetter __ID_GETTER = new TaskSubmitDBIdGetter();
    /**
     * Must be initialized before the Property fields, which take it as their owner; Java runs
     * static initializers in order.
     */
    public final static TaskSubmitDB_ __INSTANCE = new TaskSubmitDB_();

    /**
     * Arguments are the owner, the ordinal, the column id, the Java type and the name. The ordinal
     * and the column id here are always one apart.
     */
    public final static Property<TaskSubmitDB> taskSubIdProperty = new Property<>(__INSTANCE, 0, 1, String.class, "taskSubID");
    public final static Property<TaskSubmitDB> taskSubPerHeadUrlProperty = new Property<>(__INSTANCE, 1, 2, String.class, "taskSubPerHeadUrl");
    public final static Property<TaskSubmitDB> taskSubTimeProperty = new Property<>(__INSTANCE, 2, 3, long.class, "taskSubTime");
    public final static Property<TaskSubmitDB> workTextProperty = new Property<>(__INSTANCE, 3, 4, String.class, "workText");
    /**
     * Boxed Float, so the column can be absent; the cursor writes it only when the value is
     * non-null.
     */
    public final static Property<TaskSubmitDB> digitalItemValueProperty = new Property<>(__INSTANCE, 4, 5, Float.class, "digitalItemValue");
    /**
     * The id column sits at ordinal 5, in the middle of the list; the trailing true and "id" mark
     * it as the id.
     */
    public final static Property<TaskSubmitDB> idProperty = new Property<>(__INSTANCE, 5, 6, long.class, "id", true, "id");
    public final static Property<TaskSubmitDB> workIdProperty = new Property<>(__INSTANCE, 6, 7, String.class, "workID");
    public final static Property<TaskSubmitDB> subIdProperty = new Property<>(__INSTANCE, 7, 8, String.class, "subID");
    public final static Property<TaskSubmitDB> workTypeProperty = new Property<>(__INSTANCE, 8, 9, int.class, "workType");
    public final static Property<TaskSubmitDB> taskItemIdProperty = new Property<>(__INSTANCE, 9, 10, long.class, "taskItemID");

    /**
     * Listed in ordinal order, 0 for taskSubID through 9 for taskItemID; an insertion must keep
     * this order and each property's ordinal in step.
     */
    @SuppressWarnings("unchecked")
    public final static Property<TaskSubmitDB>[] __ALL_PROPERTIES = new Property[]{
            taskSubIdProperty,
            taskSubPerHeadUrlProperty,
            taskSubTimeProperty,
            workTextProperty,
            digitalItemValueProperty,
            idProperty,
            workIdProperty,
            subIdProperty,
            workTypeProperty,
            taskItemIdProperty
    };

    /**
     * One-to-many link. The first lambda gives the entity's executeImgArr list, and
     * ExecuteImgDB_.taskId names the child column holding this entity's id. The last lambda gives
     * each child's task ToOne so both sides can be kept in step.
     */
    @SuppressWarnings("unchecked")
    public final static RelationInfo<TaskSubmitDB, ExecuteImgDB> executeImg = new
            RelationInfo<>(__INSTANCE, ExecuteImgDB_.__INSTANCE,
        object -> {
            List<ExecuteImgDB> entities = object.executeImgArr;
            return entities;
        },
            ExecuteImgDB_.taskId,
            object -> {
                ToOne<TaskSubmitDB> entityToOne = object.task;
                return entityToOne;
            });

    @Override
    public Property<TaskSubmitDB>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public String getEntityName() {
        return "TaskSubmitDB";
    }

    @Override
    public int getEntityId() {
        // Entity id 9 identifies this type in the store and differs from ExecuteImgDB_'s 8.
        return 9;
    }

    @Override
    public Class<TaskSubmitDB> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "TaskSubmitDB";
    }

    @Override
    public CursorFactory<TaskSubmitDB> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<TaskSubmitDB> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Used by the cursor's getId, which reads the id straight from the entity.
     */
    static final class TaskSubmitDBIdGetter implements IdGetter<TaskSubmitDB> {
        @Override
        public long getId(TaskSubmitDB object) {
            return object.getId();
        };
    }

}
