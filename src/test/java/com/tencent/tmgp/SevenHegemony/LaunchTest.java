/*
 * Checks the splash screen's first-start consent dialog: accepting starts the game, finishes the
 * splash and saves FIRST_START false so later launches skip the dialog; the agreement links open
 * browser intents and declining finishes without starting the game.
 */
package com.tencent.tmgp.SevenHegemony;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import com.el.sdk.utils.V_findUtils;
import com.el.sdk.view.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class LaunchTest extends ShellTestBase {

    private SplashActivity launch() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /**
     * Clicks a view in the latest alert dialog, looked up by resource name in the app package.
     */
    private void click(SplashActivity splash, String name) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(V_findUtils.find__id(splash, name)).performClick();
    }

    @Test
    public void acceptingConsentOpensTheGameAndIsRemembered() {
        SplashActivity splash = launch();
        click(splash, "but_ok");
        assertEquals(AppActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // True is the default here, so false proves the accept was saved.
        assertFalse(splash.getSharedPreferences("NB_FIRST_START", 0).getBoolean("FIRST_START", true));

        // Clears recorded dialogs so a null below means the second launch showed none.
        ShadowAlertDialog.reset();
        SplashActivity later = launch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(AppActivity.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void agreementLinksOpenPagesAndDecliningClosesWithoutTheGame() {
        SplashActivity splash = launch();
        click(splash, "YongHu");
        Intent agreement = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, agreement.getAction());
        // The user agreement link ends with its page path; the privacy link carries a query
        // string.
        assertTrue(agreement.getDataString().endsWith("/gameuserAgreeTexts"));
        click(splash, "YinSi");
        assertTrue(shadowOf(splash).getNextStartedActivity().getDataString().contains("/gameprivatesTexts?"));

        click(splash, "but_return");
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // The flag stays unset or true, so the dialog shows again next launch.
        assertTrue(splash.getSharedPreferences("NB_FIRST_START", 0).getBoolean("FIRST_START", true));
    }
}
