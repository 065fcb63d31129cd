/*
 * Exercises the training materials menu against a mock server: listing folders and files, opening
 * a folder one level down, and choosing where a file opens. A file missing from the download
 * folder goes to the download screen. That screen fetches the file through FileDownloader's bound
 * service and then hands it to the reader. A file already in the folder opens straight in the
 * reader, audio player or video player. Links inside text are routed the same way, by the kind of
 * path they point to.
 */
package com.selravia.media;

import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.selravia.AppRobolectricTest;
import com.selravia.outman.activity.*;
import com.selravia.outman.models.MenuItem;
import com.selravia.outman.saas.R;
import com.selravia.outman.utils.HtmlLinkHelper;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.io.File;
import java.nio.file.Files;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.QueueDispatcher;
import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The training materials menu, its files downloaded and opened in the reader and players. */
public class TrainingMaterialsTest extends AppRobolectricTest {
    /**
     * A type-2 file entry. String.format fills in the mock server address, so downloads reach the
     * mock server.
     */
    private static final String PDF = "{\"name\":\"manual.pdf\",\"type\":2,\"fileSize\":14,\"fileUrl\":\"%sfiles/manual.pdf\"}";

    /**
     * Empties the download folder before each test. A file left by an earlier test would open
     * directly and skip the download screen that some tests expect.
     */
    @org.junit.Before
    public void noFileDownloadedYet() {
        File[] files = new File(HtmlLinkHelper.getDownloadDir()).listFiles();
        if (files != null) for (File f : files) f.delete();
    }

    /** Logs in, then opens the menu entry as the work bench does: the menu item posted sticky, then its route. */
    private TrainingMaterialsActivity openMenu(String files) throws Exception {
        ((QueueDispatcher) server.getDispatcher()).setFailFast(true);
        logIn();
        answer("0", "ok", "{\"fileFolderArray\":[" + files + "]}");
        MenuItem menu = new MenuItem();
        menu.setMenuName("培训资料");
        menu.setUnionMenuId(42);
        // Posted sticky before the screen is created, so the screen can take the name as its title
        // and id 42, which its request sends as directoryId.
        EventBus.getDefault().postSticky(menu);
        TrainingMaterialsActivity list = open(route("/selravia/training_materials_act"), TrainingMaterialsActivity.class);
        idle(0);
        return list;
    }

    /**
     * Clicks the file view of the row at that position among the list's current children.
     */
    private static void clickRow(TrainingMaterialsActivity list, int position) {
        ViewGroup rows = list.findViewById(R.id.rlv_work_list);
        rows.getChildAt(position).findViewById(R.id.stv_file).performClick();
    }

    /**
     * Writes a file into the download folder as if it had been downloaded earlier, creating the
     * folder if needed.
     */
    private static File downloaded(String name, String content) throws Exception {
        File file = new File(HtmlLinkHelper.getDownloadDir(), name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content.getBytes());
        return file;
    }

