/*
 * Writes a ReportFormDetailItemBox into the store. Before its own fields are written, put first
 * stores any to-one target that still needs a put, namely the parent form and the parent option
 * item, each through a short-lived relation cursor. The fields then go to the native cursor in
 * three collect calls: the first opens the put, the second continues it, and the third completes
 * it with the relation target ids and returns the item's id. Afterwards the id is set on the
 * entity, the entity is tied to the store, and the pending file and child-option lists are
 * applied.
 */
package com.selravia.outman.models.report_form_list;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * ReportFormDetailItemBox Cursor class
 *
 */
public final class ReportFormDetailItemBoxCursor extends Cursor<ReportFormDetailItemBox> {

    static final class Factory implements CursorFactory<ReportFormDetailItemBox> {
        public Cursor<ReportFormDetailItemBox> createCursor(Transaction tx, long cursor,
                                                            BoxStore boxStore) {
            return new ReportFormDetailItemBoxCursor(tx, cursor, boxStore);
        }
    }


    private static final ReportFormDetailItemBox_.ReportFormDetailItemBoxIdGetter ID_GETTER = ReportFormDetailItemBox_.__ID_GETTER;
    private static final int __ID_isValidate = ReportFormDetailItemBox_.isValidate.id;
    private static final int __ID_formMainId = ReportFormDetailItemBox_.formMainId.id;
    private static final int __ID_componentType = ReportFormDetailItemBox_.componentType.id;
    private static final int __ID_componentValue = ReportFormDetailItemBox_.componentValue.id;
    private static final int __ID_optionTitle = ReportFormDetailItemBox_.optionTitle.id;
    private static final int __ID_isDefault = ReportFormDetailItemBox_.isDefault.id;
    private static final int __ID_selected = ReportFormDetailItemBox_.selected.id;
    private static final int __ID_componentId = ReportFormDetailItemBox_.componentId.id;
    private static final int __ID_formName = ReportFormDetailItemBox_.formName.id;
    private static final int __ID_defaultValue = ReportFormDetailItemBox_.defaultValue.id;
    private static final int __ID_optionId = ReportFormDetailItemBox_.optionId.id;
    private static final int __ID_title = ReportFormDetailItemBox_.title.id;
    private static final int __ID_imgUseAlbumEnable = ReportFormDetailItemBox_.imgUseAlbumEnable.id;
    private static final int __ID_prompt = ReportFormDetailItemBox_.prompt.id;
    private static final int __ID_formDataId = ReportFormDetailItemBox_.formDataId.id;
    private static final int __ID_optionsItemId = ReportFormDetailItemBox_.optionsItemId.id;

    public ReportFormDetailItemBoxCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ReportFormDetailItemBox_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ReportFormDetailItemBox entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(ReportFormDetailItemBox reportFormDetailItemBox) {
        ToOne<CommonFormDataBox> formData = reportFormDetailItemBox.getFormData();
        // A target that still needs a put is stored first, so the getTargetId call in the
        // completing collect sees its assigned id.
        if (formData != null && formData.internalRequiresPutTarget()) {
            Cursor<CommonFormDataBox> target = getRelationTargetCursor(CommonFormDataBox.class);
            try {
                formData.internalPutTarget(target);
            } finally {
                // The relation cursor is closed in finally, so it is released even if the target's
                // put throws.
                target.close();
            }
        }
        ToOne<ReportFormDetailItemBox> optionsItem = reportFormDetailItemBox.getOptionsItem();
        if (optionsItem != null && optionsItem.internalRequiresPutTarget()) {
            // Self relation: the parent option is another ReportFormDetailItemBox, stored through
            // a second cursor of the same entity type.
            Cursor<ReportFormDetailItemBox> target = getRelationTargetCursor(ReportFormDetailItemBox.class);
            try {
                optionsItem.internalPutTarget(target);
            } finally {
                target.close();
            }
        }
        String componentValue = reportFormDetailItemBox.getComponentValue();
        int __id4 = componentValue != null ? __ID_componentValue : 0;
        String optionTitle = reportFormDetailItemBox.getOptionTitle();
        int __id6 = optionTitle != null ? __ID_optionTitle : 0;
        String formName = reportFormDetailItemBox.getFormName();
        int __id10 = formName != null ? __ID_formName : 0;
        String defaultValue = reportFormDetailItemBox.getDefaultValue();
        int __id11 = defaultValue != null ? __ID_defaultValue : 0;
        // Four string slots with flag 1 opening the put; null strings carry slot id 0 and are
        // skipped.
        collect400000(cursor, 0, 1, __id4, componentValue, __id6, optionTitle,
                __id10, formName, __id11, defaultValue);

        String title = reportFormDetailItemBox.getTitle();
        int __id13 = title != null ? __ID_title : 0;
        String prompt = reportFormDetailItemBox.getPrompt();
        int __id15 = prompt != null ? __ID_prompt : 0;
        Long formMainId = reportFormDetailItemBox.getFormMainId();
        // The boxed fields read here get slot id 0 when null. In the next call they are unboxed
        // only when their slot id is set, so a null never reaches unboxing.
        int __id3 = formMainId != null ? __ID_formMainId : 0;
        Long componentId = reportFormDetailItemBox.getComponentId();
        int __id9 = componentId != null ? __ID_componentId : 0;
        Long optionId = reportFormDetailItemBox.getOptionId();
        int __id12 = optionId != null ? __ID_optionId : 0;
        Integer componentType = reportFormDetailItemBox.getComponentType();
        int __id5 = componentType != null ? __ID_componentType : 0;
        Boolean validate = reportFormDetailItemBox.isValidate();
        int __id2 = validate != null ? __ID_isValidate : 0;
        Boolean isDefault = reportFormDetailItemBox.isDefault();
        int __id8 = isDefault != null ? __ID_isDefault : 0;
        // Two strings, three longs and three ints. Booleans are sent as 1 or 0; for example,
        // validate TRUE sends __ID_isValidate with 1, while a null validate sends slot 0 and value
        // 0, so it is not stored.
        collect313311(cursor, 0, 0, __id13, title, __id15, prompt, 0, null, 0, null, __id3,
                __id3 != 0 ? formMainId : 0, __id9, __id9 != 0 ? componentId : 0, __id12,
                __id12 != 0 ? optionId : 0, __id5, __id5 != 0 ? componentType : 0, __id2,
                __id2 != 0 && validate ? 1 : 0, __id8, __id8 != 0 && isDefault ? 1 : 0, 0, 0,
                0, 0);

        Boolean selected = reportFormDetailItemBox.getSelected();
        int __id14 = selected != null ? __ID_selected : 0;
        // Flag 2 completes the put using the entity's id as key. It writes formDataId and
        // optionsItemId from the ToOne target ids, plus selected and imgUseAlbumEnable, and
        // returns the id the store used, which is new when the entity's id was 0.
        long idof__id = collect313311(this.cursor, reportFormDetailItemBox.getId(), 2, 0, null, 0, null, 0, null, 0, null, __ID_formDataId,
                reportFormDetailItemBox.getFormData().getTargetId(), __ID_optionsItemId, reportFormDetailItemBox.getOptionsItem().getTargetId(),
                __id14, __id14 != 0 && selected ? 1 : 0, __ID_imgUseAlbumEnable,
                reportFormDetailItemBox.getImgUseAlbumEnable() ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0);

        // The id must be set before the to-many lists are applied below, since their members link
        // back to this item.
        reportFormDetailItemBox.setId(idof__id);

        attachEntity(reportFormDetailItemBox);
        // Files whose formitemDataId points here and child options whose optionsItem points here
        // are applied only after the id is known.
        checkApplyToManyToDb(reportFormDetailItemBox.getTfilesBox(), TfilesItemBox.class);
        checkApplyToManyToDb(reportFormDetailItemBox.getOptionsBox(), ReportFormDetailItemBox.class);
        return idof__id;
    }

    private void attachEntity(ReportFormDetailItemBox entity) {
        entity.__boxStore = boxStoreForEntities;
    }
}
