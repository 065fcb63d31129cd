// Stub of android-spinnerwheel (antistatic.spinnerwheel): not served by Maven Central; only the members this app calls.
// A scrolling list of the adapter's rows; tapping a row makes it the current item.
package antistatic.spinnerwheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import antistatic.spinnerwheel.adapters.WheelViewAdapter;

public abstract class AbstractWheel extends FrameLayout {
    private final ListView list;
    private WheelViewAdapter viewAdapter;
    private int currentItem;
    private final BaseAdapter rows = new BaseAdapter() {
        @Override public int getCount() { return viewAdapter == null ? 0 : viewAdapter.getItemsCount(); }
        @Override public Object getItem(int position) { return null; }
        @Override public long getItemId(int position) { return position; }
        @Override public View getView(int position, View convertView, ViewGroup parent) {
            return viewAdapter.getItem(position, convertView, parent, currentItem);
        }
    };

    public AbstractWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new ListView(context);
        list.setAdapter(rows);
        list.setOnItemClickListener((parent, view, position, id) -> setCurrentItem(position));
        addView(list, new LayoutParams(-1, -1));
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        viewAdapter = adapter;
        currentItem = 0;
        rows.notifyDataSetChanged();
    }

    public int getCurrentItem() { return currentItem; }

    public void setCurrentItem(int index) {
        int count = rows.getCount();
        if (count == 0) return;
        // Moves an out-of-range index to the first or last row; the library's non-cyclic wheel
        // ignores such an index and keeps its current item.
        currentItem = Math.max(0, Math.min(count - 1, index));
        rows.notifyDataSetChanged();
        list.setSelection(Math.max(0, currentItem - 2));
    }
}
