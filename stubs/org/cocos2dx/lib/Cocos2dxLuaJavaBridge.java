// Stand-in for the Cocos2d-x Lua bridge (org.cocos2dx.lib). It stands for the game's Lua side:
// each call to a Lua global function is logged under the tag "LuaBridge" as "name(value)".
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLuaJavaBridge {
    public static final String TAG = "LuaBridge";

    public static int callLuaGlobalFunctionWithString(String luaFunctionName, String value) {
        Log.i(TAG, luaFunctionName + "(" + value + ")");
        return 0;
    }
}
