/*
 * Fills a five-column table row from a PlanCountListItem: the form name and four counts, each
 * count turned into its decimal string. setItem stores the item in planCountItem and sets bit 0x1,
 * while invalidateAll sets bit 0x2. executeBindings takes and clears the bits and writes all five
 * texts when either bit was set.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selravia.outman.models.PlanCountListItem;
import com.selravia.outman.saas.R;

public class PlanCountItemBindingImpl extends PlanCountListItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // ll_row is found by id alone and sits in slot 6. It is passed on as the row's
        // LinearLayout and receives no values here.
        sViewsWithIds.put(R.id.ll_row, 6);
    }
    private final TableLayout rootTable;

    // dirty flag bits
    private long mDirtyFlags = -1L;

    public PlanCountItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root TableLayout, 1 to 5 are the text columns, and 6 is the row
        // layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PlanCountItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.rootTable = (TableLayout)bindings[0];
        this.rootTable.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.textFour.setTag(null);
        this.textFive.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id returns false and changes nothing.
        if (8 == variableId) {
            setItem((PlanCountListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(PlanCountListItem Item) {
        this.planCountItem = Item;
        synchronized(this) {
            // Set under the lock so a setItem racing with executeBindings either lands in the
            // current snapshot or triggers another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flushedFlags = 0;
        synchronized(this) {
            flushedFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The item is read once into a local, so every column in this pass comes from the same
        // item.
        PlanCountListItem localPlanCountItem = planCountItem;
        // Counts default to 0, so a null item shows "0" in every count column while the form name
        // is cleared.
        int localPatrolCount = 0;
        int localNoPatrolCount = 0;
        int localArrangCount = 0;
        int localCompleteCount = 0;
        String localFormName = null;
        String localPatrolString = null;
        String localNoPatrolString = null;
        String localArrangString = null;
        String localCompleteString = null;
        if ((flushedFlags & 0x03L) != 0L) {
            if (localPlanCountItem!=null) {
                localPatrolCount = localPlanCountItem.getPatrolCount();
                localNoPatrolCount = localPlanCountItem.getNoPatrolCount();
                localArrangCount = localPlanCountItem.getArrangCount();
                localFormName = localPlanCountItem.getFormName();
                localCompleteCount = localPlanCountItem.getCompleteCount();
            }
            // Concatenating with an empty string gives the decimal text, for example a patrol
            // count of 12 becomes "12" and -3 becomes "-3".
            localPatrolString = "" + localPatrolCount;
            localNoPatrolString = "" + localNoPatrolCount;
            localArrangString = "" + localArrangCount;
            localCompleteString = "" + localCompleteCount;
        }
        if ((flushedFlags & 0x03L) != 0L) {
            // textOne gets the form name, textTwo the arrang count, textThree the complete count,
            // textFour the patrol count and textFive the no-patrol count.
            TextViewBindingAdapter.setText(this.textOne, localFormName);
            TextViewBindingAdapter.setText(this.textTwo, localArrangString);
            TextViewBindingAdapter.setText(this.textThree, localCompleteString);
            TextViewBindingAdapter.setText(this.textFour, localPatrolString);
            TextViewBindingAdapter.setText(this.textFive, localNoPatrolString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction, setItem or invalidateAll until executeBindings clears
            // the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2, which the 0x03 mask handles the same as a
            // changed item.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
