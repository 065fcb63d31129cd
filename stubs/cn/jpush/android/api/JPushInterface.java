// Stand-in for JPush (cn.jpush.android): not served by Maven Central and the host has no push service; only the members this app calls.
// No registration with the push server happens, so the registration id stays empty.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void setDebugMode(boolean debug) { }

    public static void init(Context context) {
    }

    public static String getRegistrationID(Context context) { return ""; }
}
