/*
 * Finds the views of a swipeable file-list row by id: a swipe layout, a SuperTextView, a
 * PlayerButton and a delete button. They are exposed through the FileFolderItemBinding parent. No
 * view values are set here: executeBindings only clears the dirty flags, and setItem only stores
 * the item in fileFolderItem. Display and click handling are left to the code that uses these view
 * fields.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.selravia.business_manager.ui.custom_view.swipe_layout.SwipeLayout;
import com.selravia.outman.models.FileFolderArrayItem;
import com.selravia.outman.saas.R;
import com.selravia.outman.view.PlayerButton;

public class FileFolderArrayItemBinding extends FileFolderItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sil, 1);
        sViewsWithIds.put(R.id.stv_file, 2);
        sViewsWithIds.put(R.id.pb, 3);
        // These ids map views to slots 1 to 4; slot 0 is the root.
        sViewsWithIds.put(R.id.bt_sweep_del, 4);
    }

    private final RelativeLayout mRoot;
    private long mDirtyFlags = -1L;

    public FileFolderArrayItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FileFolderArrayItemBinding(DataBindingComponent bindingComponent,
                                       View root,
                                       Object[] bindings) {
        // Arguments follow the parent's order, not slot order: delete button (4), player (3),
        // swipe layout (1), text view (2).
        super(bindingComponent, root, 0
                , (Button) bindings[4]
                , (PlayerButton) bindings[3]
                , (SwipeLayout) bindings[1]
                , (SuperTextView) bindings[2]
        );
        mRoot = (RelativeLayout) bindings[0];
        mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // With no bound expressions, a pass only marks the binding clean, so hasPendingBindings
        // turns false.
        synchronized (this) {
            mDirtyFlags = 0;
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
            // Any nonzero value is enough to report pending bindings until the next pass.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable 8 is the only accepted id. The value is cast to FileFolderArrayItem, so a
        // different type throws ClassCastException.
        if (8 == variableId) {
            setItem((FileFolderArrayItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the item without setting a dirty bit or requesting a rebind, since no view here reads
     * it.
     */
    public void setItem(FileFolderArrayItem Item) {
        this.fileFolderItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
