/*
 * Drives the game activity's static login, logout, role-report and pay entry points against the
 * SdkServer and the QuickSDK classes' settable state, then checks what reaches the server, the Lua
 * bridge log, the saved token and the started activities. Each test starts the game through
 * ShellTestBase, so init has been answered first; the pay tests log in and report a role before
 * paying, since pay stops without a token or a report. Results are read from logs and the server's
 * recorded requests, polled until they appear.
 */
package com.tencent.tmgp.SevenHegemony;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.el.sdk.constant.Constants;
import com.el.sdk.management.ElManager;
import com.el.sdk.mainchl.SDKManagementImpl;
import com.el.sdk.utils.SharedPreferencesUtils;
import com.el.sdk.view.SDKProhibitActivity;
import com.quicksdk.Extend;
import com.quicksdk.Payment;
import com.quicksdk.User;
import com.quicksdk.entity.UserInfo;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Callable;

public class AccountPayTest extends ShellTestBase {
    /**
     * Thirteen pipe-separated order fields in SDKpayBean's field order; the eleventh, "0", is the
     * cp_ext part, which the pay tests expect the app to replace with role and order IDs.
     */
    private static final String ORDER = "s1|6|r1|hero|gems|p1|1|cp1|12|2|0|zone1|gem pack";

    /**
     * Sets the channel account, starts login and returns the argument text of the onLoginSuccess
     * Lua call, "uid;token;channel".
     */
    private String login(String channelUid) throws Exception {
        User.getInstance().setAccount(new UserInfo(channelUid, "channel-token", "player"));
        AppActivity.onStartLogin();
        return awaitLua("onLoginSuccess");
    }

    /**
     * Reports role r1 at level 12 on server s1 and waits for the channel's setGameRoleInfo log, so
     * the report is done before a test pays.
     */
    private void report() throws Exception {
        AppActivity.reportRoleInfo("1", "r1", "12", "s1", "hero", "zone1", "party", "300", "2");
        awaitLog("QuickSDK", "setGameRoleInfo");
    }

