/*
 * Shows a TaskProcessInTroduceData as eleven text fields beneath a cancel icon. setTaskProcess
 * stores the data, sets bit 0x1, notifies observers for id 8 and asks for a rebind, while
 * invalidateAll sets bit 0x2. executeBindings snapshots and clears the bits under the lock and
 * reads all eleven string getters in one pass. It then writes them to the text views, so every
 * field is refreshed together and none is updated on its own.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selravia.outman.models.TaskProcessInTroduceData;
import com.selravia.outman.saas.R;

public class TaskProcessIntroduceBindingImpl extends TaskProcessIntroduceBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // iv_cancel takes the last slot, 12, and becomes cancelIcon. It is found by id alone and
        // receives no value here.
        sViewsWithIds.put(R.id.iv_cancel, 12);
    }
    private final RelativeLayout rootLayout;
    private final TextView exeUserNameView;
    private final TextView agentEnableView;
    private final TextView rectifyWorkIdView;
    private final TextView auditUserNameView;
    private final TextView ccUserNameView;
    private final TextView timeOfDurationView;
    private final TextView repetitionView;
    private final TextView publishTimeView;
    private final TextView submitEndTimeView;
    private final TextView auditEndTimeView;
    private final TextView scoreView;

    // dirty flag bits
    private long mDirtyFlags = -1L;

    public TaskProcessIntroduceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: 0 is the root, 1 to 11 are text views, and 12 is the cancel icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TaskProcessIntroduceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[12]
            );
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.exeUserNameView = (TextView)bindings[1];
        this.exeUserNameView.setTag(null);
        // Slots 10 and 11 hold agentEnableView and rectifyWorkIdView, while slots 2 to 9 run from
        // the audit user name to the score. Reordering views in the layout means updating these
        // indices.
        this.agentEnableView = (TextView)bindings[10];
        this.agentEnableView.setTag(null);
        this.rectifyWorkIdView = (TextView)bindings[11];
        this.rectifyWorkIdView.setTag(null);
        this.auditUserNameView = (TextView)bindings[2];
        this.auditUserNameView.setTag(null);
        this.ccUserNameView = (TextView)bindings[3];
        this.ccUserNameView.setTag(null);
        this.timeOfDurationView = (TextView)bindings[4];
        this.timeOfDurationView.setTag(null);
        this.repetitionView = (TextView)bindings[5];
        this.repetitionView.setTag(null);
        this.publishTimeView = (TextView)bindings[6];
        this.publishTimeView.setTag(null);
        this.submitEndTimeView = (TextView)bindings[7];
        this.submitEndTimeView.setTag(null);
        this.auditEndTimeView = (TextView)bindings[8];
        this.auditEndTimeView.setTag(null);
        this.scoreView = (TextView)bindings[9];
        this.scoreView.setTag(null);
        setRootTag(root);
        // Forces the first bind, so all eleven views start cleared before any data is set.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable fields are tracked, so there is never a
        // field change to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (8 == variableId) {
            setTaskProcess((TaskProcessInTroduceData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskProcess(TaskProcessInTroduceData taskProcess) {
        this.taskProcess = taskProcess;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to take the bits, so a set racing
            // with a rebind is never dropped.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told about the change before the rebind is scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flushedFlags = 0;
        synchronized(this) {
            flushedFlags = mDirtyFlags;
            // Bits set after this point cause a further pass instead of being lost in this one.
            mDirtyFlags = 0L;
        }
        // The data is read once into a local, so all eleven fields in this pass come from the same
        // object.
        TaskProcessInTroduceData taskProcess = this.taskProcess;
        String agentEnabletaskProcessGetAgentEnable = null;
        String auditEndTimetaskProcessNull = null;
        String rectifyWorkIdtaskProcessGetRectifyWorkId = null;
        String ccUserNametaskProcessNull = null;
        String publishTimetaskProcessNull = null;
        String exeUserNametaskProcessGetExeUserName = null;
        String scoretaskProcessNull = null;
        String timeOfDurationtaskProcessIsNull = null;
        String submitEndTimetaskProcessNull = null;
        String repetitiontaskProcessIsNull = null;
        String auditUserNametaskProcessGetAuditUserName = null;
        if ((flushedFlags & 0x03L) != 0L) {
            // With null data every string stays null, so all eleven views are cleared.
            if (taskProcess!=null) {
                auditEndTimetaskProcessNull = taskProcess.getAuditEndTime();
                repetitiontaskProcessIsNull = taskProcess.getRepetition();
                ccUserNametaskProcessNull = taskProcess.getCcUserName();
                exeUserNametaskProcessGetExeUserName = taskProcess.getExeUserName();
                publishTimetaskProcessNull = taskProcess.getPublishTime();
                scoretaskProcessNull = taskProcess.getScore();
                timeOfDurationtaskProcessIsNull = taskProcess.getTimeOfDuration();
                submitEndTimetaskProcessNull = taskProcess.getSubmitEndTime();
                agentEnabletaskProcessGetAgentEnable = taskProcess.getAgentEnable();
                rectifyWorkIdtaskProcessGetRectifyWorkId = taskProcess.getRectifyWorkId();
                auditUserNametaskProcessGetAuditUserName = taskProcess.getAuditUserName();
            }
        }
        // Each getter's string is written as it is, and a null from any single getter clears only
        // that view.
        if ((flushedFlags & 0x03L) != 0L) {
            TextViewBindingAdapter.setText(this.exeUserNameView, exeUserNametaskProcessGetExeUserName);
            TextViewBindingAdapter.setText(this.agentEnableView, agentEnabletaskProcessGetAgentEnable);
            TextViewBindingAdapter.setText(this.rectifyWorkIdView, rectifyWorkIdtaskProcessGetRectifyWorkId);
            TextViewBindingAdapter.setText(this.auditUserNameView, auditUserNametaskProcessGetAuditUserName);
            TextViewBindingAdapter.setText(this.ccUserNameView, ccUserNametaskProcessNull);
            TextViewBindingAdapter.setText(this.timeOfDurationView, timeOfDurationtaskProcessIsNull);
            TextViewBindingAdapter.setText(this.repetitionView, repetitiontaskProcessIsNull);
            TextViewBindingAdapter.setText(this.publishTimeView, publishTimetaskProcessNull);
            TextViewBindingAdapter.setText(this.submitEndTimeView, submitEndTimetaskProcessNull);
            TextViewBindingAdapter.setText(this.auditEndTimeView, auditEndTimetaskProcessNull);
            TextViewBindingAdapter.setText(this.scoreView, scoretaskProcessNull);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, setTaskProcess or invalidateAll until executeBindings clears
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
            // Replaces any pending bits with 0x2, which the 0x03 mask treats the same as changed
            // data.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
