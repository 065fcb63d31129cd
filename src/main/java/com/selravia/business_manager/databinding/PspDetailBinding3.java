/*
 * Fills four SuperTextView rows of a detail screen from a PSPDetailData through
 * ViewBindings.setText. The plan date format, remind type string, shop name and plan date-time go
 * to itemOne through itemFour. The toolbar, the container and the add-table image are only found
 * by id and handed to the superclass, and no values are bound to them here. The setter marks dirty
 * bit 0x1 and invalidateAll marks 0x2. executeBindings takes and clears the mask under the lock
 * and, when either bit is set, reads all four strings and applies them together.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.luck.picture.lib.R;

public class PspDetailBinding3 extends PspDetailBinding2 {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	private final LinearLayout rootLayout;
	private long dirtyFlags = -1L;

	static {
		sViewsWithIds = new SparseIntArray();
		// The toolbar id comes from the imported picture library's R class, while the other two
		// ids are named through the app's own R class; the slot numbers 5 to 7 are where the
		// constructor reads these views.
		sViewsWithIds.put(R.id.toolbar, 5);
		sViewsWithIds.put(com.selravia.outman.saas.R.id.ll_container, 6);
		sViewsWithIds.put(com.selravia.outman.saas.R.id.iv_add_table, 7);
	}

	public PspDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, 
			sViewsWithIds));
	}
	private PspDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, 
			Object[] bindings) {
		// Slots 1 to 4 carry the four SuperTextViews, and slot 0 is the root LinearLayout kept in
		// rootLayout.
		super(bindingComponent, root, 0
			, (android.widget.ImageView) bindings[7] /* iv_add_table */
			, (android.widget.LinearLayout) bindings[6] /* ll_container */
			, (com.allen.library.SuperTextView) bindings[2]
			, (com.allen.library.SuperTextView) bindings[4]
			, (com.allen.library.SuperTextView) bindings[1]
			, (com.allen.library.SuperTextView) bindings[3]
			, (com.selravia.business_manager.base_classes.SelraviaToolBar) bindings[5] /* toolbar */
			);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.itemOne.setTag(null);
		this.itemTwo.setTag(null);
		this.itemThree.setTag(null);
		this.itemFour.setTag(null);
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
		// The locals are named after their target rows, not after the model getters; for example,
		// itemOneString holds planDateFormat and itemThreeString holds shopName.
		java.lang.String itemOneString = null;
		java.lang.String itemTwoString = null;
		java.lang.String itemThreeString = null;
		java.lang.String itemFourString = null;
		com.selravia.outman.models.PSPDetailData pspDetailValue = this.pspDetail;
		if ((dirtyFlags & 0x3L) != 0) {



				// With a null model all four strings stay null and are still passed to
				// ViewBindings.setText.
				if (pspDetailValue != null) {
					// read pspDetail.shopName
					itemThreeString = pspDetailValue.getShopName();
					// read pspDetail.remindTypeStr
					itemTwoString = pspDetailValue.getRemindTypeStr();
					// read pspDetail.planDateFormat
					itemOneString = pspDetailValue.getPlanDateFormat();
					// read pspDetail.planDateTime
					itemFourString = pspDetailValue.getPlanDateTime();
				}
		}
		if ((dirtyFlags & 0x3L) != 0) {

			com.selravia.binding.ViewBindings.setText(this.itemOne, itemOneString);
			com.selravia.binding.ViewBindings.setText(this.itemTwo, itemTwoString);
			com.selravia.binding.ViewBindings.setText(this.itemThree, itemThreeString);
			com.selravia.binding.ViewBindings.setText(this.itemFour, itemFourString);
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
		// Only id 4 is accepted, the same id that the setter passes to notifyPropertyChanged;
		// other ids return false.
		if (4 == variableId) {
			setPspDetail((com.selravia.outman.models.PSPDetailData) variable);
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
	public void setPspDetail(com.selravia.outman.models.PSPDetailData pspDetail) {
		this.pspDetail = pspDetail;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(4);
		super.requestRebind();
	}
}
