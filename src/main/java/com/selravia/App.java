/*
 * Application subclass that, at process start, configures app-wide libraries: event bus index,
 * crash reporting, RxJava error handling, the downloader's OkHttp client, video player backend,
 * router, push and image picker. It then creates the app's file directories and opens the
 * ObjectBox store. It publishes itself through a static instance and exposes the store and
 * directories through getters, which return null until onCreate has run initDirs and built the
 * store. An inner lifecycle callback keeps activityStack holding each activity that has been
 * created and not yet destroyed.
 */
package com.selravia;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import cn.jpush.android.api.JPushInterface;

import com.selravia.business_manager.ObjectBoxModelBuilder;
import com.selravia.business_manager.utils.PicassoImageLoader;
import com.selravia.eventbus.EventBusSubscriberIndex;
import com.selravia.outman.net.OkHttpClientFactory;
import com.selravia.outman.saas.R;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.services.DownloadMgrInitialParams;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.view.CropImageView;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.tencent.bugly.crashreport.CrashReport;

import com.jakewharton.threetenabp.AndroidThreeTen;

import io.objectbox.BoxStore;
import io.objectbox.BoxStoreBuilder;
import io.objectbox.android.AndroidObjectBrowser;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.io.IOException;
import java.util.Objects;
import java.util.Stack;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusBuilder;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

public class App extends MultiDexApplication {
    /**
     * Set at the start of onCreate; getInstance returns null before then.
     */
    private static App instance;
    public static String appTag;
    private BoxStore boxStore;
    private File recordFileDir = null;
    private File filesDir = null;
    private File outmanDir = null;

    private File lastIpFile = null;

    private File cacheImageDir = null;

    public static App getInstance() {
        return instance;
    }

    public BoxStore getBoxStore() {
        return boxStore;
    }

    /**
     * Created in onCreate just before the tracker is registered, so the tracker never touches a
     * null stack.
     */
    public Stack<Activity> activityStack;

    public File getCacheImageDir() {
        return cacheImageDir;
    }

    /**
     * Only the created and destroyed callbacks change the stack; the others are empty, so the
     * stack reflects creation order, not which activity is in front.
     */
    private class ActivityTracker implements Application.ActivityLifecycleCallbacks{

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            activityStack.add(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Removes the first equal entry; an activity not in the stack leaves it unchanged.
            activityStack.remove(activity);
        }
    }

    public File getRecordFileDir() {
        return recordFileDir;
    }

    public File getLastIpFile() {
        return lastIpFile;
    }

    /**
     * Returns null if the external Pictures directory is unavailable, because requireNonNull
     * throws and the catch swallows it. The File is returned even when mkdirs does not create the
     * directory.
     */
    public File createCacheImageDir(){
        File cacheDir = null;
        try{
            // For example, an external files dir of /x/files/Pictures gives
            // /x/files/Pictures/cacheImage.
            String cacheDirPath = Objects.requireNonNull(getExternalFilesDir(Environment.DIRECTORY_PICTURES)).getAbsolutePath()+ File.separator +"cacheImage";
            cacheDir = new File(cacheDirPath);
            if (!cacheDir.exists()){
                cacheDir.mkdirs();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return cacheDir;
    }

    public File getFilesDir2() {
        return filesDir;
    }

    public File getOutmanDir() {
        return outmanDir;
    }

    /**
     * Must run before the directory getters are used, since they return null until it does.
     */
    public void initDirs(){
        filesDir = getFilesDir();
        if (!filesDir.exists()){
            filesDir.mkdir();
        }

        recordFileDir = new File(filesDir,"recordFile");
        if (!recordFileDir.exists()){
            recordFileDir.mkdirs();
        }

        outmanDir = new File(filesDir,"outman");
        if (!outmanDir.exists()){
            outmanDir.mkdirs();
        }

        // The outman directory is made first because createNewFile needs its parent to exist. On
        // an IOException the field is still set, but the file may not exist.
        lastIpFile = new File(outmanDir,"lastIP");
        if (!lastIpFile.exists()){
            try {
                lastIpFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // May be null; see createCacheImageDir.
        cacheImageDir = createCacheImageDir();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any library setup, so code those setup calls reach can already use
        // getInstance.
        instance = this;
        AndroidThreeTen.init(this);
        EventBusBuilder eventBuilder = EventBus.builder();
        eventBuilder.addIndex(new EventBusSubscriberIndex());
        // Makes EventBus.getDefault() return this indexed bus, so it has to happen before anything
        // asks for the default bus.
        eventBuilder.installDefaultEventBus();
        CrashReport.initCrashReport(this, getResources().getString(R.string.bugly_appid), false);
        // Errors that RxJava cannot deliver to a subscriber reach this global handler, which
        // prints them instead of rethrowing them.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                e.printStackTrace();
            }
        });

        com.liulishuo.filedownloader.util.FileDownloadLog.NEED_LOG = true;
        //配置liulishuo filedownload 的 OkHttp
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Downloads through FileDownloader use this builder, with a 20-second connect timeout.
        builder.connectTimeout(20L,TimeUnit.SECONDS);
        DownloadMgrInitialParams.InitCustomMaker maker = FileDownloader.setupOnApplicationOnCreate(this);
        maker.connectionCreator(new OkHttpClientFactory.Creator(builder));
        // The custom connection creator takes effect only after commit.
        maker.commit();

        // API 24 and above uses the Exo2 player manager, and 23 and below uses the system player.
        // Render type 0 is set either way.
        if (Build.VERSION.SDK_INT > 23){
            PlayerFactory.setPlayManager(Exo2PlayerManager.class);
            GSYVideoType.setRenderType(0);
        }else {
            GSYVideoType.setRenderType(0);
            PlayerFactory.setPlayManager(com.shuyu.gsyvideoplayer.player.SystemPlayerManager.class);
        }
        com.alibaba.android.arouter.launcher.ARouter.init(this);
        //初始化极光推送
        JPushInterface.setDebugMode(true);//调试模式
        JPushInterface.init(this);           // 初始化极光推送
        //图片选择器
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PicassoImageLoader());
        imagePicker.setShowCamera(false);
        imagePicker.setCrop(false);
        imagePicker.setSaveRectangle(true);
        // Single selection without cropping; the 800x800 focus box and 1000x1000 output apply only
        // where cropping is turned on.
        imagePicker.setSelectLimit(1);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
        imagePicker.setMultiMode(false);
        //记录当前存活的Activity
        activityStack =new Stack<>();
        // The stack was created on the line above, and registering here tracks only activities
        // created from now on.
        registerActivityLifecycleCallbacks(new ActivityTracker());
        initDirs();

        // The builder comes from the generated model; name and context must be set before build
        // opens the store.
        BoxStoreBuilder storeBuilder = ObjectBoxModelBuilder.createBoxStoreBuilder();
        // The database is named SELRAVIA_DB_7; renaming it opens a separate, empty store.
        storeBuilder.name("SELRAVIA_DB_7");
        storeBuilder.androidContext(this);
        boxStore = storeBuilder.build();

        // Starts the ObjectBox browser against the open store and logs what start returns at error
        // level.
        Log.e("ObjectBrowser", "Started: " + new AndroidObjectBrowser(boxStore).start(this));
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }
}
