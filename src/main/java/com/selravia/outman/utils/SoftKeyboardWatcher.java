/*
 * Detects the soft keyboard opening and closing by watching the visible height of an activity's
 * window. Each global layout pass measures the decor view's visible frame and compares it with the
 * last accepted height. A drop or rise of more than 200 pixels is reported to the listener and
 * becomes the new baseline.
 */
package com.selravia.outman.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class SoftKeyboardWatcher {
    private OnSoftKeyBoardChangeListener listener;
    private View decorView;
    /**
     * Last accepted visible height in pixels; 0 means no layout pass has been measured yet.
     */
    int lastHeight;
    public interface OnSoftKeyBoardChangeListener {
        void onKeyboardShown(int softKeybardHeight);

        void onKeyboardHidden(int softKeybardHeight);
    }

    /**
     * The watcher is not returned; it stays reachable through the layout listener registered on
     * the decor view.
     */
    public static void attach(Activity activity,
                              OnSoftKeyBoardChangeListener listener) {

        new SoftKeyboardWatcher(activity).setOnSoftKeyBoardChangeListener(listener);
    }

    public SoftKeyboardWatcher(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int height;
                        //判断当前页面的显示高度
                        Rect rect = new Rect();
                        //获取当前页面窗口的显示范围
                        decorView.getWindowVisibleDisplayFrame(rect);
                        //当前页面的高度
                        height=rect.height();
                        System.out.println(""+height);
                        // The first measurement only sets the baseline, so a keyboard already open
                        // at that point is never reported.
                        if (lastHeight == 0) {
                            lastHeight = height;
                            return;
                        }
                        if (lastHeight == height) {
                            return;
                        }
                        // Changes of 200 pixels or less leave the baseline as it is. Example: with
                        // a baseline of 1800 and a new height of 1000, shown is reported with 800
                        // and 1000 is stored; going back to 1800 then reports hidden with 800.
                        if (lastHeight - height > 200) {
                            // The listener is set only through attach, so a watcher made with the
                            // constructor alone keeps it null and reports nothing.
                            if (listener != null) {
                                listener.onKeyboardShown(lastHeight - height);
                            }
                            lastHeight = height;
                        } else if (height - lastHeight > 200) {
                            if (listener != null) {
                                listener.onKeyboardHidden(height - lastHeight);
                            }
                            lastHeight = height;
                        }
                    }
                });
    }

    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
    }
}
