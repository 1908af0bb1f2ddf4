/*
 * Looks up resource IDs by name and type through Resources.getIdentifier in the context's own
 * package, and tells whether the current configuration is portrait.
 */
package com.el.sdk.utils;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Resource lookups by name in the context's package, for SDK code that has no R class.
 */
public class V_findUtils {

    /**
     * A name that matches nothing yields 0, not an exception.
     */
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
     * Landscape, square or undefined orientations all count as not portrait.
     */
    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_PORTRAIT;
    }
}
