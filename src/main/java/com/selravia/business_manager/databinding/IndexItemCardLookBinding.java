/*
 * Code outside this class reads the calculator views through the public fields. calculatorModel is
 * protected and has no setter or getter here, so only subclasses or same-package code can set or
 * read it.
 */
package com.selravia.business_manager.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for the calculator layout. It holds a container, value, label and unit text views,
 * plus the model variable.
 */
public abstract class IndexItemCardLookBinding extends ViewDataBinding {
    // views
    public final android.widget.LinearLayout calculatorLayout;
    /**
     * These types are written fully qualified instead of imported; they are the same
     * android.widget classes the other bindings use.
     */
    public final android.widget.TextView calculatorValueText;
    public final android.widget.TextView calculatorLabelText;
    public final android.widget.TextView calculatorUnitText;
    // variables
    protected com.selravia.outman.models.LookCalculatorModel calculatorModel;

    protected IndexItemCardLookBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout calculatorLayout
        , android.widget.TextView calculatorValueText
        , android.widget.TextView calculatorLabelText
        , android.widget.TextView calculatorUnitText
    ) {
        // localFieldCount is passed upward unchanged. Subclasses decide how many observable fields
        // they track.
        super(bindingComponent, root, localFieldCount);
        // The views are final and come from the subclass in layout-tag order.
        this.calculatorLayout = calculatorLayout;
        this.calculatorValueText = calculatorValueText;
        this.calculatorLabelText = calculatorLabelText;
        this.calculatorUnitText = calculatorUnitText;
    }

}
