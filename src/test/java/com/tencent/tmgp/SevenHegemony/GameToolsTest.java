/*
 * Exercises the game activity's helpers for the Lua side: the web overlay with its title and
 * background, the loading dialog, the clipboard, link and settings intents, the permission dialog
 * and Lua print logging. Each test checks views, dialogs, toasts, logs or the next started intent,
 * idling the main looper where a helper posts its work there.
 */
package com.tencent.tmgp.SevenHegemony;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

public class GameToolsTest extends ShellTestBase {
    /**
     * Only compared against the overlay WebView's last loaded URL.
     */
    private static final String PAGE = "http://127.0.0.1/notice.html";

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Resource ID the title's background bitmap was built from, or 0 when the title has no
     * background.
     */
    private static int titleImage(AppActivity game) {
        BitmapDrawable title = (BitmapDrawable) game.findViewById(R.id.gameNoticeTitle).getBackground();
        return title == null ? 0 : shadowOf(title).getCreatedFromResId();
    }

    /**
     * Checks for the system app-details settings screen of the game's own package.
     */
    private static void assertDetailsPage(AppActivity game, Intent intent) {
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        assertEquals(Uri.fromParts("package", game.getPackageName(), null), intent.getData());
    }

    @Test
    public void webOverlayShowsThePageWithItsTitleAndCloses() throws Exception {
        AppActivity game = startGame().get();
        // Type 1 shows the deal title, 0 the notice title and 2 no title image; both the close
        // button and hideWebView remove the overlay's WebView.
        game.showWebView(PAGE, 1);
        idle();
        assertEquals(PAGE, shadowOf((WebView) game.findViewById(R.id.gameNoticeWebview)).getLastLoadedUrl());
        assertEquals(R.drawable.deal_title, titleImage(game));
        game.findViewById(R.id.gameNoticeClose).performClick();
        assertNull(game.findViewById(R.id.gameNoticeWebview));

        game.showWebView(PAGE, 0);
        idle();
        assertEquals(R.drawable.notice_title, titleImage(game));
        game.hideWebView();
        assertNull(game.findViewById(R.id.gameNoticeWebview));

        game.showWebView(PAGE, 2);
        idle();
        assertEquals(0, titleImage(game));
    }

    @Test
    public void setWebViewBgSetsTheOverlayBackgroundFromTheAsset() throws Exception {
        AppActivity game = startGame().get();
        game.showWebView(PAGE, 0);
        idle();
        // The bitmap is read from the named asset; its 64-pixel width shows that asset was used.
        game.setWebViewBg("webview_bg.png");
        BitmapDrawable bg = (BitmapDrawable) game.findViewById(R.id.gameWebViewBg).getBackground();
        assertEquals(64, bg.getBitmap().getWidth());
    }

    @Test
    public void loadingDialogShowsAndHidesAlsoThroughTheHandler() throws Exception {
        startGame();
        AppActivity.showLoadingDialog();
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        AppActivity.hideLoadingDialog();
        assertFalse(first.isShowing());

        // Handler messages 1 and 2 show a new loading dialog and hide it, like the static calls
        // but run on the main looper.
        AppActivity.mHandler.sendEmptyMessage(1);
        idle();
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(second != first && second.isShowing());
        AppActivity.mHandler.sendEmptyMessage(2);
        idle();
        assertFalse(second.isShowing());
    }

    @Test
    public void clipboardCopyThenReadGivesTheTextAndEmptyWithNothingCopied() throws Exception {
        startGame();
        // With nothing copied the read gives an empty string, not null; a copy also shows a
        // confirmation toast.
        assertEquals("", AppActivity.getTextFromClipboard());
        AppActivity.copyTextToClipboard("邀请码 A1");
        awaitToast("文本已复制");
        assertEquals("邀请码 A1", AppActivity.getTextFromClipboard());
    }

    @Test
    public void openLinkStartsABrowserIntent() throws Exception {
        AppActivity game = startGame().get();
        AppActivity.openLink("https://example.org/news");
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.org/news", intent.getDataString());
    }

    @Test
    public void openSettingOpensTheBrandsPageElseTheAppDetailsPage() throws Exception {
        AppActivity game = startGame().get();
        // Build.BRAND is static and shared with later tests, so the finally block restores it.
        String brand = Build.BRAND;
        try {
            ReflectionHelpers.setStaticField(Build.class, "BRAND", "HUAWEI");
            game.openSetting();
            // HUAWEI opens a page in the brand's system manager, an unknown brand falls back to
            // app details, and OPPO with com.coloros.safecenter installed leaves no started
            // activity recorded.
            assertEquals("com.huawei.systemmanager", shadowOf(game).getNextStartedActivity().getComponent().getPackageName());
            ReflectionHelpers.setStaticField(Build.class, "BRAND", "unknown-brand");
            game.openSetting();
            assertDetailsPage(game, shadowOf(game).getNextStartedActivity());
            ReflectionHelpers.setStaticField(Build.class, "BRAND", "OPPO");
            PackageInfo safeCenter = new PackageInfo();
            safeCenter.packageName = "com.coloros.safecenter";
            shadowOf(game.getPackageManager()).installPackage(safeCenter);
            game.openSetting();
            assertNull(shadowOf(game).getNextStartedActivity());
        } finally {
            ReflectionHelpers.setStaticField(Build.class, "BRAND", brand);
        }
    }

    @Test
    public void permissionDialogConfirmOpensTheDetailsPageAndFinishes() throws Exception {
        AppActivity game = startGame().get();
        // Argument 2 shows no dialog; 1 shows one whose confirm button opens app details and
        // finishes the game.
        game.showPermissionDialog(2);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        game.showPermissionDialog(1);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertDetailsPage(game, shadowOf(game).getNextStartedActivity());
        assertTrue(game.isFinishing());
    }

    @Test
    public void systemLogLogsUnderLuaPrint() {
        AppActivity.systemLog("hello from lua");
        // The message is expected as the first entry under the LuaPrint tag.
        assertEquals("hello from lua", ShadowLog.getLogsForTag("LuaPrint").get(0).msg);
    }
}
