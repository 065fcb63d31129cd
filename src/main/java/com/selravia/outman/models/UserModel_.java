/*
 * Describes the stored layout of UserModel for ObjectBox: one shared instance lists all 29
 * properties with their positions and ids, names the entity, and supplies the cursor factory and
 * an id getter. UserModelCursor reads the ids of these properties when it writes a row, and mId
 * serves as the key.
 */
package com.selravia.outman.models;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class UserModel_ implements EntityInfo<UserModel> {

    public static final Class<UserModel> __ENTITY_CLASS = UserModel.class;

    public static final CursorFactory<UserModel> __CURSOR_FACTORY = new UserModelCursor.Factory();

    static final UserModelIdGetter __ID_GETTER = new UserModelIdGetter();

    /**
     * Must precede the properties below, because each Property is built with this instance and
     * static fields initialise in order.
     */
    public static final UserModel_ __INSTANCE = new UserModel_();

    /**
     * Key property: true together with "mId" marks it as the id, stored under that name, and its
     * value is read through UserModelIdGetter.
     */
    public static final Property<UserModel> mId = new Property<>(__INSTANCE, 0, 1, long.class, "mId", true, "mId");

    public static final Property<UserModel> createUserId = new Property<>(__INSTANCE, 1, 2, int.class, "createUserId");

    public static final Property<UserModel> userId = new Property<>(__INSTANCE, 2, 3, long.class, "userId");

    public static final Property<UserModel> dptName = new Property<>(__INSTANCE, 3, 4, String.class, "dptName");

    public static final Property<UserModel> modifyUserId = new Property<>(__INSTANCE, 4, 5, int.class, "modifyUserId");

    public static final Property<UserModel> remark = new Property<>(__INSTANCE, 5, 6, String.class, "remark");

    public static final Property<UserModel> roleType = new Property<>(__INSTANCE, 6, 7, int.class, "roleType");

    public static final Property<UserModel> type = new Property<>(__INSTANCE, 7, 8, int.class, "type");

    /**
     * Position 8 but property id 29, so ids cannot be worked out from positions; anything that
     * addresses this field by id has to use 29.
     */
    public static final Property<UserModel> loginType = new Property<>(__INSTANCE, 8, 29, int.class, "loginType");

    /**
     * From orgId onward each id equals its position, whereas the properties before loginType have
     * an id one above their position.
     */
    public static final Property<UserModel> orgId = new Property<>(__INSTANCE, 9, 9, long.class, "orgId");

    public static final Property<UserModel> password = new Property<>(__INSTANCE, 10, 10, String.class, "password");

    public static final Property<UserModel> loginTime = new Property<>(__INSTANCE, 11, 11, String.class, "loginTime");

    public static final Property<UserModel> modifyTime = new Property<>(__INSTANCE, 12, 12, String.class, "modifyTime");

    public static final Property<UserModel> bizName = new Property<>(__INSTANCE, 13, 13, String.class, "bizName");

    public static final Property<UserModel> email = new Property<>(__INSTANCE, 14, 14, String.class, "email");

    public static final Property<UserModel> salt = new Property<>(__INSTANCE, 15, 15, String.class, "salt");

    public static final Property<UserModel> roleId = new Property<>(__INSTANCE, 16, 16, int.class, "roleId");

    public static final Property<UserModel> sex = new Property<>(__INSTANCE, 17, 17, int.class, "sex");

    public static final Property<UserModel> mobile = new Property<>(__INSTANCE, 18, 18, String.class, "mobile");

    public static final Property<UserModel> pushToken = new Property<>(__INSTANCE, 19, 19, String.class, "pushToken");

    public static final Property<UserModel> realName = new Property<>(__INSTANCE, 20, 20, String.class, "realName");

    public static final Property<UserModel> userToken = new Property<>(__INSTANCE, 21, 21, String.class, "userToken");

    public static final Property<UserModel> dptIds = new Property<>(__INSTANCE, 22, 22, String.class, "dptIds");

    public static final Property<UserModel> headImgUrl = new Property<>(__INSTANCE, 23, 23, String.class, "headImgUrl");

    public static final Property<UserModel> createTime = new Property<>(__INSTANCE, 24, 24, String.class, "createTime");

    public static final Property<UserModel> roleName = new Property<>(__INSTANCE, 25, 25, String.class, "roleName");

    /**
     * Boolean; UserModelCursor writes it as 1 for true and 0 for false.
     */
    public static final Property<UserModel> isDel = new Property<>(__INSTANCE, 26, 26, boolean.class, "isDel");


    /**
     * Declared before status but given position 28, so it comes last in __ALL_PROPERTIES, after
     * status at 27.
     */
    public static final Property<UserModel> username = new Property<>(__INSTANCE, 28, 28, String.class, "username");

    public static final Property<UserModel> status = new Property<>(__INSTANCE, 27, 27, int.class, "status");

    /**
     * Entries follow the position arguments 0 through 28 rather than declaration order, so each
     * property's index here equals its position.
     */
    public static final Property<UserModel>[] __ALL_PROPERTIES = new Property[]{
            mId,
            createUserId,
            userId,
            dptName,
            modifyUserId,
            remark,
            roleType,
            type,
            loginType,
            orgId,
            password,
            loginTime,
            modifyTime,
            bizName,
            email,
            salt,
            roleId,
            sex,
            mobile,
            pushToken,
            realName,
            userToken,
            dptIds,
            headImgUrl,
            createTime,
            roleName,
            isDel,
            status,
            username
    };


    /**
     * Must follow mId's declaration, since reading a static field before its initialiser runs
     * would give null.
     */
    public static final Property<UserModel> __ID_PROPERTY = mId;


    @Override

    public Property<UserModel>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override

    public CursorFactory<UserModel> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<UserModel> getEntityClass() {
        return __ENTITY_CLASS;
    }

    static final class UserModelIdGetter implements IdGetter<UserModel> {
        @Override
        public long getId(UserModel object) {
            // Returns getMId, the value UserModelCursor.put passes as the key and then replaces
            // with the key the store assigns.
            return object.getMId();
        }
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public IdGetter<UserModel> getIdGetter() {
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

    public Property<UserModel> getIdProperty() {
        return __ID_PROPERTY;
    }

    /**
     * The stored name and the entity name hold the same string, so getDbName and getEntityName
     * return equal values.
     */
    public static final String __DB_NAME = "UserModel";

    public static final int __ENTITY_ID = 4;

    public static final String __ENTITY_NAME = "UserModel";
}
