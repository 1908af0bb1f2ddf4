/*
 * Wraps the QuickSDK channel SDK for login, logout, role reporting, payment, exit and activity
 * lifecycle. SDKinit stores the activity, registers every QuickSDK notifier and starts QuickSDK
 * init. The notifiers pass each result to SDKManagementImpl.sdkCpInterface. A channel login
 * success goes to channelLogin, which swaps the channel credentials for a backend token, saves it
 * in the "user" preferences and reports a CpuserDao. Every entry point overwrites the shared
 * mActivity. SDKupRoleInfo stores the role that SDKpay needs. Network and JSON failures on the
 * worker threads become message 1080 to mHandler, which shows a toast.
 */
package com.el.sdk.schlimpl;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.el.sdk.bean.CpuserDao;
import com.el.sdk.bean.SDKInitDao;
import com.el.sdk.bean.SDKpayBean;
import com.el.sdk.bean.SdkRoleBean;
import com.el.sdk.constant.Constants;
import com.el.sdk.interfaces.SDKDockingInterface;
import com.el.sdk.mainchl.SDKManagementImpl;
import com.el.sdk.utils.LogUtils;
import com.el.sdk.utils.NetworkUtil;
import com.el.sdk.utils.SharedPreferencesUtils;
import com.el.sdk.utils.Util;
import com.el.sdk.view.SDKProhibitActivity;
import com.el.sdk.view.SDKWEBPayView;
import com.google.gson.Gson;
import com.quicksdk.Extend;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;

