/*
 * Binds a TableReportData row to three TextViews: desc to firstText, pointer to secondText and
 * percent to thirdText. setItem stores the item and sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings copies and clears the flags under the lock, then rewrites all three texts if
 * either bit is set. The item is not observed, so edits to it show only after another setItem or
 * invalidateAll.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selravia.business_manager.ui.table_rvr_dre.rows.TableReportData;

public class RvrDreItemBinding extends TableRvrDreItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is looked up by id; the root and the three TextViews fill their slots through
        // their binding tags.
        sViewsWithIds = null;
    }

    private final LinearLayout mRoot;
    private long mDirtyFlags = -1L;

    public RvrDreItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root (0) and the three TextViews (1 to 3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RvrDreItemBinding(DataBindingComponent bindingComponent,
                              View root,
                              Object[] bindings) {
        // Slots 1, 2 and 3 go to the parent's first, second and third text fields, in that order.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        mRoot = (LinearLayout) bindings[0];
        mRoot.setTag(null);
        firstText.setTag(null);
        secondText.setTag(null);
        thirdText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no item, all three views get null text. percent is read as a CharSequence, so any
        // spans in it reach thirdText.
        java.lang.CharSequence tableItemPercent = null;
        java.lang.String tableItemPointer = null;
        java.lang.String tableItemDesc = null;
        com.selravia.business_manager.ui.table_rvr_dre.rows.TableReportData item = tableItem;

        // Mask 3 covers bit 0x1 (item replaced) and bit 0x2 (full invalidate). Example: after
        // setItem with desc "Sales", pointer "12" and percent "40%", dirtyFlags is 1; 1 & 3 != 0,
        // so the row shows Sales, 12 and 40%.
        if ((dirtyFlags & 3) != 0) {


            if (item != null) {
                // read item.pointer
                tableItemPointer = item.getPointer();
                // read item.percent
                tableItemPercent = item.getPercent();
                // read item.desc
                tableItemDesc = item.getDesc();
            }
        }
        if ((dirtyFlags & 3) != 0) {

            // The adapter skips setText when the content is unchanged, so rebinding the same item
            // leaves the views as they are.
            TextViewBindingAdapter.setText(this.firstText, tableItemDesc);
            TextViewBindingAdapter.setText(this.secondText, tableItemPointer);
            TextViewBindingAdapter.setText(this.thirdText, tableItemPercent);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone passes the mask-3 check, so a full invalidate rewrites every text.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setItem((TableReportData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the item, sets bit 0x1, notifies property 8 and schedules a rebind; the texts change
     * on the next pass, not in this call.
     */
    public void setItem(TableReportData Item) {
        this.tableItem = Item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
