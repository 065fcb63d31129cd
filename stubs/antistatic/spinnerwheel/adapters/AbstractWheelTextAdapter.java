// Stub of android-spinnerwheel (antistatic.spinnerwheel): not served by Maven Central; only the members this app calls.
package antistatic.spinnerwheel.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {
    public static final int TEXT_VIEW_ITEM_RESOURCE = -1, NO_RESOURCE = 0;
    protected Context context;
    protected int itemResourceId, itemTextResourceId;
    private int textSize = 24;

    protected AbstractWheelTextAdapter(Context context) { this(context, TEXT_VIEW_ITEM_RESOURCE); }

    protected AbstractWheelTextAdapter(Context context, int itemResource) { this(context, itemResource, NO_RESOURCE); }

    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource) {
        this.context = context;
        itemResourceId = itemResource;
        itemTextResourceId = itemTextResource;
    }

    protected abstract CharSequence getItemText(int index);

    public void setItemTextResource(int itemTextResourceId) { this.itemTextResourceId = itemTextResourceId; }

    public void setTextSize(int textSize) { this.textSize = textSize; }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent, int currentItem) {
        if (index < 0 || index >= getItemsCount()) return null;
        View view = convertView;
        if (view == null) {
            if (itemResourceId == TEXT_VIEW_ITEM_RESOURCE) {
                TextView tv = new TextView(context);
                tv.setGravity(Gravity.CENTER);
                tv.setPadding(0, 12, 0, 12);
                view = tv;
            } else {
                view = LayoutInflater.from(context).inflate(itemResourceId, parent, false);
            }
        }
        TextView text = itemTextResourceId == NO_RESOURCE ? (view instanceof TextView ? (TextView) view : null) : view.findViewById(itemTextResourceId);
        if (text != null) {
            text.setText(getItemText(index));
            if (itemResourceId == TEXT_VIEW_ITEM_RESOURCE) text.setTextSize(textSize);
            // Bolds the wheel's current row; the library's adapter gets no current index, so it
            // does not style rows by it.
            text.setTypeface(null, index == currentItem ? Typeface.BOLD : Typeface.NORMAL);
        }
        return view;
    }
}
