/*
 * Writes TfilesItemBox entities into an ObjectBox store through native collect calls, using the
 * property ids from TfilesItemBox_. A put may first store the related ReportFormDetailItemBox. It
 * then sends the fields in three collect calls that must run in order: the first is flagged
 * PUT_FLAG_FIRST, the last is flagged PUT_FLAG_COMPLETE and returns the id, which is written back
 * to the entity.
 */
package com.selravia.outman.models.report_form_list;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Cursor 实现类，用于在“TfilesItemBox”实体上执行数据操作。
 * @see io.objectbox.Cursor
 */
public final class TfilesItemBoxCursor extends Cursor<TfilesItemBox> {
    /**
     * Shared stateless getter from TfilesItemBox_, used by getId below.
     */
    private static final TfilesItemBox_.TfilesItemBoxIdGetter ID_GETTER = TfilesItemBox_.__ID_GETTER;


    /**
     * Property ids are cached once from TfilesItemBox_, e.g. modifyTime is 4 and fileUrl is 8;
     * they must match that class, since each value is passed to collect together with one of these
     * ids.
     */
    private final static int __ID_modifyTime = TfilesItemBox_.modifyTime.id;
    private final static int __ID_createTime = TfilesItemBox_.createTime.id;
    private final static int __ID_name = TfilesItemBox_.name.id;
    private final static int __ID_fileUrl = TfilesItemBox_.fileUrl.id;
    private final static int __ID_createUserId = TfilesItemBox_.createUserId.id;
    private final static int __ID_modifyUserId = TfilesItemBox_.modifyUserId.id;
    private final static int __ID__id = TfilesItemBox_._id.id;
    private final static int __ID_source = TfilesItemBox_.source.id;
    private final static int __ID_type = TfilesItemBox_.type.id;
    private final static int __ID_isUse = TfilesItemBox_.isUse.id;
    private final static int __ID_orgId = TfilesItemBox_.orgId.id;
    private final static int __ID_isDel = TfilesItemBox_.isDel.id;
    private final static int __ID_formitemDataId = TfilesItemBox_.formitemDataId.id;


    public TfilesItemBoxCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, TfilesItemBox_.__INSTANCE, boxStore);
    }


    /**
     * Called after every put, so the saved entity holds the store this cursor writes for.
     */
    private void attachEntity(TfilesItemBox entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    @Override
    public final long getId(TfilesItemBox entity) {
        return ID_GETTER.getId(entity);
    }
    /**
     * {@inheritDoc}
     *
     * @return The entity ID. Not the key.
     */
    @Override
     public final long put(TfilesItemBox entity) {

 			// When internalRequiresPutTarget() holds, the related ReportFormDetailItemBox is put through its own cursor
 			// before any of this entity's fields are collected. That cursor is closed even if the
 			// put throws.
 			ToOne<ReportFormDetailItemBox> formitemData = entity.getFormitemData();
		 	if (formitemData != null && formitemData.internalRequiresPutTarget()) {
		 	    Cursor<ReportFormDetailItemBox> targetCursor = getRelationTargetCursor(ReportFormDetailItemBox.class);
		 	    try {
		 	        formitemData.internalPutTarget(targetCursor);
		 	    } finally {
		 	        targetCursor.close();
		 	    }
		 	}
        // A property id of 0 makes collect skip that slot, so a null field is left unset rather
        // than written; a non-null name passes __ID_name and its value.
        String modifyTime = entity.getModifyTime();
        int __id1 = modifyTime != null ? __ID_modifyTime : 0;
        String createTime = entity.getCreateTime();
        int __id2 = createTime != null ? __ID_createTime : 0;
        String name = entity.getName();
        int __id3 = name != null ? __ID_name : 0;
        String fileUrl = entity.getFileUrl();
        int __id4 = fileUrl != null ? __ID_fileUrl : 0;

        // Starts the put with the four string fields; the key argument stays 0 until the final
        // call.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, modifyTime, __id2, createTime, __id3, name, __id4, fileUrl);

        Long createUserId = entity.getCreateUserId();
        int __id5 = createUserId != null ? __ID_createUserId : 0;
        Long modifyUserId = entity.getModifyUserId();
        int __id6 = modifyUserId != null ? __ID_modifyUserId : 0;
        Long _id = entity.get_id();
        int __id7 = _id != null ? __ID__id : 0;
        Integer source = entity.getSource();
        int __id8 = source != null ? __ID_source : 0;
        Integer type = entity.getType();
        int __id9 = type != null ? __ID_type : 0;
        Boolean isUse = entity.isUse();
        int __id10 = isUse != null ? __ID_isUse : 0;

        // Carries no flags and no strings. Booleans go in an int slot, e.g. isUse = FALSE passes
        // (__ID_isUse, 0), while isUse = null passes (0, 0) and nothing is stored.
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null,
                __id5, __id5 != 0 ? createUserId.longValue() : 0L, __id6, __id6 != 0 ? modifyUserId.longValue() : 0L, __id7, __id7 != 0 ? _id.longValue() : 0L,
                __id8, __id8 != 0 ? source.intValue() : 0, __id9, __id9 != 0 ? type.intValue() : 0, __id10, __id10 != 0 && isUse.booleanValue() ? 1 : 0,
                0, 0.0F, 0, 0.0);

        Long orgId = entity.getOrgId();
        int __id12 = orgId != null ? __ID_orgId : 0;
        Boolean isDel = entity.isDel();
        int __id13 = isDel != null ? __ID_isDel : 0;

        // Completes the put: an entity id of 0 gets a new id from the store, a non-zero one
        // updates that object. formitemDataId is always written with the ToOne's target id, and
        // isDel uses a long slot as 1L or 0L.
        long id = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null,
                __id12, __id12 != 0 ? orgId.longValue() : 0L, __ID_formitemDataId, entity.getFormitemData().getTargetId(), __id13, __id13 != 0 && isDel.booleanValue() ? 1L : 0L,
                0, 0, 0, 0, 0, 0,
                0, 0.0F, 0, 0.0);

        // Writing the returned id back means a later put of the same object updates it instead of
        // inserting.
        entity.setId(id);
        attachEntity(entity);
        return id;
    }

    /**
     * TfilesItemBox_ exposes one shared instance of this factory as __CURSOR_FACTORY.
     */
    static final class Factory implements CursorFactory<TfilesItemBox> {
        @Override
        public Cursor<TfilesItemBox> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new TfilesItemBoxCursor(tx, cursor, boxStore);
        }
    }
}
