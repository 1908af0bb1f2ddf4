/*
 * Sits between the public entry class and the channel layers: each call is either checked or
 * passed straight through, then handed to ElangManagement or SDKSCHLImpl. SDKinit stores the
 * game's callback and debug flag in static fields and sets isInit. Until that happens, exit,
 * login, logout, pay, role upload and the two gift calls only show a toast and return. Server
 * selection, function queries, callMethod and every Activity lifecycle callback are not gated, so
 * they reach the lower layers even before SDKinit. Lifecycle and server calls go to SDKSCHLImpl;
 * the rest go to ElangManagement.
 */
package com.el.sdk.mainchl;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.Toast;

import com.el.sdk.bean.SDKpayBean;
import com.el.sdk.bean.SdkRoleBean;
import com.el.sdk.constant.Constants;
import com.el.sdk.interfaces.SDKDockingInterface;
import com.el.sdk.schl.ElangManagement;
import com.el.sdk.schlimpl.SDKSCHLImpl;

public class SDKManagementImpl {

    /**
     * Set by the constructor, so whichever object is built first, here or through a subclass,
     * becomes the shared one.
     */
    public static SDKManagementImpl instance = null;

    /**
     * The game's callback handed to SDKinit; it stays null until then and is replaced by each
     * later SDKinit call.
     */
    public static SDKDockingInterface sdkCpInterface = null;
    public static boolean isDebug = false;
    /**
     * Set to true by SDKinit and never reset in this class; every guarded method checks it before
     * delegating.
     */
    public static boolean isInit = false;

    protected SDKManagementImpl() {
        instance = this;
    }

    /**
     * On the first call the constructor stores the new object in instance, so later calls return
     * that same object.
     */
    public static SDKManagementImpl getInstace() {
        if (instance == null) {
            return new SDKManagementImpl();
        }
        return instance;
    }

    /**
     * Long toast on the given Activity, used by the guards to ask the caller to initialize first.
     */
    private void toast(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    public void SDKexit(Activity mActivity) {
        if (!isInit) {
            toast(mActivity, "请先初始化");
            return;
        }
        ElangManagement.getInstace().SDKExit(mActivity);
    }

    public void SDKgiftPackage(Activity mActivity) {
        if (!isInit) {
            toast(mActivity, "请先初始化");
            return;
        }
    }

    public void SDKinit(Activity mActivity, boolean isDeBug, SDKDockingInterface sdkDockingInterface) {
        sdkCpInterface = sdkDockingInterface;
        SDKManagementImpl.isDebug = isDeBug;
        //是否是DeBug 模式 的方法
        if (isDeBug) {
            Constants.BASE_UIR = Constants.BASE_DUGUIL;
        } else {
            Constants.BASE_UIR = Constants.BASE_UIR;
        }
        // The flag is set before ElangManagement.SDKInit runs, so the guarded calls are open even
        // if that call throws.
        isInit = true;
        ElangManagement.getInstace().SDKInit(mActivity);
    }


    public void SDKlogin(Activity mActivity) {
        if (!isInit) {
            toast(mActivity, "请先初始化");
            return;
        }
        ElangManagement.getInstace().SDKLogin(mActivity);
    }


    public void SDKloguot(Activity mActivity) {

        if (!isInit) {
            toast(mActivity, "请先初始化");
            return;
        }

        ElangManagement.getInstace().SDKLoginout(mActivity);
    }


    public void SDKpay(Activity mActivity, SDKpayBean paybean) {

        if (!isInit) {
            toast(mActivity, "请先初始化");
            return;
        }

        ElangManagement.getInstace().SDKpay(mActivity, paybean);
    }

    /**
     * Not gated by isInit, and it is routed to SDKSCHLImpl rather than ElangManagement.
     */
    public void SDKselectServer(String gameServerId, String gameServerName) {
        SDKSCHLImpl.getInstace().SDKselectServer(gameServerId, gameServerName);
    }

    public void SDKturntableGift(Activity mActivity) {
        if (!isInit) {
            toast(mActivity, "请先初始化");
            return;
        }

    }

    public void SDKupRoleInfo(Activity mActivity, SdkRoleBean bean) {

        if (!isInit) {
            toast(mActivity, "请先初始化");
            return;
        }
        ElangManagement.getInstace().SDKReleUp(mActivity, bean);
    }

    /**
     * These query and call helpers skip the isInit check and return whatever ElangManagement
     * produces.
     */
    public void callFunctionWithParams(Activity mActivity, int funcType, String schemeUrl) {
        ElangManagement.getInstace().callFunctionWithParams(mActivity, funcType, schemeUrl);
    }

    public void callMethod(String ckid, int codeSuccess, int codeFail, String message) {
        ElangManagement.getInstace().callMethod(ckid, codeSuccess, codeFail, message);
    }

    public String getCustChannelid() {
        return ElangManagement.getInstace().getCustChannelid();
    }

    public String getQuickChannelCallFunction(Activity mActivity) {

        return ElangManagement.getInstace().getQuickChannelCallFunction(mActivity);
    }

    public String getQuickChannelFunctionSupported(Activity mActivity) {
        return ElangManagement.getInstace().getQuickChannelFunctionSupported(mActivity);
    }

    public boolean isFunctionSupported(int funcType) {
        return ElangManagement.getInstace().isFunctionSupported(funcType);
    }

    /**
     * Lifecycle callbacks pass straight to SDKSCHLImpl with no isInit check, so the host may
     * forward them before SDKinit.
     */
    public void onActivityResult(Activity mActivity, int requestCode, int rescode, Intent data) {
        SDKSCHLImpl.getInstace().onActivityResult(mActivity, requestCode, rescode, data);
    }

    public void onConfigurationChanged(Activity mActivity, Configuration newConfig) {
        SDKSCHLImpl.getInstace().onConfigurationChanged(mActivity, newConfig);
    }

    public void onCreate(Activity mActivity, Bundle bundle) {
        SDKSCHLImpl.getInstace().onCreate(mActivity, bundle);
    }

    public void onDestroy(Activity mActivity) {
        SDKSCHLImpl.getInstace().onDestroy(mActivity);
    }

    public void onNewIntent(Activity mActivity, Intent intent) {
        SDKSCHLImpl.getInstace().onNewIntent(mActivity, intent);
    }

    public void onPause(Activity mActivity) {
        SDKSCHLImpl.getInstace().onPause(mActivity);
    }

    public void onRequestPermissionsResult(Activity mActivity, int requestCode, String[] permissions, int[] grantResults) {
        SDKSCHLImpl.getInstace().onRequestPermissionsResult(mActivity, requestCode, permissions, grantResults);
    }

    public void onRestart(Activity mActivity) {
        SDKSCHLImpl.getInstace().onRestart(mActivity);
    }

    public void onResume(Activity mActivity) {
        SDKSCHLImpl.getInstace().onResume(mActivity);
    }

    public void onStart(Activity mActivity) {
        SDKSCHLImpl.getInstace().onStart(mActivity);
    }

    public void onStop(Activity mActivity) {
        SDKSCHLImpl.getInstace().onStop(mActivity);
    }
}
