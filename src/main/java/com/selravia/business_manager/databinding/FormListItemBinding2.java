/*
 * Binds a FormListItem to a row of three views: the item's form name and description go into two
 * text views, and the description's color switches between two color resources depending on
 * whether the item is shown as completed. Setting the item through setFormListItem or setVariable
 * records a dirty bit and asks for a rebind. The later executeBindings pass snapshots and clears
 * the bits under the object's lock, reads the item once and pushes the values into the views. No
 * observable fields are watched, so changes made inside the item after it is set reach the views
 * only when the item is set again or invalidateAll runs.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.FormListItem;
import com.selravia.outman.saas.R;

public class FormListItemBinding2 extends ItemCheckItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 means the item changed and 0x2 means a full rebind was requested; the all-ones start
     * value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;
    public FormListItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots, all found by tag since no ids are registered: 0 is the root
        // layout, 1 and 2 are the two text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FormListItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate these views, so the views' tags are free
        // again once the binding is built.
        this.itemLayout.setTag(null);
        this.tvFirst.setTag(null);
        this.tvSecond.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the views are filled even before any item is set; with no item
        // both texts end up null.
        invalidateAll();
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
            dirtyFlags = 0x2L;

        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
        // Any other id returns false so the caller knows this binding does not hold that variable;
        // a value of the wrong type makes the cast throw.
        case 8 :
            setFormListItem((com.selravia.outman.models.FormListItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFormListItem(@Nullable FormListItem FormListItem) {
        this.mFormListItem = FormListItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
            // Taking and zeroing the flags together means a setFormListItem call that lands during
            // this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean formListItemShowCompleted = false;
        java.lang.String formListItemFormName = null;
        java.lang.String formListItemDesStr = null;
        com.selravia.outman.models.FormListItem formListItem = mFormListItem;
        int formListItemShowCompletedGreen_0aa70bTextViewColorBlue_tab_select = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all three reads are skipped, leaving both texts null and
                // showCompleted false, which picks blue_tab_select below; an item whose
                // isShowCompleted() is true gets green_0aa70b, resolved through tvSecond's
                // context.
                if (formListItem != null) {
                    // read formListItem.isShowCompleted()
                    formListItemShowCompleted = formListItem.isShowCompleted();
                    // read formListItem.formName
                    formListItemFormName = formListItem.getFormName();
                    // read formListItem.desStr
                    formListItemDesStr = formListItem.getDesStr();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(formListItemShowCompleted) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (FormListItem.isShowCompleted()) ? @color/green_0aa70b : @color/blue_tab_select
                formListItemShowCompletedGreen_0aa70bTextViewColorBlue_tab_select = ((formListItemShowCompleted) ? (getColorFromResource(tvSecond, R.color.green_0aa70b)) : (getColorFromResource(tvSecond, R.color.blue_tab_select)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirst, formListItemFormName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecond, formListItemDesStr);
            this.tvSecond.setTextColor(formListItemShowCompletedGreen_0aa70bTextViewColorBlue_tab_select);
        }
    }
}
