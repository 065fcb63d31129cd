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
    private final Map<String, ArrayDeque<String>> byPath = new HashMap<>();

    /** Answers reach the screen through the main looper, as on the phone. */
    @Before
    public void answersOnMainLooper() {
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> AndroidSchedulers.from(Looper.getMainLooper()));
    }

    /** Logs in, then answers each later request by its path (the last answer of a path repeats). */
    protected void logInByPath() throws Exception {
        logIn();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest r) {
                ArrayDeque<String> q = byPath.get(r.getPath());
                String body = q == null ? "{\"code\":\"0\",\"msg\":\"ok\",\"data\":null}" : q.size() > 1 ? q.poll() : q.peek();
                return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
            }
        });
    }

    protected void on(String path, String code, String msg, String dataJson) {
        byPath.computeIfAbsent(path, k -> new ArrayDeque<>())
                .add("{\"code\":\"" + code + "\",\"msg\":\"" + msg + "\",\"data\":" + dataJson + "}");
    }

    protected void on(String path, String dataJson) {
        on(path, "0", "ok", dataJson);
    }

    /** The body of the next request sent to this path (requests to other paths are passed over). */
    protected String sent(String path) throws InterruptedException {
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
