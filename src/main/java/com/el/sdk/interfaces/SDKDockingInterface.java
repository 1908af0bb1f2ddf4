package com.el.sdk.interfaces;

import com.el.sdk.bean.CpuserDao;

/**
 * Results the SDK reports back to the game. Callbacks may arrive on worker threads.
 */
public interface SDKDockingInterface {

	/**
	 * 初始化结果, 0 成功, 1 失败
	 */
	void sdk_initOnSuccess(int code);

	/**
	 * 登录成功
	 */
	void sdk_loginOnSuccess(CpuserDao cpuserDao);

	/**
	 * 注销或切换账号
	 */
	void sdk_loginoutOnsuccess(int code);

	/**
	 * 支付结果, 1 成功, 0 失败
	 */
	void sdk_payOnsuccess(int code, String productID, String title);

	/**
	 * 角色上报完成
	 */
	void sdk_releOnsuccess(int code);
}
