/*
 * Shows a dialog that downloads a new APK on a background thread as soon as it is constructed,
 * then installs it. DownloadTask reports start, progress, completion and errors from its worker
 * thread. Each callback posts to the main thread through MainThreadPoster before it touches views.
 * The file is written to the path from getApkFilePath(code, true) and is renamed to the path from
 * getApkFilePath(code, false) only on completion. A forced update hides the cancel row and turns
 * off cancelling; on error the dialog closes and opens UpdateDialog again.
 */
package com.selravia.business_manager.ui.custom_view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;

import com.selravia.App;
import com.selravia.business_manager.models.VersionModel;
import com.selravia.business_manager.utils.DateUtils2;
import com.selravia.business_manager.utils.DownloadTask;
import com.selravia.business_manager.utils.LogUtils;
import com.selravia.business_manager.utils.MainThreadPoster;
import com.selravia.outman.saas.R;

import java.io.File;

public class DownloadingDialog extends androidx.appcompat.app.AlertDialog implements View.OnClickListener {


    @BindView(R.id.bt_cancel)
    AppCompatButton mBt;
    @BindView(R.id.progress_bar)
    SelraviaProgressView mProgressBar;

    /**
     * Both are set by initView before any download starts; context is later cast to Activity, so
     * the dialog must be built with an Activity context.
     */
    private VersionModel versionModel;
    private static final String TAG = DownloadingDialog.class.getSimpleName();
    private Context context;
    /**
     * Set by startDownload; onClick and the error path both cancel through it.
     */
    private DownloadTask fileDownloader;

    public DownloadingDialog(Context context, VersionModel versionModel) {
        this(context, 0, versionModel);
    }

    public DownloadingDialog(Context context, int themeResId, VersionModel versionModel) {
        super(context, themeResId);
        initView(context, versionModel);
    }

    private void initView(Context context, VersionModel versionModel) {
        this.versionModel = versionModel;
        this.context = context;
        // Views are looked up directly here, so mBt and mProgressBar exist before startDownload
        // can post any progress update.
        View view = View.inflate(getContext(), R.layout.dialog_downloading, null);
        setView(view);
        mBt = view.findViewById(R.id.bt_cancel);
        mProgressBar = view.findViewById(R.id.progress_bar);
        mBt.setOnClickListener(this);
        // For forced updates the cancel container is removed and the divider hidden, and back or
        // outside taps no longer dismiss the dialog.
        if (versionModel.isForce()) {
            setCancelable(false);
            view.findViewById(R.id.line).setVisibility(View.INVISIBLE);
            view.findViewById(R.id.ll_cancel).setVisibility(View.GONE);
        }
        // The download begins from the constructor, before show() is called; completion installs
        // only if the dialog is showing by then.
        startDownload(this.versionModel);
    }

    public void startDownload(final VersionModel versionModel) {
        // Each call creates a new task and thread; the listener captures the versionModel passed
        // in.
        fileDownloader = new DownloadTask(versionModel.getVersionUrl(), DateUtils2.getApkFilePath(versionModel.getVersionCode(), true), new DownloadTask.DownloadListener() {
            @Override
            public void onDownloadComplete(String url, String filePath) {
                MainThreadPoster.postToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        File file = new File(filePath);
                        // Moves the finished file from the download path to the final path; the
                        // install below always points at the final path.
                        if (file.exists()) {
                            file.renameTo(new File(DateUtils2.getApkFilePath(versionModel.getVersionCode(), false)));
                        }
                        // If the dialog was dismissed by cancelling, nothing is installed and the
                        // Activity is left running.
                        if (isShowing()) {
                            dismiss();
                            DateUtils2.installApk((Activity) context, DateUtils2.getApkFilePath(DownloadingDialog.this.versionModel.getVersionCode(), false));
                            // A forced update also finishes the hosting Activity once the
                            // installer has been launched.
                            if (versionModel.isForce()) {
                                ((Activity) context).finish();
                            }
                        }
                    }
                }, 0);
            }

            @Override
            public void onProgress(String url, long downloaded, int total) {
                MainThreadPoster.postToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // Converts bytes to a 0 to 100 value: downloaded 512000 of total 1024000
                        // gives 0.5 * 100 = 50.
                        mProgressBar.setProgress(Math.round(downloaded * 1f / total * 100)
                                , false);
                    }
                }, 0);
                LogUtils.logError(TAG, "onDownloadProgress: " + url + "  progress:" + downloaded + "   total:" + total);
            }

            @Override
            public void onDownloadError(String url) {
                LogUtils.logError(TAG, "onDownloadFailed: " + url);
                // Removes the partial file at the download path; if it cannot be deleted now, it
                // is scheduled for deletion when the JVM exits.
                File file = new File(DateUtils2.getApkFilePath(versionModel.getVersionCode(), true));
                if (file.exists() && !file.delete()) {
                        file.deleteOnExit();
                }
                MainThreadPoster.postToMainThread(() -> {
                            Toast.makeText(App.getInstance(), "下载文件错误，请重试！", Toast.LENGTH_SHORT).show();
                            // Shows an error toast, stops the task and replaces this dialog with a
                            // new UpdateDialog for the same version so the user can start again.
                            fileDownloader.cancel();
                            dismiss();
                            new UpdateDialog(context, versionModel).show();
                        }, 0);

            }

            @Override
            public void onDownloadStart(String url) {
                LogUtils.logError(TAG, "onStartDownload: -->>>" + url);
                MainThreadPoster.postToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // Resets the bar to 0 on a 0 to 100 scale, matching the percentage
                        // computed in onProgress.
                        mProgressBar.setProgress(0, false);
                        mProgressBar.setMax(100);
                    }
                }, 0);
            }
        });
        new Thread(fileDownloader).start();
    }

    @Override
    public void onClick(View v) {
        // Cancelling stops the task and closes the dialog; a completion callback arriving later
        // skips the install because isShowing() is then false.
        if (v == mBt) {
            Toast.makeText(App.getInstance(), "更新已取消", Toast.LENGTH_SHORT).show();
            fileDownloader.cancel();
            dismiss();
        }
    }
}
