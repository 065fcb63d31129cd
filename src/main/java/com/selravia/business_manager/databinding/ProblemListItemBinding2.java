/*
 * Binds a ProblemListItem to an issue card. The name, score, kind, chance-point and rectify
 * strings become text. Null checks on the item's lists, plus an emptiness check on its
 * description, decide which parts of the card are shown. executeBindings takes and clears the
 * dirty mask under the lock and then works in three stages. First, when bit 0x1 or 0x2 is set, it
 * reads the fields and computes visibilities. Second, it reads descImgArr only under local bit
 * 0x1000. Third, it pushes every value to the views. The setter marks 0x1 and invalidateAll marks
 * 0x2, and both request a rebind.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.saas.R;

public class ProblemListItemBinding2 extends RectifyIssueCardBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	private final android.widget.TextView kindNameText;
	private long dirtyFlags = -1L;

	static {
		sViewsWithIds = new SparseIntArray();
		// Slots 12, 13 and 14 of the 15-slot array are found by these ids; every other slot holds
		// a view that the constructor takes without an id entry.
		sViewsWithIds.put(R.id.view_line, 12);
		sViewsWithIds.put(R.id.iv_exp, 13);
		sViewsWithIds.put(R.id.ll_issue, 14);
	}

	public ProblemListItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, 
			sViewsWithIds));
	}
	private ProblemListItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, 
			Object[] bindings) {
		// The superclass receives fourteen of the fifteen slots; slot 2 is the only one kept in
		// this class, as kindNameText.
		super(bindingComponent, root, 0
			, (android.widget.EditText) bindings[6]
			, (android.widget.ImageView) bindings[13] /* iv_exp */
			, (android.widget.LinearLayout) bindings[11]
			, (android.widget.LinearLayout) bindings[14] /* ll_issue */
			, (android.widget.LinearLayout) bindings[7]
			, (android.widget.LinearLayout) bindings[0]
			, (androidx.recyclerview.widget.RecyclerView) bindings[8]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[1]
			, (android.widget.TextView) bindings[10]
			, (android.view.View) bindings[9]
			, (android.view.View) bindings[12] /* view_line */
			);
		this.editText.setTag(null);
		this.llContainer.setTag(null);
		this.llSubIssue.setTag(null);
		this.kindNameText = (android.widget.TextView) bindings[2];
		this.kindNameText.setTag(null);
		this.layoutFour.setTag(null);
		this.rvGrid.setTag(null);
		this.textFive.setTag(null);
		this.textFour.setTag(null);
		this.textOne.setTag(null);
		this.textThree.setTag(null);
		this.textTwo.setTag(null);
		this.dividerOne.setTag(null);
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
		com.selravia.outman.models.ProblemListItem problemItemValue = this.problemItem;
		java.lang.String problemItemProblemScoreStr = null;
		java.lang.String problemItemProblemName = null;
		java.lang.String problemItemKindName = null;
		int problemItemSubProblemArrayViewVISIBLEViewGONE = 0;
		int problemItemSubProblemArrayNullViewGONEViewVISIBLE = 0;
		java.lang.CharSequence problemItemRectifyStr = null;
		// Stays null unless stage two reads it, so a null subProblemArray leaves the image check
		// working only from the list's null test.
		java.lang.Object problemItemDescImgArr = null;
		int recyclerViewViewStringProblemItemDescImgArrViewGONEViewVISIBLE = 0;
		java.lang.String problemItemChancePointStr = null;
		boolean problemItemDescImgArrNull = false;
		boolean problemItemSubProblemArrayOrDescImgArrNull = false;
		java.lang.String problemItemProblemDescription = null;
		int problemItemDescriptionViewVISIBLEViewGONE = 0;
		int problemItemRectifyWorkArrayNullViewVISIBLEViewGONE = 0;
		boolean problemItemRectifyWorkArrayNull = false;
		boolean problemItemSubProblemArrayNull = false;
		java.util.List<com.selravia.outman.models.RectifyWorkItem> problemItemRectifyWorkArray = null;
		boolean problemItemDescriptionEmpty = false;
		java.util.List<com.selravia.outman.models.SubProblemItem> problemItemSubProblemArray = null;
		// For a null item every getter result stays null. This makes editText GONE, llContainer,
		// textTwo and dividerOne GONE, llSubIssue GONE, and textFour, textFive and rvGrid VISIBLE.
		if ((dirtyFlags & 0x3L) != 0) {


				if (problemItemValue != null) {
					// read problemItem.problemScoreStr
					problemItemProblemScoreStr = problemItemValue.getProblemScoreStr();
					// read problemItem.problemName
					problemItemProblemName = problemItemValue.getProblemName();
					// read problemItem.kindName
					problemItemKindName = problemItemValue.getKindName();
					// read problemItem.rectifyStr
					problemItemRectifyStr = problemItemValue.getRectifyStr();
					// read problemItem.rectifyWorkArray
					problemItemRectifyWorkArray = problemItemValue.getRectifyWorkArray();
					// read problemItem.chancePointStr
					problemItemChancePointStr = problemItemValue.getChancePointStr();
					// read problemItem.problemDescription
					problemItemProblemDescription = problemItemValue.getProblemDescription();
					// read problemItem.subProblemArray
					problemItemSubProblemArray = problemItemValue.getSubProblemArray();
				}



				// read (problemItem.rectifyWorkArray) == (null)
				problemItemRectifyWorkArrayNull = (problemItemRectifyWorkArray) == (null);
				// read TextUtils.isEmpty(problemItem.problemDescription)
				problemItemDescriptionEmpty = android.text.TextUtils.isEmpty(problemItemProblemDescription);
				// read (problemItem.subProblemArray) == (null)
				problemItemSubProblemArrayNull = (problemItemSubProblemArray) == (null);
			// The branch bits from 0x10 to 0x2000 live only in the local copy of the mask; of
			// these, only 0x1000 is read later.
			if((dirtyFlags & 0x3L) != 0) {
				if(problemItemRectifyWorkArrayNull) {
						dirtyFlags |= 0x200L;
				}
				else {
						dirtyFlags |= 0x100L;
				}
			}
			if((dirtyFlags & 0x3L) != 0) {
				if(problemItemDescriptionEmpty) {
						dirtyFlags |= 0x80L;
				}
				else {
						dirtyFlags |= 0x40L;
				}
			}
			// Bit 0x1000 is set exactly when 0x1 or 0x2 is set and subProblemArray is non-null,
			// which links stage two to this test; 0x10, 0x20, 0x400 and 0x800 are set alongside it
			// but are not read.
			if((dirtyFlags & 0x3L) != 0) {
				if(problemItemSubProblemArrayNull) {
						dirtyFlags |= 0x2000L;
						dirtyFlags |= 0x20L;
						dirtyFlags |= 0x800L;
				}
				else {
						dirtyFlags |= 0x1000L;
						dirtyFlags |= 0x10L;
						dirtyFlags |= 0x400L;
				}
			}


				// read (problemItem.rectifyWorkArray) == (null) ? View.GONE : View.VISIBLE
				problemItemRectifyWorkArrayNullViewVISIBLEViewGONE = ((problemItemRectifyWorkArrayNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
				// read TextUtils.isEmpty(problemItem.problemDescription) ? View.GONE : View.VISIBLE
				problemItemDescriptionViewVISIBLEViewGONE = ((problemItemDescriptionEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
				// read (problemItem.subProblemArray) == (null) ? View.VISIBLE : View.GONE
				problemItemSubProblemArrayViewVISIBLEViewGONE = ((problemItemSubProblemArrayNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
				// read (problemItem.subProblemArray) == (null) ? View.GONE : View.VISIBLE
				problemItemSubProblemArrayNullViewGONEViewVISIBLE = ((problemItemSubProblemArrayNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
		}
		// descImgArr is only read when subProblemArray is not null
		if ((dirtyFlags & 0x1000L) != 0) {

				if (problemItemValue != null) {
					// read problemItem.descImgArr
					problemItemDescImgArr = problemItemValue.getDescImgArr();
			}


				// read (problemItem.descImgArr) == (null)
				problemItemDescImgArrNull = (problemItemDescImgArr) == (null);
		}
		// When subProblemArray is null the result is true without looking at descImgArr, which
		// lets stage two skip that read. Example: a non-null subProblemArray with a non-null
		// descImgArr gives false, so rvGrid is GONE; with a null descImgArr it gives true and
		// rvGrid is VISIBLE.
		if ((dirtyFlags & 0x3L) != 0) {

				// read (problemItem.subProblemArray) == (null) ? true : (problemItem.descImgArr) == (null)
				problemItemSubProblemArrayOrDescImgArrNull = ((problemItemSubProblemArrayNull) ? (true) : (problemItemDescImgArrNull));
			if((dirtyFlags & 0x3L) != 0) {
				if(problemItemSubProblemArrayOrDescImgArrNull) {
						dirtyFlags |= 0x8L;
				}
				else {
						dirtyFlags |= 0x4L;
				}
			}


				// read ((problemItem.subProblemArray) == (null) ? true : (problemItem.descImgArr) == (null)) ? View.VISIBLE : View.GONE
				recyclerViewViewStringProblemItemDescImgArrViewGONEViewVISIBLE = ((problemItemSubProblemArrayOrDescImgArrNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
		}
		// Every view is updated together whenever 0x1 or 0x2 was set; no single view is updated
		// alone.
		if ((dirtyFlags & 0x3L) != 0) {

			// The description is written even when it is empty, and the same emptiness test hides
			// editText.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, problemItemProblemDescription);
			this.editText.setVisibility(problemItemDescriptionViewVISIBLEViewGONE);
			// A null rectifyWorkArray hides llContainer, textTwo and dividerOne together; an empty
			// list still shows them.
			this.llContainer.setVisibility(problemItemRectifyWorkArrayNullViewVISIBLEViewGONE);
			this.llSubIssue.setVisibility(problemItemSubProblemArrayNullViewGONEViewVISIBLE);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.kindNameText, problemItemKindName);
			this.rvGrid.setVisibility(recyclerViewViewStringProblemItemDescImgArrViewGONEViewVISIBLE);
			// subProblemArray drives two opposite states: llSubIssue shows when the list exists,
			// while textFive and textFour show only when it is null.
			this.textFive.setVisibility(problemItemSubProblemArrayViewVISIBLEViewGONE);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFour, problemItemChancePointStr);
			this.textFour.setVisibility(problemItemSubProblemArrayViewVISIBLEViewGONE);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOne, problemItemProblemName);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textThree, problemItemProblemScoreStr);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTwo, problemItemRectifyStr);
			this.textTwo.setVisibility(problemItemRectifyWorkArrayNullViewVISIBLEViewGONE);
			this.dividerOne.setVisibility(problemItemRectifyWorkArrayNullViewVISIBLEViewGONE);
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
			setProblemListItem((com.selravia.outman.models.ProblemListItem) variable);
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

	public void setProblemListItem(com.selravia.outman.models.ProblemListItem problemListItem) {
		// Stores into the superclass field problemItem; executeBindings copies it into a local
		// before it calls any getter.
		this.problemItem = problemListItem;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(8);
		super.requestRebind();
	}
}
