/*
 * ButterKnife binding that fills the holder's three view fields from a row view and clears them
 * again on unbind.
 */
package com.selravia.business_manager.ui.custom_view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selravia.outman.saas.R;

public class TwoItemPopupWindow$DropDownAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TwoItemPopupWindow$DropDownAdapter$ViewHolder target;

    /**
     * Each lookup throws if its id is missing or the view has another type, so the row layout must
     * contain all three views.
     */
    public TwoItemPopupWindow$DropDownAdapter$ViewHolder_ViewBinding(TwoItemPopupWindow$DropDownAdapter$ViewHolder target, View source) {
        this.target = target;
        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
        target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        TwoItemPopupWindow$DropDownAdapter$ViewHolder target = this.target;
        // A second unbind finds the target already null and throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mName = null;
            target.mIv = null;
            target.root = null;
        }
    }
}
