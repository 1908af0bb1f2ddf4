package com.el.sdk.interfaces;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.el.sdk.bean.SDKpayBean;
import com.el.sdk.bean.SdkRoleBean;

/**
 * Entry points a game calls into the SDK. In the implementations shown, SDKinit has to run first.
 * Until it has, login, logout, pay, role upload, exit and the two gift calls only show a toast and
 * return. The on* methods are meant to be called from the matching callbacks of the host Activity
 * and pass through without that check, as do the channel queries and callMethod. isDebug decides
 * which base address is stored in Constants.BASE_UIR.
 */
public interface SDKinterfaces {

	/**
	 * sdk的初始化
	 * @param mActivity
	 * @param sdkInterface
	 */
	void SDKinit(Activity mActivity, boolean isDebug , SDKDockingInterface sdkInterface);
	
	/**
	 * 登录方法
	 * @param mActivity
	 */
	void SDKlogin(Activity mActivity);
	
	/**
	 * 调用支付的方法
	 * @param mActivity 上下文对象，
	 * @param payBean ，实体类对象，用于承接支付参数信息
	 */
	void SDKpay(Activity mActivity , SDKpayBean payBean);
	
	/**
	 * 上传游戏中的信息的方法
	 * @param mActivity 
	 * @param bean ，实体类，用于承接上传角色数据信息
	 */
	void SDKupRoleInfo(Activity mActivity , SdkRoleBean bean);
	
	/**
	 * 退出sdk方法，
	 * @param mActivity 上下文对象
	 */
	void SDKexit(Activity mActivity);
	
	
	/**
	 * 退出当前账号的方法
	 * @param mActivity 上下文对象
	 */
	void SDKloguot(Activity mActivity);
	
	/**
	 * 监测ACTIVITY生命周期的方法，  对应的onstart方法
	 * @param mActivity
	 */
	void onStart(Activity mActivity);
	
	/**
	 * 监测ACTIVITY生命周期的方法，  对应的onresume方法
	 * @param mActivity
	 */
	void onResume(Activity mActivity);
	
	/**
	 * 监测ACTIVITY生命周期的方法，  对应的onpause方法
	 * @param mActivity
	 */
	void onPause(Activity mActivity);
	
	/**
	 * 监测ACTIVITY生命周期的方法，  对应的onstop方法
	 * @param mActivity
	 */
	void onStop(Activity mActivity); 
	
	/**
	 * 监测ACTIVITY生命周期的方法，  对应的ondestroy方法
	 * @param mActivity
	 */
	void onDestroy(Activity mActivity);

	/**
	 * 监测ACTIVITY生命周期的方法，  对应的onactivityresult方法
	 * @param mActivity
	 */
	void onActivityResult(Activity mActivity, int requestCode, int rescode, Intent data);

	/**
	 * 监测ACTIVITY生命周期的方法，  对应的  onrequestpermissionsresult 方法
	 * @param mActivity
	 */
	void onRequestPermissionsResult(Activity mActivity, int requestCode, String[] permission, int[] grantResults);

	/**
	 * 监测ACTIVITY生命周期的方法，  对应的onconfigurationchanged 方法
	 * @param mActivity
	 */
	void onConfigurationChanged(Activity mActivity , Configuration newConfig);

	/**
	 * 监测ACTIVITY生命周期的方法，  对应的onnewintent方法
	 * @param mActivity
	 */
	void onNewIntent(Activity mActivity, Intent intent);

	/**
	 * 监测ACTIVITY生命周期的方法，  对应的onrestart方法
	 * @param mActivity
	 */
	void onRestart(Activity mActivity);

	/**
	 * 监测ACTIVITY生命周期的方法，  对应的oncreate方法
	 * @param mActivity
	 */
	void onCreate(Activity mActivity, Bundle bundle);

	/**
	 * 礼包
	 */
	void SDKgiftPackage(Activity mActivity);

	/**
	 * 转盘礼包
	 */
	void SDKturntableGift(Activity mActivity);

	/**
	 * 获取厂商的调用方法
	 * @param mActivity 对象的上下文
	 */
	String getQuickChannelCallFunction(Activity mActivity);

	/**
	 * 获取cp的调用的数据
	 * @param mActivity
	 */
	String getQuickChannelFunctionSupported(Activity mActivity);

	/**
	 * 某个方法是否存在，
	 * @param funcType
	 */
	boolean isFunctionSupported(int funcType);

	/**
	 * 这里是执行了对应的方法，
	 * @param mActivity
	 * @param funcType
	 * @param schemeUrl
	 */
	void callFunctionWithParams(Activity mActivity, int funcType, String schemeUrl);

	/**
	 * 这里为了方便CP调用一些代码逻辑
	 */
	void callMethod(String ckid, int codeSuccess , int codeFail , String message);
	
	/**
	 * 获取渠道的方法
	 * @return  主要用于 获取 渠道的data
	 */
	String getCustChannelid();

}
