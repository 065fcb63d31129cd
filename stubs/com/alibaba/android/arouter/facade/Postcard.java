// Stand-in for ARouter 1.5.2 (com.alibaba:arouter-api): its launcher finds routes by a build plugin or dex scanning, neither exists here; only the members this app calls.
package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import java.io.Serializable;

public final class Postcard extends RouteMeta {
    private final Bundle mBundle = new Bundle();
    private Context context;

    public Postcard(String path, String group) {
        setPath(path);
        setGroup(group);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Postcard withString(String key, String value) {
        mBundle.putString(key, value);
        return this;
    }

    public Postcard withBoolean(String key, boolean value) {
        mBundle.putBoolean(key, value);
        return this;
    }

    public Postcard withInt(String key, int value) {
        mBundle.putInt(key, value);
        return this;
    }

    public Postcard withLong(String key, long value) {
        mBundle.putLong(key, value);
        return this;
    }

    public Postcard withSerializable(String key, Serializable value) {
        mBundle.putSerializable(key, value);
        return this;
    }

    /**
     * Always tries to start an activity and returns null; for provider or fragment routes the
     * library returns the instance instead.
     */
    public Object navigation() {
        start(context, -1);
        return null;
    }

    public void navigation(Activity activity, int requestCode) {
        start(activity, requestCode);
    }

    /** Starts the route's activity with the extras; from a non-activity context in a new task. */
    private void start(Context from, int requestCode) {
        if (getDestination() == null) {
            Log.w("ARouter::", "There is no route match the path [" + getPath() + "]");
            return;
        }
        Intent intent = new Intent(from, getDestination()).putExtras(mBundle);
        if (from instanceof Activity && requestCode >= 0) ((Activity) from).startActivityForResult(intent, requestCode);
        else {
            if (!(from instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            from.startActivity(intent);
        }
    }
}
