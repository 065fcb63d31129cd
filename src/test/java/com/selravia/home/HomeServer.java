/*
 * Base class for the home tests. After logIn() it puts a path-keyed dispatcher on the server,
 * wraps each answer in a code/msg/data envelope and records every request, so tests can read
 * bodies and paths afterwards. A path left unset gets an empty answer shaped by the return type of
 * the matching ApiService method. The view helpers find controls by their shown text, click them
 * and run the looper. show() drains the started-activity queue so that nextStarted() sees only
 * what the test caused.
 */
package com.selravia.home;

import com.selravia.AppRobolectricTest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/** The home tests' server: answers each path with the data the test set for it ("!code data" for a refusal), else an empty answer. */
public abstract class HomeServer extends AppRobolectricTest {
    /**
     * Answers are keyed by path without the leading slash, and api/qiniu/getTime is filled for
     * every test. A value of the form "!code data" makes a refusal; anything else is sent as data
     * with code "0".
     */
    protected final Map<String, String> data = new HashMap<>(Map.of("api/qiniu/getTime", "{\"currentTime\":\"1700000000000\"}"));
    /**
     * Every request the dispatcher saw, in arrival order. It is guarded by its own lock because
     * the dispatcher runs on the server's thread while the test reads the list.
     */
    protected final List<RecordedRequest> sent = new ArrayList<>();

    /** Logs in, then lets the server answer by path. */
    protected android.content.Intent home() throws InterruptedException {
        android.content.Intent home = logIn();
        // Installed only after logIn() returns, so login's own requests are neither answered from
        // data nor recorded in sent.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest r) {
                synchronized (sent) { sent.add(r); }
                String d = data.getOrDefault(r.getPath().substring(1), empty(r.getPath().substring(1)));
                // "!500 []" gives code "500", message "m500" and data [], so the body is
                // {"code":"500","msg":"m500","data":[]}. An unmarked value gives code "0".
                String code = d.startsWith("!") ? d.substring(1, d.indexOf(' ')) : "0";
                if (d.startsWith("!")) d = d.substring(d.indexOf(' ') + 1);
                return new MockResponse().setHeader("Content-Type", "application/json")
                        .setBody("{\"code\":\"" + code + "\",\"msg\":\"m" + code + "\",\"data\":" + d + "}");
            }
        });
        return home;
    }

    /** What the server sends when the test set nothing: an empty list where the endpoint answers a list, an empty object where it answers one. */
    private static String empty(String path) {
        // Looks for the ApiService method whose @POST path equals the request path. That method's
        // return type must be parameterized, and its first type argument decides the shape of the
        // answer.
        for (java.lang.reflect.Method m : com.selravia.outman.net.ApiService.class.getMethods()) {
            retrofit2.http.POST post = m.getAnnotation(retrofit2.http.POST.class);
            if (post != null && post.value().equals(path)) {
                java.lang.reflect.Type t = ((java.lang.reflect.ParameterizedType) m.getGenericReturnType()).getActualTypeArguments()[0];
                if (t instanceof java.lang.reflect.ParameterizedType && java.util.List.class.isAssignableFrom(
                        (Class<?>) ((java.lang.reflect.ParameterizedType) t).getRawType())) return "[]";
                // A String result, or a path that no method declares, falls through to "null".
                if (t != String.class) return "{}";
            }
        }
        return "null";
    }

    /** The body the app sent to a path (fails when it sent none). */
    protected String body(String path) {
        synchronized (sent) {
            // Returns the first matching request. The body is cloned because readUtf8 drains the
            // buffer, and body() may be called again for the same request.
            for (RecordedRequest r : sent) if (r.getPath().equals("/" + path)) return r.getBody().clone().readUtf8();
        }
        throw new AssertionError("nothing sent to " + path + ": " + paths());
    }

    /** A menu of one group (常用: 巡店 with a list_type link and 41 as its count id, 空 with no link), 巡店 also a shortcut. */
    protected void menus() {
        // unionMenuId 41 ties 巡店 to the count answer below, so it shows 6. The "?2" on its href is
        // read as list_type 2.
        String patrol = "{\"menuName\":\"巡店\",\"menuHref\":\"Android:/selravia/my_report_list?2\",\"unionModule\":3,\"unionMenuId\":41,\"id\":1,\"menuId\":101}";
        data.put("api/menu/menulist", "{\"appFastMenuOut\":[" + patrol + "],\"appUserTotalMenuOut\":[{\"menuName\":\"常用\",\"children\":["
                + patrol + ",{\"menuName\":\"空\",\"menuHref\":\"\",\"id\":2,\"menuId\":102}]}]}");
        data.put("api/reportingHandle/unHandleNum", "[{\"unionMenuId\":41,\"num\":6}]");
    }

    /** Builds the home screen from the login's intent and drops what it started on the way. */
    protected <T extends android.app.Activity> T show(android.content.Intent intent, Class<T> type) {
        T a = open(intent, type);
        // Runs queued work, then empties the started-activity queue so that nextStarted() later
        // returns only what the test's clicks start.
        idle(100);
        while (shadowApp().getNextStartedActivity() != null) ;
        return a;
    }

    /** Clicks the nearest clickable holder of the first text shown as exactly {@code text}. */
    protected static void click(android.view.View root, String text) {
        android.view.View v = find(root, text);
        if (v == null) throw new AssertionError("no text " + text);
        while (!v.hasOnClickListeners()) v = (android.view.View) v.getParent();
        v.performClick();
        idle(0);
    }

    /** Clicks the click area of the menu cell named {@code text}. */
    protected static void cell(android.view.View root, String text) {
        android.view.View v = find(root, text);
        if (v == null) throw new AssertionError("no cell " + text);
        ((android.view.View) v.getParent()).findViewById(com.selravia.outman.saas.R.id.cv_1).performClick();
        idle(0);
    }

    /** Whether a dialog of this class is showing. */
    protected static boolean showing(Class<?> type) {
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs())
            if (type.isInstance(d) && d.isShowing()) return true;
        return false;
    }

    protected static android.view.View find(android.view.View v, String text) {
        // Any view that is not VISIBLE hides its whole subtree, so text on an unshown tab or a
        // gone section is never matched.
        if (v.getVisibility() != android.view.View.VISIBLE) return null;
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            // Searches depth-first in child order, so the first match in layout order wins.
            for (int i = 0; i < g.getChildCount(); i++) {
                android.view.View f = find(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Clicks tab i of a home shell's bottom bar. */
    protected static void tab(android.app.Activity home, int i) {
        android.view.ViewGroup content = home.findViewById(android.R.id.content);
        // The shell's content root holds the bar as its second child. The bar's first child holds
        // one button per tab, indexed from 0.
        android.view.ViewGroup bar = (android.view.ViewGroup) ((android.view.ViewGroup) content.getChildAt(0)).getChildAt(1);
        ((android.view.ViewGroup) bar.getChildAt(0)).getChildAt(i).performClick();
        idle(0);
    }

    protected List<String> paths() {
        List<String> out = new ArrayList<>();
        // A copy taken under the lock, so callers can compare it while the server keeps adding
        // requests.
        synchronized (sent) { for (RecordedRequest r : sent) out.add(r.getPath()); }
        return out;
    }
}
