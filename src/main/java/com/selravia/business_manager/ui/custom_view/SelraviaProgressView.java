/*
 * A ProgressBar that always takes the platform horizontal style as its default style resource,
 * with 0 as the style attribute.
 */
package com.selravia.business_manager.ui.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** Horizontal download progress bar of the update dialog. */
public class SelraviaProgressView extends ProgressBar {

    public SelraviaProgressView(Context context, AttributeSet attrs) {
        super(context, attrs, 0, android.R.style.Widget_ProgressBar_Horizontal);
    }
}
