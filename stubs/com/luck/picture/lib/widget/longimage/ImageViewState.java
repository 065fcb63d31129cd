// Stub of PictureSelector 2.x (com.luck.picture.lib): not served by Maven Central; only the members this app calls.
package com.luck.picture.lib.widget.longimage;

import android.graphics.PointF;
import java.io.Serializable;

public class ImageViewState implements Serializable {
    private final float centerX, centerY;

    /**
     * Drops scale and orientation, which the library keeps.
     */
    public ImageViewState(float scale, PointF center, int orientation) {
        this.centerX = center.x;
        this.centerY = center.y;
    }

    public PointF getCenter() { return new PointF(centerX, centerY); }
}
