/*
 * Sets the status bar color and asks for dark status bar icons across Android versions and vendor
 * systems. setStatusBarColor2 first tries the MIUI hook and then the Meizu hook, and only then
 * falls back to the stock API on Android M and above. Each vendor hook works through reflection
 * and returns false instead of throwing when its field or method is absent.
 * setStatusBarColorCompat picks the Lollipop or the KitKat color helper by API level.
 */
package com.selravia.business_manager.utils.statusbar;

import android.app.Activity;
import android.os.Build;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtil {

    /**
     * 通过反射设置魅族 meizuFlags 中的深色状态栏图标标志
     */
    static boolean setMeizuDarkIcon(Activity act, boolean isDark) {
        boolean result = true;
        try {

            Window window = act.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            // Both fields exist only where the system adds them to LayoutParams; elsewhere
            // getDeclaredField throws, and the method returns false.
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field darkFlagValue = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            darkFlagValue.setAccessible(true);
            // The flag is a static constant, so it is read with a null receiver, while the current
            // flags are read from this window's own params.
            int varTmp = darkFlag.getInt(null);
            int varOld = darkFlagValue.getInt(lp);
            // OR sets the bit and AND with its complement clears it, keeping every other bit; e.g.
            // old 0b0101 with flag 0b0010 gives 0b0111 when dark and 0b0101 when not.
            darkFlagValue.setInt(lp, isDark ? varOld | varTmp : varOld & (~varTmp));
            // The edited params take effect only once they are written back to the window.
            act.getWindow().setAttributes(lp);
        } catch (Exception e) {
            result = false;
        }
        return result;
    }

    /**
     * 通过反射调用 MIUI 的 setExtraFlags 设置深色状态栏模式
     */
    static boolean setMiuiDarkIcon(Activity act, boolean isDark) {
        Window window = act.getWindow();
        // The method is looked up on the runtime window class, so a subclass that adds
        // setExtraFlags is found.
        Class clazz = window.getClass();
        boolean result = true;
        try {
            Class layoutParams = Class
                    .forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class,
                    int.class);
            // setExtraFlags takes a value and a mask; with the flag as the mask, passing the flag
            // sets the bit and passing 0 clears it, leaving other extra flags untouched.
            extraFlagField.invoke(act.getWindow(), isDark ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            // Any reflective failure gives false, which lets the caller move on to the next vendor
            // hook.
            result = false;
        }
        return result;
    }

    /**
     * Places paddingTop above the window's content view; the left, right and bottom padding are
     * reset to 0, not kept.
     */
    static void setContentTopPadding(Activity act, int paddingTop) {
        ViewGroup content = act.getWindow().findViewById(android.R.id.content);
        content.setPadding(0, paddingTop, 0, 0);
    }


    /**
     * Below KitKat this does nothing.
     */
    public static void setStatusBarColorCompat(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            LollipopStatusBar.setStatusBarColor(activity, color);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            KitkatStatusBar.setStatusBarColor(activity, color);
        }
    }

    /**
     * Always requests dark icons. The Meizu hook runs only if the MIUI one returns false. When
     * both fail, devices below M get no change, not even the color.
     */
    public static void setStatusBarColor2(Activity activity, int color) {

        // 8192：浅色状态栏（深色图标）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (setMiuiDarkIcon(activity, true)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    activity.getWindow().setStatusBarColor(color);
                    activity.getWindow().getDecorView().setSystemUiVisibility(8192);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    StatusBarUtil.setStatusBarColorCompat(activity, color);
                    activity.getWindow().getDecorView().setSystemUiVisibility(8192);
                }
            } else if (setMeizuDarkIcon(activity, true)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    activity.getWindow().setStatusBarColor(color);
                    activity.getWindow().getDecorView().setSystemUiVisibility(8192);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    StatusBarUtil.setStatusBarColorCompat(activity, color);
                    activity.getWindow().getDecorView().setSystemUiVisibility(8192);
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // On the stock path the window background is made transparent before the light
                    // flag and the color are applied.
                    activity.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    activity.getWindow().getDecorView().setSystemUiVisibility(8192);
                    activity.getWindow().setStatusBarColor(color);
                }
            }
        }

    }


}
