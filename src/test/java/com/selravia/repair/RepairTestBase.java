/*
 * Answers each request from a queue of canned JSON kept per path, finds sent request bodies by
 * path, and clicks or opens screens and then lets the main looper run. logInByPath() must come
 * first, since it installs the dispatcher only after the login.
 */
package com.selravia.repair;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.selravia.AppRobolectricTest;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;

import static org.junit.Assert.assertEquals;

/** Helpers of the repair tests: answers by path, taps that let the main looper run. */
public abstract class RepairTestBase extends AppRobolectricTest {
    /**
     * A queue holding a single answer repeats that answer for every later request.
     */
    private final Map<String, ArrayDeque<String>> byPath = new HashMap<>();
    /**
     * Paths whose last answer has been given; the next on() for such a path replaces that answer.
     */
    private final java.util.Set<String> served = new java.util.HashSet<>();

    /** Answers reach the screen through the main looper, as on the phone. */
    @Before
    public void answersOnMainLooper() {
        // Runs before each test, so observeOn(main) work waits in the main looper's queue until
        // the test idles it.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> AndroidSchedulers.from(Looper.getMainLooper()));
    }

    /** Logs in, then answers each later request by its path (the last answer of a path repeats). */
    protected void logInByPath() throws Exception {
        logIn();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest r) {
                String body = answerFor(r.getPath());
                return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
            }
        });
    }

    /**
     * Synchronized with on() because the mock server dispatches on its own threads while the test
     * thread adds answers.
     */
    private synchronized String answerFor(String path) {
        ArrayDeque<String> q = byPath.get(path);
        if (q == null) return "{\"code\":\"0\",\"msg\":\"ok\",\"data\":null}";
        // Example: after on(p, a) and on(p, b), the first request gets a and every later one b.
        if (q.size() > 1) return q.poll();
        served.add(path);
        return q.peek();
    }

    /** Adds an answer for a path; one already given (the last, repeating) makes way for it. */
    protected synchronized void on(String path, String code, String msg, String dataJson) {
        ArrayDeque<String> q = byPath.computeIfAbsent(path, k -> new ArrayDeque<>());
        // Clearing only a served queue keeps answers added before any request in their order.
        if (served.remove(path)) q.clear();
        q.add("{\"code\":\"" + code + "\",\"msg\":\"" + msg + "\",\"data\":" + dataJson + "}");
    }

    protected void on(String path, String dataJson) {
        on(path, "0", "ok", dataJson);
    }

    /** The body of the next request sent to this path (requests to other paths are passed over). */
    protected String sent(String path) throws InterruptedException {
        // Looks at up to 20 recorded requests, dropping those to other paths; if none matches, the
        // assertEquals always fails and names the path.
        for (int i = 0; i < 20; i++) {
            RecordedRequest r = request();
            if (r.getPath().equals(path)) return r.getBody().readUtf8();
        }
        assertEquals(path, "no such request");
        return null;
    }

    protected static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        idle(0);
    }

    /** Taps row {@code position} of a list, or the view {@code id} inside it (0: the row itself). */
    protected static void click(RecyclerView list, int position, int id) {
        list.measure(0, 0);
        // Measuring and laying the RecyclerView out 3000 pixels tall makes it bind its first rows;
        // without this no view holder exists.
        list.layout(0, 0, 1000, 3000);
        android.view.View row = list.findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
        idle(0);
    }

    protected static <T extends Activity> T show(android.content.Intent intent, Class<T> type) {
        T a = open(intent, type);
        idle(0);
        return a;
    }
}
