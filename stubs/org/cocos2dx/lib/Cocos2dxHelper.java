// Stand-in for the Cocos2d-x engine's helper (org.cocos2dx.lib). There is no GL thread here:
// runOnGLThread runs the work on the UI thread of the registered activity.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxHelper {
    private static Activity sActivity;

    public static void init(Activity activity) {
        sActivity = activity;
    }

    public static Activity getActivity() {
        return sActivity;
    }

    public static void runOnGLThread(Runnable runnable) {
        sActivity.runOnUiThread(runnable);
    }
}
