/*
 * Renders one day cell: the day label plus submit, audit and instance counters, each with a start
 * icon. setItem stores an ItemOutItem, sets dirty bit 0x1 and schedules a rebind. executeBindings
 * then reads every field once, derives strings, colours, drawables and one shared visibility, and
 * pushes them to the four text views in one block. The bg view is found by id into slot 5, and the
 * others come through binding tags that the constructor clears. mDirtyFlags is shared by the
 * setters and executeBindings, and is only touched under the object's lock.
 */
package com.selravia.business_manager.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.ItemOutItem;
import com.selravia.outman.saas.R;

public class ItemOutBindingImpl extends ItemOutBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // bg goes to slot 5, after the root in slot 0 and the four text views in slots 1 to 4.
        viewsWithIds.put(R.id.bg, 5);
    }

    /**
     * Root from slot 0, kept here only so its binding tag can be cleared.
     */
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ItemOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private ItemOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 5 bg, 1 day, 3 submit count, 4 audit count, 2 instance count; a swapped
        // index would bind the wrong counter.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dayText.setTag(null);
        this.submitCountText.setTag(null);
        this.auditCountText.setTag(null);
        this.instanceCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x2 makes the whole block in executeBindings run even when no item has been set.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 8 is accepted; other ids return false.
        if (8 == variableId) {
            setItem((com.selravia.outman.models.ItemOutItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Accepts null; executeBindings then falls back to zero counts, a null day and the not-today
     * styling.
     */
    public void setItem(com.selravia.outman.models.ItemOutItem Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock, so a setItem during this pass leaves its bit set
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemOutItem item = this.item;
        String submitCountString = null;
        String auditCountString = null;
        String instanceCountString = null;
        String day = null;
        Drawable dayBackground = null;
        Drawable submitCountDrawable = null;
        Drawable auditCountDrawable = null;
        Drawable instanceCountDrawable = null;
        int dayTextColor = 0;
        int countVisibility = 0;

        // A new item or a full invalidation recomputes everything; the defaults below are what a
        // null item produces.
        if ((dirtyFlags & 0x3L) != 0) {
            int instanceCount = 0;
            boolean isToday = false;
            int submitCount = 0;
            int iconType = 0;
            int auditCount = 0;
            if (item != null) {
                instanceCount = item.getInstanceCount();
                day = item.getDay();
                isToday = item.isToday();
                submitCount = item.getSubmitCount();
                iconType = item.getIconType();
                auditCount = item.getAuditCount();
                // The audit counter's icon comes straight from the item rather than from iconType.
                auditCountDrawable = item.getDrawable();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isToday) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }

            // an instance count of -1 hides the counters but keeps their space
            boolean instanceEmpty = instanceCount == -1;
            // Concatenation turns the count into text, so -1 becomes "-1" even though it is then
            // hidden.
            instanceCountString = "" + instanceCount;
            // A day that is today gets the red_bacg2 background; other days get null, which
            // removes any earlier background.
            dayBackground = isToday ? AppCompatResources.getDrawable(dayText.getContext(), R.drawable.red_bacg2) : null;
            // For example, isToday true gives white text on the red background, and false gives
            // text_dark_main.
            dayTextColor = ViewDataBinding.getColorFromResource(dayText, isToday ? R.color.white : R.color.text_dark_main);
            submitCountString = "" + submitCount;
            // iconType 4 picks ic_audit_c and ic_zging; any other value, including the default 0,
            // picks ic_total_rect_s and ic_finish_rect_s.
            boolean isAuditIcon = iconType == 4;
            auditCountString = "" + auditCount;
            if ((dirtyFlags & 0x3L) != 0) {
                if (instanceEmpty) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isAuditIcon) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                }
            }
            // One value is applied to all three counters below, so they never show separately.
            countVisibility = instanceEmpty ? View.INVISIBLE : View.VISIBLE;
            instanceCountDrawable = AppCompatResources.getDrawable(instanceCountText.getContext(), isAuditIcon ? R.drawable.ic_audit_c : R.drawable.ic_total_rect_s);
            submitCountDrawable = AppCompatResources.getDrawable(submitCountText.getContext(), isAuditIcon ? R.drawable.ic_zging : R.drawable.ic_finish_rect_s);
        }
        // With flags at 0, nothing below is touched and the views keep their last values.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayText, day);
            this.dayText.setTextColor(dayTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dayText, dayBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.submitCountText, submitCountDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitCountText, submitCountString);
            this.submitCountText.setVisibility(countVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.auditCountText, auditCountDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.auditCountText, auditCountString);
            this.auditCountText.setVisibility(countVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.instanceCountText, instanceCountDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instanceCountText, instanceCountString);
            this.instanceCountText.setVisibility(countVisibility);
        }
    }
}
