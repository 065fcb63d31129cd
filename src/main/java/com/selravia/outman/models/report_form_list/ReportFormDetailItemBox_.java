/*
 * Describes ReportFormDetailItemBox to ObjectBox: its store name, its seventeen properties with
 * ordinals and property ids, the cursor factory, the id getter and four relations. Two to-one
 * relations keep their target ids in the formDataId and optionsItemId columns. Two to-many
 * relations have no column of their own and are resolved from other objects that point back at an
 * item. optionsItem and optionsBox share optionsItemId, so an item's child options are exactly the
 * items whose optionsItem points at it. The store reads this class through its EntityInfo methods,
 * and ReportFormDetailItemBoxCursor takes its property ids and id getter from here.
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

public final class ReportFormDetailItemBox_ implements EntityInfo<ReportFormDetailItemBox> {

    /**
     * Set in the static block once every Property above exists; entries follow the ordinals 0 to
     * 16, so a new property must be added there too.
     */
    public static final Property<ReportFormDetailItemBox>[] __ALL_PROPERTIES;

    public static final String __DB_NAME = "ReportFormDetailItemBox";

    public static final Class<ReportFormDetailItemBox> __ENTITY_CLASS = ReportFormDetailItemBox.class;

    public static final CursorFactory<ReportFormDetailItemBox> __CURSOR_FACTORY = new ReportFormDetailItemBoxCursor.Factory();

    static final ReportFormDetailItemBoxIdGetter __ID_GETTER = new ReportFormDetailItemBoxIdGetter();

    /**
     * Must precede the Property and relation fields, which pass it as their entity; static fields
     * initialise in textual order, so placed later it would still be null for them.
     */
    public final static ReportFormDetailItemBox_ __INSTANCE = new ReportFormDetailItemBox_();

    public final static Property<ReportFormDetailItemBox> id = new Property<ReportFormDetailItemBox>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Boxed types such as Boolean, Long and Integer let the cursor skip a null value, whereas the
     * primitive imgUseAlbumEnable, formDataId and optionsItemId are always written.
     */
    public final static Property<ReportFormDetailItemBox> isValidate = new Property<ReportFormDetailItemBox>(__INSTANCE, 1, 2, Boolean.class, "isValidate");

    public final static Property<ReportFormDetailItemBox> formMainId = new Property<ReportFormDetailItemBox>(__INSTANCE, 2, 3, Long.class, "formMainId");

    public final static Property<ReportFormDetailItemBox> componentType = new Property<ReportFormDetailItemBox>(__INSTANCE, 3, 4, Integer.class, "componentType");

    public final static Property<ReportFormDetailItemBox> componentValue = new Property<ReportFormDetailItemBox>(__INSTANCE, 4, 5, String.class, "componentValue");

    public final static Property<ReportFormDetailItemBox> optionTitle = new Property<ReportFormDetailItemBox>(__INSTANCE, 5, 6, String.class, "optionTitle");

    public final static Property<ReportFormDetailItemBox> isDefault = new Property<ReportFormDetailItemBox>(__INSTANCE, 6, 7, Boolean.class, "isDefault");

    public final static Property<ReportFormDetailItemBox> selected = new Property<ReportFormDetailItemBox>(__INSTANCE, 7, 8, Boolean.class, "selected");

    public final static Property<ReportFormDetailItemBox> componentId = new Property<ReportFormDetailItemBox>(__INSTANCE, 8, 9, Long.class, "componentId");

    public final static Property<ReportFormDetailItemBox> formName = new Property<ReportFormDetailItemBox>(__INSTANCE, 9, 10, String.class, "formName");

    public final static Property<ReportFormDetailItemBox> defaultValue = new Property<ReportFormDetailItemBox>(__INSTANCE, 10, 11, String.class, "defaultValue");

    public final static Property<ReportFormDetailItemBox> optionId = new Property<ReportFormDetailItemBox>(__INSTANCE, 11, 12, Long.class, "optionId");

    public final static Property<ReportFormDetailItemBox> title = new Property<ReportFormDetailItemBox>(__INSTANCE, 12, 13, String.class, "title");

    /**
     * Primitive boolean, so an unset flag is stored as false rather than left absent.
     */
    public final static Property<ReportFormDetailItemBox> imgUseAlbumEnable = new Property<ReportFormDetailItemBox>(__INSTANCE, 13, 14, boolean.class, "imgUseAlbumEnable");

    public final static Property<ReportFormDetailItemBox> prompt = new Property<ReportFormDetailItemBox>(__INSTANCE, 14, 15, String.class, "prompt");

    /**
     * Holds the id of the CommonFormDataBox this item belongs to; both the formData relation and
     * CommonFormDataBox_.reportFormItem read it.
     */
    public final static Property<ReportFormDetailItemBox> formDataId = new Property<ReportFormDetailItemBox>(__INSTANCE, 15, 16, long.class, "formDataId", true);

    /**
     * Holds the id of the parent item for an option; both optionsItem and optionsBox are built on
     * this one column.
     */
    public final static Property<ReportFormDetailItemBox> optionsItemId = new Property<ReportFormDetailItemBox>(__INSTANCE, 16, 17, long.class, "optionsItemId", true);

    /**
     * To-one from an item to its form, stored in formDataId and reached through getFormData; the
     * cursor uses it to put an unsaved form first.
     */
    @SuppressWarnings("unchecked")
    public final static RelationInfo<ReportFormDetailItemBox, CommonFormDataBox> formData =
            new RelationInfo<>(__INSTANCE, CommonFormDataBox_.__INSTANCE, formDataId,
                    new ToOneGetter<ReportFormDetailItemBox, CommonFormDataBox>() {

                        @Override
                        public ToOne<CommonFormDataBox> getToOne(ReportFormDetailItemBox entity) {
                            return entity.getFormData();
                        }
                    });

    /**
     * Self to-one: both source and target are this entity, so an option item points to another
     * item as its parent.
     */
    @SuppressWarnings("unchecked")
    public final static RelationInfo<ReportFormDetailItemBox, ReportFormDetailItemBox> optionsItem =
            new RelationInfo<>(__INSTANCE, __INSTANCE, optionsItemId,
                    new ToOneGetter<ReportFormDetailItemBox, ReportFormDetailItemBox>() {

                        @Override
                        public ToOne<ReportFormDetailItemBox> getToOne(ReportFormDetailItemBox entity) {
                            return entity.getOptionsItem();
                        }
                    });

    /**
     * Backlink relation: an item's files are the TfilesItemBox objects whose formitemDataId points
     * to it, read through getFormitemData on each file.
     */
    @SuppressWarnings("unchecked")
    public final static RelationInfo<ReportFormDetailItemBox, TfilesItemBox> tfilesBox =
            new RelationInfo<>(__INSTANCE, TfilesItemBox_.__INSTANCE,
                    new ToManyGetter<ReportFormDetailItemBox, TfilesItemBox>() {
                        @Override
                        public List<TfilesItemBox> getToMany(ReportFormDetailItemBox entity) {
                            return entity.getTfilesBox();
                        }
                    }, TfilesItemBox_.formitemDataId, new ToOneGetter<TfilesItemBox, ReportFormDetailItemBox>() {

                @Override
                public ToOne<ReportFormDetailItemBox> getToOne(TfilesItemBox entity) {
                    return entity.getFormitemData();
                }
            });

    /**
     * Self backlink paired with optionsItem: the list from getOptionsBox holds the items whose
     * optionsItemId equals this item's id.
     */
    @SuppressWarnings("unchecked")
    public final static RelationInfo<ReportFormDetailItemBox, ReportFormDetailItemBox> optionsBox =
            new RelationInfo<>(__INSTANCE, __INSTANCE,
                    new ToManyGetter<ReportFormDetailItemBox, ReportFormDetailItemBox>() {
                        @Override
                        public List<ReportFormDetailItemBox> getToMany(ReportFormDetailItemBox entity) {
                            return entity.getOptionsBox();
                        }
                    }, optionsItemId, new ToOneGetter<ReportFormDetailItemBox, ReportFormDetailItemBox>() {

                @Override
                public ToOne<ReportFormDetailItemBox> getToOne(ReportFormDetailItemBox entity) {
                    return entity.getOptionsItem();
                }
            });

    public final static Property<ReportFormDetailItemBox> __ID_PROPERTY = id;

    static {
        // Order here must match the ordinals given above, 0 for id through 16 for optionsItemId.
        __ALL_PROPERTIES = new Property[]{
                id,
                isValidate,
                formMainId,
                componentType,
                componentValue,
                optionTitle,
                isDefault,
                selected,
                componentId,
                formName,
                defaultValue,
                optionId,
                title,
                imgUseAlbumEnable,
                prompt,
                formDataId,
                optionsItemId
        };
    }

    @Override
    public Property<ReportFormDetailItemBox>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<ReportFormDetailItemBox> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<ReportFormDetailItemBox> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return 6;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public IdGetter<ReportFormDetailItemBox> getIdGetter() {
        return __ID_GETTER;
    }

    public Property<ReportFormDetailItemBox> getIdProperty() {
        return __ID_PROPERTY;
    }

    /**
     * Reads the id straight from the entity; the cursor's getId and the store, through
     * getIdGetter, both use this instance.
     */
    static final class ReportFormDetailItemBoxIdGetter implements IdGetter<ReportFormDetailItemBox> {
        @Override
        public long getId(ReportFormDetailItemBox object) {
            return object.getId();
        }
    }

    /**
     * Declared last but still available to getEntityName, because a static final String set from a
     * literal is a constant that is inlined where it is read.
     */
    public static final String __ENTITY_NAME = "ReportFormDetailItemBox";
}
