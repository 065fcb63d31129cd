/*
 * Lets the image picker draw paths and resource ids through Picasso. Both entry points build a
 * request and hand it to one step that resizes it when needed and then loads it into the view.
 */
package com.selravia.business_manager.utils;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.lzy.imagepicker.loader.ImageLoader;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;

/**
 * ImagePicker's loader backed by Picasso: urls load as given, other paths as local files.
 */
public class PicassoImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        Uri uri = path != null && path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(String.valueOf(path)));
        show(Picasso.with(activity).load(uri), imageView, width, height);
    }

    @Override
    public void displayImage(Activity activity, int resId, ImageView imageView, int width, int height) {
        show(Picasso.with(activity).load(resId), imageView, width, height);
    }

    private static void show(RequestCreator request, ImageView imageView, int width, int height) {
        // Resizing applies only when at least one side is positive. A negative side is clamped to
        // 0 first, so 300×-1 is requested as 300×0.
        if (width > 0 || height > 0) request.resize(Math.max(width, 0), Math.max(height, 0)).centerInside();
        request.into(imageView);
    }
}
