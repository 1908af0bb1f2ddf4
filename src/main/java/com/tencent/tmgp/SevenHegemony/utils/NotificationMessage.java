/*
 * Holds a notification's id, title, body and time of day, and turns that time into a Calendar for
 * today or tests whether it has already passed today.
 */
package com.tencent.tmgp.SevenHegemony.utils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class NotificationMessage implements Serializable {
    public static final String EXTRA_NAME = "notification";
    private static final long serialVersionUID = -1504973451904919148L;
    public String body;
    public int hour;
    public int id;
    public int minute;
    public String title;
    private static SimpleDateFormat DATE_FORMATE = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public NotificationMessage(int id, String title, String body, int hour, int minute) {
        this.id = id;
        this.title = title;
        this.body = body;
        this.hour = hour;
        this.minute = minute;
    }

    /**
     * Formats to minute precision with a 24-hour clock.
     */
    public static String format(Calendar calendar) {
        return DATE_FORMATE.format(calendar.getTime());
    }

    public Calendar getCalendar() {
        Calendar calendar = Calendar.getInstance();
        // The date and milliseconds stay those of now.
        calendar.set(Calendar.HOUR_OF_DAY, this.hour);
        calendar.set(Calendar.MINUTE, this.minute);
        calendar.set(Calendar.SECOND, 0);
        return calendar;
    }

    /**
     * Compares seconds since midnight, ignoring the date, with a 3-second grace: for 08:30 the
     * offset is 30600, so at 08:30:03 the test 30600 > 30600 is false, and at 08:30:04 it is 30601
     * > 30600, true.
     */
    public boolean isExpired() {
        Calendar calendar = Calendar.getInstance();
        long curSecond = (calendar.get(Calendar.HOUR_OF_DAY) * 60 * 60) + (calendar.get(Calendar.MINUTE) * 60) + calendar.get(Calendar.SECOND);
        long secondOffset = (this.hour * 3600) + (this.minute * 60);
        return curSecond - 3 > secondOffset;
    }

    @Override
    public String toString() {
        return "NotificationMessage [id=" + this.id + ", title=" + this.title + ", body=" + this.body + ", hour=" + this.hour + ", minute=" + this.minute + "]";
    }
}
