/*
 * Shows a splash screen and, on first launch, a privacy-consent dialog that the user must answer.
 * Accepting stores consent in shared preferences and opens the home activity named in this
 * activity's manifest meta-data. Declining closes the screen. On later launches the dialog is
 * skipped and the home activity opens directly. The back key is swallowed, so the dialog buttons
 * are the only way forward.
 */
package com.el.sdk.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.el.sdk.utils.V_findUtils;

public class SplashActivity extends Activity {

    private void goMain() {

        Intent intent = new Intent(this, com.el.sdk.view.SDKWebView.class);
        startActivity(intent);
        finish();

    }

    /**
     * Reads the "homeClass" entry from this activity's own meta-data, so the next screen is set in
     * the manifest rather than in code; the value must be a fully qualified class name that
     * Class.forName can load.
     */
    private void goMain2() {

        try {

            PackageManager pm = getPackageManager();
            ActivityInfo info =
                    pm.getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
            String classname = info.metaData.getString("homeClass");

            Class clazz = Class.forName(classname);

            Intent intent = new Intent(this, clazz);
            startActivity(intent);
            finish();

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

    }

    public void isFirstStart() {
        // FIRST_START defaults to true when absent, so the dialog keeps appearing until the accept
        // button writes false.
        final SharedPreferences setting = getSharedPreferences("NB_FIRST_START", MODE_PRIVATE);
        boolean user_first = setting.getBoolean("FIRST_START", true);
        if (user_first) {
            AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this);
            LayoutInflater inflater = LayoutInflater.from(SplashActivity.this);
            final View view = inflater.inflate(V_findUtils.find_layout_id(this, "dialog_privacy_show"), null);
            builder.setView(view);
            // A non-cancelable dialog cannot be dismissed by an outside touch or the back key,
            // which forces a button choice.
            builder.setCancelable(false);
            builder.create();
            final AlertDialog dialog = builder.show();
            // Clearing the window background lets the inflated layout's own background and shape
            // show through.
            dialog.getWindow().getDecorView().setBackground(null);
            TextView ok = view.findViewById(V_findUtils.find__id(this, "but_ok"));
            TextView but_return = view.findViewById(V_findUtils.find__id(this, "but_return"));
            TextView YongHu = view.findViewById(V_findUtils.find__id(this, "YongHu"));
            //让YongHu有下划线
            YongHu.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            //设置YongHu抗锯齿
            YongHu.getPaint().setAntiAlias(true);
            TextView YinSi = view.findViewById(V_findUtils.find__id(this, "YinSi"));
            //让YinSi有下划线
            YinSi.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            //设置YinSi抗锯齿
            YinSi.getPaint().setAntiAlias(true);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Consent is recorded before navigating, so a later launch skips the dialog
                    // even if the home activity fails to start.
                    setting.edit().putBoolean("FIRST_START", false).apply();
                    dialog.dismiss();
                    goMain2();
                    // goMain2 only finishes on success; this call also closes the splash when the
                    // lookup fails.
                    finish();
                }
            });
            but_return.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Declining stores nothing, so the dialog is shown again on the next launch.
                    dialog.dismiss();
                    finish();
                }
            });
            YongHu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // Opens the user agreement page in whatever app handles ACTION_VIEW for web
                    // links.
                    intent.setData(Uri.parse("https://api.agreement-host.example/gameuserAgreeTexts"));
                    intent.setAction(Intent.ACTION_VIEW);
                    startActivity(intent); //启动浏览器
                }
            });
            YinSi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // Opens the privacy policy page the same way.
                    intent.setData(Uri.parse("https://api.agreement-host.example/gameprivatesTexts?id=12950&n=\u8f6f\u8457\u516c\u53f8\u540d\u79f0"));
                    intent.setAction(Intent.ACTION_VIEW);
                    startActivity(intent); //启动浏览器
                }
            });
        } else {
            goMain2();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(V_findUtils.find_layout_id(this, "sdk_wlactivity"));
        isFirstStart();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back press, so the splash and its dialog cannot be left
            // with the back key.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
