/*
 * Binds a MyReportListItem to a report row with a shop name and six text views. Construction maps
 * nine slots, keeps the root and the shop name privately, passes six texts and the view_dash_one
 * view to the base class, then invalidates all. setMyReportListItem raises flag 0x1 and requests a
 * rebind. executeBindings snapshots and clears mDirtyFlags under the lock, then reads the item.
 * From it, it builds a reporter label, a colour and background chosen by finishRate, a
 * zhenggaidan-prefixed text and a visibility chosen by formType, and writes them all to the views.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selravia.outman.saas.R;

public class MyReportListItemBindingImpl extends MyReportListItemBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * view_dash_one is found by id and lands in slot 8. It goes to the base class, but no binding
     * pass writes to it.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_dash_one, 8);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView shopNameText;

    public MyReportListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are nine slots: the root at 0, the six base texts at 1 to 6, the shop name at 7
        // and the dash view at 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MyReportListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base texts are taken from slots 1, 6, 4, 2, 5 and 3 in that order, so the parameter
        // order differs from the slot order and must not be resorted.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // shopNameText is private to this class, unlike the six texts held by the base class, so
        // only executeBindings sets it.
        this.shopNameText = (android.widget.TextView) bindings[7];
        this.shopNameText.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        this.fifthText.setTag(null);
        this.sixthText.setTag(null);
        setRootTag(root);
        // The first full bind runs before any item is set, so the row starts out in the null-item
        // state described in executeBindings.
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
            // Flag 0x2 alone passes the 0x3 mask, so this forces every view to rebind from the
            // current item.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 8 is accepted; any other id returns false, and a wrong type under id 8 fails at
        // the cast.
        if (8 == variableId) {
            setMyReportListItem((com.selravia.outman.models.MyReportListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyReportListItem(com.selravia.outman.models.MyReportListItem MyReportListItem) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mReportItem = MyReportListItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This raises the same id 8 that setVariable routes, before the rebind is scheduled.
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
            // Reading and clearing happen in one locked step, so an item set during a pass
            // triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reportItemGetShopName = null;
        float reportItemGetFinishRate = 0.0f;
        boolean reportItemGetFinishRate1f = false;
        java.lang.String sixthTextStringZhenggaidanReportItemGetZhengGaiStr = null;
        android.graphics.drawable.Drawable fourthTextTextReportItemIsFinished = null;
        com.selravia.outman.models.MyReportListItem reportItem = this.mReportItem;
        java.lang.String secondTextReportItemGetReporterNameTextView0ReportItemGetReporterDptNameTextView2 = null;
        java.lang.String thirdTextReportItemGetFormName = null;
        java.lang.String firstTextReportItemGetDateStr = null;
        java.lang.String fourthTextReportItemGetRateStr = null;
        java.lang.String reportItemGetReporterName = null;
        android.graphics.drawable.Drawable firstTextReportItemGetDrawable = null;
        java.lang.CharSequence fifthTextReportItemGetResultStr = null;
        java.lang.String sixthTextReportItemGetZhengGaiStr = null;
        int fourthTextTextColorFinished0aAndroidColorGreen0aA30b2 = 0;
        boolean reportItemFormType2 = false;
        int reportItemFormType = 0;
        java.lang.String reportItemGetReporterDptName = null;
        int reportItemFormType2ViewINVISIBLEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, finishRate stays 0.0f, so the row counts as unfinished and
                // gets the orange colour and orange circle. formType stays 0, so the fourth and
                // sixth texts stay visible. Java concatenation turns the null parts into the word
                // null, so the reporter label reads null(null) and the sixth text ends in null.
                if (reportItem != null) {
                    // read reportItem.finishRate
                    reportItemGetFinishRate = reportItem.getFinishRate();
                    // read reportItem.reporterName
                    reportItemGetReporterName = reportItem.getReporterName();
                    // read reportItem.formType
                    reportItemFormType = reportItem.getFormType();
                    // read reportItem.shopName
                    reportItemGetShopName = reportItem.getShopName();
                    // read reportItem.reporterDptName
                    reportItemGetReporterDptName = reportItem.getReporterDptName();
                    // read reportItem.resultStr
                    fifthTextReportItemGetResultStr = reportItem.getResultStr();
                    // read reportItem.dateStr
                    firstTextReportItemGetDateStr = reportItem.getDateStr();
                    // read reportItem.formName
                    thirdTextReportItemGetFormName = reportItem.getFormName();
                    // read reportItem.zhengGaiStr
                    sixthTextReportItemGetZhengGaiStr = reportItem.getZhengGaiStr();
                    // read reportItem.rateStr
                    fourthTextReportItemGetRateStr = reportItem.getRateStr();
                    // read reportItem.drawable
                    firstTextReportItemGetDrawable = reportItem.getDrawable();
                }


                // read reportItem.finishRate == 1f
                reportItemGetFinishRate1f = (reportItemGetFinishRate) == (1f);
                // read reportItem.reporterName + "("
                secondTextReportItemGetReporterNameTextView0ReportItemGetReporterDptNameTextView2 = (reportItemGetReporterName)
                    + ("(");
                // read reportItem.formType == 2
                reportItemFormType2 = (reportItemFormType) == (2);
                // read @string/zhenggaidan + reportItem.zhengGaiStr
                sixthTextStringZhenggaidanReportItemGetZhengGaiStr = (sixthText.getResources().getString(R.string.zhenggaidan))
                    + (sixthTextReportItemGetZhengGaiStr);
        // This records the finishRate branch in the local copy: a finished row sets 0x8 and 0x20
        // and an unfinished one sets 0x4 and 0x10, matching flags 2 to 5 of the mapping. The
        // colour and drawable are then picked from the same boolean.
        if((dirtyFlags & 0x3L) != 0) {
            if(reportItemGetFinishRate1f) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }
        }
        // The formType branch is recorded the same way: 0x80 when formType is 2 and 0x40
        // otherwise, matching flags 6 and 7.
        if((dirtyFlags & 0x3L) != 0) {
            if(reportItemFormType2) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }

                // read reportItem.finishRate == 1f ? @color/green_0aa70b : @color/orange_F07A14
                fourthTextTextColorFinished0aAndroidColorGreen0aA30b2 = ViewDataBinding.getColorFromResource(this.fourthText, reportItemGetFinishRate1f? R.color.green_0aa70b:R.color.orange_F07A14);
                // read reportItem.finishRate == 1f ? @drawable/circle_shape_green : @drawable/circle_shape_orange
                fourthTextTextReportItemIsFinished = reportItemGetFinishRate1f ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.fourthText.getContext(), R.drawable.circle_shape_green) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.fourthText.getContext(), R.drawable.circle_shape_orange);
                // read reportItem.reporterName + "(" + reportItem.reporterDptName
                secondTextReportItemGetReporterNameTextView0ReportItemGetReporterDptNameTextView2 = (secondTextReportItemGetReporterNameTextView0ReportItemGetReporterDptNameTextView2)
                    + (reportItemGetReporterDptName);
                // read reportItem.formType == 2 ? View.INVISIBLE : View.VISIBLE
                reportItemFormType2ViewINVISIBLEViewVISIBLE = ((reportItemFormType2) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read reportItem.reporterName + "(" + reportItem.reporterDptName + ")"
                secondTextReportItemGetReporterNameTextView0ReportItemGetReporterDptNameTextView2 = (secondTextReportItemGetReporterNameTextView0ReportItemGetReporterDptNameTextView2)
                    + (")");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The shop name is shown as is, and null when there is no item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopNameText, reportItemGetShopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, firstTextReportItemGetDateStr);
            // The item's own drawable is placed at the start side of the date text.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.firstText, firstTextReportItemGetDrawable);
            // The label is reporterName, then "(", then reporterDptName, then ")"; for example,
            // name A in department B gives A(B).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, secondTextReportItemGetReporterNameTextView0ReportItemGetReporterDptNameTextView2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, thirdTextReportItemGetFormName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthText, fourthTextReportItemGetRateStr);
            // The test is exact float equality, so only finishRate 1f counts as finished and shows
            // green_0aa70b. A value such as 0.99f shows orange_F07A14.
            this.fourthText.setTextColor(fourthTextTextColorFinished0aAndroidColorGreen0aA30b2);
            // The background circle uses the same exact test: circle_shape_green at 1f and
            // circle_shape_orange for any other value.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.fourthText, fourthTextTextReportItemIsFinished);
            // formType 2 hides the fourth and sixth texts with INVISIBLE, which keeps their space
            // in the row; any other formType shows them.
            this.fourthText.setVisibility(reportItemFormType2ViewINVISIBLEViewVISIBLE);
            // resultStr is a CharSequence, so it can carry styling spans into the fifth text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fifthText, fifthTextReportItemGetResultStr);
            // The sixth text is the zhenggaidan string followed directly by zhengGaiStr, with no
            // separator.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sixthText, sixthTextStringZhenggaidanReportItemGetZhengGaiStr);
            this.sixthText.setVisibility(reportItemFormType2ViewINVISIBLEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reportItem
        flag 1 (0x2L): null
        flag 2 (0x4L): reportItem.finishRate == 1f ? @color/green_0aa70b : @color/orange_F07A14
        flag 3 (0x8L): reportItem.finishRate == 1f ? @color/green_0aa70b : @color/orange_F07A14
        flag 4 (0x10L): reportItem.finishRate == 1f ? @drawable/circle_shape_green : @drawable/circle_shape_orange
        flag 5 (0x20L): reportItem.finishRate == 1f ? @drawable/circle_shape_green : @drawable/circle_shape_orange
        flag 6 (0x40L): reportItem.formType == 2 ? View.INVISIBLE : View.VISIBLE
        flag 7 (0x80L): reportItem.formType == 2 ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
