/*
 * Holds the icon, the name text and the root container of one drop-down row; ButterKnife fills
 * them through the matching binding class.
 */
package com.selravia.business_manager.ui.custom_view;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.selravia.outman.saas.R;

class TwoItemPopupWindow$DropDownAdapter$ViewHolder {
    @BindView(R.id.iv)
    ImageView mIv;

    @BindView(R.id.name)
    TextView mName;

    @BindView(R.id.root)
    ViewGroup root;
}
