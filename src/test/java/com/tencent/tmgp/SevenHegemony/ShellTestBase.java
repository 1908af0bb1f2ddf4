/*
 * Gives each Robolectric test a fresh SDK state, a new SdkServer, and polling helpers that wait
 * for asynchronous results. Before each test the SDK singletons and the QuickSDK classes' state
 * are cleared and Constants.BASE_DUGUIL is pointed at the new server; after it the server stops.
 * Tests then call startGame and wait on logs, toasts or conditions, each polled with the main
 * looper idled.
 */
package com.tencent.tmgp.SevenHegemony;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Log;

import com.el.sdk.constant.Constants;
import com.el.sdk.management.ElManager;
import com.el.sdk.mainchl.SDKManagementImpl;
import com.el.sdk.schlimpl.SDKSCHLImpl;
import com.quicksdk.Extend;
import com.quicksdk.Payment;
import com.quicksdk.User;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import sdkserver.SdkServer;

/** Starts the server stand-in, points the app at it and resets the singletons between tests. */
@RunWith(RobolectricTestRunner.class)
public abstract class ShellTestBase {
    /**
     * The key the server accepts; InitTest expects the app to send it from the manifest.
     */
    static final String APP_KEY = "PLACEHOLDER_APP_KEY";
    SdkServer server;

    @Before
    public void startServer() throws Exception {
        // Nulling the static instances makes each test build new managers instead of reusing an
        // earlier test's state.
        ElManager.instance = null;
        SDKManagementImpl.instance = null;
        SDKManagementImpl.isInit = false;
        SDKSCHLImpl.instance = null;
        User.getInstance().setAccount(null);
        Payment.getInstance().setPaid(false);
        Extend.getInstance().setChannelType(0);
        server = new SdkServer(APP_KEY);
        Constants.BASE_DUGUIL = server.url();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** AppActivity created, started and resumed, with its SDK init answered. */
    ActivityController<AppActivity> startGame() throws Exception {
        ActivityController<AppActivity> game = Robolectric.buildActivity(AppActivity.class).setup();
        // Init runs asynchronously; waiting for its elang_init log means tests start with the
        // server's init answer applied.
        awaitLog("elang_init", "---");
        return game;
    }

    static void await(String what, Callable<Boolean> condition) throws Exception {
        // Polls every 20 ms for up to 10 s, idling the main looper first so posted main-thread
        // work runs before each check.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
        }
        fail("timed out waiting for " + what);
    }

    static String awaitLog(final String tag, final String part) throws Exception {
        await(tag + " " + part, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return logged(tag, part);
            }
        });
        // Returns the newest match, so a repeated call yields its latest message.
        return lastLogged(tag, part);
    }

    static String awaitLua(String function) throws Exception {
        String call = awaitLog(Cocos2dxLuaJavaBridge.TAG, function + "(");
        // Strips "name(" and the last character, so "onSDKPayCallBack(0)" gives "0"; it assumes
        // the message starts with the function name.
        return call.substring(function.length() + 1, call.length() - 1);
    }

    static void awaitToast(final String text) throws Exception {
        await("toast " + text, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    static boolean logged(String tag, String part) {
        return lastLogged(tag, part) != null;
    }

    /** The last message logged under tag that contains part, or null. */
    static String lastLogged(String tag, String part) {
        String found = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(part)) found = item.msg;
        }
        return found;
    }
}
