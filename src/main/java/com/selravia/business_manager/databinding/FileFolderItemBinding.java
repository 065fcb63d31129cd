/*
 * Abstract base class for a row binding that exposes a Button, a PlayerButton, a SwipeLayout and a
 * SuperTextView and keeps the FileFolderArrayItem that a subclass binds. The constructor only
 * stores the views it is given.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.selravia.business_manager.ui.custom_view.swipe_layout.SwipeLayout;
import com.selravia.outman.models.FileFolderArrayItem;
import com.selravia.outman.view.PlayerButton;

public abstract class FileFolderItemBinding extends ViewDataBinding {
    public final Button actionButton;
    public final PlayerButton pb;
    public final SwipeLayout swipeLayout;
    public final SuperTextView superTextView;
    /**
     * Null until a subclass assigns an item; getFileFolderArrayItem returns the current value.
     */
    protected FileFolderArrayItem fileFolderItem;

    protected FileFolderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button actionButton, PlayerButton pb, SwipeLayout swipeLayout,
        SuperTextView superTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.pb = pb;
        this.swipeLayout = swipeLayout;
        this.superTextView = superTextView;
    }
    public FileFolderArrayItem getFileFolderArrayItem() {
        return fileFolderItem;
    }
}
