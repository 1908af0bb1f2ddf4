/*
 * Shows a web payment page inside a dialog-hosted WebView, loading the URL and order number parsed
 * from the JSON passed to gotoGMStore. The WebView client passes non-web links to outside apps and
 * sets payStatus to 99 once a payment handoff has started. The next onResume reads that flag,
 * reports success with the order number and dismisses the dialog. One static shared instance is
 * reused, and gotoGMStore must store jsonData before the view is created because initView reads
 * it.
 */
package com.el.sdk.view;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import com.el.sdk.bean.SDKpayBean;
import com.el.sdk.mainchl.SDKManagementImpl;
import com.el.sdk.utils.LogUtils;
import com.el.sdk.utils.V_findUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SDKWEBPayView extends DialogFragment implements View.OnClickListener {

    /**
     * Shared dialog returned by newInstance; it is cleared on close and after a reported payment
     * so the next call builds a fresh one.
     */
    private static SDKWEBPayView instance;
    private static String webViewH5url;
    /**
     * Static JSON string set by gotoGMStore and read in initView; it must hold the keys h5_url and
     * order_no.
     */
    private static String jsonData;
    private ImageView el_close_user_back;
    private SDKpayBean paybean;
    private View rootView;
    private WebView pay_webview;
    /**
     * Order number taken from the JSON and passed to the success callback in onResume.
     */
    private String order_no;




    /**
     * Finds the views by resource name, configures the WebView, loads h5_url from jsonData and
     * installs the client that routes payment links.
     */
    private void initView(View inflate) {

        pay_webview = inflate.findViewById(V_findUtils.find__id(getActivity(), "pay_webview"));
        el_close_user_back = inflate.findViewById(V_findUtils.find__id(getActivity(), "el_close_user_back"));
        WebSettings webSettings = pay_webview.getSettings();
        el_close_user_back.setOnClickListener(this);

        webSettings.setJavaScriptEnabled(true);
        //设置此属性，可任意比例缩放。
        webSettings.setUseWideViewPort(true);
        //置网页在加载的时候适应手机屏幕、适应屏幕缩放方式
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //设置是否可以访问本地文件
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置图片自动加载
        webSettings.setLoadsImagesAutomatically(true);
        //编码
        webSettings.setDefaultTextEncodingName("utf-8");


        // Malformed jsonData or a missing h5_url or order_no key throws JSONException here, which
        // is rethrown unchecked and stops view creation.
        try {
            JSONObject object = new JSONObject(jsonData);
            String openURL = object.getString("h5_url");
            order_no =object.getString("order_no");
            pay_webview.loadUrl(openURL);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        pay_webview.setWebViewClient(new WebViewClient(){
            //是否有重定向WebView

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                Log.e("webview---", url);
                // Links with the alipays: scheme are opened by an outside app through ACTION_VIEW;
                // payStatus becomes 99 only if startActivity did not throw, so a missing app just
                // shows a toast.
                if (url.startsWith("alipays:")){
                    try {
                        Uri parse = Uri.parse(url);
                        Intent intent1 = new Intent(Intent.ACTION_VIEW, parse);
                        startActivity(intent1);
                        payStatus=99;
                    } catch (Exception e) {
                        Toast.makeText(getActivity(),"当前手机未安装支付宝",Toast.LENGTH_LONG).show();
                    }
                    return true;
                }else if (url.startsWith("https://wx.tenpay.com")) {
                    payStatus=99;
                    try {
                        Map<String,String> header = new HashMap<>();
                        header.put("Referer","https://sdkpay.paysite.example");
                        view.loadUrl(url, header);
                        LogUtils.log("微信支付："+url);
                    } catch (Exception e) {
                        Toast.makeText(getActivity(),"当前手机未安装微信",Toast.LENGTH_LONG).show();
                    }
                    return true;
                }
                // Other http and https links return false, so the WebView loads them itself.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    return false;
                }
                // Any other scheme is offered to an outside activity; if none handles it the
                // exception is ignored, payStatus is unchanged, and returning true still keeps the
                // WebView from loading it.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(url));
                    startActivity(intent);
                    payStatus=99;
                } catch (ActivityNotFoundException e) {
                }
                return true;
            }
        });
    }


    /**
     * Lazily creates the shared dialog under a class lock and returns that same object until
     * instance is set back to null.
     */
    public static SDKWEBPayView newInstance() {
        if (instance == null) {
            synchronized (SDKWEBPayView.class) {
                if (instance == null) {
                    instance = new SDKWEBPayView();
                }
            }
        }
        return instance;
    }

    /**
     * Stores the JSON and URL in static fields, then adds the shared instance to the activity's
     * fragment manager unless it is already added, so a second call while the dialog is shown only
     * replaces the stored data.
     */
    public void gotoGMStore(Activity mActivity, SDKpayBean paybean, String jsondata, String webViewH5url2) {
        SDKWEBPayView instance2 = SDKWEBPayView.newInstance();//单例模式
        this.paybean = paybean;
        jsonData = jsondata;
        webViewH5url = webViewH5url2;
        LogUtils.log(jsondata + "-------------------");
        if (!instance2.isAdded())//如果对话框没被添加
            //调用FragmentManager上的beginTransaction()方法，并通过其返回的FragmentTransaction调用add()方法把对话片段实例添加到其中
            mActivity.getFragmentManager().beginTransaction().add(instance2, "TurntableView").commit();
    }
    /**
     * Zero until a payment handoff starts; 99 tells onResume to report success.
     */
    int payStatus=0;

    /**
     * The close button clears instance so the next newInstance creates a new dialog, then
     * dismisses this one.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == V_findUtils.find__id(getActivity(), "el_close_user_back")) {
            instance = null;
            this.dismiss();
        }

    }


    /**
     * Removes the title and makes the background transparent, inflates the sdk_web_pay layout when
     * the superclass gives no view, then wires it up in initView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);// 取消标题; 一定要在onCreateView方法中设置, 否则显示不了;
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));// 设置对话框的背景图片为透明;
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(V_findUtils.find_layout_id(getActivity(), "sdk_web_pay"), container, false);
        }

        setCancelable(true);
        initView(rootView);

        return rootView;
    }
    @Override
    public void onPause() {
        super.onPause();
        LogUtils.log("onPause--++++--"+payStatus);

    }

    /**
     * After the user returns from a launched payment with payStatus 99, reports success with code
     * 0 and the order number, clears instance and dismisses. The first resume after creation sees
     * 0 and does nothing.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (payStatus==99){
            SDKManagementImpl.sdkCpInterface.sdk_payOnsuccess(0,order_no,"");
            instance=null;
            this.dismiss();
        }

    }
    /**
     * Sizes the dialog to the screen. Portrait uses full width and height divided by 1.4, so
     * 1080x2400 gives 1080x1714. Landscape uses half the width and full height, so 2400x1080 gives
     * 1200x1080.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        Display defaultDisplay = getActivity().getWindowManager().getDefaultDisplay();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (V_findUtils.isPortrait(getActivity())) {
                attributes.width = defaultDisplay.getWidth(); // 宽度
                attributes.height = (int) (defaultDisplay.getHeight() / 1.4);//高度
            } else {
                attributes.width = (int) (defaultDisplay.getWidth() * 0.5); // 宽度
                attributes.height = defaultDisplay.getHeight();//高度
            }
            window.setAttributes(attributes);
        }
    }



}
