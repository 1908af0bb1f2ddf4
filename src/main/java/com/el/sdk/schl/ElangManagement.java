/*
 * Forwards the game's SDK calls to the SDKSCHLImpl singleton. Role reporting and payment go to the
 * backend first: each builds a sorted parameter map from the bean and from values kept in the
 * "user" shared preferences, then posts it on a new thread and parses the JSON reply. A reply with
 * type 0 opens SDKProhibitActivity instead of going on. Otherwise the result is handed to
 * SDKSCHLImpl, whose SDKpay refuses to run until SDKupRoleInfo has stored a role, so SDKReleUp
 * must succeed before SDKpay.
 */
package com.el.sdk.schl;

import android.app.Activity;
import android.content.Context;
import android.os.Message;

import com.el.sdk.bean.SDKpayBean;
import com.el.sdk.bean.SdkRoleBean;
import com.el.sdk.constant.Constants;
import com.el.sdk.floatview.FloatPopup;
import com.el.sdk.schlimpl.SDKSCHLImpl;
import com.el.sdk.utils.LogUtils;
import com.el.sdk.utils.NetworkUtil;
import com.el.sdk.utils.SharedPreferencesUtils;
import com.el.sdk.view.SDKProhibitActivity;

import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ElangManagement {
    private static Context mContext;

    public static ElangManagement instance;

    public static ElangManagement getInstace() {
        return instance==null?new ElangManagement():instance;
    }
    /**
     * 初始化渠道
     * @param mActivity
     */
    public void SDKInit(Activity mActivity){
         // Only the application context is kept, so the stored reference does not hold on to the
         // activity.
         mContext=mActivity.getApplicationContext();
        // SDKinit records the activity, installs the channel callbacks and starts channel init on
        // the UI thread.
        SDKSCHLImpl.getInstace().SDKinit(mActivity,0);

    }
    /**
     * 渠道注销
     * @param mActivity
     */
    public void  SDKLoginout(Activity mActivity) {
        SDKSCHLImpl.getInstace().SDKloguot(mActivity);
    }
    /**
     * 切换渠道登录
     * @param mActivity
     */
    public void SDKLogin(Activity mActivity){
        // The floating popup is released before the channel login UI is shown.
        FloatPopup.getInstance().release();

        SDKSCHLImpl.getInstace().SDKlogin(mActivity);
    }

    /**
     * 上报角色信息
     * @param mActivity
     * @param bean
     */

    public void SDKReleUp(Activity mActivity, SdkRoleBean bean){
        // Read from the "user" prefs, where channelLogin stores it after a successful channel
        // login.
        String _token = SharedPreferencesUtils.getString(mActivity, "user", "token");

              // A TreeMap keeps the keys in sorted order for NetworkUtil.doPost.
              TreeMap<String,Object> map = new TreeMap<>();
              map.put("token", _token);
              map.put("vip_level", bean.getVip_level());
              map.put("role_id", bean.getRole_id());
              map.put("role_level", bean.getRole_level());
              map.put("role_name", bean.getRole_name());
              map.put("server_id", bean.getServer_id());
              map.put("sname", bean.getSname());
              // getHumeChannel returns a fixed code, so every report sends the same hume_channel.
              map.put("hume_channel", SDKSCHLImpl.getInstace().getHumeChannel(mActivity));
              map.put("power", bean.getPower());
              map.put("type", bean.getType());
              map.put("party_name", bean.getParty_name());
              map.put("last_login_time", bean.getLast_login_time());
                // The blocking POST runs on a new thread; every branch below runs on that thread,
                // not the UI thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {

                        String result = NetworkUtil.doPost(Constants.SDK_RELE, map, mActivity);
                        JSONObject object = null;
                        try {
                            object = new JSONObject(result);
                            // type 0 opens the prohibit screen, and no role is passed to the
                            // channel SDK.
                            if(object.getInt("type")==0){
                                SDKProhibitActivity.gotoGMStore(mActivity);
                            }else {
                                if(object.getInt("status")==1){
                                    // SDKupRoleInfo stores the bean as the role SDKpay needs, and
                                    // it reports role success to the game in both branches.
                                    SDKSCHLImpl.getInstace().SDKupRoleInfo(mActivity,bean,1);

                                }else {
                                    SDKSCHLImpl.getInstace().SDKupRoleInfo(mActivity,bean,0);
                                }
                            }

                        } catch (JSONException e) {
                            // A non-JSON result or a missing field reports no role; the result is
                            // still logged.
                            e.printStackTrace();
                        }

                        // The raw result is logged even when parsing failed.
                        LogUtils.log(result);
                    }
                }).start();



    }

    public void SDKpay(Activity activity, SDKpayBean paybean){

        // The token is written by channelLogin after channel login; guid and cappid are read from
        // the same "user" file.
        String _token = SharedPreferencesUtils.getString(activity, "user", "token");
        String _guid=SharedPreferencesUtils.getString(activity, "user", "guid");
        String cappid=SharedPreferencesUtils.getString(activity, "user", "cappid");

        TreeMap<String,Object> map = new TreeMap<>();
          map.put("appId", cappid);
          map.put("token", _token);
          map.put("vip_level", paybean.getVip_level());
          map.put("role_id", paybean.getRole_id());
          map.put("role_level", paybean.getRole_level());
          map.put("role_name", paybean.getRole_name());
          map.put("server_id", paybean.getServer_id());
          map.put("chl_uid", _guid);
          map.put("sname", paybean.getSname());
          map.put("hume_channel", SDKSCHLImpl.getInstace().getHumeChannel(activity));
          // A null cp_ext throws a NullPointerException here, on the caller's thread, before any
          // request is sent. For "0" or empty, cp_ext becomes role id, an underscore and the order
          // number: role "r12" with order "A9" gives "r12_A9".
          if(paybean.getCp_ext().equals("0")|| "".equals(paybean.getCp_ext())){
              map.put("cp_ext", paybean.getRole_id()+"_"+paybean.getCp_order_no());

          }else {
              map.put("cp_ext", paybean.getCp_ext());

          }
          map.put("cp_order_no", paybean.getCp_order_no());
          map.put("product_id", paybean.getProduct_id());
          map.put("product_num", paybean.getProduct_num());
          map.put("product_name", paybean.getProduct_name());
          map.put("product_dest", paybean.getProduct_dest());
          // Every order is sent with is_h5_pay set to true.
          map.put("is_h5_pay", true);
          map.put("money", paybean.getMoney());


          new Thread(new Runnable() {
            @Override
            public void run() {

                String result = NetworkUtil.doPost(Constants.SDK_PAY, map, activity);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    Message message=new Message();
                    // Status 0 ends the pay here with no callback to the game; type is checked
                    // only when status is not 0.
                    if(jsonObject.getInt("status")==0){
                        message.what=2;
                    }else {
                        // type 0 opens the prohibit screen instead of paying.
                        if(jsonObject.getInt("type")==0){
                            SDKProhibitActivity.gotoGMStore(activity);
                        }else {
                            // SDKSCHLImpl.SDKpay must start on the UI thread. "data" is read
                            // inside the Runnable, so a missing key stops the pay there.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // The reply's "data" string is passed whole; SDKpay reads
                                        // channel_pay_switch from it to choose web pay or channel
                                        // pay.
                                        SDKSCHLImpl.getInstace().SDKpay(activity,paybean,jsonObject.getString("data"),"");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                }
                            });

                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The result is logged after either branch, including after a parse failure.
                LogUtils.log(result);
            }
          }).start();



    }


    /**
     * The channel type from the channel SDK, as a decimal string.
     */
    public String getCustChannelid() {
        return SDKSCHLImpl.getInstace().getCustChannelid();
    }

    public void callFunctionWithParams(Activity mActivity,int funcType,String schemeUrl){
        SDKSCHLImpl.getInstace().callFunctionWithParams(mActivity,funcType,schemeUrl);
    }
    public boolean isFunctionSupported(int funcType) {
       return SDKSCHLImpl.getInstace().isFunctionSupported(funcType);
    }
    public void callMethod(String metName,int eventType,int status,String msg){
        SDKSCHLImpl.getInstace().callMethod(metName,eventType,status,msg);
    }

    /**
     * The channel call is made with a fixed function code, and "0" is returned whatever it does.
     */
    public String getQuickChannelCallFunction(Activity mActivity){
        return SDKSCHLImpl.getInstace().getQuickChannelCallFunction(mActivity);
    }
    public String getQuickChannelFunctionSupported(Activity mActivity){

        return SDKSCHLImpl.getInstace().getQuickChannelFunctionSupported(mActivity);

    }
    public  void Notice(Activity mActivity) {

    }
    /**
     * Shows either the channel's exit dialog or a local confirm dialog; see SDKSCHLImpl.SDKexit.
     */
    public void SDKExit(Activity mActivity){
        SDKSCHLImpl.getInstace().SDKexit(mActivity);

    }
}