    /**
     * Polls the application's started-activity queue; the array carries the found intent out of
     * the callable.
     */
    private static Intent awaitStartedActivity() throws Exception {
        final Intent[] started = new Intent[1];
        await("a started activity", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                return started[0] != null;
            }
        });
        return started[0];
    }

    @Test
    public void loginGivesLuaUidTokenAndChannelAndSavesTheToken() throws Exception {
        AppActivity game = startGame().get();
        Extend.getInstance().setChannelType(7);
        // With channel type 7 the login text splits into the server's uid 100001, the 32-character
        // token also saved under user/token, and the channel id "7".
        String[] data = login("c1").split(";");
        assertEquals("100001", data[0]);
        assertEquals(SharedPreferencesUtils.getString(game, "user", "token"), data[1]);
        assertEquals(32, data[1].length());
        assertEquals("7", data[2]);
    }

    @Test
    public void blockedAccountOpensTheProhibitPage() throws Exception {
        startGame();
        // The server refuses c1 as blocked, so login must open the prohibit page and never call
        // onLoginSuccess.
        server.block("c1");
        User.getInstance().setAccount(new UserInfo("c1", "channel-token", "player"));
        AppActivity.onStartLogin();
        Intent intent = awaitStartedActivity();
        assertEquals(SDKProhibitActivity.class.getName(), intent.getComponent().getClassName());
        // The page is built from the captured intent, since Robolectric only records the start.
        SDKProhibitActivity page = Robolectric.buildActivity(SDKProhibitActivity.class, intent).setup().get();
        ViewGroup content = (ViewGroup) page.findViewById(android.R.id.content);
        assertEquals("该账号已被禁止登录", ((TextView) content.getChildAt(0)).getText().toString());
        assertFalse(logged(Cocos2dxLuaJavaBridge.TAG, "onLoginSuccess"));
    }

    @Test
    public void logoutGivesOnLogOutSuccess() throws Exception {
        startGame();
        AppActivity.onStartLogOut();
        assertEquals("onLogOutSuccess", awaitLua("onLogOutSuccess"));
    }

    @Test
    public void roleReportReachesTheServerWithTheSavedTokenAndTheChannel() throws Exception {
        AppActivity game = startGame().get();
        login("c1");
        report();
        // The report carries the token saved by login plus the role's id, level and power from the
        // arguments.
        Map<String, String> sent = server.lastRequest("/character/report");
        assertEquals(SharedPreferencesUtils.getString(game, "user", "token"), sent.get("token"));
        assertEquals("r1", sent.get("role_id"));
        assertEquals("12", sent.get("role_level"));
        assertEquals("300", sent.get("power"));
        // The first argument "1" is expected to show up as "(created)" in the channel's role log.
        assertTrue(awaitLog("QuickSDK", "setGameRoleInfo").contains("role r1 hero lv12 vip2 on s1 zone1 party party (created)"));

        // A non-numeric level is parsed synchronously and throws NumberFormatException to the
        // caller.
        assertThrows(NumberFormatException.class, () -> AppActivity.reportRoleInfo("1", "r1", "twelve", "s1", "hero", "zone1", "party", "300", "2"));
    }

    @Test
    public void channelPayReportsItsResultToLuaAndHidesTheLoadingDialog() throws Exception {
        startGame();
        login("c1");
        report();
        // The loading dialog is opened first so the test can see the pay result hide it.
        AppActivity.showLoadingDialog();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        AppActivity.onStartPay(ORDER);
        // With the channel not paying the result reaches Lua as 0, and cp_ext "0" reaches the
        // server as role ID and game order number joined by an underscore, r1_cp1.
        assertEquals("0", awaitLua("onSDKPayCallBack"));
        assertFalse(loading.isShowing());
        assertEquals("r1_cp1", server.lastRequest("/pay/createOrder").get("cp_ext"));

        // Once the channel pays the result is 1, and a cp_ext other than "0", such as ext9, goes
        // to the server unchanged.
        Payment.getInstance().setPaid(true);
        AppActivity.onStartPay(ORDER.replace("|0|zone1", "|ext9|zone1"));
        awaitLog(Cocos2dxLuaJavaBridge.TAG, "onSDKPayCallBack(1)");
        assertEquals("ext9", server.lastRequest("/pay/createOrder").get("cp_ext"));
    }

    @Test
    public void payBeforeAnyRoleReportStartsNoPayment() throws Exception {
        startGame();
        login("c1");
        // Without a role report, pay only logs the request to report first and never calls back
        // into Lua.
        AppActivity.onStartPay(ORDER);
        awaitLog(Constants.LOG_TAG, "请先角色上报！");
        assertFalse(logged(Cocos2dxLuaJavaBridge.TAG, "onSDKPayCallBack"));
    }

    @Test
    public void payWithStatusZeroStops() throws Exception {
        startGame();
        // No login here, so report and pay both get an "invalid token" answer; pay stops on that
        // answer before its role-report check and gives Lua nothing.
        report();
        AppActivity.onStartPay(ORDER);
        await("the report's and the pay's answers", () -> ShadowLog.getLogsForTag(Constants.LOG_TAG).stream()
                .filter(item -> item.msg.contains("invalid token")).count() == 2);
        // Idles once more so main-thread work posted after the answers runs before the negative
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(logged(Constants.LOG_TAG, "请先角色上报！"));
        assertFalse(logged(Cocos2dxLuaJavaBridge.TAG, "onSDKPayCallBack"));
    }

    @Test
    public void reportAndPayWithTheServerGoneEndWithoutACrash() throws Exception {
        startGame();
        login("c1");
        report();
        // With the server stopped both posts fail, doPost returns "" and each caller logs that
        // empty body, which the two empty log messages count.
        server.stop();
        AppActivity.reportRoleInfo("1", "r1", "12", "s1", "hero", "zone1", "party", "300", "2");
        AppActivity.onStartPay(ORDER);
        await("the report's and the pay's empty answers logged", () -> ShadowLog.getLogsForTag(Constants.LOG_TAG).stream()
                .filter(item -> item.msg.isEmpty()).count() == 2);
    }

    @Test
    public void webPayLoadsThePayPageAndReportsWhenTheGameComesBack() throws Exception {
        ActivityController<AppActivity> controller = startGame();
        // Pay switch 1 sends pay through the web dialog tagged TurntableView instead of the
        // channel.
        server.setChannelPaySwitch(1);
        login("c1");
        report();
        AppActivity.onStartPay(ORDER);
        final AppActivity game = controller.get();
        await("the web pay dialog", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return game.getFragmentManager().findFragmentByTag("TurntableView") != null;
            }
        });
        DialogFragment pay = (DialogFragment) game.getFragmentManager().findFragmentByTag("TurntableView");
        WebView page = (WebView) pay.getView().findViewById(R.id.pay_webview);
        String h5 = shadowOf(page).getLastLoadedUrl();
        // The page loads the server's h5 pay URL with an order number starting with E.
        assertTrue(h5, h5.startsWith(server.url() + "/pay/h5?order_no=E"));
        String orderNo = Uri.parse(h5).getQueryParameter("order_no");

        // A link on the server's own pages is left to the WebView: false, and no activity starts.
        assertFalse(follow(page, Uri.parse(server.url() + "/pay/done?order_no=" + orderNo)));
        assertEquals(null, shadowOf(game).getNextStartedActivity());
        Uri link = Uri.parse("weixin://wap/pay?order_no=" + orderNo);
        // With activity checking on, no installed app resolves weixin:, so the start fails while
        // the link still counts as handled, and returning to the game reports nothing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(follow(page, link));
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(logged(Cocos2dxLuaJavaBridge.TAG, "onSDKPayCallBack"));
        // With checking off the start succeeds with the link as data, and the next resume reports
        // the pay result, 0, to Lua.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        assertTrue(follow(page, link));
        assertEquals(link, shadowOf(game).getNextStartedActivity().getData());
        controller.pause().resume();
        assertEquals("0", awaitLua("onSDKPayCallBack"));
    }

    /**
     * Hands one main-frame GET with a user gesture to the page's WebViewClient; true means the
     * client handled the URL instead of letting the WebView load it.
     */
    private static boolean follow(WebView page, final Uri link) {
        return shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, new WebResourceRequest() {
            public Uri getUrl() { return link; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        });
    }

    @Test
    public void backKeyShowsTheExitDialogAndCancelKeepsTheGame() throws Exception {
        ActivityController<AppActivity> controller = startGame();
        controller.get().onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(exit);
        assertTrue(exit.isShowing());
        // Back opens an exit dialog whose negative button only dismisses it and leaves the
        // activity running.
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(exit.isShowing());
        assertFalse(controller.get().isFinishing());
    }

    @Test
    public void channelIdAndChannelFunctionsComeFromTheChannel() throws Exception {
        AppActivity game = startGame().get();
        // Channel type 9 becomes the channel id "9", and only function 105, marked supported,
        // reports true.
        Extend.getInstance().setChannelType(9);
        Extend.getInstance().setFunctionSupported(105, true);
        assertEquals("9", AppActivity.getChannelId());
        assertTrue(ElManager.getInstance().isFunctionSupported(105));
        assertFalse(ElManager.getInstance().isFunctionSupported(106));
        // The channel-call query is expected to return "0" and log a callFunction call with 1728.
        assertEquals("0", ElManager.getInstance().getQuickChannelCallFunction(game));
        assertTrue(logged("QuickSDK", "callFunction 1728"));
        ElManager.getInstance().callFunctionWithParams(game, 105, "scheme://x");
        assertTrue(logged("QuickSDK", "callFunctionWithParams 105 scheme://x"));
    }

    @Test
    public void gatedCallsBeforeInitOnlyShowTheToast() throws Exception {
        AppActivity game = startGame().get();
        // Clearing isInit after startup makes gated calls show the initialize-first toast and send
        // no channelLogin request.
        SDKManagementImpl.isInit = false;
        ElManager.getInstance().SDKgiftPackage(game);
        awaitToast("请先初始化");
        User.getInstance().setAccount(new UserInfo("c1", "channel-token", "player"));
        AppActivity.onStartLogin();
        awaitToast("请先初始化");
        assertEquals(null, server.lastRequest("/account/channelLogin"));
    }
}
