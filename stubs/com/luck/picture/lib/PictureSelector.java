// Stub of PictureSelector 2.x (com.luck.picture.lib): not served by Maven Central; only the members this app calls.
// The host has no picker screen of this library: the gallery and the camera are asked for through the system's
// ACTION_GET_CONTENT and ACTION_IMAGE_CAPTURE, and their answers are copied into files the app can read.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import com.luck.picture.lib.entity.LocalMedia;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";
    static Context appContext;
    final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
        appContext = activity.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) { return new PictureSelector(activity); }

    public PictureSelectionModel openGallery(int chooseMode) { return new PictureSelectionModel(this, chooseMode, false); }

    public PictureSelectionModel openCamera(int chooseMode) { return new PictureSelectionModel(this, chooseMode, true); }

    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> out = new ArrayList<>();
        if (data == null) return out;
        Serializable given = data.getSerializableExtra(EXTRA_RESULT_SELECTION);
        if (given instanceof List) return (List<LocalMedia>) given;
        ClipData clip = data.getClipData();
        if (clip != null) for (int i = 0; i < clip.getItemCount(); i++) add(out, clip.getItemAt(i).getUri(), null);
        else if (data.getData() != null) add(out, data.getData(), null);
        else if (data.getParcelableExtra("data") instanceof Bitmap) add(out, null, data.getParcelableExtra("data"));
        return out;
    }

    private static void add(List<LocalMedia> out, Uri uri, Bitmap photo) {
        File dir = new File(appContext.getCacheDir(), "PictureSelector");
        File file = new File(dir, System.currentTimeMillis() + "_" + out.size() + ".jpg");
        try {
            dir.mkdirs();
            try (OutputStream os = new FileOutputStream(file)) {
                if (photo != null) {
                    photo.compress(Bitmap.CompressFormat.JPEG, 90, os);
                } else try (InputStream in = appContext.getContentResolver().openInputStream(uri)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
                }
            }
        } catch (Exception e) {
            return;
        }
        LocalMedia m = new LocalMedia();
        m.setPath(uri != null ? uri.toString() : Uri.fromFile(file).toString());
        m.setCompressPath(file.getPath());
        // The item is marked compressed though the file is an uncompressed copy, or a camera
        // thumbnail re-encoded as JPEG; the library sets this only after it has compressed the
        // file.
        m.setCompressed(true);
        m.setChecked(true);
        String parent = uri == null || uri.getPath() == null ? null : new File(uri.getPath()).getParent();
        m.setParentFolderName(parent == null ? dir.getName() : new File(parent).getName());
        try {
            m.setId(uri == null ? 0 : ContentUris.parseId(uri));
        } catch (RuntimeException ignored) {
        }
        out.add(m);
    }
}
