/*
 * Funnels notice show and hide requests through one Handler so that they run on the thread that
 * called init, not on the caller's thread. Each public method only posts a message code, and the
 * handler made in init switches on that code and calls the matching private method. init must run
 * before any public method, because sHandler starts null and every one of them dereferences it.
 */
package com.tencent.tmgp.SevenHegemony.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

public final class NoticeHelper {
    /**
     * Codes read by the handler's switch; each must stay distinct, since a shared value would send
     * both requests to the first matching case.
     */
    private static final int MSG_HIDE_ORDINARY_NOTICE = 5;
    private static final int MSG_HIDE_ROOL_NOTICE = 4;
    private static final int MSG_SHOW_ROOL_NOTICE = 1;
    private static final int MSG_SHOW_TEXT_NOTICE = 3;
    private static final int MSG_SHOW_WEB_NOTICE = 2;
    private static Context sContext = null;
    private static Handler sHandler = null;

    private static void _hideOrdinaryNotice() {
    }

    private static void _hideRoolNotice() {
    }

    private static void _showRoolNotice() {
    }

    private static void _showTextNotice() {
    }

    private static void _showWebNotice() {
    }

    public static void hideOrdinaryNotice() {
        sHandler.sendMessage(sHandler.obtainMessage(MSG_HIDE_ORDINARY_NOTICE));
    }

    public static void hideRoolNotice() {
        sHandler.sendMessage(sHandler.obtainMessage(MSG_HIDE_ROOL_NOTICE));
    }

    public static void init(Context context) {
        sContext = context;
        // The no-argument Handler binds to the Looper of the thread running init, so init must be
        // called on a thread that has a Looper; calling init again replaces the handler and its
        // thread.
        sHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Unknown codes are ignored.
                switch (msg.what) {
                    case MSG_SHOW_ROOL_NOTICE:
                        NoticeHelper._showRoolNotice();
                        return;
                    case MSG_SHOW_WEB_NOTICE:
                        NoticeHelper._showWebNotice();
                        return;
                    case MSG_SHOW_TEXT_NOTICE:
                        NoticeHelper._showTextNotice();
                        return;
                    case MSG_HIDE_ROOL_NOTICE:
                        NoticeHelper._hideRoolNotice();
                        return;
                    case MSG_HIDE_ORDINARY_NOTICE:
                        NoticeHelper._hideOrdinaryNotice();
                        return;
                    default:
                        return;
                }
            }
        };
    }

    public static void showRoolNotice() {
        sHandler.sendMessage(sHandler.obtainMessage(MSG_SHOW_ROOL_NOTICE));
    }

    public static void showTextNotice() {
        sHandler.sendMessage(sHandler.obtainMessage(MSG_SHOW_TEXT_NOTICE));
    }

    public static void showWebNotice() {
        sHandler.sendMessage(sHandler.obtainMessage(MSG_SHOW_WEB_NOTICE));
    }
}
