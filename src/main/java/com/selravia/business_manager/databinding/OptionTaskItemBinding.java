/*
 * Adds nothing to MatterOptionItemBinding: the constructor forwards the edit text, ivDefault,
 * titleText and snText unchanged, in the same order.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class OptionTaskItemBinding extends MatterOptionItemBinding {
    protected OptionTaskItemBinding(Object bindingComponent, View root, int localFieldCount, EditText titleEdit,
            ImageView ivDefault, TextView titleText, TextView snText) {
        super(bindingComponent, root, localFieldCount, titleEdit, ivDefault, titleText, snText);
    }
}
