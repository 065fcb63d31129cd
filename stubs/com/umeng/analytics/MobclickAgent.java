// Stand-in for Umeng analytics (com.umeng.analytics): not served by Maven Central and the host sends no analytics; only the members this app calls.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
