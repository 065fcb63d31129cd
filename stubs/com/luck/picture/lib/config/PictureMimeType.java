// Stub of PictureSelector 2.x (com.luck.picture.lib): not served by Maven Central; only the members this app calls.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static int ofImage() { return 1; }
}
