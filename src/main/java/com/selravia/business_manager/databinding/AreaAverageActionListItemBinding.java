/*
 * Binds an area average action list item to a row layout, writing the item's rank, name and score
 * into three text views. setAreaItem, or setVariable with id 8, stores the item, sets dirty bit
 * 0x1 and requests a rebind. executeBindings later takes a snapshot of the flags, clears them
 * under the object's lock and writes the texts. The constructor maps 12 view slots from the root,
 * clears their binding tags and invalidates everything so that the first pass runs.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.CircleImageView;
import com.selravia.outman.models.AreaAverageActionListItem;
import com.selravia.outman.saas.R;
import com.selravia.outman.view.easytable.EasyTableView;

public class AreaAverageActionListItemBinding extends AreaActionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to binding-array slots 4 through 11; those views carry no bound values
        // and are only passed on to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_bar, 4);
        sViewsWithIds.put(R.id.fl_bar, 5);
        sViewsWithIds.put(R.id.iv_check_box, 6);
        sViewsWithIds.put(R.id.iv_check, 7);
        sViewsWithIds.put(R.id.iv_check_detail, 8);
        sViewsWithIds.put(R.id.ll_table, 9);
        sViewsWithIds.put(R.id.etv, 10);
        sViewsWithIds.put(R.id.iv_goto_detail, 11);
    }

    /**
     * Dirty bits: 0x1 means the item changed and 0x2 means everything must be rebound. The field
     * starts with all bits set, but the constructor replaces that with 0x2 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    public AreaAverageActionListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private AreaAverageActionListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout and slots 1 to 3 are cast to TextView; the remaining slots
        // come from the id table above.
        super(bindingComponent, root, 0
                , (EasyTableView) bindings[10]
                , (FrameLayout) bindings[5]
                , (ImageView) bindings[7]
                , (CircleImageView) bindings[6]
                , (ImageView) bindings[8]
                , (ImageView) bindings[11]
                , (LinearLayout) bindings[9]
                , (RelativeLayout) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tags that marked these views for mapping, so those tags are free once the
        // binding is built.
        this.rootLayout.setTag(null);
        this.tvRankNum.setTag(null);
        this.tvSecond.setTag(null);
        this.tvThird.setTag(null);
        // Stores this binding on the root view so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the 0x2 set at construction, means executeBindings has
            // not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id leaves the binding untouched and returns false, so the caller knows this
        // binding has no such variable.
        if (8 == variableId) {
            setAreaItem((AreaAverageActionListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAreaItem(@Nullable AreaAverageActionListItem areaItem) {
        // The item is written before the flag is set, so the scheduled pass reads the new item.
        this.mAreaActionItem = areaItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * The binding was built with zero local fields, so no observable field is tracked and field
     * changes never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a setter called during this pass
            // sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int areaItemRankNUm = 0;
        java.lang.String areaItemRankNUmString = null;
        com.selravia.outman.models.AreaAverageActionListItem areaItem = this.mAreaActionItem;
        java.lang.CharSequence areaItemScore = null;
        java.lang.String areaItemName = null;

        // Mask 0x3 matches either a changed item (0x1) or a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the locals keep their defaults, so the rank text becomes "0"
                // and the name and score are set to null, which blanks them. An item with rankNUm
                // 3 shows "3".
                if (areaItem != null) {
                    // read areaItem.rankNUm
                    areaItemRankNUm = areaItem.getRankNUm();
                    // read areaItem.score
                    areaItemScore = areaItem.getScore();
                    // read areaItem.name
                    areaItemName = areaItem.getName();
                }


                // read ("" + areaItem.rankNUm)
                areaItemRankNUmString = ("" + areaItemRankNUm);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRankNum, areaItemRankNUmString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecond, areaItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThird, areaItemScore);
        }
    }
}
