/*
 * Base for the tests in this package. Before each test it routes the Rx main-thread scheduler
 * through the main looper. It gives them a login with a known user, and a helper that lays out a
 * list and returns the data binding of one of its rows.
 */
package com.selravia.matters;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selravia.AppRobolectricTest;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.junit.Before;

/** Base of the matters tests: answers reach the screens through the main looper, as on a phone. */
public abstract class MattersTest extends AppRobolectricTest {
    @Before
    public void postAnswersToMainLooper() {
        // Every main-thread scheduler becomes one posting to the main looper, so answered requests
        // update a screen only once the test idles that looper.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> AndroidSchedulers.from(Looper.getMainLooper()));
    }

    /** Logs in as a user with a full profile (id 7, username li), as the maker's server sends it. */
    @Override
    protected Intent logIn() throws InterruptedException {
        // The login answer: user 7, li, with a real name and mobile, as the tests later expect.
        answer("0", "ok", "{\"id\":7,\"loginType\":0,\"realName\":\"Li Lei\",\"username\":\"li\",\"mobile\":\"13800000000\"}");
        fillLogin("13800000000", "secret");
        // Takes the login request off the server, so the next request() returns the first request
        // of the test itself.
        request();
        // Returns the screen that login starts.
        return nextStarted();
    }

    /** The data binding of the list row at a position (the list laid out first). */
    @SuppressWarnings("unchecked")
    protected static <T extends ViewDataBinding> T row(RecyclerView list, int position) {
        // Measures the list at an exact 1080 by 20000 size and lays it out, so every row that fits
        // in that height gets a view holder. A position outside the laid-out rows has no holder,
        // and the call then fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        // The cast is unchecked; asking for the wrong binding type fails with a ClassCastException
        // at the caller.
        return (T) DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position).itemView);
    }
}
