/*
 * Base binding for a footer loading row: a container, a progress bar and a status text, plus the
 * FooterLoadState object that binding expressions read.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.fragment.FooterLoadState;

public abstract class ProgressFragmentBinding extends ViewDataBinding {
    // views
    public final LinearLayout loadLayout;
    public final ProgressBar progressBar;
    public final TextView tvLoadText;
    // variables
    protected FooterLoadState fragment;

    protected ProgressFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout loadLayout
        , ProgressBar progressBar
        , TextView tvLoadText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.loadLayout = loadLayout;
        this.progressBar = progressBar;
        this.tvLoadText = tvLoadText;
    }
    /**
     * Returns the FooterLoadState held in the fragment field, which is null until a subclass sets
     * it.
     */
    public FooterLoadState getItem() {
        return fragment;
    }
}
