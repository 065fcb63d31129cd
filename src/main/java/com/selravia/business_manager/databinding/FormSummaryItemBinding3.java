/*
 * Binds a FormSummaryItem to a list row. The item's name goes to summaryText and its department
 * name goes to dptNameText, which is made invisible when that name is null or empty. Setting the
 * item marks dirty bit 0x1 and invalidateAll marks 0x2. executeBindings takes and clears the mask
 * under the lock and, whenever either bit is set, reads both strings and applies the text and the
 * visibility together. The row's views come from a four-slot array built by mapBindings.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.saas.R;

public class FormSummaryItemBinding3 extends FormSummaryItemBinding2 {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	private final android.widget.RelativeLayout rootLayout;
	private final android.widget.TextView dptNameText;
	private long dirtyFlags = -1L;

	static {
		sViewsWithIds = new SparseIntArray();
		// Only cb_contacts_ext is found by id, in slot 3; slot 0 is the RelativeLayout root, slot
		// 1 goes to the superclass as a TextView, and slot 2 becomes dptNameText.
		sViewsWithIds.put(R.id.cb_contacts_ext, 3);
	}

	public FormSummaryItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, 
			sViewsWithIds));
	}
	private FormSummaryItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, 
			Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.ImageView) bindings[3] /* cb_contacts_ext */
			, (android.widget.TextView) bindings[1]
			);
		this.rootLayout = (android.widget.RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.dptNameText = (android.widget.TextView) bindings[2];
		this.dptNameText.setTag(null);
		this.summaryText.setTag(null);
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
		com.selravia.outman.models.FormSummaryItem formSummaryItemValue = this.formSummaryItem;
		java.lang.String formSummaryItemName = null;
		boolean formSummaryItemDptNameEmpty = false;
		java.lang.String formSummaryItemDptName = null;
		int formSummaryItemDptNameBooleanViewINVISIBLEViewVISIBLE = 0;
		if ((dirtyFlags & 0x3L) != 0) {



				// A null item leaves both strings null; TextUtils.isEmpty treats null as empty, so
				// dptNameText becomes INVISIBLE and both texts are cleared.
				if (formSummaryItemValue != null) {
					// read formSummaryItem.name
					formSummaryItemName = formSummaryItemValue.getName();
					// read formSummaryItem.dptName
					formSummaryItemDptName = formSummaryItemValue.getDptName();
				}


				// read TextUtils.isEmpty(formSummaryItem.dptName)
				formSummaryItemDptNameEmpty = android.text.TextUtils.isEmpty(formSummaryItemDptName);
			if((dirtyFlags & 0x3L) != 0) {
				// Bits 0x4 and 0x8 record the chosen branch only in the local copy of the mask;
				// nothing later in this method reads them.
				if(formSummaryItemDptNameEmpty) {
						dirtyFlags |= 0x8L;
				}
				else {
						dirtyFlags |= 0x4L;
				}
			}


				// read TextUtils.isEmpty(formSummaryItem.dptName) ? View.INVISIBLE : View.VISIBLE
				formSummaryItemDptNameBooleanViewINVISIBLEViewVISIBLE = ((formSummaryItemDptNameEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
		}
		if ((dirtyFlags & 0x3L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dptNameText, formSummaryItemDptName);
			// INVISIBLE, unlike GONE, keeps the view's space in the layout, so views placed
			// relative to it keep their position when the department name is blank.
			this.dptNameText.setVisibility(formSummaryItemDptNameBooleanViewINVISIBLEViewVISIBLE);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, formSummaryItemName);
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
		// Only variable id 8 is accepted; any other id returns false, so the caller can tell that
		// the variable was not applied.
		if (8 == variableId) {
			setFormSummaryItem((com.selravia.outman.models.FormSummaryItem) variable);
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

	public void setFormSummaryItem(com.selravia.outman.models.FormSummaryItem formSummaryItem) {
		// Stores into the superclass field that executeBindings copies into a local before it
		// calls any getter.
		this.formSummaryItem = formSummaryItem;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(8);
		super.requestRebind();
	}
}
