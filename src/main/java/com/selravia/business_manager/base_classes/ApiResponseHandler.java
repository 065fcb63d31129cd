/*
 * Base response handler that can show a spinner dialog from start to finish, treats a success body
 * that is not wrapped in braces as a failure, and turns failures into short toasts. For status 400
 * it shows the body's msg field. For 500 it shows the body's numeric code. Any other status shows
 * a generic message and logs the body.
 */
package com.selravia.business_manager.base_classes;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.selravia.App;
import com.selravia.business_manager.utils.LogUtils;
import com.google.gson.Gson;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiResponseHandler extends TextHttpResponseHandler {
    private static final String TAG = "d";

    private ProgressDialog progressDialog;
    private boolean showProgress;

    protected static Gson gson = new Gson();

    public ApiResponseHandler(Context context, boolean showProgress) {
        this.showProgress = showProgress;
        // The dialog exists only when showProgress is true, so onStart and onFinish check both the
        // flag and the reference.
        if (showProgress) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
    }

    @Override
    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
        if (i == 400) {
            try {
                JSONObject jsonObject = new JSONObject(s);
                if (jsonObject.optString("msg") != null) {
                    Toast.makeText(App.getInstance(), jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (i == 500) {
            if (!TextUtils.isEmpty(s)) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // getInt throws if code is missing or not an integer; then no toast appears
                    // and only the stack trace is printed.
                    int errorCode = jsonObject.getInt("code");
                    LogUtils.logError(TAG, "onFailure: errorCode:"+errorCode);
                    Toast.makeText(App.getInstance(), "网络错误:(500,"+errorCode+")", Toast.LENGTH_SHORT).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            Toast.makeText(App.getInstance(), "网络错误！", Toast.LENGTH_SHORT).show();
            LogUtils.logWarning(TAG, "onFailure: " + s);
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (showProgress) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (showProgress) {
            if (progressDialog != null) {
                progressDialog.show();
            }
        }
    }

    @Override
    public void onSuccess(int i, Header[] headers, String s) {
        // Only the first and last characters are checked, so "{x}" passes. A failing body is sent
        // to onFailure with the same status, so a 200 with a plain-text body lands in the generic
        // branch and logs the replacement message.
        if (s.startsWith("{") && s.endsWith("}")) {
            LogUtils.logWarning(TAG, "onSuccess: -->" + s);
        } else {
            onFailure(i, headers, "返回Json格式错误", null);
        }
    }
}
