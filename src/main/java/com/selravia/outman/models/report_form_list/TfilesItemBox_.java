/*
 * Describes the TfilesItemBox entity to ObjectBox: its entity id and name, its fourteen
 * properties, the id property, the relation to ReportFormDetailItemBox, and the cursor factory and
 * id getter. All of it is held in static fields around one shared __INSTANCE, and the interface
 * methods only return those fields. TfilesItemBoxCursor reads its property ids from the Property
 * constants here, so a change to an id changes what the cursor writes.
 */
package com.selravia.outman.models.report_form_list;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

public final class TfilesItemBox_ implements EntityInfo<TfilesItemBox> {

    public static final String __DB_NAME = "TfilesItemBox";
    
    public static final int __ENTITY_ID = 5;
    public static final String __ENTITY_NAME = "TfilesItemBox";
    
    public static final Class<TfilesItemBox> __ENTITY_CLASS = TfilesItemBox.class;
    
    public static final CursorFactory<TfilesItemBox> __CURSOR_FACTORY = new TfilesItemBoxCursor.Factory();

    static final TfilesItemBoxIdGetter __ID_GETTER = new TfilesItemBoxIdGetter();
    
     /**
      * Static fields initialise top to bottom, so __INSTANCE must stay above the Property and
      * RelationInfo fields that take it; placed lower, they would receive null.
      */
     public final static TfilesItemBox_ __INSTANCE = new TfilesItemBox_();

    /**
     * Each Property passes its ordinal and then its property id, e.g. fileUrl is ordinal 7 and id
     * 8; id is also the property returned by getIdProperty.
     */
    public final static Property<TfilesItemBox> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<TfilesItemBox> isUse = new Property<>(__INSTANCE, 1, 2, Boolean.class, "isUse");

    public final static Property<TfilesItemBox> createUserId = new Property<>(__INSTANCE, 2, 3, Long.class, "createUserId");

    public final static Property<TfilesItemBox> modifyTime = new Property<>(__INSTANCE, 3, 4, String.class, "modifyTime");

    public final static Property<TfilesItemBox> createTime = new Property<>(__INSTANCE, 4, 5, String.class, "createTime");

    public final static Property<TfilesItemBox> name = new Property<>(__INSTANCE, 5, 6, String.class, "name");

    public final static Property<TfilesItemBox> modifyUserId = new Property<>(__INSTANCE, 6, 7, Long.class, "modifyUserId");

    public final static Property<TfilesItemBox> fileUrl = new Property<>(__INSTANCE, 7, 8, String.class, "fileUrl");

    /**
     * _id is an ordinary nullable Long property with id 9, separate from the id property above.
     */
    public final static Property<TfilesItemBox> _id = new Property<>(__INSTANCE, 8, 9, Long.class, "_id");

    public final static Property<TfilesItemBox> source = new Property<>(__INSTANCE, 9, 10, Integer.class, "source");

    public final static Property<TfilesItemBox> type = new Property<>(__INSTANCE, 10, 11, Integer.class, "type");

    public final static Property<TfilesItemBox> isDel = new Property<>(__INSTANCE, 11, 12, Boolean.class, "isDel");

    public final static Property<TfilesItemBox> orgId = new Property<>(__INSTANCE, 12, 13, Long.class, "orgId");

    /**
     * formitemDataId holds the target id of the formitemData relation below; it is a primitive
     * long, so the cursor writes it on every put.
     */
    public final static Property<TfilesItemBox> formitemDataId = new Property<>(__INSTANCE, 13, 14, long.class, "formitemDataId", true);

    /**
     * Order matters: index i holds the property with ordinal i, from id at 0 to formitemDataId at
     * 13.
     */
    @SuppressWarnings("unchecked")
    public final static Property<TfilesItemBox>[] __ALL_PROPERTIES = new Property[]{
            id,
            isUse,
            createUserId,
            modifyTime,
            createTime,
            name,
            modifyUserId,
            fileUrl,
            _id,
            source,
            type,
            isDel,
            orgId,
            formitemDataId
    };
    
    public final static Property<TfilesItemBox> __ID_PROPERTY = id;

    @Override
    public Property<TfilesItemBox>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<TfilesItemBox> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<TfilesItemBox> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<TfilesItemBox> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<TfilesItemBox> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

     /**
      * Links each TfilesItemBox to one ReportFormDetailItemBox, keeps the target id in
      * formitemDataId and reaches the ToOne through getFormitemData.
      */
     public final static RelationInfo<TfilesItemBox, ReportFormDetailItemBox> formitemData = new RelationInfo<>(__INSTANCE, ReportFormDetailItemBox_.__INSTANCE,
            TfilesItemBox_.formitemDataId,

            new ToOneGetter<TfilesItemBox, ReportFormDetailItemBox>() {
                @Override
                public ToOne<ReportFormDetailItemBox> getToOne(TfilesItemBox entity) {
                    return entity.getFormitemData();
                }
            });



    /**
     * Returns getId(), the same value that the cursor's put sets after saving.
     */
    static final class TfilesItemBoxIdGetter implements IdGetter<TfilesItemBox> {
        @Override
        public long getId(TfilesItemBox object) {
            return object.getId();
        }
    }

}
