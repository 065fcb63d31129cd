/*
 * Describes the OperatorDataSubmitItemDB entity to ObjectBox: its entity id and name, nine
 * properties with ordinals and property ids, mId as the id property, the cursor factory and an id
 * getter. It also defines two to-many relations, operatorImgArr and operatorOpArr. Neither has a
 * column of its own; each is tied to a to-one field on the target entity, OperatorImgDB.operatorId
 * and DataOptionInItemDB.operatorOpId. The relation list is found by matching that field against
 * this entity's mId. OperatorDataSubmitItemDBCursor reads the property ids here when writing, so
 * changing them alters where each value is stored.
 */
package com.selravia.outman.models;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.List;

public final class OperatorDataSubmitItemDB_ implements EntityInfo<OperatorDataSubmitItemDB> {

    public final static String __DB_NAME = "OperatorDataSubmitItemDB";

    public final static int __ENTITY_ID = 3;

    public final static Class<OperatorDataSubmitItemDB> __ENTITY_CLASS = OperatorDataSubmitItemDB.class;

    public final static String __ENTITY_NAME = "OperatorDataSubmitItemDB";

    /**
     * Store-facing factory that produces an OperatorDataSubmitItemDBCursor for each transaction.
     */
    public final static CursorFactory<OperatorDataSubmitItemDB> __CURSOR_FACTORY = new OperatorDataSubmitItemDBCursor.Factory();

    /**
     * The id getter reads mId, the field that the cursor assigns on put.
     */
    final static OperatorDataSubmitItemDBIdGetter __ID_GETTER = new OperatorDataSubmitItemDBIdGetter();

    /**
     * Must stay before the properties and relations, whose initializers pass __INSTANCE and would
     * otherwise receive null.
     */
    public final static OperatorDataSubmitItemDB_ __INSTANCE = new OperatorDataSubmitItemDB_();

    /**
     * The id property is mId, matched by __ID_PROPERTY below and by the id getter.
     */
    public final static Property<OperatorDataSubmitItemDB> mId = new Property<>(__INSTANCE, 0, 1, long.class, "mId", true, "mId");
    public final static Property<OperatorDataSubmitItemDB> taskId = new Property<>(__INSTANCE, 1, 2, long.class, "taskId");
    /**
     * A separate nullable Long data field, unrelated to the stored id; the cursor writes it only
     * when it is non-null.
     */
    public final static Property<OperatorDataSubmitItemDB> id = new Property<>(__INSTANCE, 2, 3, Long.class, "id");
    public final static Property<OperatorDataSubmitItemDB> operateitemName = new Property<>(__INSTANCE, 3, 4, String.class, "operateitemName");
    public final static Property<OperatorDataSubmitItemDB> operateItemValue = new Property<>(__INSTANCE, 4, 5, String.class, "operateItemValue");
    public final static Property<OperatorDataSubmitItemDB> imgUrl = new Property<>(__INSTANCE, 5, 6, String.class, "imgUrl");
    /**
     * Primitive long fields such as taskId, formId and reportId are written on every put, so they
     * are never absent in the store.
     */
    public final static Property<OperatorDataSubmitItemDB> formId = new Property<>(__INSTANCE, 6, 7, long.class, "formId");
    public final static Property<OperatorDataSubmitItemDB> formName = new Property<>(__INSTANCE, 7, 8, String.class, "formName");
    public final static Property<OperatorDataSubmitItemDB> reportId = new Property<>(__INSTANCE, 8, 9, long.class, "reportId");

    /**
     * Listed in ordinal order 0 to 8, so an entry's index equals its ordinal.
     */
    public final static Property<OperatorDataSubmitItemDB>[] __ALL_PROPERTIES = new Property[]{
            mId,
            taskId,
            id,
            operateitemName,
            operateItemValue,
            imgUrl,
            formId,
            formName,
            reportId,
    };

    /**
     * Points at mId, so queries and the store treat mId as the object id.
     */
    public final static Property<OperatorDataSubmitItemDB> __ID_PROPERTY = mId;

    /**
     * Backlink relation: the list comes from entity.operatorImgArr, and its members are
     * OperatorImgDB objects whose operatorId refers to this object. Those objects' ToOne is
     * reached through getOperator, so setting either side keeps the pair consistent.
     */
    public final static RelationInfo<OperatorDataSubmitItemDB, OperatorImgDB> operatorImgArr =
            new RelationInfo<>(__INSTANCE, OperatorImgDB_.__INSTANCE,
                    new ToManyGetter<OperatorDataSubmitItemDB, OperatorImgDB>() {
                        @Override
                        public List<OperatorImgDB> getToMany(OperatorDataSubmitItemDB entity) {
                            return entity.operatorImgArr;
                        }
                    }, OperatorImgDB_.operatorId, new ToOneGetter<OperatorImgDB, OperatorDataSubmitItemDB>() {
                @Override
                public ToOne<OperatorDataSubmitItemDB> getToOne(OperatorImgDB entity) {
                    return entity.getOperator();
                }
            });

    /**
     * Same backlink shape for options: DataOptionInItemDB objects whose operatorOpId refers to
     * this object, reached through the list operatorOpArr and each option's getOperatorOp.
     */
    public final static RelationInfo<OperatorDataSubmitItemDB, DataOptionInItemDB> operatorOpArr =
            new RelationInfo<>(__INSTANCE, DataOptionInItemDB_.__INSTANCE,
                    new ToManyGetter<OperatorDataSubmitItemDB, DataOptionInItemDB>() {
                        @Override
                        public List<DataOptionInItemDB> getToMany(OperatorDataSubmitItemDB entity) {
                            return entity.operatorOpArr;
                        }
                    }, DataOptionInItemDB_.operatorOpId, new ToOneGetter<DataOptionInItemDB, OperatorDataSubmitItemDB>() {
                @Override
                public ToOne<OperatorDataSubmitItemDB> getToOne(DataOptionInItemDB entity) {
                    return entity.getOperatorOp();
                }
            });

    @SuppressWarnings("unchecked")
    @Override
    public Property<OperatorDataSubmitItemDB>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<OperatorDataSubmitItemDB> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<OperatorDataSubmitItemDB> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<OperatorDataSubmitItemDB> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        // Returns the same text as __DB_NAME.
        return "OperatorDataSubmitItemDB";
    }

    @Override
    public Class<OperatorDataSubmitItemDB> getEntityClass() {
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
     * Returns getMId rather than getId, because mId is the id property.
     */
    static final class OperatorDataSubmitItemDBIdGetter implements IdGetter<OperatorDataSubmitItemDB> {
        @Override
        public long getId(OperatorDataSubmitItemDB object) {
            return object.getMId();
        }
    }
}
