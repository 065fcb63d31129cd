/*
 * Describes the DataOptionInItemDB entity to ObjectBox: its entity id and name, eight properties
 * each with an ordinal and a property id, which of them is the id, the cursor factory, and the
 * to-one relation operatorOp to OperatorDataSubmitItemDB. DataOptionInItemDBCursor copies the
 * property ids from these constants when it builds each put. Changing an id or ordinal here
 * therefore changes which slot a value is written to. The getters return the same static values as
 * the public fields.
 */
package com.selravia.outman.models;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

public final class DataOptionInItemDB_ implements EntityInfo<DataOptionInItemDB> {

    public final static String __DB_NAME = "DataOptionInItemDB";

    public final static int __ENTITY_ID = 2;

    public final static Class<DataOptionInItemDB> __ENTITY_CLASS = DataOptionInItemDB.class;

    public final static String __ENTITY_NAME = "DataOptionInItemDB";

    /**
     * Store-facing factory that produces a DataOptionInItemDBCursor for each transaction.
     */
    public final static CursorFactory<DataOptionInItemDB> __CURSOR_FACTORY = new DataOptionInItemDBCursor.Factory();

    final static DataOptionInItemDBIdGetter __ID_GETTER = new DataOptionInItemDBIdGetter();

    /**
     * Declared before the properties and relations because their initializers pass __INSTANCE; if
     * it came after them, they would receive null.
     */
    public final static DataOptionInItemDB_ __INSTANCE = new DataOptionInItemDB_();

    // 主键
    public final static Property<DataOptionInItemDB> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * The two numbers are the ordinal, which matches the position in __ALL_PROPERTIES, and then
     * the property id that the cursor passes to collect; type is a primitive int, so a put always
     * writes it.
     */
    public final static Property<DataOptionInItemDB> type = new Property<>(__INSTANCE, 1, 2, int.class, "type");
    public final static Property<DataOptionInItemDB> sn = new Property<>(__INSTANCE, 2, 3, String.class, "sn");
    public final static Property<DataOptionInItemDB> _id = new Property<>(__INSTANCE, 3, 4, long.class, "_id");
    public final static Property<DataOptionInItemDB> optionTitle = new Property<>(__INSTANCE, 4, 5, String.class, "optionTitle");
    /**
     * Boolean wrapper, so it can be null; the cursor writes it as 1 or 0 and omits it when null,
     * and selected behaves the same way.
     */
    public final static Property<DataOptionInItemDB> isDefault = new Property<>(__INSTANCE, 5, 6, Boolean.class, "isDefault");
    public final static Property<DataOptionInItemDB> selected = new Property<>(__INSTANCE, 6, 7, Boolean.class, "selected");
    /**
     * Holds the stored id of the operatorOp target, which put fills from
     * getOperatorOp().getTargetId().
     */
    public final static Property<DataOptionInItemDB> operatorOpId = new Property<>(__INSTANCE, 7, 8, long.class, "operatorOpId", true);

    /**
     * Listed in ordinal order 0 to 7, so an entry's index equals its ordinal.
     */
    public final static Property<DataOptionInItemDB>[] __ALL_PROPERTIES = new Property[]{
            id,
            type,
            sn,
            _id,
            optionTitle,
            isDefault,
            selected,
            operatorOpId,
    };

    /**
     * The id property is id, not _id; _id is an ordinary long field.
     */
    public final static Property<DataOptionInItemDB> __ID_PROPERTY = id;

    /**
     * Ties the operatorOpId property to the entity's ToOne through the getter, so relation code
     * can read and set the target for any DataOptionInItemDB.
     */
    public final static RelationInfo<DataOptionInItemDB, OperatorDataSubmitItemDB> operatorOp =
            new RelationInfo<>(__INSTANCE, OperatorDataSubmitItemDB_.__INSTANCE,
                    DataOptionInItemDB_.operatorOpId, new ToOneGetter<DataOptionInItemDB, OperatorDataSubmitItemDB>() {
                @Override
                public ToOne<OperatorDataSubmitItemDB> getToOne(DataOptionInItemDB entity) {
                    return entity.getOperatorOp();
                }
            });

    @SuppressWarnings("unchecked")
    @Override
    public Property<DataOptionInItemDB>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<DataOptionInItemDB> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<DataOptionInItemDB> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<DataOptionInItemDB> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        // Returns the same text as __DB_NAME.
        return "DataOptionInItemDB";
    }

    @Override
    public Class<DataOptionInItemDB> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    /**
     * Supplies the id that the cursor's getId returns, read from DataOptionInItemDB.getId.
     */
    static final class DataOptionInItemDBIdGetter implements IdGetter<DataOptionInItemDB> {
        @Override
        public long getId(DataOptionInItemDB object) {
            return object.getId();
        }
    }
}
