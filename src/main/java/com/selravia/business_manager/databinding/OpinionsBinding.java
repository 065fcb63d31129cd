/*
 * Binds an OpinionsModel to a layout made of a root LinearLayout, one text view and a
 * RecyclerView. setOpinions, or setVariable with id 8, stores the model, sets bit 0x1 and requests
 * a rebind. executeBindings then takes a snapshot of the flags, clears them and writes the model's
 * opinions string into the text view. The RecyclerView is only referenced here, with no value
 * bound to it.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selravia.outman.models.report_form_list.OpinionsModel;
import com.selravia.outman.saas.R;

public class OpinionsBinding extends OpinionsBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the RecyclerView is found by id, at slot 2; slots 0 and 1 are the root and the
        // bound text view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_grid, 2);
    }

    /**
     * Bit 0x1 means the model changed and 0x2 means a full rebind. The initial all-ones value is
     * replaced by 0x2 in the constructor.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public OpinionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private OpinionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.opinionsText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setOpinions((OpinionsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOpinions(@Nullable OpinionsModel opinions) {
        // The model is stored before the flag is set, so the scheduled pass reads this model.
        this.mOpinions = opinions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String opinionsOpinions = null;
        com.selravia.outman.models.report_form_list.OpinionsModel opinions = this.mOpinions;

        // Mask 0x3 matches either bit. A null model leaves the string null, which clears the text.
        if ((dirtyFlags & 0x3L) != 0) {


            if (opinions != null) {
                // read opinions.opinions
                opinionsOpinions = opinions.getOpinions();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.opinionsText, opinionsOpinions);
        }
    }
}
