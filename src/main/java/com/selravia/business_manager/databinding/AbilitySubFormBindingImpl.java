package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.saas.R;

/**
 * Shows the ability kind's name and an icon picked from its done and pass state. Bit 0x1 marks a
 * new kind, 0x2 a full rebind; executeBindings() acts on either.
 */
public class AbilitySubFormBindingImpl extends AbilitySubFormBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final RelativeLayout rootLayout;
    /**
     * Every bit set at construction so the first executeBindings() pass treats all state as dirty, even before
     * invalidateAll() narrows it to 0x2.
     */
    private long dirtyFlags = -1L;

    public AbilitySubFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,3, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 is the root, 1 the name and 2 the icon, matching the count of 3 passed from the
     * public constructor.
     */
    private AbilitySubFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared after the views are taken from the bindings array, leaving no binding
        // markers on them.
        this.kindIcon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.kindName.setTag(null);
        setRootTag(root);
        // Requests a first full bind, so the views are filled even if no kind is ever set.
        invalidateAll();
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
        if (8 == variableId) {
            setKind((com.selravia.business_manager.ui.table_ability.AbilitySubFormKind) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before the flag is set, so the next executeBindings() pass reads the new kind. A null
     * kind is accepted.
     */
    public void setKind(com.selravia.business_manager.ui.table_ability.AbilitySubFormKind Kind) {
        this.mAbilityKind = Kind;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so no field change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change made while executeBindings() runs is kept for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean kindDone = null;
        android.graphics.drawable.Drawable kindIconDrawable = null;
        android.graphics.drawable.Drawable kindPassDrawable = null;
        java.lang.Boolean kindPass = null;
        boolean kindIsPass = false;
        java.lang.String kindName = null;
        com.selravia.business_manager.ui.table_ability.AbilitySubFormKind kind = mAbilityKind;
        boolean kindIsDone = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null kind leaves the name null and done false, showing the not-selected icon.
                if (kind != null) {
                    // read kind.kindName
                    kindName = kind.getKindName();
                    // read kind.done
                    kindDone = kind.isDone();
                }


                // A null done flag counts as false.
                kindIsDone = ViewDataBinding.safeUnbox(kindDone);
            if((dirtyFlags & 0x3L) != 0) {
                if(kindIsDone) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // the pass/fail icon is only needed once the kind is done
        if ((dirtyFlags & 0x20L) != 0) {



                if (kind != null) {
                    // read kind.pass
                    kindPass = kind.isPass();
                }


                // A null pass flag counts as false, showing the fail icon.
                kindIsPass = ViewDataBinding.safeUnbox(kindPass);
            if((dirtyFlags & 0x20L) != 0) {
                if(kindIsPass) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                kindPassDrawable = ((kindIsPass) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.kindIcon.getContext(), R.drawable.icon_ability_pass)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.kindIcon.getContext(), R.drawable.icon_ability_fail)));
        }

        if ((dirtyFlags & 0x3L) != 0) {


                // Example: done true and pass false gives the fail icon; done false gives the
                // not-selected icon whatever pass holds.
                kindIconDrawable = ((kindIsDone) ? (kindPassDrawable) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.kindIcon.getContext(), R.drawable.icon_ability_not_selected)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.kindIcon, kindIconDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.kindName, kindName);
        }
    }
}
