/*
 * Stores and reads String values in a named private preferences file; a missing key reads as null,
 * and writes are applied asynchronously through apply.
 */
package com.el.sdk.utils;

import android.content.Context;

public class SharedPreferencesUtils {

    public static String getString(Context context, String file, String key) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, null);
    }

    public static void setString(Context context, String file, String key, String value) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
