/*
 * Binds a work task item and an icon drawable to a task detail row. setWorkTaskItem raises flag
 * 0x1 and setDrawable raises 0x2; each notifies its own property id and requests a rebind, while
 * invalidateAll raises 0x4. executeBindings takes and clears the flags, then updates only the
 * parts whose bits are set. The icon is updated for 0x2 or 0x4, the four texts for 0x1 or 0x4, and
 * the link movement method on tvTitle for 0x4 alone.
 */
package com.selravia.business_manager.databinding;

import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.WorkTaskItem;
import com.selravia.outman.saas.R;

public class WorkTaskDetailBindingImpl extends WorkTaskItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five views have ids, at indices 6 to 10; indices 0 to 5 are the root, the four text views
     * and the icon, all found by their tags, for 11 views in total.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 6);
        sViewsWithIds.put(R.id.iv_rule, 7);
        sViewsWithIds.put(R.id.ll_document, 8);
        sViewsWithIds.put(R.id.view_dash_one, 9);
        sViewsWithIds.put(R.id.iv_sample, 10);
    }
    // views
    private final LinearLayout rootLayout;

    public WorkTaskDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WorkTaskDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are not in index order: the icon at index 5 comes first, and the text
        // views are passed as indices 2, 3, 4 and 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[8]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (View) bindings[9]
            );
        this.ivIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.tvContent.setTag(null);
        this.tvTime.setTag(null);
        this.tvState.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 8 takes the task item and id 5 the drawable; any other id returns false.
        if (8 == variableId) {
            setWorkTaskItem((com.selravia.outman.models.WorkTaskItem) variable);
        }
        else if (5 == variableId) {
            setDrawable((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

        public void setWorkTaskItem(com.selravia.outman.models.WorkTaskItem WorkTaskItem) {
            this.workTaskItem = WorkTaskItem;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        @Override
        public void setDrawable(android.graphics.drawable.Drawable Drawable) {
            this.drawable = Drawable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtySet;
        synchronized (this) {
            dirtySet = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        com.selravia.outman.models.WorkTaskItem workTaskItem = this.workTaskItem;
        android.graphics.drawable.Drawable drawable = this.drawable;
        // Mask 5 is the item bit 0x1 plus the invalidate bit 0x4. For example, setDrawable alone
        // gives a dirtySet of 0x2 and a mask of 0, so the texts are left as they are.
        long itemChanged = 5L & dirtySet;
        // This starts as null because the else branch below does not assign it.
        CharSequence workTaskItemDescription = null;
        java.lang.String workTaskItemWorkTargetStr;
        java.lang.String workTaskItemName;
        java.lang.String workTaskItemTitle;

        if (itemChanged != 0L && workTaskItem != null) {
            // read workTaskItem.title
            workTaskItemTitle = workTaskItem.getTitle();
            // read workTaskItem.workTargetStr
            workTaskItemWorkTargetStr = workTaskItem.getWorkTargetStr();
            // read workTaskItem.name
            workTaskItemName = workTaskItem.getName();
            // read workTaskItem.description
            workTaskItemDescription = workTaskItem.getDescription();
        } else {
            workTaskItemTitle = null;
            workTaskItemWorkTargetStr = null;
            workTaskItemName = null;
        }
        // Mask 6 is the drawable bit 0x2 plus the invalidate bit 0x4, so after setWorkTaskItem
        // alone (0x1) the icon is not reapplied.
        if ((6L & dirtySet) != 0L) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(ivIcon, drawable);
        }
        if (itemChanged != 0L) {
            // tvTitle gets the description, tvContent the work target, tvTime the title and
            // tvState the name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvTitle, workTaskItemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvContent, workTaskItemWorkTargetStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvTime, workTaskItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvState, workTaskItemName);
        }
        if ((dirtySet & 4L) != 0L) {
            // This is set only on a full invalidation, and it lets links in tvTitle's text respond
            // to taps; it stays in place when the item changes later.
            tvTitle.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    // dirtyFlag
    private long dirtyFlags = -1L;

    /* flag mapping
        flag 0 (0x1L): workTaskItem
        flag 1 (0x2L): drawable
        flag 2 (0x4L): invalidate all
            flag mapping end*/
}
