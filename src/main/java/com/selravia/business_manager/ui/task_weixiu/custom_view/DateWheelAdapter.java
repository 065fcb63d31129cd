/*
 * Supplies day rows to a spinner wheel; each row index minus todayPosition is a day offset from
 * the current moment. getItem renders that day into the time_picker_custom_day layout, marking
 * today specially and optionally showing its weekday. getItemText and getTimeMillis give the same
 * day as a yyyy-MM-dd string and as milliseconds for the dialog's callback. The shared calendar
 * field is overwritten on every getItem call.
 */
package com.selravia.business_manager.ui.task_weixiu.custom_view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selravia.business_manager.utils.DateUtils2;
import com.selravia.outman.saas.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The day wheel adapter
 */
public class DateWheelAdapter extends antistatic.spinnerwheel.adapters.AbstractWheelTextAdapter {
    // default date format
    private String datePattern = "yyyy" + "\t\t\t\t\t\t" + "MM" + "\t\t\t\t\t\t" + "dd";
    /**
     * Fixed 86,400,000 ms per day; offsets add this length, not calendar days.
     */
    private long oneDayMillis = 24 * 60 * 60 * 1000;
    /**
     * Set directly by DatePickerDialog before the wheel uses the adapter.
     */
    public int todayPosition = 1;
    Calendar calendar;
    private boolean showWeekday;
    private DateFormat weekdayFormat;
    private DateFormat dayFormat;

    /**
     * Sets default date format
     *
     * @param context  the current context
     * @param calendar the calendar to get the date from
     */
    protected DateWheelAdapter(Context context, Calendar calendar) {
        this(context, calendar, true, null);
    }

    @Override
    public int getItemsCount() {
        // Rows 0 to 100000; with todayPosition 1, row 0 is yesterday and the last row is 99999
        // days ahead.
        return 100001;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent, int row) {
        int day = index - todayPosition;//计算出今天的position为1
        // day is multiplied by a long, so the product is computed in long arithmetic and the full
        // row range stays in bounds.
        long tmpMillis = day * oneDayMillis;
        calendar.setTimeInMillis(System.currentTimeMillis() + tmpMillis);
        View view = super.getItem(index, convertView, parent, row);
        TextView weekday = (TextView) view.findViewById(R.id.time2_weekday);

        if (showWeekday) {
            int w = day;
            // Today's row gets an empty weekday label; other rows show the full weekday name for
            // the default locale.
            if (w == 0) {
                weekday.setText("");
            } else {
                String weekDay1 = weekdayFormat.format(calendar.getTime());
                weekday.setText(weekDay1);
            }
        } else {
            weekday.setVisibility(View.GONE);
        }

        TextView date = (TextView) view.findViewById(R.id.time2_monthday);
        int d = day;
        // Example: todayPosition 1 and index 1 give day 0, shown as 今天 in the lighter grey; index
        // 3 gives day 2, shown through dayFormat in the darker color.
        if (d == 0) {
            date.setText("今天");
            date.setTextColor(0xFF333333);
        } else {
            date.setText(dayFormat.format(calendar.getTime()));
            date.setTextColor(0xFF101010);
        }
        // The tag always carries the formatted date, even on today's row.
        view.setTag(dayFormat.format(calendar.getTime()));
        return view;
    }

    @Override
    protected CharSequence getItemText(int index) {
        int day = index - todayPosition;//计算出今天的position为1
        long tmpMillis = day * oneDayMillis;
        // Uses the fixed yyyy-MM-dd pattern rather than datePattern, so the callback text does not
        // depend on how rows are displayed.
        return DateUtils2.formatDate(System.currentTimeMillis() + tmpMillis, "yyyy-MM-dd");
    }

    protected long getTimeMillis(int index) {
        int day = index - todayPosition;//计算出今天的position为1
        long tmpMillis = day * oneDayMillis;
        // The result keeps the current time of day, shifted by whole days.
        return System.currentTimeMillis() + tmpMillis;
    }


    public int getTodayPosition() {
        return todayPosition;
    }

    /**
     * Constructor
     *
     * @param calendar    the calendar to get the date from
     * @param showWeekday if true the week day will be shown
     * @param datePattern date format. Can be set to null.
     */
    protected DateWheelAdapter(Context context, Calendar calendar, boolean showWeekday, String datePattern) {
        super(context, R.layout.time_picker_custom_day, 0);
        this.calendar = calendar;
        this.showWeekday = showWeekday;

        if (datePattern != null) {
            this.datePattern = datePattern;
        }

        weekdayFormat = new SimpleDateFormat("EEEE", Locale.getDefault());
        dayFormat = new SimpleDateFormat(this.datePattern, Locale.getDefault());

        // getItem overwrites this same view's text after calling the base getItem.
        setItemTextResource(R.id.time2_monthday);
    }

}
