/*
 * Posts and removes status-bar notifications and looks up resource ids by name at run time.
 * showLocalNotification builds a notification from a NotificationMessage and posts it under the
 * message's id, so cancelNotification with that same id removes it.
 */
package com.tencent.tmgp.SevenHegemony.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.tencent.tmgp.SevenHegemony.AppActivity;
import com.tencent.tmgp.SevenHegemony.R;

public final class NotificationHelper {
    public static void cancelNotification(Context context, int notifyId) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(notifyId);
    }

    public static void clearNotification(Context context) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
    }

    /**
     * The three lookups resolve a name by resource type in this app's package; getIdentifier
     * returns 0 when no resource of that name and type exists.
     */
    public static int getDrawable(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static int getLayout(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }

    public static int getViewId(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    public static void showLocalNotification(Context context, NotificationMessage msg) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder = new Notification.Builder(context);
        builder.setSmallIcon(R.drawable.el_wxpay_icon);
        builder.setTicker(msg.title);
        builder.setDefaults(Notification.DEFAULT_SOUND);
        builder.setAutoCancel(true);
        // The shown time is today's date at the message's hour and minute, as built by
        // getCalendar.
        builder.setWhen(msg.getCalendar().getTimeInMillis());
        // Tapping the notification opens AppActivity, and because auto-cancel is set the tap also
        // dismisses it.
        PendingIntent i = PendingIntent.getActivity(context, 0, new Intent(context, AppActivity.class), 0);
        builder.setContentTitle(msg.title);
        builder.setContentText(msg.body);
        builder.setContentIntent(i);
        Notification notification = builder.build();
        // Posting again under an id that is already showing replaces that notification instead of
        // adding a second one.
        nm.notify(msg.id, notification);
    }
}
