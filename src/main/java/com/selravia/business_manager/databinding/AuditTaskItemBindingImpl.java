/*
 * Fills four text views of an audit task row from an AuditTaskItem and attaches the item's click
 * listener to the executor-name view. setAuditTaskItem stores the item, sets dirty bit 0x1 and
 * asks for a rebind, while invalidateAll sets bit 0x2. executeBindings later takes and clears the
 * bits under the lock. If either bit was set, it writes every value at once. mDirtyFlags is the
 * only state shared between the setters and the rebind pass.
 */
package com.selravia.business_manager.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selravia.outman.models.AuditTaskItem;

public class AuditTaskItemBindingImpl extends AuditTaskItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id alone; all five bound views are found through their layout
     * tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    private final RelativeLayout rootLayout;
    private final TextView exeUserNameView;
    private final TextView dptNameView;
    private final TextView formatTimeView;
    private final TextView descriptionView;

    // dirty flag bits
    private long mDirtyFlags = -1L;

    public AuditTaskItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a five-slot array. Slot 0 is the root RelativeLayout, and slots 1 to
        // 4 are the text views in the order the private constructor reads them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AuditTaskItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (RelativeLayout)bindings[0];
        // Each tag is cleared once the view is found, so the marker used by mapBindings does not
        // stay on the view.
        this.rootLayout.setTag(null);
        this.exeUserNameView = (TextView)bindings[1];
        this.exeUserNameView.setTag(null);
        this.dptNameView = (TextView)bindings[2];
        this.dptNameView.setTag(null);
        this.formatTimeView = (TextView)bindings[3];
        this.formatTimeView.setTag(null);
        this.descriptionView = (TextView)bindings[4];
        this.descriptionView.setTag(null);
        // Links the root view to this binding so the binding can be retrieved from the view later.
        setRootTag(root);
        // Forces a first full bind even though no item is set yet, so the views start with null
        // text and no listener.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 8 is accepted. Any other id leaves the binding untouched and returns
        // false, so the caller knows the variable was not consumed.
        boolean variableSet = true;
        if (8 == variableId) {
            setAuditTaskItem((AuditTaskItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAuditTaskItem(AuditTaskItem Item) {
        this.auditTaskItem = Item;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to snapshot and clear the bits, so
            // a set that races with a rebind is never lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flushedFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen in one locked step. A change that arrives afterwards
            // sets fresh bits and causes another pass.
            flushedFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AuditTaskItem auditTaskItem = this.auditTaskItem;
        SpannableString exeUserNameViewexeUserNameStr = null;
        String formatTimeViewformatTime = null;
        View.OnClickListener exeUserNameViewlistener = null;
        String dptNameViewdptName = null;
        SpannableString descriptionViewdescriptionStr = null;
        if ((flushedFlags & 0x03L) != 0L) {
            // A null item leaves all five values null, so the rebind clears the texts and removes
            // the click listener instead of keeping the previous row's data.
            if (auditTaskItem!=null) {
                formatTimeViewformatTime = auditTaskItem.getFormatTime();
                exeUserNameViewlistener = auditTaskItem.getListener();
                dptNameViewdptName = auditTaskItem.getDptName();
                descriptionViewdescriptionStr = auditTaskItem.getDescriptionStr();
                exeUserNameViewexeUserNameStr = auditTaskItem.getExeUserNameStr();
            }
        }
        if ((flushedFlags & 0x03L) != 0L) {
            this.exeUserNameView.setOnClickListener(exeUserNameViewlistener);
            TextViewBindingAdapter.setText(this.exeUserNameView, exeUserNameViewexeUserNameStr);
            TextViewBindingAdapter.setText(this.dptNameView, dptNameViewdptName);
            TextViewBindingAdapter.setText(this.formatTimeView, formatTimeViewformatTime);
            TextViewBindingAdapter.setText(this.descriptionView, descriptionViewdescriptionStr);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any setter
            // call or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the bits rather than OR-ing them in. That is harmless, because the 0x03
            // mask in executeBindings treats 0x2 the same as a changed item.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
