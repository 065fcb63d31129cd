/*
 * Describes ExecuteImgDB to ObjectBox. It holds the column descriptors, which the cursor uses for
 * column ids and queries use for conditions, along with the entity name and id, the cursor factory
 * and the id getter. It also holds the ToOne link to TaskSubmitDB, carried by the taskId column.
 */
package com.selravia.business_manager.ui.task_changgui;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

/**
 *
 * All properties in a single place to chain them in queries, e.g. {@link ExecuteImgDB_#name}.greater(...).and({@link ExecuteImgDB_#progress}.greater(42))
 */
public final class ExecuteImgDB_ implements EntityInfo<ExecuteImgDB> {

    public static final Class<ExecuteImgDB> __ENTITY_CLASS = ExecuteImgDB.class;
    public static final CursorFactory<ExecuteImgDB> __CURSOR_FACTORY = new ExecuteImgDBCursor.Factory();
    static final ExecuteImgDBIdGetter __ID_GETTER = new ExecuteImgDBIdGetter();
    /**
     * Must be initialized before the Property fields below, which take it as their owner. Moved
     * after them, it would be passed to them as null.
     */
    public final static ExecuteImgDB_ __INSTANCE = new ExecuteImgDB_();

    /**
     * Ordinal 0 and column id 1; the trailing true and "id" mark this as the id column under that
     * stored name.
     */
    public final static Property<ExecuteImgDB> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<ExecuteImgDB> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");
    /**
     * Stored as an int but exposed as UploadStatus through UploadStatusConverter, the same
     * converter the cursor uses when writing.
     */
    public final static Property<ExecuteImgDB> uploadStatus = new Property(__INSTANCE, 2, 3, int.class, "uploadStatus", false, "uploadStatus", UploadStatusConverter.class, UploadStatus.class);
    public final static Property<ExecuteImgDB> progress = new Property<>(__INSTANCE, 3, 4, int.class, "progress");
    public final static Property<ExecuteImgDB> imgUrl = new Property<>(__INSTANCE, 4, 5, String.class, "imgUrl");
    public final static Property<ExecuteImgDB> date = new Property<>(__INSTANCE, 5, 6, String.class, "date");
    public final static Property<ExecuteImgDB> location = new Property<>(__INSTANCE, 6, 7, String.class, "location");
    public final static Property<ExecuteImgDB> localPath = new Property<>(__INSTANCE, 7, 8, String.class, "localPath");
    public final static Property<ExecuteImgDB> taskId = new Property<>(__INSTANCE, 8, 9, long.class, "taskId", true);

    /**
     * Listed in ordinal order, 0 for id through 8 for taskId, matching the second constructor
     * argument of each property.
     */
    @SuppressWarnings("unchecked")
    public final static Property<ExecuteImgDB>[] __ALL_PROPERTIES = new Property[]{
            id,
            name,
            uploadStatus,
            progress,
            imgUrl,
            date,
            location,
            localPath,
            taskId
    };

    /**
     * Ties the task ToOne to the taskId column; the lambda gives ObjectBox the entity's own ToOne
     * field to load or set.
     */
    @SuppressWarnings("unchecked")
    public final static RelationInfo<ExecuteImgDB, TaskSubmitDB> task = new
            RelationInfo<>(__INSTANCE, TaskSubmitDB_.__INSTANCE,
    taskId,
    object -> {
        ToOne<TaskSubmitDB> entityToOne = object.task;
        return entityToOne;
    });

    @Override
    public Property<ExecuteImgDB>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public String getEntityName() {
        return "ExecuteImgDB";
    }

    @Override
    public int getEntityId() {
        // Entity id 8 identifies this type in the store and differs from TaskSubmitDB_'s 9.
        return 8;
    }

    @Override
    public Class<ExecuteImgDB> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "ExecuteImgDB";
    }

    @Override
    public CursorFactory<ExecuteImgDB> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<ExecuteImgDB> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Used by the cursor's getId, which reads the id straight from the entity.
     */
    static final class ExecuteImgDBIdGetter implements IdGetter<ExecuteImgDB> {
        @Override
        public long getId(ExecuteImgDB object) {
            return object.getId();
        };
    }

}
