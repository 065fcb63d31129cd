/*
 * Switches a reset-password form between a phone mode and an e-mail mode, driven by one Integer
 * index. setIndex sets bit 0x1 and requests a rebind. executeBindings then loads, for the current
 * mode, the icon and hint of etSecond, the hint of etThird, the text of btnSecond, the text of
 * tvFourth and the input type of etSecond, and applies them together. Of the 19 binding slots,
 * slot 0 is the root, slots 1 to 4 are tagged views that receive data, and slots 5 to 18 are
 * located by ID.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.saas.R;

public class ResetPasswordBindingImpl extends WaveLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These 14 IDs fill slots 5 to 18; those views bind no data and are only handed to the
        // base class.
        sViewsWithIds.put(R.id.title_des, 5);
        sViewsWithIds.put(R.id.title_des2, 6);
        sViewsWithIds.put(R.id.tv_reset, 7);
        sViewsWithIds.put(R.id.waveView3, 8);
        sViewsWithIds.put(R.id.phone, 9);
        sViewsWithIds.put(R.id.rl_phone_numnber, 10);
        sViewsWithIds.put(R.id.iv_phone_number_del, 11);
        sViewsWithIds.put(R.id.tl_iv_code, 12);
        sViewsWithIds.put(R.id.rl_iv_code, 13);
        sViewsWithIds.put(R.id.et_iv_code, 14);
        sViewsWithIds.put(R.id.iv_verify_code, 15);
        sViewsWithIds.put(R.id.rl_code, 16);
        sViewsWithIds.put(R.id.rl_verify_code, 17);
        sViewsWithIds.put(R.id.bt_login, 18);
    }
    private final RelativeLayout rootLayout;

    public ResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 slots: 0 for the root, 1 to 4 for the tagged data views, 5 to 18 for the ID-mapped
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.selravia.outman.view.WaveView) bindings[8]
            );
        // Only the four views that receive data, plus the root below, had binding tags to clear.
        this.etSecond.setTag(null);
        this.etThird.setTag(null);
        this.btnSecond.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvFourth.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 13 is the only one accepted; other ids return false.
        if (13 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the index and notifies observers of property 13; the form itself changes only in the
     * next executeBindings pass.
     */
    @Override
    public void setIndex(java.lang.Integer Index) {
        this.index = Index;
        synchronized(this) {
            // Marks index dirty so the next executeBindings() pass recomputes every phone/e-mail dependent
            // value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // index 0 selects the phone variant, any other value the e-mail variant
        boolean indexBoolean = false;
        java.lang.String indexBtnSecondAndroidStringSendMsgBtnSecondAndroidStringSendEmail = null;
        android.graphics.drawable.Drawable indexEtSecondAndroidDrawableIconPhoneEtSecondAndroidDrawableInputIconEmail = null;
        java.lang.String indexTvFourthAndroidStringResetByEmailTvFourthAndroidStringResetByPhone = null;
        java.lang.String indexTvFourthAndroidStringResetByEmailTvFourthAndroidStringResetByPhoneEtThirdAndroidStringEmailVerCodeEtThirdAndroidStringPhoneVerCode = null;
        java.lang.String indexEtSecondAndroidStringInputPhoneNumberEtSecondAndroidStringInputEmailAddr = null;


        // safeUnbox turns a null index into 0, so null also selects the phone mode. This test runs
        // on every pass, before any dirty check.
        indexBoolean = ViewDataBinding.safeUnbox(index) == 0;
        // The bits set here record, in the local copy only, which branch each of the six
        // mode-dependent values takes: 0x8, 0x20, 0x80, 0x200, 0x800 and 0x2000 for phone, the bit
        // just below each for e-mail.
        if((dirtyFlags & 0x3L) != 0) {
            if(indexBoolean) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
            }
        }
        // Each string is loaded through the target view's own Resources, so it matches that view's
        // configuration.
        if((dirtyFlags & 0x3L) != 0) {
            if(indexBoolean) {
                    indexBtnSecondAndroidStringSendMsgBtnSecondAndroidStringSendEmail = btnSecond.getResources().getString(R.string.send_msg);
            }
            else {
                    indexBtnSecondAndroidStringSendMsgBtnSecondAndroidStringSendEmail = btnSecond.getResources().getString(R.string.send_email);
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(indexBoolean) {
                    // AppCompatResources.getDrawable also handles vector drawables on older
                    // platform versions.
                    indexEtSecondAndroidDrawableIconPhoneEtSecondAndroidDrawableInputIconEmail = androidx.appcompat.content.res.AppCompatResources.getDrawable(etSecond.getContext(), R.drawable.icon_phone);
            }
            else {
                    indexEtSecondAndroidDrawableIconPhoneEtSecondAndroidDrawableInputIconEmail = androidx.appcompat.content.res.AppCompatResources.getDrawable(etSecond.getContext(), R.drawable.input_icon_email);
            }
        }
        // Phone mode (index 0) loads reset_by_email for tvFourth, and any other index loads
        // reset_by_phone.
        if((dirtyFlags & 0x3L) != 0) {
            if(indexBoolean) {
                    indexTvFourthAndroidStringResetByEmailTvFourthAndroidStringResetByPhone = tvFourth.getResources().getString(R.string.reset_by_email);
            }
            else {
                    indexTvFourthAndroidStringResetByEmailTvFourthAndroidStringResetByPhone = tvFourth.getResources().getString(R.string.reset_by_phone);
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(indexBoolean) {
                    indexTvFourthAndroidStringResetByEmailTvFourthAndroidStringResetByPhoneEtThirdAndroidStringEmailVerCodeEtThirdAndroidStringPhoneVerCode = etThird.getResources().getString(R.string.phone_ver_code);
            }
            else {
                    indexTvFourthAndroidStringResetByEmailTvFourthAndroidStringResetByPhoneEtThirdAndroidStringEmailVerCodeEtThirdAndroidStringPhoneVerCode = etThird.getResources().getString(R.string.email_ver_code);
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(indexBoolean) {
                    indexEtSecondAndroidStringInputPhoneNumberEtSecondAndroidStringInputEmailAddr = etSecond.getResources().getString(R.string.input_phone_number);
            }
            else {
                    indexEtSecondAndroidStringInputPhoneNumberEtSecondAndroidStringInputEmailAddr = etSecond.getResources().getString(R.string.input_email_addr);
            }
        }
        // All mode-dependent values are applied in one block on bit 0x1 or 0x2, so the views
        // always reflect a single index value.
        if ((dirtyFlags & 0x3L) != 0) {
                // Sets the drawable on the left side of etSecond.
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.etSecond, indexEtSecondAndroidDrawableIconPhoneEtSecondAndroidDrawableInputIconEmail);
                this.etSecond.setHint(indexEtSecondAndroidStringInputPhoneNumberEtSecondAndroidStringInputEmailAddr);
                this.etThird.setHint(indexTvFourthAndroidStringResetByEmailTvFourthAndroidStringResetByPhoneEtThirdAndroidStringEmailVerCodeEtThirdAndroidStringPhoneVerCode);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSecond, indexBtnSecondAndroidStringSendMsgBtnSecondAndroidStringSendEmail);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFourth, indexTvFourthAndroidStringResetByEmailTvFourthAndroidStringResetByPhone);
            // getBuildSdkInt() gives the device's API level; the check passes on API 3 and later.
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                    // 3: phone input, 33: text class with e-mail address variation
                    this.etSecond.setInputType(indexBoolean ? 3 : 33);
            }
        }
    }
    /**
     * All bits start set, so hasPendingBindings() reports pending bindings until the first executeBindings() pass clears them.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
