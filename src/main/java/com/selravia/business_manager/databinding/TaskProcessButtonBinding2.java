/*
 * Binds a TaskProcessButtonModel onto a row of two buttons and controls only whether the first
 * button is shown. setModel, or setVariable with id 8, stores the model, raises dirty bit 0x1 and
 * requests a rebind. executeBindings snapshots and clears the bits under lock and reads
 * agentEnable. It makes the first button VISIBLE when agentEnable is true and GONE otherwise.
 */
package com.selravia.business_manager.databinding;

import android.view.View;

import com.selravia.outman.saas.R;

public class TaskProcessButtonBinding2 extends TaskProcessButtonBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The submit button has no binding expression, so it is found by id and put at slot 2.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_submit, 2);
    }

    // views
    private final android.widget.LinearLayout rootLayout;

    public TaskProcessButtonBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are 3 slots: root at 0, the first button at 1 and the submit button at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TaskProcessButtonBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatButton) bindings[1]
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstButton.setTag(null);
        setRootTag(root);
        // This sets the flags to 0x2 so the first pass applies the visibility even if no model has
        // been set yet.
        invalidateAll();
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change to agentEnable shows only after
        // setModel runs again.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setModel((com.selravia.outman.models.TaskProcessButtonModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(com.selravia.outman.models.TaskProcessButtonModel Model) {
        this.taskProcessButtonModel = Model;
        synchronized (this) {
            // 0x1 marks a new model. ORing it in keeps any pending full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock keeps a setModel made during the pass for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selravia.outman.models.TaskProcessButtonModel taskProcessButtonModel = this.taskProcessButtonModel;
        boolean taskProcessButtonModelAgentEnable = false;
        int firstButtonVisible = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null model reads as agentEnable false, so the first button is GONE.
            if (taskProcessButtonModel != null) {
                // read Model.agentEnable
                taskProcessButtonModelAgentEnable = taskProcessButtonModel.getAgentEnable();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (taskProcessButtonModelAgentEnable) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read Model.agentEnable ? View.VISIBLE : View.GONE
            firstButtonVisible = ((taskProcessButtonModelAgentEnable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: agentEnable true sets VISIBLE. A later model with false sets GONE, which
            // also frees the button's space in the row.
            this.firstButton.setVisibility(firstButtonVisible);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model
        flag 1 (0x2L): null
        flag 2 (0x4L): !Model.agentEnable
        flag 3 (0x8L): Model.agentEnable
    flag mapping end*/
}
