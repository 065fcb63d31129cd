/*
 * Binds a layout with a toolbar and a document reader view under a RelativeLayout root. The
 * constructor finds the toolbar by id into slot 1 and the reader into slot 2, clears the root's
 * binding tag and schedules a first pass. No variable feeds any view, so the dirty flags only
 * serve hasPendingBindings: invalidateAll sets bit 0x1, and executeBindings resets it to zero.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.luck.picture.lib.R;

public class ReaderToolbarBindingImpl extends ReaderToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The toolbar id is read from com.luck.picture.lib.R, while the reader id comes from the
        // app's own R class.
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(com.selravia.outman.saas.R.id.documentReaderView, 2);
    }

    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ReaderToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 sizes the array for the root, toolbar and reader.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private ReaderToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the reader first, then the toolbar, so slot 2 comes before slot 1.
        super(bindingComponent, root, 0
                , (com.ycbjie.webviewlib.widget.FileReaderView) bindings[2]
                , (com.selravia.business_manager.base_classes.SelraviaToolBar) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Reports every variableId as set and ignores the value; no field in this class holds a
        // bound variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
