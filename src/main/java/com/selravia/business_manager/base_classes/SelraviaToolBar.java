/*
 * Custom toolbar view that inflates a fixed layout into itself and binds the child views through
 * ButterKnife. It then applies styled XML attributes by walking each attribute that is present and
 * calling the same setters callers use later. The left side and the right side each hold an icon
 * and a text view that swap: setting one shows it and hides the other. Binding happens in the
 * constructor and is undone on detach, and re-attaching does not bind again. Setters must
 * therefore not be called once the view has left the window.
 */
package com.selravia.business_manager.base_classes;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.selravia.business_manager.R.styleable;
import com.selravia.business_manager.utils.LogUtils;
import com.selravia.outman.saas.R;

/**
 * 公用的Toolbar,可修改左边Icon,文字,右边Icon,文字,和标题
 */

public class SelraviaToolBar extends RelativeLayout {
    //左边Icon
    @BindView(R.id.iv_title_left)
    ImageView mIvTitleLeft;
    //标题
    @BindView(R.id.tv_title_content)
    TextView mTvTitleContent;
    //右边Icon
    @BindView(R.id.iv_title_right)
    ImageView mIvTitleRight;
    //右边文字
    @BindView(R.id.tv_right)
    public TextView mTvRight;
    /**
     * Root of the inflated layout; the background attribute and setToolBarBackground apply to it,
     * not to this view.
     */
    @BindView(R.id.tool_bar)
    RelativeLayout mToolBar;
    /**
     * Text alternative to mIvTitleLeft; after any left setter, only one of the pair is visible.
     */
    @BindView(R.id.tv_title_left)
    TextView mTvLeft;
    @BindView(R.id.red_dot)
    ImageView mRedDot;
    /**
     * Second right icon, outside the right icon/text swap.
     */
    @BindView(R.id.iv_title_right_second)
    ImageView mIvTitleRightSecond;
    /**
     * Divider view; its colour is set through setLineColor.
     */
    @BindView(R.id.v_line)
    View mLine;


    private static final String TAG = SelraviaToolBar.class.getSimpleName();


    /**
     * The cached attribute values are written and read only in the constructor.
     */
    private int toolBarBackgroundRes;
    private int leftIconRes;
    private int rightIconRes;
    private int rightTwoIconRes;
    private String leftText;
    private int leftTextColor;
    private String rightText;
    private int rightTextColor;
    private String title;
    private int titleColor;
    /**
     * Set by ButterKnife.bind in the constructor and released on detach; a second detach throws,
     * because the binding rejects a repeated unbind.
     */
    private Unbinder unbinder;

    public SelraviaToolBar(Context context) {
        this(context, null);
    }

    private void setRightTextColor(int rightTextColor) {
        mTvRight.setTextColor(rightTextColor);
    }

    private void setTitleColor(int titleColor) {
        mTvTitleContent.setTextColor(titleColor);
    }

    /**
     * Returns the selected state set by setRightIVSelect, so the right icon can act as a toggle.
     */
    public boolean getRigthIVSelect() {
        return mIvTitleRight.isSelected();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This has an effect only because the constructor made the view focusable in touch mode;
        // otherwise the request is ignored.
        this.requestFocus();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Nulls every bound child field; any setter called afterwards throws NullPointerException.
        unbinder.unbind();
    }

    /**
     * Both icons route here through the binding's listeners, but only the left icon has a case;
     * right-icon clicks do nothing until setRightOnClickListener replaces the listener.
     */
    @OnClick({R.id.iv_title_left, R.id.iv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_left:
                //默认实现返回事件
                ((Activity) getContext()).finish();
                break;

        }
    }

    public void setLeftIcon(int res) {
        LogUtils.logError(TAG, "setLeftIcon: " + res);
        mIvTitleLeft.setVisibility(VISIBLE);
        mTvLeft.setVisibility(GONE);
        mIvTitleLeft.setImageResource(res);
    }

    /**
     * INVISIBLE keeps the hidden views' space in the layout, unlike the GONE used by the swap
     * setters.
     */
    public void setLeftInVisible() {
        mIvTitleLeft.setVisibility(INVISIBLE);
        mTvLeft.setVisibility(INVISIBLE);
    }

    /**
     * Replaces the default finish action on the icon and also covers the left text, which has no
     * listener by default.
     */
    public void setLeftOnClickListener(OnClickListener listener) {
        mIvTitleLeft.setOnClickListener(listener);
        mTvLeft.setOnClickListener(listener);

    }

    public void setLeftText(String text) {
        mTvLeft.setVisibility(VISIBLE);
        mIvTitleLeft.setVisibility(GONE);
        mTvLeft.setText(text);
    }

    public void setLeftTextColor(int color) {
        mTvLeft.setTextColor(color);
    }

    public void setLeftVisible() {
        mIvTitleLeft.setVisibility(VISIBLE);
        mTvLeft.setVisibility(GONE);
    }

    /**
     * Takes a colour resource id and resolves it here, unlike setLeftTextColor, which takes a
     * resolved colour value.
     */
    public void setLineColor(int colorId) {
        mLine.setBackgroundColor(getResources().getColor(colorId));
    }