    /** The phone binds FileDownloader's service (declared by its library) when the app asks for it. */
    private static void downloaderServiceRuns() {
        // Builds the service and registers its binder for bindService. A test must call this
        // before clicking a file that has to be downloaded.
        android.os.IBinder binder = Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get().onBind(new Intent());
        shadowApp().setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), FileDownloadService.SeparateProcessService.class), binder);
    }

    /**
     * Polls for up to 100 rounds of 50 ms sleep plus 50 ms idle, about five seconds, so a download
     * thread can finish and start the next screen. Then it takes that start.
     */
    private static Intent awaitStarted() throws InterruptedException {
        for (int i = 0; i < 100 && shadowApp().peekNextStartedActivity() == null; i++) {
            Thread.sleep(50);
            idle(50);
        }
        return nextStarted();
    }

    @Test
    public void menuListsItsFoldersAndFilesAndFoldersOpenOneLevelDown() throws Exception {
        // The folder, type 1, comes before the PDF, so row 0 is the folder and row 1 is the file.
        // The screen text is the menu title followed by both names.
        TrainingMaterialsActivity list = openMenu("{\"name\":\"制度\",\"type\":1,\"folderId\":5}," + String.format(PDF, serverAddress()));
        RecordedRequest sent = request();
        assertEquals("/api/fileFolder/directoryList", sent.getPath());
        assertTrue(sent.getBody().readUtf8().contains("\"directoryId\":42"));
        assertEquals("培训资料\n制度\nmanual.pdf", screenText(list));

        // The PDF is not in the download folder, so clicking it opens the download screen instead
        // of the reader.
        clickRow(list, 1);
        assertEquals(TrainFileDownloadActivity.class.getName(), nextStarted().getComponent().getClassName());
        clickRow(list, 0);
        // Queued before the folder screen opens, for the list it asks for. That request keeps the
        // menu's id 42 and adds the folder's id 5.
        answer("0", "ok", "{\"fileFolderArray\":[]}");
        TrainingMaterialsActivity folder = open(nextStarted(), TrainingMaterialsActivity.class);
        idle(0);
        String body = request().getBody().readUtf8();
        assertTrue(body, body.contains("\"directoryId\":42") && body.contains("\"folderId\":5"));
        assertEquals("制度\n暂无资料", screenText(folder));
    }

    @Test
    public void linkInTextIsTypedByItsPath() throws Exception {
        TextView text = new TextView(Robolectric.buildActivity(android.app.Activity.class).setup().get());
        // The links point to a PDF, an MP4 and a second PDF. The path decides the screen: the
        // first and third open the download screen, and the second opens the video player.
        HtmlLinkHelper.setLinkText(android.text.Html.fromHtml("<a href=\"" + serverAddress() + "files/manual.pdf\">manual.pdf</a> <a href=\""
                + serverAddress() + "files/clip.mp4\">clip</a> <a href=\"" + serverAddress() + "files/guide.pdf\">手册</a>", android.text.Html.FROM_HTML_MODE_LEGACY), text);
        android.text.style.ClickableSpan[] links = ((android.text.Spanned) text.getText()).getSpans(0, text.length(), android.text.style.ClickableSpan.class);
        links[0].onClick(text);
        TrainFileDownloadActivity download = open(nextStarted(), TrainFileDownloadActivity.class);
        assertTrue(screenText(download), screenText(download).contains("manual"));
        links[1].onClick(text);
        assertEquals(VideoPlayerActivity.class.getName(), nextStarted().getComponent().getClassName());
        links[2].onClick(text);  // a short link text names the file as it is
        assertTrue(screenText(open(nextStarted(), TrainFileDownloadActivity.class)).contains("手册"));
    }

    @Test
    public void refusedListShowsTheServerMessage() throws Exception {
        ((QueueDispatcher) server.getDispatcher()).setFailFast(true);
        // The list request is refused with code 1, so its message is toasted and no rows are
        // shown.
        logIn();
        answer("1", "无权限", "null");
        EventBus.getDefault().postSticky(new MenuItem());
        TrainingMaterialsActivity list = open(route("/selravia/training_materials_act"), TrainingMaterialsActivity.class);
        idle(0);
        request();
        assertEquals("无权限", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ViewGroup) list.findViewById(R.id.rlv_work_list)).getChildCount());
    }

    @Test
    public void fileIsDownloadedThenOpensInTheReader() throws Exception {
        TrainingMaterialsActivity list = openMenu(String.format(PDF, serverAddress()));
        request();
        downloaderServiceRuns();
        server.enqueue(new MockResponse().setBody("%PDF-1.4 text"));  // FileDownloader first tries the connection
        server.enqueue(new MockResponse().setBody("%PDF-1.4 text"));
        clickRow(list, 0);
        TrainFileDownloadActivity download = open(nextStarted(), TrainFileDownloadActivity.class);
        assertEquals("manual.pdf\nmanual.pdf", screenText(download));
        // The reader starts only after the download finishes on its own thread, so the test waits
        // for that start.
        Intent reader = awaitStarted();
        assertEquals("/files/manual.pdf", request().getPath());
        assertEquals(TrainingMaterialsFileReaderActivity.class.getName(), reader.getComponent().getClassName());
        assertTrue(download.isFinishing());
        File file = new File(HtmlLinkHelper.getDownloadDir(), "manual.pdf");
        assertEquals("%PDF-1.4 text", new String(Files.readAllBytes(file.toPath())));
    }

    @Test
    public void failedDownloadOpensNothing() throws Exception {
        TrainingMaterialsActivity list = openMenu(String.format(PDF, serverAddress()));
        request();
        downloaderServiceRuns();
        // Nothing is queued for the download. With fail-fast, the server answers its requests with
        // an error and the download fails.
        clickRow(list, 0);
        TrainFileDownloadActivity download = open(nextStarted(), TrainFileDownloadActivity.class);
        // Waits about a second, twenty rounds of 50 ms sleep and idle, so a failure has time to
        // surface before the test checks that no screen started.
        for (int i = 0; i < 20; i++) { Thread.sleep(50); idle(50); }
        assertNull(shadowApp().getNextStartedActivity());
        assertFalse(download.isFinishing());
    }

    @Test
    public void downloadedDocumentOpensInTheReader() throws Exception {
        // The file exists before the list opens, so the click opens the reader directly without a
        // download.
        File file = downloaded("manual.pdf", "%PDF");
        TrainingMaterialsActivity list = openMenu(String.format(PDF, serverAddress()));
        request();
        clickRow(list, 0);
        TrainingMaterialsFileReaderActivity reader = open(nextStarted(), TrainingMaterialsFileReaderActivity.class);
        assertEquals("manual.pdf", screenText(reader));
        WebView shown = (WebView) ((ViewGroup) reader.findViewById(R.id.documentReaderView)).getChildAt(0);
        // The reader's WebView is the first child of the reader view and loads the local file
        // through a file URL.
        assertEquals("file://" + file.getAbsolutePath(), shadowOf(shown).getLastLoadedUrl());
    }

    @Test
    public void audioPlaysWithItsSeekBar() throws Exception {
        File file = downloaded("talk.mp3", "ID3");
        // The shadow retriever reports 90000 ms for this path. That sets the seek bar's maximum to
        // 90000 and the total time to 01:30, which is 90 seconds.
        ShadowMediaMetadataRetriever.addMetadata(file.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "90000");
        TrainingMaterialsActivity list = openMenu("{\"name\":\"talk.mp3\",\"type\":2,\"fileUrl\":\"" + serverAddress() + "files/talk.mp3\"}");
        request();
        clickRow(list, 0);
        AudioPlayerActivity audio = open(nextStarted(), AudioPlayerActivity.class);
        View play = audio.findViewById(R.id.iv_play);
        SeekBar seek = audio.findViewById(R.id.skb_progress);
        assertTrue(play.isActivated());
        assertEquals(90000, seek.getMax());
        assertEquals("01:30", ((TextView) audio.findViewById(R.id.tv_total_time)).getText().toString());

        play.performClick();
        assertFalse(play.isActivated());
        // The listener is called by hand, as lifting a finger would call it, so the seek to 30000
        // ms is applied and the current time then reads 00:30.
        seek.setProgress(30000);
        shadowOf(seek).getOnSeekBarChangeListener().onStopTrackingTouch(seek);
        idle(1000);
        assertEquals("00:30", ((TextView) audio.findViewById(R.id.tv_current_time)).getText().toString());
    }

    @Test
    public void videoPlaysFromItsUrl() throws Exception {
        String url = serverAddress() + "files/intro.mp4";
        TrainingMaterialsActivity list = openMenu("{\"name\":\"intro.mp4\",\"type\":2,\"fileSize\":2048,\"fileUrl\":\"" + url + "\"}");
        request();
        clickRow(list, 0);
        VideoPlayerActivity video = open(nextStarted(), VideoPlayerActivity.class);
        GSYBaseVideoPlayer player = video.findViewById(R.id.detail_player);
        // The player keeps its source in a private field, so the test reads it by reflection. It
        // equals the server URL, not a local copy.
        java.lang.reflect.Field source = GSYBaseVideoPlayer.class.getDeclaredField("mUrl");
        source.setAccessible(true);
        assertEquals(url, source.get(player));
        assertTrue(screenText(video).startsWith("intro.mp4"));
    }

    @Test
    public void doodleOpensWithItsTools() {
        SelraviaDoodleActivity doodle = open(new Intent(RuntimeEnvironment.getApplication(), SelraviaDoodleActivity.class), SelraviaDoodleActivity.class);
        // Each tool button and the save button must have a click handler once the screen is set
        // up.
        for (int id : new int[]{R.id.iv_graffiti, R.id.iv_biaoqing, R.id.iv_dazi, R.id.iv_masaike, R.id.iv_jietu, R.id.bt_save})
            assertTrue(doodle.findViewById(id).hasOnClickListeners());
        assertFalse(doodle.isFinishing());
    }
}
