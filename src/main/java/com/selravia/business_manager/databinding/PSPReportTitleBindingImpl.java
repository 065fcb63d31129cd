/*
 * Shows a PSPReportTitle in a row whose view visibility depends on the title's type.
 * setReportTitle stores the title and sets bit 0x1, while invalidateAll sets bit 0x2.
 * executeBindings snapshots the bits, reads the title, type and three texts, and decides which
 * views to show. It then writes all of them together, and the icon image comes from text2 through
 * ViewBindings.setImageSource.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selravia.binding.ViewBindings;
import com.selravia.outman.models.PSPReportTitle;

public class PSPReportTitleBindingImpl extends PSPReportTitleBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    private final RelativeLayout rootLayout;

    // dirty flag bits
    private long mDirtyFlags = -1L;

    public PSPReportTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root layout, slots 1 to 3 are the title, text and subtitle views, and slot
        // 4 is the icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PSPReportTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.iconView.setTag(null);
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.textView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setReportTitle((PSPReportTitle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReportTitle(PSPReportTitle Item) {
        this.reportTitle = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear about the new title before the rebind is scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flushedFlags = 0;
        synchronized(this) {
            flushedFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PSPReportTitle reportTitle = this.reportTitle;
        // Either bit means the title or the whole binding changed, so one check covers both cases.
        long reportTitleDirty = flushedFlags & 0x03L;
        CharSequence title = null;
        int type;
        boolean isType666;
        int textVisibility;
        CharSequence text;
        CharSequence text1;
        String text2;
        if (reportTitleDirty != 0L) {
            if (reportTitle!=null) {
                title = reportTitle.getTitle();
                type = reportTitle.getType();
                text1 = reportTitle.getText1();
                text2 = reportTitle.getText2();
                text = reportTitle.getText();
            }
            else {
                // A null title is treated as type 0. The icon, text and subtitle are then hidden,
                // and every text including the title is cleared.
                text = null;
                text1 = null;
                text2 = null;
                type = 0;
            }
            isType666 = type == 666;
            if (isType666) {
                // The type branch taken is recorded in flushedFlags; the subtitle check below
                // reads only bit 0x40, which the non-666 branch sets.
                flushedFlags = flushedFlags | 0x08L | 0x80L;
            }
            else {
                flushedFlags = flushedFlags | 0x04L | 0x40L;
            }
            // icon and text are only shown for type 666
            textVisibility = isType666 ? View.VISIBLE : View.GONE;
        }
        else {
            // Reached only when neither dirty bit is set. These defaults are never written,
            // because the final write block is skipped as well.
            text1 = null;
            text2 = null;
            text = null;
            textVisibility = View.VISIBLE;
            type = 0;
            isType666 = false;
        }
        // the subtitle is shown for type 666 or 555
        boolean showSubtitle = (flushedFlags & 0x40L) != 0L && type == 555;
        int subtitleVisibility;
        // For type 555, bit 0x40 was set above, so showSubtitle is already true. Type 666 forces
        // it true here. Any other type, for example 0, ends with the subtitle GONE.
        if ((flushedFlags & 0x03L) != 0L) {
            if (isType666) {
                showSubtitle = true;
            }
            flushedFlags |= showSubtitle ? 0x20L : 0x10L;
            subtitleVisibility = showSubtitle ? View.VISIBLE : View.GONE;
        }
        else {
            subtitleVisibility = View.VISIBLE;
        }
        if ((flushedFlags & 0x03L) != 0L) {
            // Example results: type 666 shows the icon, text and subtitle; type 555 hides the icon
            // and text but shows the subtitle; type 0 hides all three. The title is written in
            // every case.
            this.iconView.setVisibility(textVisibility);
            ViewBindings.setImageSource(this.iconView, text2);
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.textView, text);
            this.textView.setVisibility(textVisibility);
            TextViewBindingAdapter.setText(this.subtitleView, text1);
            this.subtitleView.setVisibility(subtitleVisibility);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
