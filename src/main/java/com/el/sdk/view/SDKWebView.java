/*
 * Activity that on creation only inflates the sdk_web_view layout, found by name through
 * V_findUtils.
 */
package com.el.sdk.view;

import android.app.Activity;
import android.os.Bundle;

import com.el.sdk.utils.V_findUtils;

public class SDKWebView extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(V_findUtils.find_layout_id(this, "sdk_web_view"));
    }
}
