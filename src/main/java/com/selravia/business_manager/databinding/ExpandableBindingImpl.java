/*
 * Turns one Boolean, the expanded state, into the expand text's label and end arrow. True gives
 * the pack-up string with the up arrow; false or null gives the expanded-count string with the
 * down arrow. setExpanded() stores the value and raises bit 0x1, invalidateAll() sets 0x2, and
 * executeBindings() clears both under the lock and rewrites the two properties. The check icon and
 * see-self text are located by id and handed to the superclass, but nothing here writes to them.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.saas.R;

public class ExpandableBindingImpl extends ExpandableBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding tag are found by resource id: the check-status image goes to
        // slot 2 and the see-self text to slot 3, the indices the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_check_status, 2);
        sViewsWithIds.put(R.id.tv_see_self, 3);
    }
    // views
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    public ExpandableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root, the tagged expand text, and the two views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,4, sIncludes, sViewsWithIds));
    }

    private ExpandableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the expand text has its tag cleared; it is the only view filled by executeBindings().
        this.expandText.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the text shows the collapsed label and down arrow even when
        // setExpanded() is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 8 is the expanded flag. Passing a non-Boolean throws ClassCastException, and
        // other ids return false.
        if (8 == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is stored as given and later unboxes to false.
     */
    public void setExpanded(java.lang.Boolean Expanded) {
        this.mExpanded = Expanded;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean expanded = mExpanded;
        java.lang.String expandTextString = null;
        android.graphics.drawable.Drawable expandIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // safeUnbox maps null to false. For example, mExpanded = null yields the
            // expanded-count label with arrow_down.
            boolean isExpanded = ViewDataBinding.safeUnbox(expanded);
            if((dirtyFlags & 0x3L) != 0) {
                if(isExpanded) {
                        dirtyFlags |= 0x8L | 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x10L;
                }
            }


                // text and arrow follow the expanded state
                expandTextString = ((isExpanded) ? (expandText.getResources().getString(R.string.pack_up_count)) : (expandText.getResources().getString(R.string.expanded_count)));
                expandIcon = ((isExpanded) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.expandText.getContext(), R.drawable.arrow_up)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.expandText.getContext(), R.drawable.arrow_down)));
        }
        // Writes the arrow before the label. Both are rewritten together whenever either dirty bit
        // was set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.expandText, expandIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expandText, expandTextString);
        }
    }
}
