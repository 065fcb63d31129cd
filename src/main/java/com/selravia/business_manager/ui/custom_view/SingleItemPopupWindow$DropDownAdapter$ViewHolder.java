/*
 * Holds the name text, icon image and root group of one drop-down row, filled in by its binding
 * class.
 */
package com.selravia.business_manager.ui.custom_view;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.selravia.outman.saas.R;

class SingleItemPopupWindow$DropDownAdapter$ViewHolder {
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.iv)
    ImageView mIv;
    @BindView(R.id.root)
    ViewGroup root;
}