    public void setRedDotVisible(boolean visible) {
        mRedDot.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightIVSelect(boolean flag) {
        mIvTitleRight.setSelected(flag);
    }

    public void setRightIcon(int res) {
        mIvTitleRight.setVisibility(VISIBLE);
        mTvRight.setVisibility(GONE);
        mIvTitleRight.setImageResource(res);
    }

    public void setRightInVisible() {
        mIvTitleRight.setVisibility(INVISIBLE);
        mTvRight.setVisibility(INVISIBLE);
    }

    public void setRightOnClickListener(OnClickListener listener) {
        mIvTitleRight.setOnClickListener(listener);
        mTvRight.setOnClickListener(listener);

    }

    public void setRightText(String text) {
        mIvTitleRight.setVisibility(GONE);
        mTvRight.setVisibility(VISIBLE);
        mTvRight.setText(text);

    }

    /**
     * Only ever shows the second icon; nothing in this class hides it again.
     */
    public void setRightTwoIcon(int res) {
        mIvTitleRightSecond.setVisibility(VISIBLE);
        mIvTitleRightSecond.setImageResource(res);
    }

    public void setRightTwoOnClick(OnClickListener listener) {
        mIvTitleRightSecond.setOnClickListener(listener);
    }

    public void setRightVisible() {
        mIvTitleRight.setVisibility(VISIBLE);
        mTvRight.setVisibility(GONE);
    }

    public void setTitle(CharSequence text) {
        mTvTitleContent.setText(text);
    }

    /**
     * Passed to setBackgroundResource, so this is a resource id, as read from the background
     * attribute, not a colour value.
     */
    public void setToolBarBackground(int color) {
        mToolBar.setBackgroundResource(color);
    }

    public SelraviaToolBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressWarnings("ResourceType")
    public SelraviaToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaching to this view makes it the parent of the layout, so binding on this finds the
        // children. Binding must come before the attribute loop, because every setter touches
        // bound views.
        LayoutInflater.from(context).inflate(R.layout.common_tool_bar, this, true);
        unbinder = ButterKnife.bind(this);

        //获取自定义属性
        TypedArray toolBarStyle = context.getTheme().obtainStyledAttributes(attrs, styleable.SelraviaToolBar, defStyleAttr, 0);
        // getIndexCount covers only attributes that are actually set, so an absent attribute
        // leaves the layout's default untouched.
        int n = toolBarStyle.getIndexCount();
        for (int i = 0; i < n; i++) {
            int index = toolBarStyle.getIndex(i);
            switch (index) {
                case 0:
                    //Toolbar背景设置
                    this.toolBarBackgroundRes = toolBarStyle.getResourceId(index, -1);
                    if (this.toolBarBackgroundRes != -1) {
                        setToolBarBackground(toolBarBackgroundRes);
                    }
                    break;

                case 1:
                    //左边ICON设置
                    leftIconRes = toolBarStyle.getResourceId(index, -1);
                    if (leftIconRes != -1) {
                        setLeftIcon(leftIconRes);
                    }
                    break;

                case 2:
                    // Unlike the right text and the title, left text is applied even when empty.
                    // If both a left icon (index 1) and left text (index 2) are set, the text runs
                    // later and hides the icon.
                    leftText = toolBarStyle.getString(index);
                    setLeftText(leftText);
                    break;

                case 3:
                    // The fallback applies only when the attribute is present but cannot be
                    // resolved, since the loop visits set indices only.
                    leftTextColor = toolBarStyle.getColor(index, -1);
                    setLeftTextColor(leftTextColor);
                    break;

                case 4:
                    //右边ICON设置
                    rightIconRes = toolBarStyle.getResourceId(index, -1);
                    if (rightIconRes != -1) {
                        setRightIcon(rightIconRes);
                    }
                    break;

                case 5:
                    //右边第二个ICON设置
                    rightTwoIconRes = toolBarStyle.getResourceId(index, -1);
                    if (rightTwoIconRes != -1) {
                        setRightTwoIcon(rightTwoIconRes);
                    }
                    break;

                case 6://右边TEXT设置
                    rightText = toolBarStyle.getString(index);
                    if (!TextUtils.isEmpty(rightText)) {
                        setRightText(rightText);
                    }
                    break;

                case 7:
                    rightTextColor = toolBarStyle.getColor(index, getResources().getColor(R.color.registerColorBlue));
                    setRightTextColor(rightTextColor);
                    break;

                case 8://标题
                    title = toolBarStyle.getString(index);
                    if (!TextUtils.isEmpty(title)) {
                        setTitle(title);
                    }
                    break;

                case 9://标题颜色
                    titleColor = toolBarStyle.getColor(index, getResources().getColor(R.color.white));
                    setTitleColor(titleColor);
                    break;
            }
        }
        // Returns the array to a shared pool; it must not be read after this.
        toolBarStyle.recycle();

        //让Toolbar可获取焦点
        setFocusable(true);
        setFocusableInTouchMode(true);

    }


}
