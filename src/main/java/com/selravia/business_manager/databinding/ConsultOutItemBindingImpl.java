/*
 * Binds one consultation list item to a row, putting the item's content in contentText and its
 * date string in the inherited textView. setVariable and setUserConsultItem store the item, raise
 * flag 0x1 and request a rebind, while invalidateAll raises 0x2. executeBindings takes and clears
 * the flags under the lock, and if either bit is set it reads the item and writes both strings. A
 * null item clears both text views.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.UserConsultOutListItem;

public class ConsultOutItemBindingImpl extends UserConsultOutItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final RelativeLayout rootLayout;
    private final TextView contentText;

    public ConsultOutItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 views: root, content text and textView. No ids are mapped, so views are located by
        // binding tags alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ConsultOutItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // varCount 0 means no observable fields are watched, so onFieldChange ignores every
        // change; bindings[1] becomes the inherited textView.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // mapBindings needs the tags only to find these views, so they are cleared once each view
        // is held in a field.
        this.rootLayout.setTag(null);
        this.contentText = (TextView) bindings[2];
        this.contentText.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // The first pass raises the invalidate bit, so executeBindings writes the views even
        // before an item is set, and at that point they are given null.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the starting value of -1, means a rebind is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, and executeBindings treats the invalidate bit like an
            // item change because its mask is 3.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 8 is accepted; any other id returns false and leaves the binding unchanged.
        if (8 == variableId) {
            setUserConsultItem((com.selravia.outman.models.UserConsultOutListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

        /**
         * No null check is made, so a null item is stored and later binds both texts to null.
         */
        public void setUserConsultItem(com.selravia.outman.models.UserConsultOutListItem UserConsultItem_1) {
            this.item = UserConsultItem_1;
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
        long dirtySet;
        synchronized (this) {
            dirtySet = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UserConsultOutListItem userConsultItem = this.item;
        // Mask 3 combines the item bit 0x1 and the invalidate bit 0x2. For example, a dirtySet of
        // 0x2 gives 2, so both views are refreshed.
        long itemChanged = dirtySet & 3L;
        java.lang.String userConsultItemContent = null;
        java.lang.String userConsultItemDateStr;
        if (itemChanged != 0L && userConsultItem != null) {
            userConsultItemContent = userConsultItem.getContent();
            userConsultItemDateStr = userConsultItem.getDateStr();
        } else {
            userConsultItemDateStr = null;
        }
        if (itemChanged != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(contentText, userConsultItemContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textView, userConsultItemDateStr);
        }
    }

    // dirtyFlag
    private long dirtyFlags = -1L;

    /* flag mapping
        flag 0 (0x1L): userConsultItem
        flag 1 (0x2L): invalidate all
            flag mapping end*/
}
