/*
 * Writes UserModel objects into an ObjectBox store. put reads each field through the entity's
 * getters and hands the values to the native cursor in six collect calls: four batches of four
 * strings, then two mixed calls that carry username and the numeric and boolean fields. The call
 * flagged complete finishes the row and returns its key, which is copied back into the entity.
 * Property ids come from UserModel_, and the nested Factory is what UserModel_ hands out to build
 * this cursor.
 */
package com.selravia.outman.models;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class UserModelCursor extends Cursor<UserModel> {
    /**
     * Shares the getter from UserModel_, which reads the key through getMId.
     */
    private final static UserModel_.UserModelIdGetter ID_GETTER = UserModel_.__ID_GETTER;


    /**
     * Each constant caches the property id, not the position, so for example __ID_loginType
     * resolves to 29 even though loginType sits at position 8 in UserModel_.
     */
    private static final int __ID_createUserId = UserModel_.createUserId.id;

    private static final int __ID_userId = UserModel_.userId.id;

    private static final int __ID_dptName = UserModel_.dptName.id;

    private static final int __ID_modifyUserId = UserModel_.modifyUserId.id;

    private static final int __ID_remark = UserModel_.remark.id;

    private static final int __ID_roleType = UserModel_.roleType.id;

    private static final int __ID_type = UserModel_.type.id;

    private static final int __ID_loginType = UserModel_.loginType.id;

    private static final int __ID_orgId = UserModel_.orgId.id;

    private static final int __ID_password = UserModel_.password.id;

    private static final int __ID_loginTime = UserModel_.loginTime.id;

    private static final int __ID_modifyTime = UserModel_.modifyTime.id;

    private static final int __ID_bizName = UserModel_.bizName.id;

    private static final int __ID_email = UserModel_.email.id;

    private static final int __ID_salt = UserModel_.salt.id;

    private static final int __ID_roleId = UserModel_.roleId.id;

    private static final int __ID_sex = UserModel_.sex.id;

    private static final int __ID_mobile = UserModel_.mobile.id;

    private static final int __ID_pushToken = UserModel_.pushToken.id;

    private static final int __ID_realName = UserModel_.realName.id;

    private static final int __ID_userToken = UserModel_.userToken.id;

    private static final int __ID_dptIds = UserModel_.dptIds.id;

    private static final int __ID_headImgUrl = UserModel_.headImgUrl.id;

    private static final int __ID_createTime = UserModel_.createTime.id;

    private static final int __ID_roleName = UserModel_.roleName.id;


    private static final int __ID_username = UserModel_.username.id;

    private static final int __ID_status = UserModel_.status.id;

    private static final int __ID_isDel = UserModel_.isDel.id;

    /**
     * Built through Factory inside a transaction; passing UserModel_.__INSTANCE ties the cursor to
     * that entity's property layout.
     */
    public UserModelCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
        super(tx, cursorHandle, UserModel_.__INSTANCE, boxStoreForEntities);
    }

    @Override
    public final long getId(UserModel entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an entity into its database table.
     *
     * @return ID of the newly put entity
     */
    @Override
    public final long put(UserModel entity) {
        String dptName = entity.getDptName();
        // A null value gets id 0, which the collect calls treat as an empty slot, so that string
        // is not written into the row.
        int __id5 = dptName != null ? __ID_dptName : 0;
        String remark = entity.getRemark();
        int __id6 = remark != null ? __ID_remark : 0;
        String password = entity.getPassword();
        int __id11 = password != null ? __ID_password : 0;
        String loginTime = entity.getLoginTime();
        int __id12 = loginTime != null ? __ID_loginTime : 0;
        {
            // PUT_FLAG_FIRST opens the row being built; the key argument stays 0 until the final
            // call supplies it.
            Cursor.collect400000(this.cursor, 0, Cursor.PUT_FLAG_FIRST, __id5, dptName, __id6, remark, __id11, password, __id12, loginTime);
        }
        String modifyTime = entity.getModifyTime();
        int __id13 = modifyTime != null ? __ID_modifyTime : 0;
        String bizName = entity.getBizName();
        int __id14 = bizName != null ? __ID_bizName : 0;
        String email = entity.getEmail();
        int __id15 = email != null ? __ID_email : 0;
        String salt = entity.getSalt();
        int __id16 = salt != null ? __ID_salt : 0;


        String mobile = entity.getMobile();
        int __id19 = mobile != null ? __ID_mobile : 0;
        String pushToken = entity.getPushToken();
        int __id20 = pushToken != null ? __ID_pushToken : 0;
        String realName = entity.getRealName();
        int __id21 = realName != null ? __ID_realName : 0;
        String userToken = entity.getUserToken();
        int __id22 = userToken != null ? __ID_userToken : 0;
        {
            // Middle calls pass flag 0 and only add more fields to the same pending row.
            Cursor.collect400000(this.cursor, 0, 0, __id13, modifyTime, __id14, bizName, __id15, email, __id16, salt);
        }


        {
            Cursor.collect400000(this.cursor, 0, 0, __id19, mobile, __id20, pushToken, __id21, realName, __id22, userToken);
        }


        String dptIds = entity.getDptIds();
        int __id23 = dptIds != null ? __ID_dptIds : 0;
        String headImgUrl = entity.getHeadImgUrl();
        int __id24 = headImgUrl != null ? __ID_headImgUrl : 0;
        String createTime = entity.getCreateTime();
        int __id25 = createTime != null ? __ID_createTime : 0;
        String roleName = entity.getRoleName();
        int __id26 = roleName != null ? __ID_roleName : 0;

        String username = entity.getUsername();
        int __id1 = username != null ? __ID_username : 0;
        {
            Cursor.collect400000(this.cursor, 0, 0, __id23, dptIds, __id24, headImgUrl, __id25, createTime, __id26, roleName);
        }
        {
            // Carries username plus the id and type fields; the unused slots after username are
            // filled with 0 and null, and the trailing 0 pairs fill value slots this entity does
            // not need.
            Cursor.collect313311(this.cursor, 0, 0, __id1, username,
                    0, null,
                    0, null,
                    0, null,
                    __ID_userId, entity.getUserId(),
                    __ID_orgId, entity.getOrgId(),
                    __ID_createUserId, entity.getCreateUserId(),
                    __ID_modifyUserId, entity.getModifyUserId(),
                    __ID_roleType, entity.getRoleType(),
                    __ID_type, entity.getType(),
                    0, 0,
                    0, 0);
        }

        {
            // PUT_FLAG_COMPLETE together with the current getMId value finishes the row: a key of
            // 0 asks the store for a new id, while a nonzero key overwrites that object. isDel is
            // stored as 1 or 0. Across the six calls every property except mId is written exactly
            // once.
            long __assignedId = Cursor.collect313311(this.cursor, entity.getMId(), PUT_FLAG_COMPLETE,
                    0, null, 0, null, 0, null, 0, null,
                    __ID_loginType, entity.getLoginType(),
                    __ID_roleId, entity.getRoleId(),
                    __ID_sex, entity.getSex(),
                    __ID_status, entity.getStatus(),
                    __ID_isDel, entity.isDel() ? 1 : 0,
                    0, 0, 0, 0,
                    0, 0);
            // Writing the key back means a second put of the same object updates its row instead
            // of inserting another one.
            entity.setMId(__assignedId);
            return __assignedId;
        }
    }

    /**
     * Lets the store build a UserModelCursor from a transaction and a native handle; UserModel_
     * exposes it as __CURSOR_FACTORY.
     */
    static final class Factory implements CursorFactory<UserModel> {
        @Override
        public Cursor<UserModel> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new UserModelCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
