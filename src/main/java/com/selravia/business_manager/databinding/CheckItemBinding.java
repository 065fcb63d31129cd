/*
 * Abstract base class for a check row binding that exposes nine views to callers and keeps the
 * bound CheckModel for subclasses. The constructor only stores the views it is given and does no
 * mapping itself, so the subclass that calls it decides which layout view ends up in each field.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selravia.outman.models.CheckModel;

public abstract class CheckItemBinding extends ViewDataBinding {
    public final EditText editText;
    public final ImageView imageView;
    public final LinearLayout containerLayout;
    public final RecyclerView rvGrid;
    public final ImageView expandIcon;
    public final TextView titleText;
    public final TextView tvTitle;
    public final View topDivider;
    public final View bottomDivider;
    /**
     * Protected so a subclass can assign it when a model is bound; getCheckModel returns the
     * current value, which is null until then.
     */
    protected CheckModel checkModel;

    protected CheckItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText editText, ImageView imageView, LinearLayout containerLayout,
        RecyclerView rvGrid, ImageView expandIcon, TextView titleText, TextView tvTitle,
        View topDivider, View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.imageView = imageView;
        this.containerLayout = containerLayout;
        this.rvGrid = rvGrid;
        this.expandIcon = expandIcon;
        this.titleText = titleText;
        this.tvTitle = tvTitle;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }
    public CheckModel getCheckModel() {
        return checkModel;
    }
}
