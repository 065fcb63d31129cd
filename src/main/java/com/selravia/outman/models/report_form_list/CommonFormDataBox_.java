/*
 * Describes the CommonFormDataBox entity to ObjectBox: its store name, its eleven properties with
 * ordinals and property ids, the id getter, the cursor factory and one to-many relation to detail
 * items. The store reads all of this through the EntityInfo methods below. CommonFormDataBoxCursor
 * takes its property ids and id getter from here when it writes an entity. The to-many relation
 * has no column of its own; it is resolved backwards from each detail item's formDataId.
 */
package com.selravia.outman.models.report_form_list;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.List;

public final class CommonFormDataBox_ implements EntityInfo<CommonFormDataBox> {

    /**
     * Filled in the static block below, after every Property field exists; entries follow the
     * ordinals 0 to 10.
     */
    public static final Property<CommonFormDataBox>[] __ALL_PROPERTIES;

    public static final String __DB_NAME = "CommonFormDataBox";

    public static final Class<CommonFormDataBox> __ENTITY_CLASS = CommonFormDataBox.class;

    public static final CursorFactory<CommonFormDataBox> __CURSOR_FACTORY = new CommonFormDataBoxCursor.Factory();

    static final CommonFormDataBoxIdGetter __ID_GETTER = new CommonFormDataBoxIdGetter();

    /**
     * Must be declared before the Property fields, because each one passes it as its entity and
     * static fields initialise in textual order; placed below them, they would receive null.
     */
    public final static CommonFormDataBox_ __INSTANCE = new CommonFormDataBox_();

    /**
     * Arguments are the ordinal, the property id, the Java type and the name; the extra true and
     * "id" mark this as the id property that getIdProperty returns.
     */
    public final static Property<CommonFormDataBox> id = new Property<CommonFormDataBox>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<CommonFormDataBox> formId = new Property<CommonFormDataBox>(__INSTANCE, 1, 2, long.class, "formId");

    public final static Property<CommonFormDataBox> formName = new Property<CommonFormDataBox>(__INSTANCE, 2, 3, String.class, "formName");

    /**
     * Declared as Long rather than long, so the cursor treats parentFormId as nullable and skips
     * it when null, unlike formId, unionId and reportId.
     */
    public final static Property<CommonFormDataBox> parentFormId = new Property<CommonFormDataBox>(__INSTANCE, 3, 4, Long.class, "parentFormId");

    public final static Property<CommonFormDataBox> unionId = new Property<CommonFormDataBox>(__INSTANCE, 4, 5, long.class, "unionId");

    public final static Property<CommonFormDataBox> unionType = new Property<CommonFormDataBox>(__INSTANCE, 5, 6, int.class, "unionType");

    public final static Property<CommonFormDataBox> reportId = new Property<CommonFormDataBox>(__INSTANCE, 6, 7, long.class, "reportId");

    public final static Property<CommonFormDataBox> reporterName = new Property<CommonFormDataBox>(__INSTANCE, 7, 8, String.class, "reporterName");

    public final static Property<CommonFormDataBox> reporterDptName = new Property<CommonFormDataBox>(__INSTANCE, 8, 9, String.class, "reporterDptName");

    public final static Property<CommonFormDataBox> checkDate = new Property<CommonFormDataBox>(__INSTANCE, 9, 10, String.class, "checkDate");

    public final static Property<CommonFormDataBox> serialNumber = new Property<CommonFormDataBox>(__INSTANCE, 10, 11, String.class, "serialNumber");

    /**
     * Backlink relation: a form's detail items are those whose formDataId points at it. The first
     * getter reads the form's list, and the second reads the item's ToOne that sets that link.
     */
    @SuppressWarnings("unchecked")
    public final static RelationInfo<CommonFormDataBox, ReportFormDetailItemBox> reportFormItem =
            new RelationInfo<>(__INSTANCE, ReportFormDetailItemBox_.__INSTANCE,
                    new ToManyGetter<CommonFormDataBox, ReportFormDetailItemBox>() {
                        @Override
                        public List<ReportFormDetailItemBox> getToMany(CommonFormDataBox entity) {
                            return entity.reportFormItem;
                        }
                    }, ReportFormDetailItemBox_.formDataId, new ToOneGetter<ReportFormDetailItemBox, CommonFormDataBox>() {

                @Override
                public ToOne<CommonFormDataBox> getToOne(ReportFormDetailItemBox entity) {
                    return entity.getFormData();
                }
            });

    public final static Property<CommonFormDataBox> __ID_PROPERTY = id;

    static {
        __ALL_PROPERTIES = new Property[]{
                id,
                formId,
                formName,
                parentFormId,
                unionId,
                unionType,
                reportId,
                reporterName,
                reporterDptName,
                checkDate,
                serialNumber
        };
    }

    @Override
    public Property<CommonFormDataBox>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<CommonFormDataBox> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<CommonFormDataBox> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return 7;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public IdGetter<CommonFormDataBox> getIdGetter() {
        return __ID_GETTER;
    }

    public Property<CommonFormDataBox> getIdProperty() {
        return __ID_PROPERTY;
    }

    /**
     * Reads the id straight from the entity; the cursor's getId and the store, through
     * getIdGetter, both go through this instance.
     */
    static final class CommonFormDataBoxIdGetter implements IdGetter<CommonFormDataBox> {
        @Override
        public long getId(CommonFormDataBox object) {
            return object.getId();
        }
    }

    /**
     * Declared last but still available to getEntityName, because a static final String set from a
     * literal is a constant that is inlined wherever it is read.
     */
    public static final String __ENTITY_NAME = "CommonFormDataBox";
}
