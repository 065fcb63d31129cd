/*
 * Asks the server whether a newer app version exists and, if one does, shows a dialog that cannot
 * be cancelled, holding the version log and update buttons. checkUpdate2 sends the request off the
 * main thread and builds the dialog on it. initView fills the dialog from the version model, and
 * onClick either installs an APK already on disk or opens a download dialog. A forced update hides
 * the cancel button, and the host activity is finished when an install is started under a forced
 * update.
 */
package com.selravia.business_manager.ui.custom_view;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.selravia.App;
import com.selravia.business_manager.base_classes.BaseActivity;
import com.selravia.business_manager.models.VersionModel;
import com.selravia.business_manager.observers.RequestObserver;
import com.selravia.business_manager.utils.DateUtils2;
import com.selravia.business_manager.utils.LogUtils;
import com.selravia.outman.net.RetrofitClient;
import com.selravia.outman.saas.R;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/** 更新窗口 */
public class UpdateDialog extends androidx.appcompat.app.AlertDialog implements View.OnClickListener {
  private static final String TAG = UpdateDialog.class.getSimpleName();
  private Context context;
  private VersionModel versionModel;
  private boolean downloaded;
  private TextView titleView;
  private AppCompatTextView progressText;
  private ScrollView scrollView;
  private AppCompatButton cancelButton;
  private AppCompatButton confirmButton;
  private View divider;
  public UpdateDialog(Context context, VersionModel model) {
    this(context, 0, model);
  }

  public UpdateDialog(Context context, int themeResId, VersionModel model) {
    super(context, themeResId);
    initView(context, model);
  }

  /**
   * 检查更新
   *
   * @param context 上下文
   * @param message 无最新版本提示
   */
  public static void checkUpdate2(final Context context, final String message) {
    try {
      Map<String, String> map = new HashMap<>();
      // The request carries a fixed app type and the current version name.
      map.put("appType", "2");
      map.put("appVersion", DateUtils2.getVersionName());
      // The call runs on the IO scheduler and its result arrives on the main thread, where the
      // dialog or toast is shown; context must be a BaseActivity, or the cast for the observer
      // throws.
      RetrofitClient.getApiService().checkUpdate(map)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(
              new RequestObserver<VersionModel>(
                  (BaseActivity) context, false) {
                @Override
                public void onNext(VersionModel model) {
                  LogUtils.logError(TAG, "onNext: ");
                  if (model.isUpdate()) {
                    new UpdateDialog(context, model).show();
                  } else if (!TextUtils.isEmpty(message)) {
                    // A message is shown only when it is non-empty and no update exists, so an
                    // empty message makes the check silent.
                    Toast.makeText(App.getInstance(), message + "", Toast.LENGTH_SHORT).show();
                  }
                }
              });
    } catch (PackageManager.NameNotFoundException e) {
      // A NameNotFoundException from the try block is only printed; no dialog or toast follows.
      e.printStackTrace();
    }
  }

  /**
   * Called from the constructor; it keeps the context for onClick, which casts it to Activity.
   */
  private void initView(Context context, VersionModel model) {
    View view = View.inflate(getContext(), R.layout.dialog_update, null);
    setView(view);
    this.versionModel = model;
    this.context = context;
    this.titleView = (TextView) view.findViewById(R.id.tv_title);
    this.progressText = (AppCompatTextView) view.findViewById(R.id.progress_bar);
    this.scrollView = (ScrollView) view.findViewById(R.id.sv_content);
    this.cancelButton = (AppCompatButton) view.findViewById(R.id.bt_cancel);
    this.confirmButton = (AppCompatButton) view.findViewById(R.id.bt_confirm);
    this.divider = view.findViewById(butterknife.R.id.line1);
    progressText.setText(versionModel.getVersionLog());
    // The back key and touches outside the dialog cannot close it, so only the buttons can.
    setCancelable(false);
    confirmButton.setOnClickListener(this);
    cancelButton.setOnClickListener(this);
    // A forced update leaves only the confirm button.
    if (model.isForce()) {
      cancelButton.setVisibility(View.GONE);
      divider.setVisibility(View.GONE);
    }
    if (model.isUpdate()) {
      String apkPath = DateUtils2.getApkFilePath(versionModel.getVersionCode(), false);
      // If an APK is already saved for this version code, confirm installs it directly instead of
      // downloading it again.
      downloaded = new File(apkPath).exists();
      if (downloaded) {
        confirmButton.setText("去更新");
      } else {
        confirmButton.setText("去更新");
      }
      // An empty log hides the scroll view that would hold it.
      if (TextUtils.isEmpty(versionModel.getVersionLog())) {
        scrollView.setVisibility(View.GONE);
      }
    }
  }

  @Override
  public void onClick(View v) {
    if (v == confirmButton) {
      if (downloaded) {
        DateUtils2.installApk(
            (Activity) context, DateUtils2.getApkFilePath(versionModel.getVersionCode(), false));
        // Under a forced update the activity is finished right after the installer is started.
        if (versionModel.isForce()) {
          ((Activity) context).finish();
        }
      } else {
        // Without a saved APK a download dialog takes over; this dialog closes in either case.
        new DownloadingDialog(context, versionModel).show();
      }
      dismiss();
    } else if (v == cancelButton) {
      // Cancelling a forced update finishes the host activity; otherwise only the dialog closes.
      if (versionModel.isForce()) {
        ((Activity) context).finish();
      }
      dismiss();
    }
  }
}
