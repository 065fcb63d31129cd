// Stub of lzy ImagePicker (com.lzy.imagepicker, the app's fork): not served by Maven Central; only the members this app calls.
package com.lzy.imagepicker;

import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.view.CropImageView;

public class ImagePicker {
    public static final int RESULT_CODE_BACK = 1005;
    public static final String EXTRA_SELECTED_IMAGE_POSITION = "selected_image_position", EXTRA_IMAGE_ITEMS = "extra_image_items";
    private static ImagePicker instance;
    private ImageLoader imageLoader;

    public static synchronized ImagePicker getInstance() {
        if (instance == null) instance = new ImagePicker();
        return instance;
    }

    public ImageLoader getImageLoader() { return imageLoader; }
    public void setImageLoader(ImageLoader imageLoader) { this.imageLoader = imageLoader; }
    /**
     * Crop, camera, limit, focus and output settings are ignored here, while the library's picker
     * uses them.
     */
    public void setShowCamera(boolean v) { }
    public void setCrop(boolean v) { }
    public void setSaveRectangle(boolean v) { }
    public void setSelectLimit(int v) { }
    public void setStyle(CropImageView.Style v) { }
    public void setFocusWidth(int v) { }
    public void setFocusHeight(int v) { }
    public void setOutPutX(int v) { }
    public void setOutPutY(int v) { }
    public void setMultiMode(boolean v) { }
}
