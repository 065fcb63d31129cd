/*
 * Shows an IssueStraightTitle's content in one of two TextViews, chosen by the title's type. Type
 * 2 shows typeTwoText and type 1 shows typeOneText. Every other type, including the 0 used for a
 * null title, hides both views with GONE. Both views receive the same content, so only their
 * visibility differs. The setter marks dirty bit 0x1 and invalidateAll marks 0x2. executeBindings
 * copies and clears that mask under the lock before it reads the title.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class IssueStraightTitleBinding2 extends IssueStraightTitleBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * No view is looked up by id; the root and both TextViews are taken from slots 0 to 2 of the
	 * mapBindings array.
	 */
	private static final SparseIntArray sViewsWithIds = null;
	private final android.widget.RelativeLayout rootLayout;
	private final android.widget.TextView typeTwoText;
	private final android.widget.TextView typeOneText;
	private long dirtyFlags = -1L;

	public IssueStraightTitleBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, 
			sViewsWithIds));
	}
	private IssueStraightTitleBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, 
			Object[] bindings) {
		super(bindingComponent, root, 0
			);
		this.rootLayout = (android.widget.RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.typeTwoText = (android.widget.TextView) bindings[1];
		this.typeTwoText.setTag(null);
		this.typeOneText = (android.widget.TextView) bindings[2];
		this.typeOneText.setTag(null);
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
		com.selravia.outman.models.IssueStraightTitle issueTitleValue = this.issueTitle;
		// Stays 0 for a null title, which matches neither 1 nor 2, so both texts end up GONE.
		int issueTitleType = 0;
		java.lang.String issueTitleContent = null;
		int typeTwoTextVisibilityBooleanViewVISIBLEViewGONE = 0;
		int typeOneTextVisibilityBooleanViewVISIBLEViewGONE = 0;
		boolean issueTitleTypeIsTwo = false;
		boolean issueTitleTypeIsOne = false;
		if ((dirtyFlags & 0x3L) != 0) {



				if (issueTitleValue != null) {
					// read issueTitle.type
					issueTitleType = issueTitleValue.getType();
					// read issueTitle.content
					issueTitleContent = issueTitleValue.getContent();
				}


				// read (issueTitle.type) == 2
				issueTitleTypeIsTwo = (issueTitleType) == (2);
				// read (issueTitle.type) == 1
				issueTitleTypeIsOne = (issueTitleType) == (1);
			// The branch bits 0x4/0x8 and 0x10/0x20 are set only on the local copy of the mask and
			// are not read again in this method.
			if((dirtyFlags & 0x3L) != 0) {
				if(issueTitleTypeIsTwo) {
						dirtyFlags |= 0x8L;
				}
				else {
						dirtyFlags |= 0x4L;
				}
			}
			if((dirtyFlags & 0x3L) != 0) {
				if(issueTitleTypeIsOne) {
						dirtyFlags |= 0x20L;
				}
				else {
						dirtyFlags |= 0x10L;
				}
			}


				// read ((issueTitle.type) == 2) ? View.VISIBLE : View.GONE
				typeTwoTextVisibilityBooleanViewVISIBLEViewGONE = ((issueTitleTypeIsTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
				// read ((issueTitle.type) == 1) ? View.VISIBLE : View.GONE
				typeOneTextVisibilityBooleanViewVISIBLEViewGONE = ((issueTitleTypeIsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
		}
		// Example: type 1 with content "A" sets typeTwoText to GONE and typeOneText to VISIBLE,
		// and both views hold "A"; type 3 hides both.
		if ((dirtyFlags & 0x3L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeTwoText, issueTitleContent);
			this.typeTwoText.setVisibility(typeTwoTextVisibilityBooleanViewVISIBLEViewGONE);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeOneText, issueTitleContent);
			this.typeOneText.setVisibility(typeOneTextVisibilityBooleanViewVISIBLEViewGONE);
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
		// Accepts only id 8; for any other id it returns false and leaves the bound title
		// unchanged.
		if (8 == variableId) {
			setIssueStraightTitle((com.selravia.outman.models.IssueStraightTitle) variable);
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

	public void setIssueStraightTitle(com.selravia.outman.models.IssueStraightTitle issueStraightTitle) {
		// Stores into the superclass field issueTitle, which executeBindings reads.
		this.issueTitle = issueStraightTitle;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		// Notifies with id 8, the same id that setVariable accepts.
		notifyPropertyChanged(8);
		super.requestRebind();
	}
}
