/*
 * Binds a RuleModel's value string to a single TextView that is also the layout's root, rebinding
 * when the model is set (dirty bit 0x1) or when everything is invalidated (bit 0x2).
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class RuleModelBinding2 extends RuleModelBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * No view is found by id; the layout has one slot, slot 0, which is passed to the superclass
	 * and later reached as ruleText.
	 */
	private static final SparseIntArray sViewsWithIds = null;
	private long dirtyFlags = -1L;

	public RuleModelBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, 
			sViewsWithIds));
	}
	private RuleModelBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, 
			Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.TextView) bindings[0]
			);
		this.ruleText.setTag(null);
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
		com.selravia.business_manager.ui.table_rvr_dre.RuleModel ruleModelValue = this.ruleModel;
		java.lang.String ruleModelValueText = null;
		if ((dirtyFlags & 0x3L) != 0) {



				// A null model leaves the text null, which clears the TextView.
				if (ruleModelValue != null) {
					// read ruleModel.value
					ruleModelValueText = ruleModelValue.getValue();
				}
		}
		if ((dirtyFlags & 0x3L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ruleText, ruleModelValueText);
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
		// Accepts only id 8; for any other id it returns false, so the caller can tell that the
		// variable was not applied.
		if (8 == variableId) {
			setRuleModel((com.selravia.business_manager.ui.table_rvr_dre.RuleModel) variable);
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

	public void setRuleModel(com.selravia.business_manager.ui.table_rvr_dre.RuleModel ruleModel) {
		this.ruleModel = ruleModel;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(8);
		super.requestRebind();
	}
}
