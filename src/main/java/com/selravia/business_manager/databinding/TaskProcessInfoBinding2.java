/*
 * Binds a TaskProcessInfoData to four TextViews showing agentUserName, exeUserName, exeDptNames
 * and submitTime. firstText and secondText share the model's click listener. firstText is shown
 * only when infoType is 3, and fourthText is hidden when submitTime is null or empty. The setter
 * marks dirty bit 0x1 and invalidateAll marks 0x2. executeBindings copies and clears the mask
 * under the lock, then reads every field and updates all four views together when either bit is
 * set.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class TaskProcessInfoBinding2 extends TaskProcessInfoBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;
	private final android.widget.RelativeLayout rootLayout;
	private long dirtyFlags = -1L;

	public TaskProcessInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, 
			sViewsWithIds));
	}
	private TaskProcessInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, 
			Object[] bindings) {
		// Slot 0 is the RelativeLayout root; slots 1 to 4 are TextViews passed to the superclass
		// in the order 2, 1, 3, 4.
		super(bindingComponent, root, 0
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[1]
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[4]
			);
		this.rootLayout = (android.widget.RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.firstText.setTag(null);
		this.secondText.setTag(null);
		this.thirdText.setTag(null);
		this.fourthText.setTag(null);
		setRootTag(root);
		// rebind dependencies
		invalidateAll();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		android.view.View.OnClickListener processInfoListener = null;
		// The agent and exe names arrive as SpannableString, so any spans they carry are kept when
		// they are set as text.
		android.text.SpannableString processInfoAgentUserName = null;
		android.text.SpannableString processInfoExeUserName = null;
		java.lang.String processInfoExeDptNames = null;
		java.lang.String processInfoSubmitTime = null;
		// Stays 0 for a null model, which is not 3, so firstText is GONE in that case.
		int processInfoInfoType = 0;
		int processInfoTypeBooleanViewVISIBLEViewGONE = 0;
		int processInfoSubmitTimeBooleanViewVISIBLEViewGONE = 0;
		boolean processInfoTypeIsThree = false;
		boolean processInfoSubmitTimeEmpty = false;
		com.selravia.outman.models.TaskProcessInfoData processInfoValue = this.processInfo;
		if ((dirtyFlags & 0x3L) != 0) {




				if (processInfoValue != null) {
					// read processInfo.listener
					processInfoListener = processInfoValue.getListener();
					// read processInfo.agentUserName
					processInfoAgentUserName = processInfoValue.getAgentUserName();
					// read processInfo.exeUserName
					processInfoExeUserName = processInfoValue.getExeUserName();
					// read processInfo.exeDptNames
					processInfoExeDptNames = processInfoValue.getExeDptNames();
					// read processInfo.submitTime
					processInfoSubmitTime = processInfoValue.getSubmitTime();
					// read processInfo.infoType
					processInfoInfoType = processInfoValue.getInfoType();
				}


				// read (processInfo.infoType) == 3
				processInfoTypeIsThree = (processInfoInfoType) == (3);
			// Bits 0x10/0x20 and 0x4/0x8 below are set only on the local copy of the mask and are
			// not read again.
			if((dirtyFlags & 0x3L) != 0) {
				if(processInfoTypeIsThree) {
						dirtyFlags |= 0x20L;
				}
				else {
						dirtyFlags |= 0x10L;
				}
			}


				// read (processInfo.infoType) == 3 ? View.VISIBLE : View.GONE
				processInfoTypeBooleanViewVISIBLEViewGONE = ((processInfoTypeIsThree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));



				// read TextUtils.isEmpty(processInfo.submitTime)
				processInfoSubmitTimeEmpty = android.text.TextUtils.isEmpty(processInfoSubmitTime);
			if((dirtyFlags & 0x3L) != 0) {
				if(processInfoSubmitTimeEmpty) {
						dirtyFlags |= 0x8L;
				}
				else {
						dirtyFlags |= 0x4L;
				}
			}


				// read TextUtils.isEmpty(processInfo.submitTime) ? View.GONE : View.VISIBLE
				processInfoSubmitTimeBooleanViewVISIBLEViewGONE = ((processInfoSubmitTimeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
		}
		// Example: infoType 3 with submitTime "" makes firstText VISIBLE and fourthText GONE;
		// infoType 2 with a non-empty submitTime makes firstText GONE and fourthText VISIBLE.
		if ((dirtyFlags & 0x3L) != 0) {

			// A null listener, from a null model or a null getter result, is passed through as is
			// and replaces any listener set by an earlier bind.
			this.firstText.setOnClickListener(processInfoListener);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, processInfoAgentUserName);
			this.firstText.setVisibility(processInfoTypeBooleanViewVISIBLEViewGONE);
			this.secondText.setOnClickListener(processInfoListener);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, processInfoExeUserName);
			// thirdText gets its text but no visibility rule; its visibility is not set here.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, processInfoExeDptNames);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthText, processInfoSubmitTime);
			this.fourthText.setVisibility(processInfoSubmitTimeBooleanViewVISIBLEViewGONE);
		}
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x2L;
		}
		requestRebind();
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
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// Only variable id 8 is accepted; any other id returns false.
		if (8 == variableId) {
			setTaskProcessInfo((com.selravia.outman.models.TaskProcessInfoData) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	public void setTaskProcessInfo(com.selravia.outman.models.TaskProcessInfoData taskProcessInfo) {
		// Stores into the superclass field processInfo, which executeBindings copies into a local
		// before it reads any field.
		this.processInfo = taskProcessInfo;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(8);
		super.requestRebind();
	}
}
