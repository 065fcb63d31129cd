// Stub of PictureSelector 2.x (com.luck.picture.lib): not served by Maven Central; only the members this app calls.
package com.luck.picture.lib;

import android.content.Intent;
import android.provider.MediaStore;
import com.luck.picture.lib.engine.ImageEngine;

public class PictureSelectionModel {
    private final PictureSelector selector;
    private final int chooseMode;
    private final boolean camera;
    private int maxSelectNum = 9;

    PictureSelectionModel(PictureSelector selector, int chooseMode, boolean camera) {
        this.selector = selector;
        this.chooseMode = chooseMode;
        this.camera = camera;
    }

    /**
     * The image engine, the select mask, the minimum, the span count, isCamera and isCompress are
     * ignored here, while the library applies them in its own picker.
     */
    public PictureSelectionModel imageEngine(ImageEngine engine) { return this; }
    public PictureSelectionModel isMaxSelectEnabledMask(boolean v) { return this; }
    public PictureSelectionModel maxSelectNum(int v) { maxSelectNum = v; return this; }
    public PictureSelectionModel minSelectNum(int v) { return this; }
    public PictureSelectionModel imageSpanCount(int v) { return this; }
    public PictureSelectionModel isCamera(boolean v) { return this; }
    public PictureSelectionModel isCompress(boolean v) { return this; }

    public void forResult(int requestCode) {
        Intent intent = camera ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                : new Intent(Intent.ACTION_GET_CONTENT).setType(chooseMode == 1 ? "image/*" : "*/*")
                .addCategory(Intent.CATEGORY_OPENABLE).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum > 1);
        selector.activity.startActivityForResult(intent, requestCode);
    }
}
