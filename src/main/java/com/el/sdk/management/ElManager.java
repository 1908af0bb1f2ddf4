/*
 * Public entry point of the SDK: it implements SDKinterfaces and forwards every call unchanged to
 * SDKManagementImpl, which applies the initialization guard and routes onward to the channel
 * layers. The only extra work is in SDKinit, which hands the Activity to Util before
 * initialization starts. The object is a lazily created singleton shared through a static field,
 * and it adds SDKselectServer beyond the interface.
 */
package com.el.sdk.management;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.el.sdk.bean.SDKpayBean;
import com.el.sdk.bean.SdkRoleBean;
import com.el.sdk.interfaces.SDKDockingInterface;
import com.el.sdk.interfaces.SDKinterfaces;
import com.el.sdk.mainchl.SDKManagementImpl;
import com.el.sdk.utils.Util;

public class ElManager implements SDKinterfaces {

    /**
     * Assigned in the constructor; because the constructor is protected, a subclass instance also
     * registers itself here.
     */
    public static ElManager instance = null;

    protected ElManager() {
        instance = this;
    }

    /**
     * The first call builds the object, whose constructor fills instance; later calls return it.
     * Each forwarded call also goes through SDKManagementImpl.getInstace(), so all callers share
     * one lower-level object.
     */
    public static ElManager getInstance() {
        if (instance == null) {
            return new ElManager();
        }
        return instance;
    }

    /**
     * Exit, login, logout, pay, role upload and the gift calls are gated below in
     * SDKManagementImpl: before SDKinit they only show a toast.
     */
    @Override
    public void SDKexit(Activity mActivity) {
        SDKManagementImpl.getInstace().SDKexit(mActivity);
    }

    @Override
    public void SDKgiftPackage(Activity mActivity) {
        SDKManagementImpl.getInstace().SDKgiftPackage(mActivity);
    }

    @Override
    public void SDKinit(Activity mActivity, boolean isDebug, SDKDockingInterface sdkDockingInterface) {
        // Util receives the Activity ahead of the initialization chain below, and this happens on
        // every SDKinit call, including repeated ones.
        Util.setContext(mActivity);
        SDKManagementImpl.getInstace().SDKinit(mActivity, isDebug, sdkDockingInterface);
    }

    @Override
    public void SDKlogin(Activity mActivity) {
        SDKManagementImpl.getInstace().SDKlogin(mActivity);
    }

    @Override
    public void SDKloguot(Activity mActivity) {
        SDKManagementImpl.getInstace().SDKloguot(mActivity);
    }

    @Override
    public void SDKpay(Activity mActivity, SDKpayBean payBean) {
        SDKManagementImpl.getInstace().SDKpay(mActivity, payBean);
    }

    /**
     * Not declared in SDKinterfaces, so callers that hold only the interface type cannot reach it;
     * there is no isInit gate below it.
     */
    public void SDKselectServer(String gameServerId, String gameServerName) {
        SDKManagementImpl.getInstace().SDKselectServer(gameServerId, gameServerName);
    }

    @Override
    public void SDKturntableGift(Activity mActivity) {
        SDKManagementImpl.getInstace().SDKturntableGift(mActivity);
    }

    @Override
    public void SDKupRoleInfo(Activity mActivity, SdkRoleBean bean) {
        SDKManagementImpl.getInstace().SDKupRoleInfo(mActivity, bean);
    }

    @Override
    public void callFunctionWithParams(Activity mActivity, int funcType, String schemeUrl) {
        SDKManagementImpl.getInstace().callFunctionWithParams(mActivity, funcType, schemeUrl);
    }

    @Override
    public void callMethod(String ckid, int codeSuccess, int codeFail, String message) {
        SDKManagementImpl.getInstace().callMethod(ckid, codeSuccess, codeFail, message);
    }

    @Override
    public String getCustChannelid() {
        // Returns whatever ElangManagement reports, unchecked, and also works before SDKinit.
        return SDKManagementImpl.getInstace().getCustChannelid();
    }

    @Override
    public String getQuickChannelCallFunction(Activity mActivity) {
        return SDKManagementImpl.getInstace().getQuickChannelCallFunction(mActivity);
    }

    @Override
    public String getQuickChannelFunctionSupported(Activity mActivity) {
        return SDKManagementImpl.getInstace().getQuickChannelFunctionSupported(mActivity);
    }

    @Override
    public boolean isFunctionSupported(int funcType) {
        return SDKManagementImpl.getInstace().isFunctionSupported(funcType);
    }

    /**
     * Lifecycle forwards are not gated, so the host Activity can pass them on from its first
     * onCreate; they end in SDKSCHLImpl.
     */
    @Override
    public void onActivityResult(Activity mActivity, int requestCode, int rescode, Intent data) {
        SDKManagementImpl.getInstace().onActivityResult(mActivity, requestCode, rescode, data);
    }

    @Override
    public void onConfigurationChanged(Activity mActivity, Configuration newConfig) {
        SDKManagementImpl.getInstace().onConfigurationChanged(mActivity, newConfig);
    }

    @Override
    public void onCreate(Activity mActivity, Bundle bundle) {
        SDKManagementImpl.getInstace().onCreate(mActivity, bundle);
    }

    @Override
    public void onDestroy(Activity mActivity) {
        SDKManagementImpl.getInstace().onDestroy(mActivity);
    }

    @Override
    public void onNewIntent(Activity mActivity, Intent intent) {
        SDKManagementImpl.getInstace().onNewIntent(mActivity, intent);
    }

    @Override
    public void onPause(Activity mActivity) {
        SDKManagementImpl.getInstace().onPause(mActivity);
    }

    @Override
    public void onRequestPermissionsResult(Activity mActivity, int requestCode, String[] permission, int[] grantResults) {
        SDKManagementImpl.getInstace().onRequestPermissionsResult(mActivity, requestCode, permission, grantResults);
    }

    @Override
    public void onRestart(Activity mActivity) {
        SDKManagementImpl.getInstace().onRestart(mActivity);
    }

    @Override
    public void onResume(Activity mActivity) {
        SDKManagementImpl.getInstace().onResume(mActivity);
    }

    @Override
    public void onStart(Activity mActivity) {
        SDKManagementImpl.getInstace().onStart(mActivity);
    }

    @Override
    public void onStop(Activity mActivity) {
        SDKManagementImpl.getInstace().onStop(mActivity);
    }
}
