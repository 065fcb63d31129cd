/*
 * Describes SelraviaErrorLog's schema to ObjectBox: the id and msg properties, the entity class
 * and names, entity id 12, the cursor factory and the id getter. SelraviaErrorLogCursor reads
 * __INSTANCE, __ID_GETTER and msg.id from these statics, so changes here must stay in step with
 * its put.
 */
package com.selravia.business_manager.utils;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "SelraviaErrorLog".
 */
public final class SelraviaErrorLog_ implements EntityInfo<SelraviaErrorLog> {

    public static final Class<SelraviaErrorLog> __ENTITY_CLASS = SelraviaErrorLog.class;

    public static final CursorFactory<SelraviaErrorLog> __CURSOR_FACTORY = new SelraviaErrorLogCursor.Factory();

    static final SelraviaErrorLogIdGetter __ID_GETTER = new SelraviaErrorLogIdGetter();

    /**
     * Must stay above id and msg, which pass __INSTANCE when the class initializes; declared after
     * them, they would receive null.
     */
    public final static SelraviaErrorLog_ __INSTANCE = new SelraviaErrorLog_();

    /**
     * The true argument marks this as the entity's id property.
     */
    public final static io.objectbox.Property<SelraviaErrorLog> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static io.objectbox.Property<SelraviaErrorLog> msg = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "msg");

    /**
     * Lists the properties in the same order as their ordinals, 0 for id and 1 for msg.
     */
    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<SelraviaErrorLog>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
        id,
        msg
    };

    @Override
    public io.objectbox.Property<SelraviaErrorLog>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Class<SelraviaErrorLog> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "SelraviaErrorLog";
    }

    @Override
    public CursorFactory<SelraviaErrorLog> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<SelraviaErrorLog> getIdGetter() {
        return  __ID_GETTER;
    }

    @Override
    public int getEntityId() {
        return 12;
    }

    @Override
    public String getEntityName() {
        return "SelraviaErrorLog";
    }

    /**
     * Lets ObjectBox read an entity's id without reflection.
     */
    static final class SelraviaErrorLogIdGetter implements IdGetter<SelraviaErrorLog> {
        @Override
        public long getId(SelraviaErrorLog object) {
            return object.getId();
        }
    }

}
