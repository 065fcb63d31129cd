// Stub of android-spinnerwheel (antistatic.spinnerwheel): not served by Maven Central; only the members this app calls.
package antistatic.spinnerwheel.adapters;

import android.view.View;
import android.view.ViewGroup;

public interface WheelViewAdapter {
    int getItemsCount();

    /** The row for index; currentItem is the wheel's chosen index, so that row can stand out. */
    View getItem(int index, View convertView, ViewGroup parent, int currentItem);
}
