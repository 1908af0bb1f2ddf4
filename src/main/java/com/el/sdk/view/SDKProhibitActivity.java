package com.el.sdk.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.el.sdk.utils.V_findUtils;

/**
 * Shown when the server marks the account as blocked (type 0).
 */
public class SDKProhibitActivity extends Activity {

    /**
     * May be called from worker threads.
     */
    public static void gotoGMStore(Activity mActivity) {
        mActivity.startActivity(new Intent(mActivity, SDKProhibitActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(V_findUtils.find_layout_id(this, "sdk_prohibit_activity"));
    }
}
