/*
 * Collects the SDK's shared constants: a log tag, a file path, server base addresses, endpoint
 * path fragments, version strings and an action enum. Every SDK_ path starts with '/' and ends
 * with '?', which fits a join of base, path and query string. Those paths and both bases are
 * non-final statics, so they can be reassigned at runtime, unlike the final constants.
 */
package com.el.sdk.constant;

/**
 * SDK内部常量定义
 */
public class Constants {
    /**
     * SDK统一的log tag
     */
    public static final String LOG_TAG = "e_l";
    /**
     * SDK需要的IMSI信息文件位置
     */
    public static final String IMSI_FILE = "/elgame/data/code/DQ.DAT";

    /**
     * BASE_UIR and BASE_DUGUIL hold the same value, but each can be reassigned on its own because
     * neither is final.
     */
    public static String BASE_UIR = "https://sdkpay.example";

    public static String BASE_DUGUIL = "https://sdkpay.example";

    public static String SDK_INIT = "/init?";
    public static String SDK_REIGTER = "/account/register?";
    public static String SDK_AUTOLOGIN = "/account/autoLogin?";
    public static String SDK_LOGIN = "/account/login?";
    public static String SDK_ENDETPASSWORD = "/account/editPassword?";
    public static String SDK_RELE = "/character/report?";
    public static String SDK_AUTHCHECK = "/account/bindIdCard?";
    public static String SDK_LOGINOUT = "/server/loginout?";
    public static String SDK_PAY = "/pay/createOrder?";
    public static String SDK_PAYORDER = "/pay/gamePay?";
    public static String SDK_CHANNELLOGIN = "/account/channelLogin?";
    public static String SDK_yiYuanPaySign = "/pay/yiYuanPaySign?";
    public static String SDK_bindingMobile = "/account/bindMobile?";


    /**
     * Unlike the SDK_ paths above it, this one is final, though it keeps the same leading '/' and
     * trailing '?' form.
     */
    public static final String ACCOUNT_VERIFYMOBILE = "/account/verifyMobile?";



    //渠道登录
    public static final String CHANNEL_LOGIN_URL = "/v1/user/channelLogin";
    //登录
    public static final String LOGIN_URL = "/v1/user/login";
    //SDK 当前版本
    public static final String SDK_VERSION = "3.1.1";
    //SDK code码
    public static final String SDK_CODE = "311";

    /**
     * Declaration order fixes the ordinals INIT=0, LOGIN=1 and SubmitRoleInfo=2, so reordering the
     * values changes any stored ordinal.
     */
    public enum action{
        INIT,LOGIN,SubmitRoleInfo
    }

}
