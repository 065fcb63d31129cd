// Stub of the androidx.databinding adapters (databinding-adapters): not served by Maven Central; only the members this app calls.
package androidx.databinding.adapters;

import android.widget.RatingBar;

public class RatingBarBindingAdapter {
    public static void setRating(RatingBar view, float rating) {
        if (view.getRating() != rating) view.setRating(rating);
    }
}
