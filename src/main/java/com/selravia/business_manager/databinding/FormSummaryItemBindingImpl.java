/*
 * Fills a form-summary row. setItem stores the item, sets dirty bit 0x1 and schedules a rebind,
 * and executeBindings later writes item.getName() into nameText. The delete icon iv_delete is
 * located by id, while the root and name views come through their binding tags, which the
 * constructor then clears. mDirtyFlags is shared between the setters and executeBindings, and is
 * read and reset under the object's lock.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.saas.R;

public class FormSummaryItemBindingImpl extends FormSummaryItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Only the delete icon needs an id entry; it lands in slot 2.
        viewsWithIds.put(R.id.iv_delete, 2);
    }

    private long mDirtyFlags = -1L;

    public FormSummaryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 sizes the array to hold the root, the name text and the delete icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private FormSummaryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the delete icon, 0 the root RelativeLayout and 1 the name TextView, matching
        // the superclass parameter order.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        this.root.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 forces the name to be written on the next pass even if no item was ever set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 8 is the only variable accepted; it routes to setItem, and every other id returns
        // false.
        if (8 == variableId) {
            setItem((com.selravia.outman.models.FormSummaryItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(com.selravia.outman.models.FormSummaryItem Item) {
        this.item = Item;
        synchronized (this) {
            // Bit 0x1 records the item change and may combine with a pending 0x2 from
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 8 as setVariable, so registered property callbacks learn of the new
        // item.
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
        synchronized (this) {
            // Copying and clearing under the lock means a setItem that arrives during this pass
            // sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selravia.outman.models.FormSummaryItem item = this.item;
        java.lang.String nameItemName = null;

        // Mask 0x3 covers a new item (0x1) and a full invalidation (0x2); with a null item the
        // name stays null and the text view is cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.name
                    nameItemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameItemName);
        }
    }
}
