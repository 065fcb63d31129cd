// Stub of lzy ImagePicker (com.lzy.imagepicker, the app's fork): not served by Maven Central; only the members this app calls.
package com.lzy.imagepicker;

import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.view.CropImageView;

public class ImagePicker {
    public static final int RESULT_CODE_ITEMS = 1004, RESULT_CODE_BACK = 1005;
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items", EXTRA_SELECTED_IMAGE_POSITION = "selected_image_position",
            EXTRA_IMAGE_ITEMS = "extra_image_items", EXTRA_FROM_ITEMS = "extra_from_items";
    private static ImagePicker instance;
    private ImageLoader imageLoader;
    private boolean multiMode = true, showCamera = true, crop = true, saveRectangle;
    private int selectLimit = 9, focusWidth = 280, focusHeight = 280, outPutX = 800, outPutY = 800;
    private CropImageView.Style style = CropImageView.Style.RECTANGLE;

    public static synchronized ImagePicker getInstance() {
        if (instance == null) instance = new ImagePicker();
        return instance;
    }

    public ImageLoader getImageLoader() { return imageLoader; }
    public void setImageLoader(ImageLoader imageLoader) { this.imageLoader = imageLoader; }
    public void setShowCamera(boolean v) { showCamera = v; }
    public void setCrop(boolean v) { crop = v; }
    public void setSaveRectangle(boolean v) { saveRectangle = v; }
    public void setSelectLimit(int v) { selectLimit = v; }
    public void setStyle(CropImageView.Style v) { style = v; }
    public void setFocusWidth(int v) { focusWidth = v; }
    public void setFocusHeight(int v) { focusHeight = v; }
    public void setOutPutX(int v) { outPutX = v; }
    public void setOutPutY(int v) { outPutY = v; }
    public void setMultiMode(boolean v) { multiMode = v; }
}
