/*
 * Binds an ExeDataItem to a card that has a ring progress view and four text views. Construction
 * maps seven view slots, keeps the root and the progress view privately, passes five views to the
 * base class, then invalidates everything. setExeDataItem raises flag 0x1 and schedules a rebind.
 * executeBindings takes and clears mDirtyFlags under the lock, reads the item's counts and builds
 * the texts by appending counts to string resources. It then picks the first text's colour from
 * the overtime count and writes all values to the views.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selravia.outman.saas.R;

public class ExeDataItemBindingImpl extends IndexItemCardExeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The view with id ll_end_time is found by id rather than by binding tag and lands in slot 6.
     * It goes to the base class, but executeBindings never writes to it.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_end_time, 6);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    private final com.selravia.outman.view.RingCWProgress progressBar;

    public ExeDataItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are seven slots: the root at 0, four texts at 1 to 4, the RingCWProgress at 5 and
        // ll_end_time at 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ExeDataItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The progress view is kept privately here, so only executeBindings writes to it.
        this.progressBar = (com.selravia.outman.view.RingCWProgress) bindings[5];
        this.progressBar.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        setRootTag(root);
        // The first full bind runs even before an item is set, which fills the texts from zero
        // counts.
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
            // Flag 0x2 alone passes the 0x3 mask, so this forces a full rebind from whatever item
            // is current.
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
            setExeDataItem((com.selravia.outman.models.ExeDataItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExeDataItem(com.selravia.outman.models.ExeDataItem ExeDataItem) {
        this.mExeDataItem = ExeDataItem;
        synchronized(this) {
            // Flag 0x1 only marks the item as changed; the views are not touched until
            // executeBindings runs.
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
            // Snapshot and reset happen together under the lock, so a set call during a pass
            // raises a new flag and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int exeDataItemGetCompletedPer = 0;
        int exeDataItemGetOvertimeCount = 0;
        java.lang.String firstTextAndroidStringTimeOutFirstTextGetResourcesGetStringR_stringTimeOut = null;
        java.lang.String thirdTextAndroidStringTodayWorkTojayGongZuo = null;
        java.lang.String exeDataItemGetName = null;
        com.selravia.outman.models.ExeDataItem exeDataItem = this.mExeDataItem;
        int exeDataItemGetInstanceCount = 0;
        int exeDataItemGetCompleteCount = 0;
        java.lang.String fourthTextAndroidStringYiwanchengFourthTextGetResourcesGetStringR_stringYiwancheng = null;
        int firstTextAndroidColorProgressRedFirstTextAndroidColorTextColorHint = 0;
        boolean exeDataItemGetOvertimeCountLong0 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every count stays 0 and the name stays null. The first text
                // then reads 0 followed by time_out in the hint colour, and the third and fourth
                // texts end in 0.
                if (exeDataItem != null) {
                    // read exeDataItem.completedPer
                    exeDataItemGetCompletedPer = exeDataItem.getCompletedPer();
                    // read exeDataItem.overtimeCount
                    exeDataItemGetOvertimeCount = exeDataItem.getOvertimeCount();
                    // read exeDataItem.instanceCount
                    exeDataItemGetInstanceCount = exeDataItem.getInstanceCount();
                    // read exeDataItem.name
                    exeDataItemGetName = exeDataItem.getName();
                    // read exeDataItem.completeCount
                    exeDataItemGetCompleteCount = exeDataItem.getCompleteCount();
                }


                // read exeDataItem.overtimeCount > 0
                exeDataItemGetOvertimeCountLong0 = (exeDataItemGetOvertimeCount) > (0);
                // read (exeDataItem.overtimeCount) + (@string/time_out)
                firstTextAndroidStringTimeOutFirstTextGetResourcesGetStringR_stringTimeOut = (exeDataItemGetOvertimeCount)
                    + (firstText.getResources().getString(R.string.time_out));
                // read @string/today_work
                thirdTextAndroidStringTodayWorkTojayGongZuo = thirdText.getResources().getString(R.string.today_work);
                // read @string/yiwancheng
                fourthTextAndroidStringYiwanchengFourthTextGetResourcesGetStringR_stringYiwancheng = fourthText.getResources().getString(R.string.yiwancheng);
        // This records in the local copy which branch of the overtime test was taken: bit 0x8 for
        // overtime and 0x4 otherwise, matching flags 3 and 2 of the mapping below. The colour
        // itself is chosen later from the same boolean.
        if((dirtyFlags & 0x3L) != 0) {
            if(exeDataItemGetOvertimeCountLong0) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

                // read (@string/today_work) + (exeDataItem.instanceCount)
                thirdTextAndroidStringTodayWorkTojayGongZuo = (thirdTextAndroidStringTodayWorkTojayGongZuo)
                    + (exeDataItemGetInstanceCount);
                // read (@string/yiwancheng) + (exeDataItem.completeCount)
                fourthTextAndroidStringYiwanchengFourthTextGetResourcesGetStringR_stringYiwancheng = (fourthTextAndroidStringYiwanchengFourthTextGetResourcesGetStringR_stringYiwancheng)
                    + (exeDataItemGetCompleteCount);

                // read exeDataItem.overtimeCount > 0 ? @color/progress_red : @color/text_color_hint
                firstTextAndroidColorProgressRedFirstTextAndroidColorTextColorHint = ViewDataBinding.getColorFromResource(this.firstText, exeDataItemGetOvertimeCountLong0 ? R.color.progress_red : R.color.text_color_hint);
        }
        // Both the text values and the colour come from the same snapshot, so the text and its
        // colour always agree.
        if ((dirtyFlags & 0x3L) != 0) {

                // completedPer is passed straight through. Any range check is up to
                // RingCWProgress.
                this.progressBar.setProgress(exeDataItemGetCompletedPer);
                // Java concatenation puts the count in front with no separator; for example, an
                // overtimeCount of 3 gives "3" followed directly by the time_out string.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, firstTextAndroidStringTimeOutFirstTextGetResourcesGetStringR_stringTimeOut);
                // The strict greater-than test means overtimeCount 1 or more shows progress_red,
                // while 0 or any negative count shows text_color_hint.
                this.firstText.setTextColor(firstTextAndroidColorProgressRedFirstTextAndroidColorTextColorHint);
                // The second text shows the item's name as is, and null when there is no item.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, exeDataItemGetName);
                // The count goes after the string this time; for example, instanceCount 5 gives
                // the today_work string followed by "5".
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, thirdTextAndroidStringTodayWorkTojayGongZuo);
                // The yiwancheng string is followed directly by completeCount; for example, a
                // count of 2 gives the string followed by "2".
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthText, fourthTextAndroidStringYiwanchengFourthTextGetResourcesGetStringR_stringYiwancheng);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): exeDataItem
        flag 1 (0x2L): null
        flag 2 (0x4L): exeDataItem.overtimeCount > 0 ? @color/progress_red : @color/text_color_hint
        flag 3 (0x8L): exeDataItem.overtimeCount > 0 ? @color/progress_red : @color/text_color_hint
    flag mapping end*/
}
