// Stub of SuperTextView 2.x (com.allen.library): not served by Maven Central; only the members this app calls.
package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

/** A left text column (middle and bottom lines), a right one (top and middle lines) and an optional switch on the right. */
public class SuperTextView extends RelativeLayout {
    private final TextView leftView, leftBottomView, rightTopView, rightView;
    private final Switch switchView;
    private OnSwitchCheckedChangeListener switchCheckedChangeListener;

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout left = column(ALIGN_PARENT_LEFT, Gravity.START), right = column(ALIGN_PARENT_RIGHT, Gravity.END);
        leftView = line(left);
        leftBottomView = line(left);
        rightTopView = line(right);
        rightView = line(right);
        switchView = new Switch(context);
        switchView.setVisibility(GONE);
        switchView.setOnCheckedChangeListener((button, checked) -> {
            if (switchCheckedChangeListener != null) switchCheckedChangeListener.onCheckedChanged(button, checked);
        });
        right.addView(switchView);
        // Reads only sLeftTextString from XML; the library also applies its other attributes, such
        // as the right text, text colors and icons.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView);
        setLeftString(a.getString(R.styleable.SuperTextView_sLeftTextString));
        a.recycle();
    }

    private LinearLayout column(int alignRule, int gravity) {
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(gravity);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(alignRule);
        lp.addRule(CENTER_VERTICAL);
        addView(column, lp);
        return column;
    }

    private TextView line(LinearLayout column) {
        TextView line = new TextView(getContext());
        line.setVisibility(GONE);
        column.addView(line);
        return line;
    }

    /** A line is shown while it has text or a drawable. */
    private SuperTextView show(TextView line, CharSequence text) {
        line.setText(text);
        Drawable[] d = line.getCompoundDrawables();
        line.setVisibility(TextUtils.isEmpty(text) && d[0] == null && d[2] == null ? GONE : VISIBLE);
        return this;
    }

    public SuperTextView setLeftString(CharSequence string) {
        return show(leftView, string);
    }

    public SuperTextView setLeftBottomString(CharSequence string) {
        return show(leftBottomView, string);
    }

    public SuperTextView setRightTopString(CharSequence string) {
        return show(rightTopView, string);
    }

    public SuperTextView setRightString(CharSequence string) {
        return show(rightView, string);
    }

    public String getRightString() {
        return rightView.getText().toString();
    }

    public TextView getLeftTextView() {
        return leftView;
    }

    /** width or height -1 keeps the drawable's intrinsic size. */
    public void setDefaultDrawable(TextView textView, Drawable leftDrawable, Drawable rightDrawable, int drawablePadding, int drawableWidth, int drawableHeight) {
        for (Drawable d : new Drawable[]{leftDrawable, rightDrawable}) {
            if (d != null) d.setBounds(0, 0, drawableWidth != -1 ? drawableWidth : d.getIntrinsicWidth(), drawableHeight != -1 ? drawableHeight : d.getIntrinsicHeight());
        }
        textView.setCompoundDrawables(leftDrawable, null, rightDrawable, null);
        textView.setCompoundDrawablePadding(drawablePadding);
        show(textView, textView.getText());
    }

    public SuperTextView setRightTvDrawableRight(Drawable drawable) {
        setDefaultDrawable(rightView, null, drawable, rightView.getCompoundDrawablePadding(), -1, -1);
        return this;
    }

    public SuperTextView setSwitchIsChecked(boolean checked) {
        // Shows the switch the first time it is set, because the XML attribute the library reads
        // to show it is not read here.
        switchView.setVisibility(VISIBLE);
        switchView.setChecked(checked);
        return this;
    }

    public boolean getSwitchIsChecked() {
        return switchView.isChecked();
    }

    public SuperTextView setSwitchCheckedChangeListener(OnSwitchCheckedChangeListener listener) {
        switchView.setVisibility(VISIBLE);
        switchCheckedChangeListener = listener;
        return this;
    }

    public SuperTextView setOnSuperTextViewClickListener(OnSuperTextViewClickListener listener) {
        setOnClickListener(v -> listener.onClickListener(this));
        return this;
    }

    public interface OnSuperTextViewClickListener {
        void onClickListener(SuperTextView superTextView);
    }

    public interface OnSwitchCheckedChangeListener {
        void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
    }
}
