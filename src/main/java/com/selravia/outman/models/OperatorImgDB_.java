/*
 * Describes how OperatorImgDB objects are stored with ObjectBox: one shared instance lists each
 * stored property with its position and property id, and hands out the cursor factory, id getter
 * and names the store asks for. The id property is the key, uploadStatus is kept as an int through
 * a converter, and operatorId backs a to-one link to OperatorDataSubmitItemDB.
 */
package com.selravia.outman.models;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

public final class OperatorImgDB_ implements EntityInfo<OperatorImgDB> {

    public static final Class<OperatorImgDB> __ENTITY_CLASS = OperatorImgDB.class;

    public static final CursorFactory<OperatorImgDB> __CURSOR_FACTORY = new OperatorImgDBCursor.Factory();

    static final OperatorImgDBIdGetter __ID_GETTER = new OperatorImgDBIdGetter();

    /**
     * Declared before every Property so that each constructor below receives this instance rather
     * than null, because static fields initialise from top to bottom.
     */
    public static final OperatorImgDB_ __INSTANCE = new OperatorImgDB_();

    /**
     * The second argument is the position in __ALL_PROPERTIES and the third is the property id;
     * true together with "id" marks this as the key property, stored under that name.
     */
    public static final Property<OperatorImgDB> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<OperatorImgDB> imgUrl = new Property<>(__INSTANCE, 2, 3, String.class, "imgUrl");

    public static final Property<OperatorImgDB> date = new Property<>(__INSTANCE, 3, 4, String.class, "date");

    public static final Property<OperatorImgDB> location = new Property<>(__INSTANCE, 4, 5, String.class, "location");

    public static final Property<OperatorImgDB> localPath = new Property<>(__INSTANCE, 5, 6, String.class, "localPath");

    /**
     * Holds the target object's id for the operator relation declared further down.
     */
    public static final Property<OperatorImgDB> operatorId = new Property<>(__INSTANCE, 6, 7, long.class, "operatorId", true);

    /**
     * Stored as an int; UploadStatusConverter translates between that int and the UploadStatus
     * value the entity holds.
     */
    public static final Property<OperatorImgDB> uploadStatus = new Property<>(__INSTANCE, 1, 2, int.class, "uploadStatus", false, "uploadStatus", UploadStatusConverter.class, UploadStatus.class);

    /**
     * Ordered by each property's position argument, not by declaration order: uploadStatus is
     * declared last but has position 1, so it sits second.
     */
    public static final Property<OperatorImgDB>[] __ALL_PROPERTIES = new Property[]{
            id,
            uploadStatus,
            imgUrl,
            date,
            location,
            localPath,
            operatorId
    };

    public static final Property<OperatorImgDB> __ID_PROPERTY = id;

    /**
     * Links each OperatorImgDB to one OperatorDataSubmitItemDB through the operatorId property;
     * the getter gives ObjectBox the entity's own ToOne holder, so the relation is read and set
     * through that object.
     */
    @SuppressWarnings("unchecked")
    public static final RelationInfo<OperatorImgDB, OperatorDataSubmitItemDB> operator =
            new RelationInfo<>(__INSTANCE, OperatorDataSubmitItemDB_.__INSTANCE, operatorId,
                    new ToOneGetter<OperatorImgDB, OperatorDataSubmitItemDB>() {
                        @Override
                        public ToOne<OperatorDataSubmitItemDB> getToOne(OperatorImgDB entity) {
                            return entity.getOperator();
                        }
                    });


    @Override

    public Property<OperatorImgDB>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override

    public CursorFactory<OperatorImgDB> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<OperatorImgDB> getEntityClass() {
        return __ENTITY_CLASS;
    }

    static final class OperatorImgDBIdGetter implements IdGetter<OperatorImgDB> {


        @Override
        public long getId(OperatorImgDB object) {
            // Reads the key from getId, the same value the id property stores.
            return object.getId();
        }
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public IdGetter<OperatorImgDB> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    public Property<OperatorImgDB> getIdProperty() {
        return __ID_PROPERTY;
    }

    public static final String __DB_NAME = "OperatorImgDB";

    public static final int __ENTITY_ID = 1;

    public static final String __ENTITY_NAME = "OperatorImgDB";
}
