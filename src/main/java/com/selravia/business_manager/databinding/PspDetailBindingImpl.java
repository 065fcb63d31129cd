/*
 * Pushes three separate variables into the detail layout. subTitle goes to stvPunch and hint to
 * tvAddress. A PSPDetailData's shop name, predicted time and exercise SpannableString go to
 * stvShopName, stvPredictTime and exerciseText. Each setter ORs its own bit (0x1, 0x2 or 0x4) and
 * requests a rebind. executeBindings pairs each bit with the full-rebind bit 0x8, so changing one
 * variable touches only its own views. Nothing is observed, so changes inside a PSPDetailData show
 * only after it is set again.
 */
package com.selravia.business_manager.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.selravia.binding.ViewBindings;
import com.selravia.outman.models.PSPDetailData;
import com.luck.picture.lib.R;

public class PspDetailBindingImpl extends PspDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are mapped by id only: toolbar to slot 6, tv to 7, tv_ps_punch to 8, rl_map
        // to 9 and ll_container to 10.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(com.selravia.outman.saas.R.id.tv, 7);
        sViewsWithIds.put(com.selravia.outman.saas.R.id.tv_ps_punch, 8);
        sViewsWithIds.put(com.selravia.outman.saas.R.id.rl_map, 9);
        sViewsWithIds.put(com.selravia.outman.saas.R.id.ll_container, 10);
    }
    // views
    private final android.widget.LinearLayout llContainer2;
    private final SuperTextView stvShopName;
    private final SuperTextView stvPredictTime;
    private final SuperTextView stvPunch;
    // 0x1: subTitle, 0x2: hint, 0x4: pspDetailData, 0x8: rebind everything
    private long dirtyFlags = -1L;
    public PspDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 slots: 0 is the root LinearLayout, 1 to 5 are the bound views, and 6 to 10 are the
        // id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PspDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (SuperTextView) bindings[3]
            , (com.selravia.business_manager.base_classes.SelraviaToolBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // llContainer2 is the root; it is not the inherited llContainer, which is the id-only view
        // in slot 10.
        this.llContainer2 = (android.widget.LinearLayout) bindings[0];
        this.llContainer2.setTag(null);
        this.stvPredictTime = (SuperTextView) bindings[1];
        this.stvPredictTime.setTag(null);
        this.stvShopName = (SuperTextView) bindings[2];
        this.stvShopName.setTag(null);
        this.stvPunch = (SuperTextView) bindings[4];
        this.stvPunch.setTag(null);
        this.exerciseText.setTag(null);
        this.tvAddress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the binding variable {@code subTitle} to the provided {@code value}.
     * @param subTitle The variable value to set.
     */
    @Override
    public void setSubTitle(String subTitle) {
        this.mSubTitle = subTitle;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Variable ids: subTitle is 2, hint is 1 and pspDetailData is 4, the same numbers
        // setVariable checks.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Sets the binding variable {@code hint} to the provided {@code value}.
     * @param hint The variable value to set.
     */
    @Override
    public void setHint(String hint) {
        this.mHint = hint;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Sets the binding variable {@code pspDetailData} to the provided {@code value}.
     * @param pspDetailData The variable value to set.
     */
    @Override
    public void setPspDetailData(PSPDetailData pspDetailData) {
        this.mPspDetailData = pspDetailData;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Dispatches by id. An unknown id returns false, and a value of the wrong type fails
            // its cast with ClassCastException.
            if (2 == variableId) {
                setSubTitle((java.lang.String) variable);
            }
            else if (1 == variableId) {
                setHint((java.lang.String) variable);
            }
            else if (4 == variableId) {
                setPspDetailData((com.selravia.outman.models.PSPDetailData) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field is registered here.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is part of every mask in executeBindings (0x9, 0xa, 0xc), so a full rebind
            // writes all six bound views.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    // Pushes the pending variable changes to the views.
    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a setter racing with this pass keeps its
        // bit for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // subTitle
        java.lang.String subTitle = mSubTitle;
        // hint
        java.lang.String hint = mHint;
        // pspDetailData != null
        boolean pspDetailDataJavaLangObjectNull = false;
        // pspDetailData
        PSPDetailData pspDetailData = mPspDetailData;
        // pspDetailData.shopName
        java.lang.String pspDetailDataShopName = null;
        // pspDetailData.predictPSPTime
        java.lang.String pspDetailDataPredictPSPTime = null;
        // pspDetailData.exerSpStr
        android.text.SpannableString pspDetailDataExerSpStr = null;

        // Mask 0x9 covers a new subTitle or a full rebind.
        if ((dirtyFlags & 0x9L) != 0) {

            ViewBindings.setText(this.stvPunch, subTitle);
        }
        // Example: with flags 0x2, where only hint changed, 0x2 & 0xc is 0, so PSPDetailData is
        // not read and its three views are left alone. With 0x4, all three are rewritten.
        if ((dirtyFlags & 0xcL) != 0) {



                pspDetailDataJavaLangObjectNull = (pspDetailData) != (null);
            // A null PSPDetailData leaves all three values null, and null is what the three
            // ViewBindings.setText calls receive.
            if (pspDetailDataJavaLangObjectNull) {




                pspDetailDataShopName = pspDetailData.getShopName();
                pspDetailDataPredictPSPTime = pspDetailData.getPredictPSPTime();
                pspDetailDataExerSpStr = pspDetailData.getExerSpStr();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // hint is written as tvAddress's text, not as its hint property.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, hint);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs under the same 0xc mask as the read above, so these values are always freshly
            // read when applied.
            ViewBindings.setText(this.stvPredictTime, pspDetailDataPredictPSPTime);
            ViewBindings.setText(this.stvShopName, pspDetailDataShopName);
            ViewBindings.setText(this.exerciseText, pspDetailDataExerSpStr);
        }
    }
}
