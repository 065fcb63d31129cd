/*
 * Binds a PatrolShopReportHeader onto a header block of six views. setHeader, or setVariable with
 * id 8, stores the header, raises dirty bit 0x1 and requests a rebind. executeBindings then
 * snapshots and clears the bits under lock and copies six header properties to the views in one
 * pass. Check date, shop name and shop type go to views held by this class. shopownerName and
 * inspectorName go to the title and subtitle texts, and both of those views also get the header's
 * click listener.
 */
package com.selravia.business_manager.databinding;

import android.view.View;

public class PatrolShopReportHeaderBinding2 extends PatrolShopReportHeaderBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Every view here carries a binding tag, so nothing is looked up by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout layoutRoot;
    private final android.widget.TextView tvCheckDate;
    private final android.widget.TextView tvShopName;
    private final android.widget.TextView tvShopType;

    public PatrolShopReportHeaderBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are 6 slots: the root at 0, the two views passed to the parent at 1 and 5, and the
        // three detail texts at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PatrolShopReportHeaderBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observable slots, changes inside the header object show only after setHeader is
        // called again.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
        );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvCheckDate = (android.widget.TextView) bindings[2];
        this.tvCheckDate.setTag(null);
        this.tvShopName = (android.widget.TextView) bindings[3];
        this.tvShopName.setTag(null);
        this.tvShopType = (android.widget.TextView) bindings[4];
        this.tvShopType.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // This sets the flags to 0x2 so the first pass writes all six views, replacing the
        // all-ones initial value.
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
        // No observable field is registered, so this never raises a flag.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 8 is accepted, and a header of the wrong type makes the cast throw.
        if (8 == variableId) {
            setHeader((com.selravia.business_manager.ui.table_rvr_dre.PatrolShopReportHeader) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHeader(com.selravia.business_manager.ui.table_rvr_dre.PatrolShopReportHeader Header) {
        this.patrolShopReportHeader = Header;
        synchronized (this) {
            // 0x1 marks a new header. ORing it in keeps an invalidate-all that is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock keeps a setHeader made during the pass
        // from being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selravia.business_manager.ui.table_rvr_dre.PatrolShopReportHeader patrolShopReportHeader = this.patrolShopReportHeader;
        java.lang.CharSequence patrolShopReportHeaderShopownerName = null;
        java.lang.CharSequence patrolShopReportHeaderInspectorName = null;
        java.lang.String patrolShopReportHeaderShopName = null;
        java.lang.String patrolShopReportHeaderCheckDate = null;
        android.view.View.OnClickListener patrolShopReportHeaderListener = null;
        java.lang.String patrolShopReportHeaderShopType = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null header all six locals stay null, so every text is cleared and the
            // listener is removed from both views.
            if (patrolShopReportHeader != null) {
                // read Header.shopownerName
                patrolShopReportHeaderShopownerName = patrolShopReportHeader.getShopownerName();
                // read Header.inspectorName
                patrolShopReportHeaderInspectorName = patrolShopReportHeader.getInspectorName();
                // read Header.shopName
                patrolShopReportHeaderShopName = patrolShopReportHeader.getShopName();
                // read Header.checkDate
                patrolShopReportHeaderCheckDate = patrolShopReportHeader.getCheckDate();
                // read Header.listener
                patrolShopReportHeaderListener = patrolShopReportHeader.getListener();
                // read Header.shopType
                patrolShopReportHeaderShopType = patrolShopReportHeader.getShopType();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckDate, patrolShopReportHeaderCheckDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopName, patrolShopReportHeaderShopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopType, patrolShopReportHeaderShopType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, patrolShopReportHeaderShopownerName);
            // The same listener serves both views, so a click on either runs it. The listener
            // receives the clicked view and can tell the two apart.
            this.titleText.setOnClickListener(patrolShopReportHeaderListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, patrolShopReportHeaderInspectorName);
            this.subtitleText.setOnClickListener(patrolShopReportHeaderListener);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Header
        flag 1 (0x2L): null
    flag mapping end*/
}
