/*
 * Binds a contacts department header to a row: the department name, a selection count followed by
 * a select-all or clear-all label, and whether that label is visible. The header arrives through
 * setVariable or setContactsTitle, which set flag 0x1 and request a rebind. executeBindings then
 * takes and clears the flags, and when bit 0x1 or 0x2 is set it derives the texts and the
 * visibility and applies them to deptNameText and tvSellect. The image view mapped by the
 * cb_contacts_ext id is passed to the base class, and nothing in this class sets it.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.ContactsTitle;
import com.selravia.outman.saas.R;

public class ContactsExtBindingImpl extends ContactTitleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the checkbox image is mapped by id, at binding index 3; the root, the name and
     * tvSellect are found by their tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_contacts_ext, 3);
    }
    // views
    private final RelativeLayout rootLayout;
    private final TextView deptNameText;

    public ContactsExtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the total number of views mapped: root, department name, tvSellect and the
        // checkbox.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContactsExtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // varCount 0 means no observable fields are registered; bindings[3] is the id-mapped image
        // and bindings[2] becomes tvSellect.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deptNameText = (TextView) bindings[1];
        this.deptNameText.setTag(null);
        this.tvSellect.setTag(null);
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
            // The 0x2 bit forces the next executeBindings to recompute and rewrite all three
            // values.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 8 is the only variable accepted; the value is cast to ContactsTitle, so an object of
        // another type throws ClassCastException.
        if (8 == variableId) {
            setContactsTitle((com.selravia.outman.models.ContactsTitle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

        public void setContactsTitle(com.selravia.outman.models.ContactsTitle Title) {
            this.contactsTitle = Title;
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
        long dirtySet;
        synchronized (this) {
            dirtySet = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ContactsTitle contactsTitle = this.contactsTitle;
        // Mask 3 covers both the title bit and the invalidate bit.
        long titleChanged = dirtySet & 3L;
        java.lang.String contactsTitleDptName = null;
        // This starts at 0, which is View.VISIBLE, but it is applied only when mask 3 is set, and
        // that branch always recomputes it.
        int contactsTitleShowSelectAllViewVISIBLEViewGONE = 0;
        java.lang.String selectText;

        if (titleChanged != 0L) {
            boolean contactsTitleShowSelectAll;
            int contactsTitleSelectedNam;
            if (contactsTitle != null) {
                // read contactsTitle.dptName
                contactsTitleDptName = contactsTitle.getDptName();
                // read contactsTitle.showSelectAll
                contactsTitleShowSelectAll = contactsTitle.isShowSelectAll();
                // read contactsTitle.selectedNam
                contactsTitleSelectedNam = contactsTitle.getSelectedNam();
            } else {
                // A null title binds as zero selected and select-all hidden, so the row shows the
                // "select all" text but tvSellect is GONE.
                contactsTitleSelectedNam = 0;
                contactsTitleShowSelectAll = false;
            }
            if (titleChanged != 0L) {
                dirtySet |= contactsTitleShowSelectAll ? 8L : 4L;
            }

            // read contactsTitle.showSelectAll ? View.VISIBLE : View.GONE
            contactsTitleShowSelectAllViewVISIBLEViewGONE = contactsTitleShowSelectAll ? View.VISIBLE : View.GONE;
            // Only a count of exactly zero picks select_all. For example, a count of 3 gives "3  "
            // followed by the clear_all string, and a count of 0 gives "0  " followed by
            // select_all.
            boolean noneSelected = contactsTitleSelectedNam == 0;
            java.lang.String countPrefix = contactsTitleSelectedNam + "  ";
            if ((dirtySet & 3L) != 0L) {
                dirtySet |= noneSelected ? 32L : 16L;
            }
            // nothing selected offers "select all", otherwise "clear all"
            selectText = countPrefix + tvSellect.getResources().getString(noneSelected ? R.string.select_all : R.string.clear_all);
        } else {
            selectText = null;
        }
        // The texts and the visibility are written together; when showSelectAll is false,
        // tvSellect becomes GONE and takes up no layout space.
        if ((dirtySet & 3L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(deptNameText, contactsTitleDptName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvSellect, selectText);
            tvSellect.setVisibility(contactsTitleShowSelectAllViewVISIBLEViewGONE);
        }
    }

    // dirtyFlag
    private long dirtyFlags = -1L;

    /* flag mapping
        flag 0 (0x1L): contactsTitle
        flag 1 (0x2L): invalidate all
            flag mapping end*/
}
