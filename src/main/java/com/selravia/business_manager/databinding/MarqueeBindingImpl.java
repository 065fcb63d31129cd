/*
 * Maps the marquee layout's root RelativeLayout, notice icon and XMarqueeView into MarqueeBinding
 * and accepts a NoticeList variable under id 8. The setter only stores the reference, without
 * setting dirty bits or requesting a rebind. Rebinds come only from construction or invalidateAll.
 */
package com.selravia.business_manager.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.fragment.NoticeList;
import com.selravia.outman.saas.R;

/**
 * Binds the notice marquee layout; no variable reaches a view, so executeBindings() only clears flags.
 */
public class MarqueeBindingImpl extends MarqueeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both child views are found by id only: iv_notice goes into slot 1 and marquee3 into slot
        // 2, while slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_notice, 1);
        sViewsWithIds.put(R.id.marquee3, 2);
    }
    // views
    private final android.widget.RelativeLayout rlNotice;
    /**
     * Starts at -1, so the binding counts as pending until the first executeBindings clears it.
     */
    private long dirtyFlags = -1L;
    public MarqueeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 slots, matching the root and the two id mappings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MarqueeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.stx.xmarqueeview.XMarqueeView) bindings[2]
            );
        this.rlNotice = (android.widget.RelativeLayout) bindings[0];
        this.rlNotice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the binding variable {@code marqueeFragment} to the provided {@code value}.
     * @param marqueeFragment The variable value to set.
     */
    public void setMarqueeFragment(NoticeList marqueeFragment) {
        // No dirty bit, property notification or rebind follows, so this call does not change
        // hasPendingBindings.
        this.mMarqueeFragment = marqueeFragment;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 8 is the only id accepted; any other id returns false.
        if (8 == variableId) {
            setMarqueeFragment((com.selravia.outman.fragment.NoticeList) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observable is registered and nothing can report a change.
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
            // 0x2 is the only bit set after construction, and it keeps hasPendingBindings true
            // until executeBindings runs.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // Nothing is bound to the views; only clears the pending flags.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
