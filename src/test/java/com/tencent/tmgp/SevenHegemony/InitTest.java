/*
 * Checks that launching the game posts the manifest app key to /init, logs the init code and
 * message under elang_init, and points Constants.BASE_UIR at the configured server.
 */
package com.tencent.tmgp.SevenHegemony;

import static org.junit.Assert.assertEquals;

import com.el.sdk.constant.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;

import sdkserver.SdkServer;

public class InitTest extends ShellTestBase {

    @Test
    public void gameStartInitsTheSdkWithTheManifestAppKey() throws Exception {
        startGame();
        assertEquals("0---初始化成功", awaitLog("elang_init", "---"));
        assertEquals(APP_KEY, server.lastRequest("/init").get("app_key"));
        assertEquals(server.url(), Constants.BASE_UIR);
    }

    @Test
    public void serverStatusOtherThanOneGivesCodeOne() throws Exception {
        // A server expecting another key answers with a status other than one, which the app logs
        // as code 1.
        server.stop();
        server = new SdkServer("another-app-key");
        Constants.BASE_DUGUIL = server.url();
        startGame();
        assertEquals("1---初始化成功", awaitLog("elang_init", "---"));
    }

    @Test
    public void unreachableServerShowsTheBusyToast() throws Exception {
        server.stop();
        Constants.BASE_DUGUIL = server.url();
        // Built without startGame, so nothing waits for an init log; only the busy toast is
        // awaited.
        Robolectric.buildActivity(AppActivity.class).setup();
        awaitToast("网络繁忙，请稍后再试");
    }
}
