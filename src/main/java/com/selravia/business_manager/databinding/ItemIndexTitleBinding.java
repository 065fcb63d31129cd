/*
 * Adds nothing to IndexTitleBinding: the constructor passes the binding arguments, two image views
 * and three text views up in the same order.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ItemIndexTitleBinding extends IndexTitleBinding {
    protected ItemIndexTitleBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivFirst,
            ImageView ivSecond, TextView tvFirst, TextView tvSecond, TextView tvThird) {
        super(bindingComponent, root, localFieldCount, ivFirst, ivSecond, tvFirst, tvSecond, tvThird);
    }
}
