/*
 * Binds an AcciRepTitle model to a scroll view that holds one rule TextView, which takes its text
 * and movement method from the model. The setter stores the model and sets bit 0x1 of a dirty
 * mask, invalidateAll sets bit 0x2, and each of them requests a rebind. executeBindings later
 * takes and clears the mask and, when either bit is set, copies both values onto ruleText. Every
 * read and write of the mask happens under the object's lock, because setters and the rebind may
 * run on different threads.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.saas.R;

public class AcciRepTitleBinding extends AccidentTitleBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	private final androidx.core.widget.NestedScrollView scrollView;
	private final android.widget.TextView ruleText;
	/**
	 * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 before any
	 * binding runs.
	 */
	private long dirtyFlags = -1L;

	static {
		sViewsWithIds = new SparseIntArray();
		// Only slot 2 of the three-slot mapBindings array is found by id; slot 0 becomes
		// scrollView and slot 1 becomes ruleText.
		sViewsWithIds.put(R.id.iv_cancel, 2);
	}

	public AcciRepTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, 
			sViewsWithIds));
	}
	private AcciRepTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, 
			Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.ImageView) bindings[2] /* iv_cancel */
			);
		this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
		this.scrollView.setTag(null);
		this.ruleText = (android.widget.TextView) bindings[1];
		this.ruleText.setTag(null);
		setRootTag(root);
		// rebind dependencies
		invalidateAll();
	}

	@Override
	protected void executeBindings() {
		// The mask is copied and cleared in one locked step, so a setter call made while views are
		// being updated sets a fresh bit and brings another pass instead of being lost.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		com.selravia.outman.models.acci_rep.AcciRepTitle accidentTitleValue = this.accidentTitle;
		android.text.method.MovementMethod accidentTitleMethodMove = null;
		java.lang.CharSequence accidentTitleRuleStr = null;
		if ((dirtyFlags & 0x3L) != 0) {



				// A null model leaves both values null, which removes the movement method and
				// clears the text.
				if (accidentTitleValue != null) {
					// read accidentTitle.methodMove
					accidentTitleMethodMove = accidentTitleValue.getMethodMove();
					// read accidentTitle.ruleStr
					accidentTitleRuleStr = accidentTitleValue.getRuleStr();
				}
		}
		if ((dirtyFlags & 0x3L) != 0) {

			this.ruleText.setMovementMethod(accidentTitleMethodMove);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ruleText, accidentTitleRuleStr);
		}
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// This assigns 0x2 rather than OR-ing it, so a pending 0x1 is dropped; the effect is
			// the same because executeBindings tests both bits through the mask 0x3.
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any set bit counts, including the 0x2 that the constructor leaves until the first
			// executeBindings runs.
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// Only variable id 4 is accepted; for any other id the method returns false to tell the
		// caller that the variable was not applied.
		if (4 == variableId) {
			setAccidentTitle((com.selravia.outman.models.acci_rep.AcciRepTitle) variable);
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

	@Override
	public void setAccidentTitle(com.selravia.outman.models.acci_rep.AcciRepTitle accidentTitle) {
		this.accidentTitle = accidentTitle;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		// Notifies with the same id 4 that setVariable accepts.
		notifyPropertyChanged(4);
		super.requestRebind();
	}
}
