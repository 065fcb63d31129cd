/*
 * Shows a list of text options in a dialog with an optional title and a cancel button; tapping an
 * option passes the click to the caller's listener and then closes the dialog. onCreate inflates
 * the layout and sizes the window, then calls initViews to wire the list, the cancel button and
 * the title. Row views come from an inner adapter that reads the same options list and picks each
 * row's background from its place in the list.
 */
package com.selravia.business_manager.ui.custom_view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.selravia.outman.saas.R;

import java.util.List;

/** 选择对话框<br> */
public class SelectDialog extends Dialog implements android.view.View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Receives every option tap; it is called with no null check, so it must be set.
     */
    private OnOptionSelectedListener selectListener;
    /**
     * May be null; the cancel button checks before calling it.
     */
    private OnCancelListener cancelListener;
    /**
     * Kept by reference, not copied; the adapter reads this same list.
     */
    private List<String> options;
    private Activity activity;
    private Button cancelButton;
    private TextView titleView;
    private String title;
    private int bottomTextColor;
    private int topTextColor;
    private boolean colorsReady = false;

    public SelectDialog(Activity activity, int windowStyle, OnOptionSelectedListener selectListener,
                        List<String> textOptions) {
        super(activity, windowStyle);
        this.activity = activity;
        this.selectListener = selectListener;
        this.options = textOptions;
        // A touch outside the window dismisses the dialog without calling the cancel listener.
        this.setCanceledOnTouchOutside(true);
    }

    /**
     * Runs after setContentView in onCreate, because each findViewById here needs the inflated
     * layout.
     */
    private void initViews() {
        OptionAdapter adapter = new OptionAdapter(options);
        ListView listView = (ListView) findViewById(R.id.dialog_list);
        listView.setOnItemClickListener(this);
        listView.setAdapter(adapter);
        this.cancelButton = (Button) findViewById(R.id.mBtn_Cancel);
        this.titleView = (TextView) findViewById(R.id.mTv_Title);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.onCancel(v);
                }
                dismiss();
            }
        });
        // A null or empty title hides the title view, so no blank header takes space.
        if (TextUtils.isEmpty(title) || titleView == null) {
            this.titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            this.titleView.setText(title);
        }

    }

    @Override
    public void onClick(View v) {
        // Any view that uses the dialog itself as its click listener just closes it.
        this.dismiss();
    }

    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the content fills the width and is as
        // tall as its rows.
        setContentView(getLayoutInflater().inflate(R.layout.view_dialog_select, null), new ViewGroup.LayoutParams(
                -1, -2));
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams localLayoutParams = window.getAttributes();
        localLayoutParams.x = 0;
        // The vertical offset is set to the whole display height in pixels and the horizontal
        // offset to zero; how the offset moves the window depends on its gravity.
        localLayoutParams.y = (activity.getWindowManager().getDefaultDisplay()
                .getHeight());
        localLayoutParams.width = -1;
        localLayoutParams.height = -2;
        // Applies the edited attributes to the window before the views are wired.
        onWindowAttributesChanged(localLayoutParams);
        this.initViews();
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
        // The listener gets the raw adapter-view arguments, so position indexes the options list;
        // the dialog closes after the listener returns.
        selectListener.onItemClick(adapter, view, position, id);
        this.dismiss();
    }

    public interface OnOptionSelectedListener {

        void onItemClick(AdapterView<?> adapterView, View paramView, int paramInt, long paramLong);

    }

    public interface OnCancelListener {

        void onCancel(View view);
    }

    /**
     * Keeps a row's text view in the row's tag, so recycled rows skip findViewById.
     */
    public static class ItemViewHolder {
        public TextView textView;
    }

    private class OptionAdapter extends BaseAdapter {

        private LayoutInflater inflater;
        /**
         * Reused for every row; it holds only the holder of the row being bound right now.
         */
        private ItemViewHolder holder;
        private List<String> options;

        public OptionAdapter(List<String> options) {
            this.options = options;
            inflater = activity.getLayoutInflater();
        }

        @Override
        public int getCount() {
            return options.size();
        }

        @Override
        public Object getItem(int paramInt) {
            return options.get(paramInt);
        }

        @Override
        public long getItemId(int paramInt) {
            // Ids are positions, so the id passed to the listener equals the option's index.
            return paramInt;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View v = convertView;
            // A null convertView means there is no row to recycle, so one is inflated and given a
            // new holder; otherwise the holder stored in its tag is reused.
            if (v == null) {
                holder = new ItemViewHolder();
                v = inflater.inflate(R.layout.view_dialog_item, null);
                holder.textView = (TextView) v.findViewById(R.id.dialog_item_bt);
                v.setTag(holder);
            } else {
                holder = (ItemViewHolder) v.getTag();
            }
            holder.textView.setText(options.get(position));
            // 获取Resource资源比较耗时间，耗时长的先判断颜色是否已经全部取得
            if (!colorsReady) {
                topTextColor = activity.getResources().getColor(R.color.blue);
                bottomTextColor = activity.getResources().getColor(R.color.blue);
            }
            // The background follows the row's place: a lone option gets the stand-alone shape;
            // otherwise the first row gets the top shape, the last gets the bottom shape and the
            // rest get the center shape. With three options, rows 0, 1 and 2 get top, center and
            // bottom.
            if (1 == options.size()) {
                holder.textView.setTextColor(topTextColor);
                holder.textView.setBackgroundResource(R.drawable.dialog_item_bg_only);
            } else if (position == 0) {
                holder.textView.setTextColor(topTextColor);
                holder.textView.setBackgroundResource(R.drawable.select_dialog_item_bg_top);
            } else if (position == options.size() - 1) {
                holder.textView.setTextColor(bottomTextColor);
                holder.textView.setBackgroundResource(R.drawable.select_dialog_item_bg_buttom);
            } else {
                holder.textView.setTextColor(bottomTextColor);
                holder.textView.setBackgroundResource(R.drawable.select_dialog_item_bg_center);
            }
            return v;
        }
    }


}
