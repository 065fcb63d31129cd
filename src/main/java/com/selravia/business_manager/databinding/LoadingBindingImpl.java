/*
 * Binds a loading layout made of a LinearLayout, a ProgressBar and a TextView, and keeps a
 * FooterLoadState fragment passed in through setVariable. The progress bar and text view are
 * located by resource ID through sViewsWithIds rather than by binding tags. No view depends on
 * data, so executeBindings only clears the dirty flags.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.fragment.FooterLoadState;
import com.selravia.outman.saas.R;

public class LoadingBindingImpl extends ProgressFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view IDs to binding slots: pbLoad to slot 1 and tvLoadText to slot 2, leaving slot
        // 0 for the tagged layout.
        sViewsWithIds.put(R.id.pbLoad, 1);
        sViewsWithIds.put(R.id.tvLoadText, 2);
    }

    public LoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots in total, matching the three views handed to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The ID-mapped progress bar and text view carry no binding tag, so only loadLayout's tag
        // is cleared.
        this.loadLayout.setTag(null);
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
        // Variable id 8 is the only one accepted; other ids return false.
        if (8 == variableId) {
            setFragment((com.selravia.outman.fragment.FooterLoadState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(FooterLoadState fragment) {
        // Stores the fragment without marking anything dirty or requesting a rebind, since
        // executeBindings reads nothing from it.
        this.fragment = fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, so hasPendingBindings() reports pending work until the first binding pass clears them.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
