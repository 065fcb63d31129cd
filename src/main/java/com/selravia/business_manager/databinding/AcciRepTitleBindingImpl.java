/*
 * Binds one AcciRepTitle item onto a row that shows the title in two text views, three icons and
 * two alternative layouts. Setting the item through setAcciRepTitle or setVariable sets bit 0x1 in
 * mDirtyFlags and asks for a rebind, while invalidateAll sets bit 0x2 instead. executeBindings
 * then takes and clears the flags under the object lock, reads the item's fields once and writes
 * text and visibilities whenever either bit is set. The layout in binding slot 1 shows for type 1
 * and the one in slot 5 for type 2, and any other type hides both.
 */
package com.selravia.business_manager.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.acci_rep.AcciRepTitle;

public class AcciRepTitleBindingImpl extends AcciRepTitleItemBinding {

    /**
     * With no included layouts and no views looked up by id, mapBindings fills all eight slots
     * from binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView5;
    private final android.widget.TextView mboundView6;

    public AcciRepTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and returns an array of eight views indexed by slot; the private
        // constructor below casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AcciRepTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 4, 3 and 7 go to the superclass as titleText, firstIcon, secondIcon and
        // thirdIcon. The 0 means no observable fields are tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            );
        this.titleText.setTag(null);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding as the root view's tag so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first executeBindings, so
        // the row is filled even before any item is set.
        invalidateAll();
    }
    /**
     * Reports true while any dirty bit is set, reading the flags under the same lock the setters
     * and executeBindings use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Assigning 0x2 instead of OR-ing drops any other pending bits, but 0x2 alone passes the 0x3
     * mask in executeBindings, so every view is still rewritten from the current item.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    /**
     * With no observed fields, a rebind only ever comes from the setter or from invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts only variable id 8 and casts the value to AcciRepTitle; a value of another type
     * fails that cast with ClassCastException. Any other id stores nothing and returns false so
     * the caller knows the value was not consumed.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setAcciRepTitle((AcciRepTitle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item, sets bit 0x1, notifies listeners of property 8 and schedules a rebind. The
     * views change only when executeBindings later runs, and a null item is accepted.
     */
    public void setAcciRepTitle(AcciRepTitle AcciRepTitle) {
        this.titleItem = AcciRepTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once into a local lets the whole pass work from one item even if it is
        // replaced meanwhile.
        com.selravia.outman.models.acci_rep.AcciRepTitle acciRepTitle = titleItem;
        // These defaults apply when the item is null: the title is null, firstIcon and both
        // layouts get GONE, and the two rule icons get GONE because a null rule string counts as
        // empty.
        java.lang.String acciRepTitleTitle = null;
        boolean acciRepTitleValidate = false;
        java.lang.CharSequence acciRepTitleRuleStr = null;
        int acciRepTitleType = 0;
        int acciRepTitleValidateVisibility = 0;
        int acciRepTitleType1Visibility = 0;
        int acciRepTitleType2Visibility = 0;
        int acciRepTitleRuleStrVisibility = 0;

        // The 0x3 mask joins the item bit and the full-refresh bit, so either one recomputes every
        // derived value.
        if ((dirtyFlags & 0x3L) != 0) {

                if (acciRepTitle != null) {
                    // read acciRepTitle.isValidate()
                    acciRepTitleValidate = acciRepTitle.isValidate();
                    // read acciRepTitle.title
                    acciRepTitleTitle = acciRepTitle.getTitle();
                    // read acciRepTitle.getType()
                    acciRepTitleType = acciRepTitle.getType();
                    // read acciRepTitle.ruleStr
                    acciRepTitleRuleStr = acciRepTitle.getRuleStr();
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(acciRepTitleValidate) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read acciRepTitle.isValidate() ? View.VISIBLE : View.GONE
                acciRepTitleValidateVisibility = acciRepTitleValidate ? View.VISIBLE : View.GONE;
                // Example: type 1 shows the slot 1 layout and hides slot 5, type 2 does the
                // opposite, and type 3 hides both.
                boolean acciRepTitleTypeIs2 = acciRepTitleType == 2;
                boolean acciRepTitleTypeIs1 = acciRepTitleType == 1;
                // TextUtils.isEmpty treats both null and zero-length text as empty, so a missing
                // rule string hides secondIcon and thirdIcon.
                boolean acciRepTitleRuleStrEmpty = TextUtils.isEmpty(acciRepTitleRuleStr);
            if((dirtyFlags & 0x3L) != 0) {
                if(acciRepTitleTypeIs2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(acciRepTitleTypeIs1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(acciRepTitleRuleStrEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read (acciRepTitle.type == 2) ? View.VISIBLE : View.GONE
                acciRepTitleType2Visibility = acciRepTitleTypeIs2 ? View.VISIBLE : View.GONE;
                // read (acciRepTitle.type == 1) ? View.VISIBLE : View.GONE
                acciRepTitleType1Visibility = acciRepTitleTypeIs1 ? View.VISIBLE : View.GONE;
                // read TextUtils.isEmpty(acciRepTitle.ruleStr) ? View.GONE : View.VISIBLE
                acciRepTitleRuleStrVisibility = acciRepTitleRuleStrEmpty ? View.GONE : View.VISIBLE;
        }
        // secondIcon and thirdIcon share the rule-string visibility, and the same title text is
        // written to both titleText and mboundView6.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, acciRepTitleTitle);
            this.firstIcon.setVisibility(acciRepTitleValidateVisibility);
            this.secondIcon.setVisibility(acciRepTitleRuleStrVisibility);
            this.thirdIcon.setVisibility(acciRepTitleRuleStrVisibility);
            this.mboundView1.setVisibility(acciRepTitleType1Visibility);
            this.mboundView5.setVisibility(acciRepTitleType2Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, acciRepTitleTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
