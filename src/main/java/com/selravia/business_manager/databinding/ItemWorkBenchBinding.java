/*
 * Adds nothing to AppUserMenuBinding: the constructor passes the grid RecyclerView, the title text
 * and the empty view up unchanged, in the same order.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemWorkBenchBinding extends AppUserMenuBinding {
    protected ItemWorkBenchBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView rlvGrid,
            TextView tvItmeTitle, View viewEmpty) {
        super(bindingComponent, root, localFieldCount, rlvGrid, tvItmeTitle, viewEmpty);
    }
}
