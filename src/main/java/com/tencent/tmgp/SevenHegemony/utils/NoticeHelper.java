package com.tencent.tmgp.SevenHegemony.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

/**
 * Turns show/hide requests into messages that run on the thread that called init. Call init first;
 * until then every public method throws NullPointerException.
 */
public final class NoticeHelper {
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
        sHandler.sendMessage(sHandler.obtainMessage(5));
    }

    public static void hideRoolNotice() {
        sHandler.sendMessage(sHandler.obtainMessage(4));
    }

    public static void init(Context context) {
        sContext = context;
        // The no-argument Handler binds to the calling thread's looper, so init must run on a
        // thread that has one.
        sHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Cases mirror the MSG_ constants; unknown codes are ignored.
                switch (msg.what) {
                    case 1:
                        NoticeHelper._showRoolNotice();
                        return;
                    case 2:
                        NoticeHelper._showWebNotice();
                        return;
                    case 3:
                        NoticeHelper._showTextNotice();
                        return;
                    case 4:
                        NoticeHelper._hideRoolNotice();
                        return;
                    case 5:
                        NoticeHelper._hideOrdinaryNotice();
                        return;
                    default:
                        return;
                }
            }
        };
    }

    public static void showRoolNotice() {
        sHandler.sendMessage(sHandler.obtainMessage(1));
    }

    public static void showTextNotice() {
        sHandler.sendMessage(sHandler.obtainMessage(3));
    }

    public static void showWebNotice() {
        sHandler.sendMessage(sHandler.obtainMessage(2));
    }
}
