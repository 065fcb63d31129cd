/*
 * Base class for Robolectric tests that drive the real app end to end. Each test gets a
 * MockWebServer on loopback, and Rx io and main work runs on the calling thread, so a click has
 * already sent its request by the time it returns. Tests enqueue envelope answers with answer, act
 * through the screens, then read requests in order with request. After each test the server stops
 * and every static value a test can change is reset: Rx hooks, the default EventBus, the current
 * user and the upload host.
 */
package com.selravia;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selravia.business_manager.utils.QiNiuUploadUtil;
import com.selravia.outman.activity.SplashActivity;
import com.selravia.outman.login.LoginActivity;
import com.selravia.outman.net.RetrofitClient;
import com.selravia.outman.saas.R;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.time.Duration;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Base of the job tests: the app as its manifest starts it, with a local server for the maker's. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppRobolectricTest {
    protected MockWebServer server;

    @Before
    public void startServer() throws Exception {
        // Trampoline runs work right away on the thread that subscribes. That makes a
        // subscribeOn(io)/observeOn(main) chain finish inside performClick rather than after the
        // assertions.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        server = new MockWebServer();
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        // Each test gets a new App, whose onCreate installs the default EventBus and loads the user.
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // Clearing the static instance makes the next EventBus.getDefault() create a fresh bus.
        // Otherwise sticky events such as UnreadMsg would carry over into the next test.
        bus.set(null, null);
        // Without this, a user logged in by one test would still be logged in when the next test
        // starts.
        com.selravia.core.session.UserSession.currentUser = null;
        // Replaces the host playUploadHost pointed at this test's server port, which is closed by
        // now.
        QiNiuUploadUtil.Companion.setUploadHost("");
    }

    protected String serverAddress() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    /** An answer in the server's envelope: code, msg and data. */
    protected void answer(String code, String msg, String dataJson) {
        // dataJson goes in raw, so it must be JSON text: answer("0", "ok", "null") gives
        // {"code":"0","msg":"ok","data":null}. Answers are served in the order they were enqueued,
        // so enqueue before the action that sends the request.
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"code\":\"" + code + "\",\"msg\":\"" + msg + "\",\"data\":" + dataJson + "}"));
    }

    protected RecordedRequest request() throws InterruptedException {
        // Requests come back in the order the server received them. After 5 s with none, the
        // result is null and the assertion fails with its message.
        RecordedRequest r = server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS);
        assertNotNull("the app sent no request", r);
        return r;
    }

    /** An upload token as the server hands it out: its last part carries the scope and the deadline (2033). */
    protected static final String UPLOAD_TOKEN = "ak:sig:eyJzY29wZSI6InBob3RvcyIsImRlYWRsaW5lIjoyMDAwMDAwMDAwfQ==";

    /**
     * The local server plays Qiniu's upload host too (through QiNiuUploadUtil.uploadHost): an upload, a multipart
     * post to "/", is answered as Qiniu answers it, with the key it was sent under and the url of the token's return
     * body; other requests get the answers given before.
     */
    protected void playUploadHost() {
        QiNiuUploadUtil.Companion.setUploadHost("127.0.0.1:" + server.getPort());
        // The current dispatcher is kept so requests that are not uploads can still be handed to
        // it.
        Dispatcher app = server.getDispatcher();
        server.setDispatcher(new QueueDispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest r) throws InterruptedException {
                // Any other path is served from the queue this dispatcher inherits, which
                // server.enqueue fills from now on; a dispatcher that is not queue-based is called
                // directly instead.
                if (!r.getPath().equals("/")) return app instanceof QueueDispatcher ? super.dispatch(r) : app.dispatch(r);
                // The body is cloned because reading a buffer consumes it. Without the clone,
                // uploadedKey would later read an empty body and fail.
                String key = keyOf(r.getBody().clone().readUtf8());
                return new MockResponse().setHeader("Content-Type", "application/json").setHeader("X-Reqid", "req1")
                        .setBody("{\"key\":\"" + key + "\",\"hash\":\"FhUp1\",\"url\":\"" + uploadedUrl(key) + "\"}");
            }
        });
    }

    /** 相册 in the "+" cell's choice dialog, and the album hands back a new photo file. */
    protected static void pickFromAlbum(Activity screen) throws java.io.IOException {
        android.widget.ListView choices = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        // Item 1 is the second row of the choice list.
        choices.performItemClick(choices.getAdapter().getView(1, null, choices), 1, 1);
        java.io.File photo = new java.io.File(screen.getFilesDir(), "photo.jpg");
        // Writes a real file so the returned Uri points at something that exists.
        java.nio.file.Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // Answers the activity the click started for a result, which must be the album pick;
        // taking it also removes it from the started list.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(photo)));
        // Runs whatever onActivityResult posted to the main looper.
        idle(0);
    }

    /** The url the upload host answers for a key: a file of the local server. */
    protected String uploadedUrl(String key) {
        return "http://127.0.0.1:" + server.getPort() + key;
    }

    private static String keyOf(String multipart) {
        // Finds the part whose header line ends with name="key", skips any further non-empty
        // header lines up to the blank line, and captures the first line of the value. For
        // example, name="key", then a blank line, then "abc.jpg" yields abc.jpg.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"key\"\r\n(?:[^\r\n]+\r\n)*\r\n([^\r\n]*)").matcher(multipart);
        // A body with no key part gives an empty key, which uploadedKey rejects.
        return m.find() ? m.group(1) : "";
    }

    /** The next request, the app's upload carrying UPLOAD_TOKEN: its key, once the answer has reached the app. */
    protected String uploadedKey() throws InterruptedException {
        RecordedRequest r = request();
        String body = r.getBody().readUtf8();
        String key = keyOf(body);
        // On failure, the whole multipart body is shown as the message.
        assertTrue(body, r.getPath().equals("/") && body.contains(UPLOAD_TOKEN) && !key.isEmpty());
        // The upload's answer is handled off the test thread, so the test waits in 50 ms steps and
        // runs the main looper after each, about half a second in all.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            idle(0);
        }
        return key;
    }

    protected static ShadowApplication shadowApp() {
        return shadowOf(RuntimeEnvironment.getApplication());
    }

    protected static void idle(long millis) {
        // Moves the paused main looper's clock forward and runs every task that falls due; idle(0)
        // runs only tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The next activity the app started, as an intent (fails when there is none). */
    protected static Intent nextStarted() {
        Intent intent = shadowApp().getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        return intent;
    }

    protected static <T extends Activity> T open(Intent intent, Class<T> type) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start, resume and becoming visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The launcher with its permissions granted, past its delay: the screen it routes to. */
    protected static Intent startApp() {
        // Granted up front, so the splash finds these permissions already held.
        shadowApp().grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Tasks the splash posts with delays of up to one second run here; longer delays stay
        // pending.
        idle(1000);
        return nextStarted();
    }

    /** Logs in through the login screen, its server field pointing at the local server. */
    protected LoginActivity fillLogin(String phone, String password) {
        // The login screen's server field is what points the app at the local server, so every
        // test that talks to the server passes through here first. An empty phone sends no
        // request.
        LoginActivity login = open(startApp(), LoginActivity.class);
        ((TextView) login.findViewById(R.id.et_ip)).setText(serverAddress());
        ((TextView) login.findViewById(R.id.et_phone_number)).setText(phone);
        ((TextView) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.bt_login).performClick();
        // Runs the main-looper work the click posted, such as the next activity start.
        idle(0);
        return login;
    }

    /** Logs in as a saas user (id 7) through the login screen: the home screen the app opens. */
    protected Intent logIn() throws InterruptedException {
        // Enqueued before the click, because the login request goes out during performClick.
        answer("0", "ok", "{\"id\":7,\"loginType\":0,\"name\":\"Li\"}");
        fillLogin("13800000000", "secret");
        // Takes the login request so that later request() calls see what follows it.
        request();
        return nextStarted();
    }

    /** The screen an ARouter path opens, with the extras given as key, value pairs. */
    protected static Intent route(String path, Object... extras) {
        com.alibaba.android.arouter.facade.Postcard card = com.alibaba.android.arouter.launcher.ARouter.getInstance().build(path);
        for (int i = 0; i < extras.length; i += 2) {
            Object v = extras[i + 1];
            // Integer and Long values keep their types, and any other value is sent as its string,
            // e.g. route(p, "id", 5L) calls withLong("id", 5).
            if (v instanceof Integer) card.withInt((String) extras[i], (Integer) v);
            else if (v instanceof Long) card.withLong((String) extras[i], (Long) v);
            else card.withString((String) extras[i], String.valueOf(v));
        }
        card.navigation();
        // navigation() starts the activity through the application, and the started intent is read
        // back from the shadow application.
        return nextStarted();
    }

    /** The texts a person would read on the screen, in order. */
    protected static String screenText(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString().trim();
    }

    private static void collect(View view, StringBuilder out) {
        // A hidden view's whole subtree is skipped, whether it is INVISIBLE or GONE.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field shows its hint, as a person would see it; EditTexts and Buttons are
            // TextViews too, so they count.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) out.append(shown).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth-first in child order, which follows the layout's order on screen.
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
