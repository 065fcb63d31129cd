/*
 * Fills one dispose-list card from a DisposeListItem: name, status, serial number, creation time,
 * mobile and a combined name-and-department line, plus a star at the end of the name when the item
 * is marked. setItem() stores the item, raises bit 0x1 and asks for a rebind, and invalidateAll()
 * sets bit 0x2. executeBindings() takes and clears the flags under the lock. If either bit was
 * set, it reads every getter once and then writes six text views. The dirty flags are the only
 * state the setters share with the binding pass, and they are guarded by synchronizing on the
 * binding.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.saas.R;

public class DisposeListItemBindingImpl extends ItemDisposeListCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final TextView rpNameAndDptView;
    private final TextView mobileView;
    /**
     * Starts with every bit set, so hasPendingBindings() is true from the moment of construction.
     * The constructor then narrows it to 0x2 through invalidateAll().
     */
    private long dirtyFlags = -1L;

    public DisposeListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings() fills a seven-slot array with the views of the inflated root that this
        // binding tracks. No include table and no id table are given.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,7, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot is cast to the view type the superclass constructor expects. A layout whose
     * tracked views differ in type fails here with ClassCastException.
     */
    private DisposeListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rpNameAndDptView = (android.widget.TextView) bindings[5];
        this.rpNameAndDptView.setTag(null);
        this.mobileView = (android.widget.TextView) bindings[6];
        this.mobileView.setTag(null);
        // Clears the binding tags that mapBindings() used to find these views. setRootTag() then
        // ties this binding to the root view.
        this.container.setTag(null);
        this.createTimeText.setTag(null);
        this.nameView.setTag(null);
        this.statusView.setTag(null);
        this.serialNumberText.setTag(null);
        setRootTag(root);
        // Schedules a pass even if setItem() is never called. With a null item that pass writes
        // null texts and no star.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x2 alone already makes executeBindings()
                // refresh every view, so other pending bits add nothing.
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
        // Only variable id 8 is accepted; any other id returns false and leaves the item as it
        // was. A value that is not a DisposeListItem throws ClassCastException.
        if (8 == variableId) {
            setItem((com.selravia.outman.models.report_form_list.DisposeListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item before raising bit 0x1, so the pass that requestRebind() schedules reads the
     * new item. notifyPropertyChanged(8) tells callbacks registered on this binding that the item
     * changed. Null is allowed.
     */
    public void setItem(com.selravia.outman.models.report_form_list.DisposeListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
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
        // Copies and zeroes the flags in one locked step. A setItem() during the pass raises its
        // bit again and triggers the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.CharSequence itemRpNameAndDptName = null;
        java.lang.String itemMobile = null;
        java.lang.String itemCreateTime = null;
        com.selravia.outman.models.report_form_list.DisposeListItem item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemSerialNumber = null;
        java.lang.CharSequence itemStatusSpStr = null;
        boolean itemMark = false;
        android.text.method.MovementMethod itemMovementMethod = null;
        android.graphics.drawable.Drawable nameDrawable = null;

        // Bits 0x1 and 0x2 lead to the same full read. There is no per-field tracking, so any
        // change rewrites every view.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local keeps its default: null texts, a null movement
                // method and itemMark false, so the star drawable is also null.
                if (item != null) {
                    // read item.movementMethod
                    itemMovementMethod = item.getMovementMethod();
                    // read item.rpNameAndDptName
                    itemRpNameAndDptName = item.getRpNameAndDptName();
                    // read item.createTime
                    itemCreateTime = item.getCreateTime();
                    // read item.name
                    itemName = item.getName();
                    // read item.serialNumber
                    itemSerialNumber = item.getSerialNumber();
                    // read item.mobile
                    itemMobile = item.getMobile();
                    // read item.isMark()
                    itemMark = item.isMark();
                    // read item.statusSpStr
                    itemStatusSpStr = item.getStatusSpStr();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemMark) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // a star beside the name for marked items
                nameDrawable = ((itemMark) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.nameView.getContext(), R.drawable.small_star_yt)) : ((android.graphics.drawable.Drawable) (null)));
        }
        // All writes happen after every value is computed, and only when bit 0x1 or 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {

            // The item supplies the movement method for the name-and-department line. It is
            // applied before that view's CharSequence text, and it is null when the item is null.
            this.rpNameAndDptView.setMovementMethod(itemMovementMethod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rpNameAndDptView, itemRpNameAndDptName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileView, itemMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, itemCreateTime);
            // The drawable is set before the name text. Passing null clears a star left from a
            // previously bound marked item.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.nameView, nameDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, itemStatusSpStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serialNumberText, itemSerialNumber);
        }
    }
}
