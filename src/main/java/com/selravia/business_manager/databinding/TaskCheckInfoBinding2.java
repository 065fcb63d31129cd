/*
 * Binds a TaskCheckInfoData to a row with an icon, a name text and a time text. setTaskCheckInfo,
 * or setVariable id 8, stores the data, sets bit 0x1 and requests a rebind. executeBindings then
 * derives two visibility values, sets the name text together with the data's movement method, and
 * fills the time text. The icon is shown only when infoType is 4, and the time text only when the
 * audit time is non-empty.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.TaskCheckInfoData;

public class TaskCheckInfoBinding2 extends TaskCheckInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =null;
    @Nullable
    private static final SparseIntArray sViewsWithIds =null;

    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    public TaskCheckInfoBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots, all found through binding markers in the layout since there is no id table;
        // slot 0 is the root RelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TaskCheckInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        this.ivIcon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass, while 0x1 marks a newly set data object.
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
            setTaskCheckInfo((TaskCheckInfoData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskCheckInfo(@Nullable TaskCheckInfoData taskCheckInfo) {
        // The data is stored before the bit is set, so the scheduled pass reads it.
        this.mTaskCheckInfo = taskCheckInfo;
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
        java.lang.String taskCheckInfoAuditTime = null;
        android.text.method.MovementMethod taskCheckInfoMovementMethod = null;
        int ivIconVisibility = 0;
        int taskCheckInfoInfoType = 0;
        boolean taskCheckInfoAuditTimeIsEmpty = false;
        int tvTimeVisibility = 0;
        java.lang.CharSequence taskCheckInfoAuditUserName = null;
        com.selravia.outman.models.TaskCheckInfoData taskCheckInfo = this.mTaskCheckInfo;
        boolean taskCheckInfoInfoTypeIs4 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, infoType stays 0 and auditTime stays null. The icon is then
                // GONE, the time text is cleared and GONE, and the name gets null text and a null
                // movement method.
                if (taskCheckInfo != null) {
                    // read taskCheckInfo.auditTime
                    taskCheckInfoAuditTime = taskCheckInfo.getAuditTime();
                    // read taskCheckInfo.movementMethod
                    taskCheckInfoMovementMethod = taskCheckInfo.getMovementMethod();
                    // read taskCheckInfo.infoType
                    taskCheckInfoInfoType = taskCheckInfo.getInfoType();
                    // read taskCheckInfo.auditUserName
                    taskCheckInfoAuditUserName = taskCheckInfo.getAuditUserName();
                }


                // read taskCheckInfo.infoType == 4
                taskCheckInfoInfoTypeIs4 = (taskCheckInfoInfoType) == (4);
                // read TextUtils.isEmpty(taskCheckInfo.auditTime)
                taskCheckInfoAuditTimeIsEmpty = android.text.TextUtils.isEmpty(taskCheckInfoAuditTime);
            if((dirtyFlags & 0x3L) != 0) {
                if(taskCheckInfoInfoTypeIs4) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(taskCheckInfoAuditTimeIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read taskCheckInfo.infoType == 4 ? View.VISIBLE : View.GONE
                ivIconVisibility = ((taskCheckInfoInfoTypeIs4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextUtils.isEmpty(taskCheckInfo.auditTime) ? View.GONE : View.VISIBLE
                tvTimeVisibility = ((taskCheckInfoAuditTimeIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Worked case: infoType 3 with a non-empty audit time gives an icon that is GONE and a
        // time text that is VISIBLE and shows that time. infoType 4 would make the icon VISIBLE as
        // well.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivIcon.setVisibility(ivIconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, taskCheckInfoAuditUserName);
            // The movement method is applied after the text is set; a null method from the data
            // removes any earlier one from tvName.
            this.tvName.setMovementMethod(taskCheckInfoMovementMethod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, taskCheckInfoAuditTime);
            // GONE takes the time view out of the layout entirely instead of leaving blank space.
            this.tvTime.setVisibility(tvTimeVisibility);
        }
    }
}
