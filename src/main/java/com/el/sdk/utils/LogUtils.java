/*
 * Writes each message at error level under Constants.LOG_TAG; null becomes "null".
 */
package com.el.sdk.utils;

import android.util.Log;

import com.el.sdk.constant.Constants;

public class LogUtils {
    public static void log(String msg) {
        Log.e(Constants.LOG_TAG, String.valueOf(msg));
    }
}
