/*
 * Base binding for a screen of eighteen views, including three edit fields, two buttons, six
 * containers and a WaveView, plus an Integer index variable. It stores the view references passed
 * by a concrete subclass, returns the index as held, and leaves setting it to that subclass.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.view.WaveView;

public abstract class WaveLayoutBinding extends ViewDataBinding {
    // views
    public final Button btnFirst;
    public final EditText etFirst;
    public final EditText etSecond;
    public final EditText etThird;
    public final Button btnSecond;
    public final ImageView ivFirst;
    public final ImageView ivSecond;
    public final RelativeLayout layoutFirst;
    public final RelativeLayout layoutSecond;
    public final RelativeLayout layoutThird;
    public final RelativeLayout layoutFourth;
    public final RelativeLayout layoutFifth;
    public final TextView tvFirst;
    public final TextView tvSecond;
    public final RelativeLayout layoutSixth;
    public final TextView tvThird;
    public final TextView tvFourth;
    public final WaveView waveView;
    // variables
    protected Integer index;

    /**
     * Arguments arrive in a fixed order that does not group by type (a button follows the edit
     * fields, and a layout sits between the text views), so a subclass must pass views in exactly
     * this order.
     */
    protected WaveLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , Button btnFirst
        , EditText etFirst
        , EditText etSecond
        , EditText etThird
        , Button btnSecond
        , ImageView ivFirst
        , ImageView ivSecond
        , RelativeLayout layoutFirst
        , RelativeLayout layoutSecond
        , RelativeLayout layoutThird
        , RelativeLayout layoutFourth
        , RelativeLayout layoutFifth
        , TextView tvFirst
        , TextView tvSecond
        , RelativeLayout layoutSixth
        , TextView tvThird
        , TextView tvFourth
        , WaveView waveView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnFirst = btnFirst;
        this.etFirst = etFirst;
        this.etSecond = etSecond;
        this.etThird = etThird;
        this.btnSecond = btnSecond;
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.layoutFifth = layoutFifth;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.layoutSixth = layoutSixth;
        this.tvThird = tvThird;
        this.tvFourth = tvFourth;
        this.waveView = waveView;
    }

    public Integer getIndex() {
        return index;
    }

    /**
     * Subclasses store the value in index; getIndex only reads what they stored.
     */
    public abstract void setIndex(Integer index);
}
