/*
 * Binds one OperatorDataListItem onto a step row and chooses which input controls are visible from
 * string codes on the item. callbackType picks the controls for values "1" to "5", and "3" shows
 * both ivSample and rvGrid. operateSourceType "1" shows valueText, while "2" shows etItemName with
 * ivDelete. Setting the item sets bit 0x1 and invalidateAll sets 0x2; executeBindings clears the
 * flags under the lock, works out every visibility in one pass and writes them when either bit is
 * set.
 */
package com.selravia.business_manager.databinding;

import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.OperatorDataListItem;
import com.selravia.outman.saas.R;

public class OperatorDataListItemBindingImpl extends ItemOperatorDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * ll_title and view_empty are found by id and placed in slots 11 and 12; every other slot is
     * filled from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_title, 11);
        sViewsWithIds.put(R.id.view_empty, 12);
    }
    private final LinearLayout mboundView1;

    public OperatorDataListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots, numbered 0 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private OperatorDataListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the twelve views in slots 1 to 12, in its own argument order;
        // slot 0 is kept in this class as mboundView1.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[12]
            );
        this.etDocument.setTag(null);
        this.etItemName.setTag(null);
        this.etPoint.setTag(null);
        this.ivDelete.setTag(null);
        this.ivSample.setTag(null);
        this.llForm.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.rlvOption.setTag(null);
        this.rvGrid.setTag(null);
        this.tvTitle.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A full refresh passes both the 0x3 mask for item-derived values and the 0x2-only
            // check that sets the movement method.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts only id 8 and casts the value to OperatorDataListItem; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setOperatorItem((com.selravia.outman.models.OperatorDataListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, so the next pass updates the item-derived views and does not reset the
     * movement method.
     */
    public void setOperatorItem(com.selravia.outman.models.OperatorDataListItem OperatorItem) {
        this.operatorDataListItem = OperatorItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null item every code stays null, so no comparison matches: all switchable
        // controls get GONE, both name views get null text, and the remark input type falls to
        // 8194 because numberType is not "1".
        OperatorDataListItem operatorItem = this.operatorDataListItem;
        java.lang.String stepStr = null;
        java.lang.String callbackType = null;
        java.lang.CharSequence operateName = null;
        java.lang.String operateSourceType = null;
        java.lang.String numberType = null;
        int numberInputType = 0;
        int callbackType1Visibility = 0;
        int callbackType2Visibility = 0;
        int callbackType3Visibility = 0;
        int callbackType4Visibility = 0;
        int callbackType5Visibility = 0;
        int operateSourceType1Visibility = 0;
        int operateSourceType2Visibility = 0;
        int remarkInputType = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (operatorItem != null) {
                    // read operatorItem.stepStr
                    stepStr = operatorItem.getStepStr();
                    // read operatorItem.callbackType
                    callbackType = operatorItem.getCallbackType();
                    // read operatorItem.operateName
                    operateName = operatorItem.getOperateName();
                    // read operatorItem.operateSourceType
                    operateSourceType = operatorItem.getOperateSourceType();
                    // read operatorItem.numberInputType
                    numberInputType = operatorItem.getNumberInputType();
                    // read operatorItem.numberType
                    numberType = operatorItem.getNumberType();
                }

                // TextUtils.equals compares content and accepts null, so a missing code fails
                // every match, and codes outside "1" to "5" hide all five callback controls.
                boolean callbackTypeIs3 = TextUtils.equals(callbackType, "3");
                boolean callbackTypeIs2 = TextUtils.equals(callbackType, "2");
                boolean callbackTypeIs1 = TextUtils.equals(callbackType, "1");
                boolean callbackTypeIs4 = TextUtils.equals(callbackType, "4");
                boolean callbackTypeIs5 = TextUtils.equals(callbackType, "5");
                boolean operateSourceTypeIs1 = TextUtils.equals(operateSourceType, "1");
                boolean operateSourceTypeIs2 = TextUtils.equals(operateSourceType, "2");
                // Only numberType "1" selects plain numeric input; any other value, null included,
                // takes the decimal variant.
                boolean numberTypeIs1 = TextUtils.equals(numberType, "1");
            if((dirtyFlags & 0x3L) != 0) {
                if(callbackTypeIs3) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(callbackTypeIs2) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(callbackTypeIs1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(callbackTypeIs4) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(callbackTypeIs5) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(operateSourceTypeIs1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(operateSourceTypeIs2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(numberTypeIs1) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // Example: callbackType "3" makes ivSample and rvGrid visible and sets etDocument,
            // etPoint, llForm and rlvOption to GONE.
            callbackType3Visibility = callbackTypeIs3 ? View.VISIBLE : View.GONE;
            callbackType2Visibility = callbackTypeIs2 ? View.VISIBLE : View.GONE;
            // number input, or number input with decimal flag
            remarkInputType = numberTypeIs1 ? 2 : 8194;
            operateSourceType1Visibility = operateSourceTypeIs1 ? View.VISIBLE : View.GONE;
            callbackType4Visibility = callbackTypeIs4 ? View.VISIBLE : View.GONE;
            operateSourceType2Visibility = operateSourceTypeIs2 ? View.VISIBLE : View.GONE;
            callbackType1Visibility = callbackTypeIs1 ? View.VISIBLE : View.GONE;
            callbackType5Visibility = callbackTypeIs5 ? View.VISIBLE : View.GONE;
        }

        // Example: callbackType "2" with operateSourceType "1" shows etPoint and valueText and
        // hides etDocument, ivSample, rvGrid, llForm, rlvOption, etItemName and ivDelete.
        if ((dirtyFlags & 0x3L) != 0) {

            this.etDocument.setVisibility(callbackType1Visibility);
            // operateName is written to both etItemName and valueText, so whichever of them
            // operateSourceType shows carries the same name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etItemName, operateName);
            // etItemName and ivDelete share one value: both show only when operateSourceType is "2",
            // while valueText shows for "1".
            this.etItemName.setVisibility(operateSourceType2Visibility);
            // TextView.setHint(int) treats its argument as a string resource id, so
            // numberInputType is looked up as a resource and not shown as a number.
            this.etPoint.setHint(numberInputType);
            this.etPoint.setVisibility(callbackType2Visibility);
            this.ivDelete.setVisibility(operateSourceType2Visibility);
            this.ivSample.setVisibility(callbackType3Visibility);
            this.llForm.setVisibility(callbackType4Visibility);
            this.rlvOption.setVisibility(callbackType5Visibility);
            this.rvGrid.setVisibility(callbackType3Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, stepStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, operateName);
            this.valueText.setVisibility(operateSourceType1Visibility);
            // The input type is applied only when getBuildSdkInt() reports 3 or more; otherwise
            // etPoint keeps the input type set by its layout.
            if(getBuildSdkInt() >= 3) {
                this.etPoint.setInputType(remarkInputType);
            }

        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on a full invalidation, since the movement method does not depend on item
            // data; it lets links in valueText respond to touches.
            this.valueText.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
