package com.el.sdk.utils;

import android.content.Context;

/**
 * Resource lookups by name in the context's package, for SDK code that has no R class.
 */
public class V_findUtils {

    public static int find_layout_id(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }

    public static int find__id(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    public static int find__drawable(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /**
     * true in portrait.
     */
    public static boolean Configuration(Context context) {
        return context.getResources().getConfiguration().orientation
                == android.content.res.Configuration.ORIENTATION_PORTRAIT;
    }
}
