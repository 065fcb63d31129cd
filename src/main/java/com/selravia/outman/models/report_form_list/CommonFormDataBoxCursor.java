/*
 * Writes a CommonFormDataBox into an ObjectBox store by passing its fields to the native cursor in
 * three collect calls. The first call is flagged to open the put, the second continues it, and the
 * third completes it and returns the stored id. Each non-null field is sent with the property id
 * read from CommonFormDataBox_. A null field gets slot id 0, so it is skipped. Afterwards the id
 * is written back, the entity is tied to the store, and its pending list of detail items is
 * applied.
 */
package com.selravia.outman.models.report_form_list;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * CommonFormDataBox Cursor class
 *
 */
public final class CommonFormDataBoxCursor extends Cursor<CommonFormDataBox> {

    static final class Factory implements CursorFactory<CommonFormDataBox> {
        public Cursor<CommonFormDataBox> createCursor(Transaction tx, long cursor,
                                                      BoxStore boxStore) {
            return new CommonFormDataBoxCursor(tx, cursor, boxStore);
        }
    }

    private static final CommonFormDataBox_.CommonFormDataBoxIdGetter ID_GETTER = CommonFormDataBox_.__ID_GETTER;
    private static final int __ID_formId = CommonFormDataBox_.formId.id;
    private static final int __ID_formName = CommonFormDataBox_.formName.id;
    private static final int __ID_parentFormId = CommonFormDataBox_.parentFormId.id;
    private static final int __ID_unionId = CommonFormDataBox_.unionId.id;
    private static final int __ID_unionType = CommonFormDataBox_.unionType.id;
    private static final int __ID_reportId = CommonFormDataBox_.reportId.id;
    private static final int __ID_reporterName = CommonFormDataBox_.reporterName.id;
    private static final int __ID_reporterDptName = CommonFormDataBox_.reporterDptName.id;
    private static final int __ID_checkDate = CommonFormDataBox_.checkDate.id;
    private static final int __ID_serialNumber = CommonFormDataBox_.serialNumber.id;

    public CommonFormDataBoxCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CommonFormDataBox_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CommonFormDataBox entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(CommonFormDataBox commonFormDataBox) {
        String formName = commonFormDataBox.getFormName();
        // Slot id 0 tells the native call to ignore the paired value, so a null formName is left
        // out rather than written.
        int __id3 = formName != null ? __ID_formName : 0;
        String reporterName = commonFormDataBox.getReporterName();
        int __id7 = reporterName != null ? __ID_reporterName : 0;
        String reporterDptName = commonFormDataBox.getReporterDptName();
        int __id8 = reporterDptName != null ? __ID_reporterDptName : 0;
        String checkDate = commonFormDataBox.getCheckDate();
        int __id9 = checkDate != null ? __ID_checkDate : 0;
        // Four string slots, with flag 1 opening the put; the key 0 is not used until the
        // completing call.
        collect400000(cursor, 0, 1, __id3, formName, __id7, reporterName, __id8,
                reporterDptName, __id9, checkDate);

        String serialNumber = commonFormDataBox.getSerialNumber();
        int __id10 = serialNumber != null ? __ID_serialNumber : 0;
        Long parentFormId = commonFormDataBox.getParentFormId();
        int __id4 = parentFormId != null ? __ID_parentFormId : 0;
        // One string, no byte array, three longs and one int; parentFormId is unboxed only when
        // its slot id is set, so a null Long sends 0 instead of throwing NullPointerException.
        collect313311(cursor, 0, 0, __id10, serialNumber, 0, null, 0, null, 0, null, __ID_formId,
                commonFormDataBox.getFormId(), __id4, __id4 != 0 ? parentFormId : 0, __ID_unionId,
                commonFormDataBox.getUnionId(), __ID_unionType, commonFormDataBox.getUnionType(),
                0, 0, 0, 0, 0, 0, 0, 0);

        // Flag 2 completes the put with the entity's current id as key; an id of 0 lets the store
        // assign a new one, which is returned.
        long idof__id = collect004000(cursor, commonFormDataBox.getId(), 2,
                __ID_reportId, commonFormDataBox.getReportId(), 0, 0, 0, 0, 0, 0);
        commonFormDataBox.setId(idof__id);

        attachEntity(commonFormDataBox);
        // Runs after setId so detail items linked back through formDataId are stored against the
        // form's final id.
        checkApplyToManyToDb(commonFormDataBox.reportFormItem, ReportFormDetailItemBox.class);
        return idof__id;
    }

    private void attachEntity(CommonFormDataBox entity) {
        entity.__boxStore = boxStoreForEntities;
    }
}
