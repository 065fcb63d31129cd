/*
 * Binds one drop-down row's views. The constructor looks up the name TextView, icon ImageView and
 * root ViewGroup by id under the given view and stores them in the holder. Each lookup fails if
 * the view is missing or has another type. unbind clears the three fields and releases the holder,
 * and it can run only once.
 */
package com.selravia.business_manager.ui.custom_view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selravia.outman.saas.R;

public class SingleItemPopupWindow$DropDownAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SingleItemPopupWindow$DropDownAdapter$ViewHolder target;

    public SingleItemPopupWindow$DropDownAdapter$ViewHolder_ViewBinding(SingleItemPopupWindow$DropDownAdapter$ViewHolder target, View source) {
        this.target = target;

        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
        target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        SingleItemPopupWindow$DropDownAdapter$ViewHolder target = this.target;
        // Since target is nulled right after, calling unbind twice throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mName = null;
        target.mIv = null;
        target.root = null;
    }
}
