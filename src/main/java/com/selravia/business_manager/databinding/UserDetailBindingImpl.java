/*
 * Fills a contact detail screen from a UserDetailModel: an avatar drawable and six TextViews fed
 * from the model's name, department, role, mobile and email. The toolbar, call icons and layouts
 * are only located, not bound. setUser or setVariable stores the model, sets dirty bit 0x1 and
 * requests a rebind; invalidateAll sets 0x2. executeBindings copies and clears the bits under the
 * instance lock, reads every field from the model in one block and writes every view, so any
 * change redraws the whole screen.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.luck.picture.lib.R;

public class UserDetailBindingImpl extends ContactDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with no binding expression get fixed slots 8 to 12; slots 0 to 7 are found through
        // their binding tags.
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(com.selravia.outman.saas.R.id.ll_contact_au, 9);
        sViewsWithIds.put(com.selravia.outman.saas.R.id.ll_call, 10);
        sViewsWithIds.put(com.selravia.outman.saas.R.id.iv_call1, 11);
        sViewsWithIds.put(com.selravia.outman.saas.R.id.iv_call2, 12);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;

    public UserDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 is the size of the bindings array, with slots 0 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private UserDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the two call icons, the avatar, the two layouts and the toolbar;
        // the six bound TextViews stay private here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (com.selravia.business_manager.base_classes.SelraviaToolBar) bindings[8]
            );
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Sets only bit 0x2 and schedules the first pass, which fills every view from whatever
        // model is set by then, or with nulls if none is.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing together under the lock lets a setUser that runs during the pass set
        // its bit again and get a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable userDetailModelAvatarDrawable = null;
        com.selravia.outman.models.UserDetailModel userDetailModel = mUserDetailModel;
        java.lang.String userDetailModelDptName = null;
        java.lang.CharSequence userDetailModelEmail = null;
        java.lang.String userDetailModelRealName = null;
        java.lang.String userDetailModelRoleName = null;
        java.lang.String userDetailModelMobile = null;

        // Mask 0x3 covers a new model (0x1) and invalidateAll (0x2); with a null model every local
        // keeps its null start value.
        if ((dirtyFlags & 0x3L) != 0) {



                if (userDetailModel != null) {
                    // read userDetailModel.avatarDrawable
                    userDetailModelAvatarDrawable = userDetailModel.getAvatarDrawable();
                    // read userDetailModel.dptName
                    userDetailModelDptName = userDetailModel.getDptName();
                    // read userDetailModel.email
                    userDetailModelEmail = userDetailModel.getEmail();
                    // read userDetailModel.realName
                    userDetailModelRealName = userDetailModel.getRealName();
                    // read userDetailModel.roleName
                    userDetailModelRoleName = userDetailModel.getRoleName();
                    // read userDetailModel.mobile
                    userDetailModelMobile = userDetailModel.getMobile();
                }
        }
        // For example, after setUser(null) the flags are 0x1 and the mask passes, so each TextView
        // gets null text and the avatar a null drawable, clearing what an earlier model showed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.avatar, userDetailModelAvatarDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userDetailModelRealName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userDetailModelDptName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userDetailModelDptName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, userDetailModelRoleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, userDetailModelMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, userDetailModelEmail);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userDetailModel
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is not observed here, so no field change ever marks this binding dirty; an
        // edited model is shown only after setUser or invalidateAll.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted and routed to setUser; other ids return false.
        if (8 == variableId) {
            setUser((com.selravia.outman.models.UserDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(com.selravia.outman.models.UserDetailModel UserDetailModel) {
        this.mUserDetailModel = UserDetailModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports id 8 to property observers, then asks for the rebind that executeBindings
        // carries out.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
}
