/*
 * Tests NotificationHelper and NotificationMessage under Robolectric. A local notification is
 * posted under the message's id with its title, text and the app's icon, and both cancel by id and
 * clear-all leave the shadow NotificationManager empty. isExpired is judged against the current
 * hour and minute.
 */
package com.tencent.tmgp.SevenHegemony.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;

import com.tencent.tmgp.SevenHegemony.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    @Test
    public void localNotificationIsPostedThenCancelledAndCleared() {
        Application app = RuntimeEnvironment.getApplication();
        // "notification" is the value of Context.NOTIFICATION_SERVICE; the shadow lets the test
        // read back what was posted.
        ShadowNotificationManager nm = shadowOf((NotificationManager) app.getSystemService("notification"));
        NotificationHelper.showLocalNotification(app, new NotificationMessage(7, "体力已满", "快回来战斗", 20, 30));
        // The message's first constructor argument, 7, is the id the notification is posted and
        // looked up under.
        Notification posted = nm.getNotification(7);
        assertEquals("体力已满", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("快回来战斗", posted.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.drawable.el_wxpay_icon, posted.getSmallIcon().getResId());
        NotificationHelper.cancelNotification(app, 7);
        assertEquals(0, nm.size());

        // Two posts under different ids, 8 and 9, check that clearNotification removes all of
        // them, not just one.
        NotificationHelper.showLocalNotification(app, new NotificationMessage(8, "a", "b", 9, 0));
        NotificationHelper.showLocalNotification(app, new NotificationMessage(9, "c", "d", 10, 0));
        NotificationHelper.clearNotification(app);
        assertEquals(0, nm.size());
    }

    @Test
    public void messageExpiresOnceItsTimeOfDayHasPassed() {
        Calendar now = Calendar.getInstance();
        int hour = now.get(Calendar.HOUR_OF_DAY), minute = now.get(Calendar.MINUTE);
        // A message set one minute before the current time of day counts as expired, and one set
        // one minute after does not.
        assertTrue(new NotificationMessage(1, "t", "b", hour, minute - 1).isExpired());
        assertFalse(new NotificationMessage(1, "t", "b", hour, minute + 1).isExpired());
    }
}
