// Stub of PictureSelector 2.x (com.luck.picture.lib): not served by Maven Central; only the members this app calls.
package com.luck.picture.lib.listener;

public interface OnImageCompleteCallback {
    void onShowLoading();

    void onHideLoading();
}
