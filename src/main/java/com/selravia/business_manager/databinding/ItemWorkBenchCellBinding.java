/*
 * Extends BaseMenuItemBinding with one extra field, itemLayout, which names the same view passed
 * as clickArea.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ItemWorkBenchCellBinding extends BaseMenuItemBinding {
    public final RelativeLayout itemLayout;

    protected ItemWorkBenchCellBinding(Object bindingComponent, View root, int localFieldCount, ImageButton cbJiaJian,
            RelativeLayout clickArea, ImageView ivMenuIcon, TextView tvMenuName) {
        super(bindingComponent, root, localFieldCount, cbJiaJian, clickArea, ivMenuIcon, tvMenuName);
        // Not a new view: both names point to the one RelativeLayout, so a change made through
        // either shows through the other.
        this.itemLayout = clickArea;
    }
}
