/*
 * Concrete binding for the settings layout. It resolves the views by id into an eleven-slot array
 * and hands them to the base class, but binds no data, so each rebind pass only clears the dirty
 * flag.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selravia.business_manager.base_classes.SelraviaToolBar;
import com.selravia.business_manager.ui.custom_view.KeyValueLayout;
import com.selravia.outman.saas.R;

public class SettingsBindingImpl extends SettingsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // None of these views carry binding tags; mapping each id to a slot lets mapBindings place
        // it, and the constructor reads the slots back by the same numbers, so kvl_cache at 4
        // becomes cacheLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mToolbar, 1);
        sViewsWithIds.put(R.id.kvl_info, 2);
        sViewsWithIds.put(R.id.kvl_password, 3);
        sViewsWithIds.put(R.id.kvl_cache, 4);
        sViewsWithIds.put(R.id.kvl_market, 5);
        sViewsWithIds.put(R.id.kvl_feedback, 6);
        sViewsWithIds.put(R.id.kvl_update, 7);
        sViewsWithIds.put(R.id.kvl_jpush, 8);
        sViewsWithIds.put(R.id.login_out, 9);
        sViewsWithIds.put(R.id.tv_user_agreement, 10);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;


    public SettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 for the root layout and 1 to 10 from the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (KeyValueLayout) bindings[4]
                , (KeyValueLayout) bindings[6]
                , (KeyValueLayout) bindings[2]
                , (KeyValueLayout) bindings[8]
                , (KeyValueLayout) bindings[5]
                , (KeyValueLayout) bindings[3]
                , (KeyValueLayout) bindings[7]
                , (Button) bindings[9]
                , (SelraviaToolBar) bindings[1]
                , (TextView) bindings[10]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the only flag so the first pass runs and clears it.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written; the pass only clears the flag, so hasPendingBindings turns
            // false.
            this.mDirtyFlags = 0L;
        }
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
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted, although nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so field changes never schedule a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
