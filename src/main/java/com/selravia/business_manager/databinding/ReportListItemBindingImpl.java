/*
 * Fills a report-list card. setItem stores a ReportListItem, sets dirty bit 0x1 and schedules a
 * rebind, and executeBindings copies its name, serial number, creation time and status into four
 * text views. The swipe layout, content layout and delete button are located by id into slots 5 to
 * 7 and passed to the superclass together with text views from slots 2 and 3. The name and
 * serial-number views from slots 1 and 4 are kept in private fields. mDirtyFlags is read and reset
 * under the object's lock.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.saas.R;

public class ReportListItemBindingImpl extends ItemReportlistCardBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The three id-located views take slots 5 to 7; tagged views fill slots 1 to 4, with the
        // root in slot 0.
        viewsWithIds.put(R.id.sil, 5);
        viewsWithIds.put(R.id.tl_content, 6);
        viewsWithIds.put(R.id.bt_sweep_del, 7);
    }

    /**
     * These three views come from slots 0, 1 and 4 and are not exposed by the superclass.
     */
    private final RelativeLayout rootLayout;
    private final TextView nameText;
    private final TextView serialNumberText;
    private long mDirtyFlags = -1L;

    public ReportListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 8 sizes the array for the root, four text views and the three id-located views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private ReportListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[7]
                , (com.selravia.business_manager.ui.custom_view.swipe_layout.SwipeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.serialNumberText = (TextView) bindings[4];
        this.serialNumberText.setTag(null);
        // createTimeText and statusText are inherited fields filled by the superclass constructor,
        // so clearing their tags only works after super returns.
        this.createTimeText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 makes the next pass write all four texts even if no item was set.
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
        // Only id 8 is accepted; any other id returns false.
        if (8 == variableId) {
            setItem((com.selravia.outman.models.report_form_list.ReportListItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.selravia.outman.models.report_form_list.ReportListItem Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The same id 8 as setVariable, so property callbacks learn that the item changed.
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
            // Copying and clearing under the lock lets a setItem during this pass set a fresh bit
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selravia.outman.models.report_form_list.ReportListItem item = this.item;
        java.lang.CharSequence statusSpStr = null;
        java.lang.String createTimeTextStringJavaLangObjectNullItemCreateTime = null;
        java.lang.String nameTextStringJavaLangObjectNullItemName = null;
        java.lang.String serialNumberTextStringJavaLangObjectNullItemSerialNumber = null;

        // Mask 0x3 covers a new item and a full invalidation; with a null item all four values
        // stay null and the texts are cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.createTime
                    createTimeTextStringJavaLangObjectNullItemCreateTime = item.getCreateTime();
                    // read item.name
                    nameTextStringJavaLangObjectNullItemName = item.getName();
                    // read item.serialNumber
                    serialNumberTextStringJavaLangObjectNullItemSerialNumber = item.getSerialNumber();
                    // read item.statusSpStr
                    statusSpStr = item.getStatusSpStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameTextStringJavaLangObjectNullItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serialNumberText, serialNumberTextStringJavaLangObjectNullItemSerialNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, createTimeTextStringJavaLangObjectNullItemCreateTime);
            // statusText takes the CharSequence from getStatusSpStr as is, while the other three
            // get Strings.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusSpStr);
        }
    }
}
