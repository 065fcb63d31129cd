/*
 * Binds a RelationForm to a row of three text views. setRelationForm stores the form, raises flag
 * 0x1 and requests a rebind, while invalidateAll raises 0x2. executeBindings takes and clears the
 * flags, and when either bit is set it reads three values from a non-null form and writes them to
 * the views. With a null form, all three views are given null.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selravia.business_manager.ui.table_hui_zong.model.RelationForm;

public class RelationFormItemBindingImpl extends RelationFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id mappings: the root and all three text views are found by their binding tags,
     * four views in total.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final RelativeLayout rootLayout;

    public RelationFormItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RelationFormItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text views are not passed in index order but as index 3, then 2, then 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        this.tvStatus.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 8 is the only variable handled; any other id returns false and is not stored.
        if (8 == variableId) {
            setRelationForm((com.selravia.business_manager.ui.table_hui_zong.model.RelationForm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

        public void setRelationForm(com.selravia.business_manager.ui.table_hui_zong.model.RelationForm RelationForm) {
            this.relationForm = RelationForm;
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
        com.selravia.business_manager.ui.table_hui_zong.model.RelationForm relationForm = this.relationForm;
        // Mask 3 takes both the form bit and the invalidate bit.
        long formChanged = dirtySet & 3L;
        CharSequence relationFormFormScore = null;
        java.lang.String relationFormName;
        java.lang.String relationFormCheckFormTime;

        // When the mask is zero the locals stay null, but they are never written, because the view
        // updates below use the same test.
        if (formChanged != 0L && relationForm != null) {
            // read relationForm.checkFormTime
            relationFormCheckFormTime = relationForm.getCheckFormTime();
            // read relationForm.formScore
            relationFormFormScore = relationForm.getFormScore();
            // read relationForm.formName
            relationFormName = relationForm.getFormName();
        } else {
            relationFormCheckFormTime = null;
            relationFormName = null;
        }
        if (formChanged != 0L) {
            // tvName shows the form score, tvStatus the check time and tvCount the form name; the
            // score is taken as a CharSequence and is not converted to a String.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvName, relationFormFormScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvStatus, relationFormCheckFormTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvCount, relationFormName);
        }
    }

    // dirtyFlag
    private long dirtyFlags = -1L;

    /* flag mapping
        flag 0 (0x1L): relationForm
        flag 1 (0x2L): invalidate all
            flag mapping end*/
}
