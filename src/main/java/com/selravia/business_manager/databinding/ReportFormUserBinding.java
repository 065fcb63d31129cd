/*
 * Binds a ReportFormUserBasic to a report summary row: five text views and a click listener on the
 * reporter name. setUser stores the object and marks it dirty; executeBindings later copies and
 * clears the flags under the lock, reads every getter once and writes all six values, so any
 * change rewrites the whole row. A null user clears all texts and removes the click listener.
 */
package com.selravia.business_manager.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selravia.outman.models.report_form_list.ReportFormUserBasic;

public class ReportFormUserBinding extends ReportFormUserBaseBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No ID-only views: every slot in the array comes from a binding tag.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * 0x1 marks a new user and 0x2 a full invalidation; -1 keeps bindings pending until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;
    private final TextView tvDate;
    private final TextView tvDepartment;
    private final TextView tvReportName;
    private final TextView tvReportPeople;
    private final TextView tvReportSn;

    public ReportFormUserBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and the five text views at 1 to 5, with indexes set by the
        // layout's binding tags rather than by field order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ReportFormUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDate = (TextView) bindings[3];
        this.tvDate.setTag(null);
        this.tvDepartment = (TextView) bindings[2];
        this.tvDepartment.setTag(null);
        this.tvReportName = (TextView) bindings[4];
        this.tvReportName.setTag(null);
        this.tvReportPeople = (TextView) bindings[1];
        this.tvReportPeople.setTag(null);
        this.tvReportSn = (TextView) bindings[5];
        this.tvReportSn.setTag(null);

        setRootTag(root);
        // Schedules the first bind, which runs with a null user and so leaves the row empty.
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
        // Variable id 8 is routed to setUser; other ids return false.
        if (8 == variableId) {
            setUser((ReportFormUserBasic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores into reportFormUser, sets bit 0x1, notifies listeners of property 8 and asks for a
     * rebind, which may run later rather than inside this call.
     */
    public void setUser(ReportFormUserBasic User) {
        this.reportFormUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field callbacks are always ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setUser during the bind set new bits and schedule
            // another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // reportFormUser.getListener()
        View.OnClickListener reportFormUserListener = null;
        // reportFormUser
        ReportFormUserBasic reportFormUser = this.reportFormUser;
        // reportFormUser != null
        boolean reportFormUserJavaLangObjectNull = false;
        // reportFormUser.getReportFormName()
        String reportFormUserReportFormName = null;
        // reportFormUser.getReportDate()
        String reportFormUserReportDate = null;
        // reportFormUser.getReportFormSN()
        String reportFormUserReportFormSN = null;
        // reportFormUser.getReportPeopleDepartMent()
        String reportFormUserReportPeopleDepartMent = null;
        // reportFormUser.getReportPeople()
        SpannableString reportFormUserReportPeople = null;

        // Both 0x1 and 0x2 pass the 0x3 mask, so a new user and invalidateAll take the same path.
        if ((dirtyFlags & 0x3L) != 0) {
            reportFormUserJavaLangObjectNull = (reportFormUser) != (null);
            if (reportFormUserJavaLangObjectNull) {
                reportFormUserListener = reportFormUser.getListener();
                reportFormUserReportFormName = reportFormUser.getReportFormName();
                reportFormUserReportDate = reportFormUser.getReportDate();
                reportFormUserReportFormSN = reportFormUser.getReportFormSN();
                reportFormUserReportPeopleDepartMent = reportFormUser.getReportPeopleDepartMent();
                reportFormUserReportPeople = reportFormUser.getReportPeople();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvDate, reportFormUserReportDate);
            TextViewBindingAdapter.setText(this.tvDepartment, reportFormUserReportPeopleDepartMent);
            TextViewBindingAdapter.setText(this.tvReportName, reportFormUserReportFormName);
            // The reporter name is a SpannableString, so its styling reaches the view intact.
            TextViewBindingAdapter.setText(this.tvReportPeople, reportFormUserReportPeople);
            TextViewBindingAdapter.setText(this.tvReportSn, reportFormUserReportFormSN);
            // A null listener removes any earlier click handler, so a reused row does not keep the
            // previous user's action.
            this.tvReportPeople.setOnClickListener(reportFormUserListener);
        }
    }
}
