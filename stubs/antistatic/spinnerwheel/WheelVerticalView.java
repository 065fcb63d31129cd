// Stub of android-spinnerwheel (antistatic.spinnerwheel): not served by Maven Central; only the members this app calls.
package antistatic.spinnerwheel;

import android.content.Context;
import android.util.AttributeSet;

public class WheelVerticalView extends AbstractWheel {
    public WheelVerticalView(Context context, AttributeSet attrs) { super(context, attrs); }
}
