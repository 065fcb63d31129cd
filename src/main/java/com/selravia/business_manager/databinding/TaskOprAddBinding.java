package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.ImageView;

public abstract class TaskOprAddBinding extends ImageBaseBinding {
    protected TaskOprAddBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView) {
        super(bindingComponent, root, localFieldCount, imageView);
    }
}
