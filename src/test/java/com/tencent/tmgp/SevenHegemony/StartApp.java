package com.tencent.tmgp.SevenHegemony;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.el.sdk.utils.V_findUtils;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The start (README): the host's part under Robolectric. Launches the manifest's MAIN/LAUNCHER
 * activity against the server stand-in, accepts the consent dialog, lets the game come up and init,
 * and prints what happened. Not part of the test suite: run with -Dtest=StartApp.
 */
public class StartApp extends ShellTestBase {

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println("[start] shown: " + activity.getClass().getName());
        return activity;
    }

    @Test
    public void start() throws Exception {
        System.out.println("[start] SDK server stand-in at " + server.url());
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Activity splash = open(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg));
        AlertDialog consent = ShadowAlertDialog.getLatestAlertDialog();
        if (consent != null && consent.isShowing()) {
            System.out.println("[start] consent dialog shown: accepting");
            consent.findViewById(V_findUtils.find__id(splash, "but_ok")).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        open(shadowOf(splash).getNextStartedActivity());
        System.out.println("[start] init: " + awaitLog("elang_init", "---"));
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Cocos2dxLuaJavaBridge.TAG)) {
            System.out.println("[start] Lua call: " + item.msg);
        }
    }
}
