/*
 * Runs on the GL thread after a payment callback. It passes the result code string to the Lua
 * global onSDKPayCallBack, then asks AppActivity.mHandler to hide the loading dialog.
 */
package com.tencent.tmgp.SevenHegemony;

import android.os.Message;
import android.util.Log;

import com.el.sdk.interfaces.SDKDockingInterface;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

class PayCallbackTask implements Runnable
{
    final SDKDockingInterface outer;
    final String passCode;

    PayCallbackTask(SDKDockingInterface outerInterface, String passCode)
    {
      this.outer = outerInterface;
      this.passCode = passCode;
    }

    @Override
    public void run()
    {
      try
      {
        Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("onSDKPayCallBack", this.passCode);
        // The hide message is sent only when the Lua call did not throw.
        Message message = Message.obtain();
        message.what = AppActivity.MSG_HIDE_LOADING;
        AppActivity.mHandler.sendMessage(message);
      }
      catch (Exception e)
      {
        Log.e("LuaCall", "调用失败: " + e.getMessage());
        e.printStackTrace();
      }
    }
}
