/*
 * Builds intents with typed extras, lays out a RecyclerView so its rows exist as views, and writes
 * one JSON task row for the list replies.
 */
package com.selravia.tasks;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.selravia.AppRobolectricTest;

import org.robolectric.RuntimeEnvironment;

/** Helpers of the task and audit tests: an intent as the program's callers build it, a list row. */
abstract class TasksTestBase extends AppRobolectricTest {
    /**
     * extras alternate key and value, so an odd count throws ArrayIndexOutOfBoundsException.
     * Integer and Long go in as int and long extras. Anything else, null included, is stored as
     * String.valueOf text, so null becomes "null".
     */
    static Intent intent(Class<?> type, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) {
            Object v = extras[i + 1];
            if (v instanceof Integer) intent.putExtra((String) extras[i], (Integer) v);
            else if (v instanceof Long) intent.putExtra((String) extras[i], (Long) v);
            else intent.putExtra((String) extras[i], String.valueOf(v));
        }
        return intent;
    }

    /** Row i of a list, laid out as the screen would. */
    static View row(RecyclerView list, int i) {
        // The list is exactly 1080 wide and at most 20000 high, tall enough for every row of these
        // short lists to be laid out. findViewByPosition then gives a view rather than null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getLayoutManager().findViewByPosition(i);
    }

    static String task(long id, String name, String status) {
        return "{\"id\":" + id + ",\"name\":\"" + name + "\",\"workType\":\"1\",\"workStatus\":\"" + status
                + "\",\"workResult\":\"0\",\"workTarget\":\"1\",\"submitEndTime\":\"0\",\"auditUserId\":\"9\",\"auditUserName\":\"Wang\"}";
    }
}