import java.util.Date;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SDKSCHLImpl {
    private static String ProductKey="YOUR_PRODUCT_KEY";
    private static String ProductCode="YOUR_PRODUCT_CODE";
    private Activity mActivity;
    public static SDKDockingInterface sdkCpInterface;

    public static SDKSCHLImpl instance;
    /**
     * The constructor sets instance, so the first getInstace call creates the object and later
     * calls return the same one.
     */
    protected SDKSCHLImpl(){
        instance=this;
    }
    /**
     * The last role passed to SDKupRoleInfo; SDKpay does nothing while it is null.
     */
    private SdkRoleBean quickBean;

    public static SDKSCHLImpl getInstace() {
       return instance==null?new SDKSCHLImpl():instance;
    }


    /**
     * 监听快客的各项回调，一般在初始化的时候设置
     */
    private void quickNotifier() {
        // The map is built when the notifiers are registered, and it reads mActivity at that
        // moment, so mActivity must be set first.
        TreeMap<String,Object> quickmap = new TreeMap<String,Object>();
        quickmap.put("app_key", Util.getMetadata(mActivity,"e_sdk_app_key"));

        // On init success a background POST sends the app key. Status 1 stores indulge_switch "0"
        // and reports 0 to the game; any other status reports 1.
        QuickSDK.getInstance().setInitNotifier(new InitNotifier() {
            @Override
            public void onSuccess() {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        String result = NetworkUtil.doPost(Constants.SDK_INIT, quickmap, Util.getContext());
                        try {
                            JSONObject objects = new JSONObject(result);
                            if (objects.getInt("status") == 1) {
                                SDKInitDao sdkInitDao = new Gson().fromJson(result, SDKInitDao.class);
                                SharedPreferencesUtils.setString(mActivity,"user","indulge_switch","0");
                                SDKManagementImpl.sdkCpInterface.sdk_initOnSuccess(0);
                            } else {
                                SDKManagementImpl.sdkCpInterface.sdk_initOnSuccess(1);
                            }

                        } catch (Exception e) {
                            Message message = new Message();
                            message.what = 1080;
                            mHandler.sendMessage(message);
                        }


                    }
                }).start();

            }

            @Override
            public void onFailed(String error, String trace) {
                // A channel init failure reports the same code 1 as a backend rejection.
                SDKManagementImpl.sdkCpInterface.sdk_initOnSuccess(1);
            }
        });
        QuickSDK.getInstance().setLoginNotifier(new LoginNotifier() {


            @Override
            public void onSuccess(UserInfo userInfo) {
              // Channel credentials are not passed to the game directly; channelLogin exchanges
              // them with the backend first.
              channelLogin(userInfo.getUID(),userInfo.getToken(),userInfo.getUserName());
            }

            @Override
            public void onFailed(String error, String trace) {
            }

            @Override
            public void onCancel() {}
        });
        QuickSDK.getInstance().setLogoutNotifier(new LogoutNotifier() {
            @Override
            public void onSuccess() {
                LogUtils.log("注销成功");
                // A logout success reports 0 to the game.
                SDKManagementImpl.sdkCpInterface.sdk_loginoutOnsuccess(0);

            }

            @Override
            public void onFailed(String error, String trace) {
                LogUtils.log("注销失败");
            }
        });
        QuickSDK.getInstance().setSwitchAccountNotifier(new SwitchAccountNotifier() {
            @Override
            public void onSuccess(final UserInfo sdkuserInfo) {
                 // An account switch is reported to the game as a logout, not as a new login.
                 SDKManagementImpl.sdkCpInterface.sdk_loginoutOnsuccess(0);
            }

            @Override
            public void onFailed(String error, String trace) {
            }

            @Override
            public void onCancel() {
            }
        });
        QuickSDK.getInstance().setPayNotifier(new PayNotifier() {
            @Override
            public void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams) {
                // A successful pay reports 1 with the channel order ID; a failure reports 0 with
                // empty strings, and a cancel reports nothing.
                SDKManagementImpl.sdkCpInterface.sdk_payOnsuccess(1,sdkOrderID,"");
                LogUtils.log("支付成功："+sdkOrderID+"----"+cpOrderID+"---"+extrasParams);
            }

            @Override
            public void onFailed(String cpOrderID, String message, String trace) {
                LogUtils.log("支付失败："+message+"----"+cpOrderID+"---"+trace);
                SDKManagementImpl.sdkCpInterface.sdk_payOnsuccess(0,"","");
            }

            @Override
            public void onCancel(String order) {
            }
        });
        QuickSDK.getInstance().setExitNotifier(new ExitNotifier() {
            @Override
            public void onSuccess() {
                // After the channel SDK's own exit succeeds, the process is ended.
                System.exit(0);
            }

            @Override
            public void onFailed(String message, String trace) {

            }
        });

    }


    /**
     * 渠道进行登录操作
     *
     */
    private void channelLogin(String uid,String token,String uname){

        // Runs on a new thread because NetworkUtil.doPost blocks; customchl comes from the
        // channel's extras config.
        new Thread(new Runnable() {
            @Override
            public void run() {
                TreeMap<String,Object> map = new TreeMap<String,Object>();
                map.put("cuid",uid);
                map.put("token",token);
                map.put("customchl",Extend.getInstance().getExtrasConfig("customchl"));

                String result = NetworkUtil.doPost(Constants.SDK_CHANNELLOGIN, map, mActivity);
                try {
                    JSONObject object = new JSONObject(result);
                    // type 0 opens the prohibit screen, and no login is reported.
                    if (object.getInt("type") == 0) {
                        SDKProhibitActivity.gotoGMStore(mActivity);
                    } else {
                        if (object.getInt("status") == 1) {
                            // "data" holds a JSON string, so it is parsed a second time to reach
                            // token, uid and uname.
                            JSONObject jsonObject = new JSONObject(object.getString("data"));
                            //保存登录token
                            SharedPreferencesUtils.setString(mActivity, "user", "token", jsonObject.getString("token"));
                            // The result joins the backend uid, uname and token with the channel
                            // uid and user name. A status other than 1 reports nothing to the
                            // game.
                            CpuserDao loginToken = new CpuserDao();
                            loginToken.setUid(jsonObject.getString("uid"));
                            loginToken.setUname(jsonObject.getString("uname"));
                            loginToken.setToken(jsonObject.getString("token"));
                            loginToken.setCuid(uid);
                            loginToken.setCuname(uname);
                            SDKManagementImpl.sdkCpInterface.sdk_loginOnSuccess(loginToken);

                        }
                    }
                } catch (Exception e) {
                    // A parse error or a missing field shows the network-busy toast instead of a
                    // login result.
                    Message message=new Message();
                    message.what=1080;
                    mHandler.sendMessage(message);
                }
            }
        }).start();
    }

    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * creates this object. Worker threads post to it so that the toast is shown there.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==1080){
                Toast.makeText(mActivity,"网络繁忙，请稍后再试",Toast.LENGTH_LONG).show();
            }

        }
    };
    private void toast(Activity activity, String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
    }

    public  void SDKexit(Activity mActivity) {
        mActivity. runOnUiThread(new Runnable() {
            @Override
            public void run()
            {
                // When QuickSDK shows its own exit dialog, exit is called at once and the
                // ExitNotifier ends the process. Otherwise a local confirm dialog is shown first.
                if (QuickSDK.getInstance().isShowExitDialog())
                {
                    Sdk.getInstance().exit(mActivity);
                } else
                {
                    new AlertDialog.Builder(mActivity)
                            .setTitle("退出")
                            .setMessage("是否退出游戏?")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which)
                                {
                                    Sdk.getInstance().exit(mActivity);
                                    // The process is also ended directly here, after exit is
                                    // called.
                                    System.exit(0);
                                }
                            })
                            .setNegativeButton("取消", null).show();
                }
            }
        });
        LogUtils.log("tyucgy");
    }

    public void SDKinit(final Activity activity,int code) {
        // mActivity must be set before quickNotifier runs, because the init request map reads it.
        this.mActivity=activity;

        //设置监听器
        quickNotifier();
        //快客sdk初始化方法
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run()
            {
                // QuickSDK init must run on the UI thread; its result arrives through the
                // InitNotifier registered above.
                Sdk.getInstance().init(activity, ProductCode, ProductKey);
            }
        });


    }

    public void SDKlogin(Activity mActivity) {
        this.mActivity=mActivity;
        LogUtils.log("登录");
        //快客sdk登录方法
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run()
            {
                // The result arrives through the LoginNotifier, which leads to channelLogin.
                User.getInstance().login(mActivity);
            }
        });

    }

    public void SDKloguot(Activity mActivity) {
        this.mActivity=mActivity;
        //快客sdk注销方法
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run()
            {
                // The result arrives through the LogoutNotifier.
                User.getInstance().logout(mActivity);
            }
        });


    }

    public void SDKpay(Activity mActivity, SDKpayBean paybean,String datastr,String tmp) {
        this.mActivity=mActivity;
        // Without a prior role report, the pay stops here with only a log line and no callback.
        if(quickBean==null){
            LogUtils.log("请先角色上报！");
            return;
        }
        try {
            JSONObject jsonObject=new JSONObject(datastr);
            // The game id is only parsed, not used. A non-numeric value throws
            // NumberFormatException, which the JSONException handler does not catch.
            Integer.parseInt(Util.getMetadata(mActivity, "e_sdk_game_id"));
            // A switch of 1 sends the order to the web pay view; any other value pays through the
            // channel SDK.
            if(jsonObject.getInt("channel_pay_switch")==1){
                new SDKWEBPayView().gotoGMStore(mActivity,paybean,datastr,tmp);
            }else {
                GameRoleInfo gameRoleInfo = new GameRoleInfo();
                gameRoleInfo.setServerID(quickBean.getServer_id());//角色所在的服务器ID
                gameRoleInfo.setServerName(quickBean.getSname());//角色所在的服务器名称
                gameRoleInfo.setGameRoleName(quickBean.getRole_name());//角色名
                gameRoleInfo.setGameRoleID(quickBean.getRole_id());//角色ID
                // The role create time is sent as the current time in seconds, for example
                // 12345678 ms gives "12345".
                gameRoleInfo.setRoleCreateTime(new Date().getTime()/1000+"");//角色创建时间 - 时间戳秒
                gameRoleInfo.setGameUserLevel(quickBean.getRole_level()+"");//角色等级
                gameRoleInfo.setVipLevel(quickBean.getVip_level()+"");//游戏内VIP等级
                gameRoleInfo.setGameBalance("0");//角色游戏币余额
                gameRoleInfo.setPartyName(quickBean.getParty_name());//工会、帮派、战队
                OrderInfo orderInfo = new OrderInfo();
                orderInfo.setCpOrderID(paybean.getCp_order_no());//游戏订单号
                orderInfo.setGoodsName(paybean.getProduct_name());//购买商品名称
                orderInfo.setCount(Integer.valueOf(paybean.getProduct_num()));//购买商品数量
                orderInfo.setAmount(Double.valueOf(paybean.getMoney()));//总支付金额
                // Only a product id of exactly "0" gets a "q_" prefix, giving "q_0"; any other id
                // is sent unchanged.
                if(TextUtils.equals(paybean.getProduct_id(),"0")){
                    orderInfo.setGoodsID("q_"+paybean.getProduct_id());//游戏商品ID
                }else {
                    orderInfo.setGoodsID(paybean.getProduct_id());//游戏商品ID
                }

                orderInfo.setGoodsDesc(paybean.getProduct_dest());//商品描述
                // The unit price is set to the total money, the same value as the amount.
                orderInfo.setPrice(Double.valueOf(paybean.getMoney()));//商品单价
                orderInfo.setExtrasParams(paybean.getCp_ext());//透传参数
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run()
                    {
                        // The result arrives through the PayNotifier.
                        Payment.getInstance().pay(mActivity, orderInfo, gameRoleInfo);
                    }
                });

            }

        } catch (JSONException e) {
            // A malformed data string shows the network-busy toast, and no pay result is reported.
            Message message=new Message();
            message.what=1080;
            mHandler.sendMessage(message);
        }


    }
    public  void onConfigurationChanged(Activity mActivity, Configuration newConfig){

    }
    public void onRequestPermissionsResult(Activity mActivity, int requestCode, String[] permissions, int[] grantResults){

    }
    /**
     * Each lifecycle method must be called from the matching Activity callback so that the channel
     * SDK sees the same lifecycle.
     */
    public  void  onCreate(Activity mActivity, Bundle savedInstanceState){
        Sdk.getInstance().onCreate(mActivity);
    }
    public  void   onResume(Activity mActivity){
        Sdk.getInstance().onResume(mActivity);

    }public  void   onPause(Activity mActivity){
        Sdk.getInstance().onPause(mActivity);

    }public  void  onStop(Activity mActivity){
        Sdk.getInstance().onStop(mActivity);

    }public  void  onDestroy(Activity mActivity){
        Sdk.getInstance().onDestroy(mActivity);

    }public  void  onNewIntent(Activity mActivity,Intent intent){
        // The channel SDK receives only the intent here, not the activity.
        Sdk.getInstance().onNewIntent(intent);

    }public  void  onActivityResult(Activity mActivity,int requestCode, int resultCode,Intent data){
        Sdk.getInstance().onActivityResult(mActivity,requestCode,resultCode,data);

    }
    public  void  onStart(Activity mActivity){
        Sdk.getInstance().onStart(mActivity);

    }public  void  onRestart(Activity mActivity){
        Sdk.getInstance().onRestart(mActivity);

    } public void  showMenu(Activity mActivity){

    }

    public  void SDKselectServer(String gameServerId,String gameServerName){

    }
    public void SDKupRoleInfo(Activity mActivity,SdkRoleBean bean,int loadcode){
        this.mActivity=mActivity;
        // This stored bean is the role that every later SDKpay uses.
        this.quickBean=bean;
        GameRoleInfo gameRoleInfo = new GameRoleInfo();
        gameRoleInfo.setServerID(bean.getServer_id());//角色所在的服务器ID
        gameRoleInfo.setServerName(bean.getSname());//角色所在的服务器名称
        gameRoleInfo.setGameRoleName(bean.getRole_name());//角色名
        gameRoleInfo.setGameRoleID(bean.getRole_id());//角色ID
        // Balance, party, gender, profession and friend fields other than those read from the bean
        // are fixed values.
        gameRoleInfo.setGameBalance("5000");//角色游戏币余额
        gameRoleInfo.setVipLevel(bean.getVip_level()+"");//游戏内VIP等级
        gameRoleInfo.setGameUserLevel(bean.getRole_level()+"");//角色等级
        gameRoleInfo.setPartyName(bean.getParty_name());//工会、帮派、战队
        long time=new Date().getTime();
        LogUtils.log("时间戳----"+time/1000);
        gameRoleInfo.setRoleCreateTime(time/1000+"");//角色创建时间 - 时间戳秒

        gameRoleInfo.setPartyId("11");//工会ID
        gameRoleInfo.setGameRoleGender("男");//角色性别
        gameRoleInfo.setGameRolePower(bean.getPower()+"");//角色战力
        gameRoleInfo.setPartyRoleId("11");//角色工会职位ID
        gameRoleInfo.setPartyRoleName("帮主");//角色工会职位名称
        gameRoleInfo.setProfessionId(bean.getProfessionId()+"");//角色职业ID
        gameRoleInfo.setProfession(bean.getProfession()+"");//角色职业名称
        gameRoleInfo.setFriendlist("无");//当前游戏好友列表

     mActivity.runOnUiThread(new Runnable() {
         @Override
         public void run() {
             // The flag is true only when the bean's type is 1.
             if(bean.getType()==1){
                 User.getInstance().setGameRoleInfo(mActivity,gameRoleInfo,true);

             }else {
                 User.getInstance().setGameRoleInfo(mActivity,gameRoleInfo,false);
             }
         }
     });
     // Role success is reported at once, before the UI-thread runnable runs and whatever loadcode
     // is.
     SDKManagementImpl.sdkCpInterface.sdk_releOnsuccess(0);
    }


    public void callFunctionWithParams(Activity mActivity,int funcType,String schemeUrl){
        LogUtils.log("17285------");
        //快客sdk渠道方法
        Extend.getInstance().callFunctionWithParams(mActivity,funcType,schemeUrl);
    }
    public boolean isFunctionSupported(int funcType){
        LogUtils.log("17284------");
        //快客sdk渠道方法
        return Extend.getInstance().isFunctionSupported(funcType);
    }

    public void callMethod(String metName,int eventType,int status,String msg){

    }

    public String getQuickChannelCallFunction(Activity mActivity){
        // The channel function is called with a fixed code, and "0" is returned whatever it does.
        Extend.getInstance().callFunction(mActivity,1728);

        return "0";
    }
    public String getQuickChannelFunctionSupported(Activity mActivity){
        LogUtils.log("getQuickChannelFunctionSupported---"+"0");

        return "0";
    }

    public   String getHumeChannel(Activity mActivity){
        // A fixed code, sent as hume_channel in role and pay requests.
        return "00001";
    }

    public String getCustChannelid() {

        LogUtils.log("渠道---"+Extend.getInstance().getChannelType());
        // The channel type is returned as its decimal string.
        return  Extend.getInstance().getChannelType()+"";
    }
    public  int getChannel(){
      return Extend.getInstance().getChannelType();
    }

}
