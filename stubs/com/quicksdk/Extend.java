// Stand-in for the channel SDK (com.quicksdk), a sign-in and billing service that is not served.
// Answers from values the run or test set: channel type, extras config, supported function types.
// Function calls are logged under the tag "QuickSDK".
package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Extend {
    private static final Extend INSTANCE = new Extend();
    private int channelType;
    private final Map<String, String> extras = new HashMap<String, String>();
    private final Set<Integer> supported = new HashSet<Integer>();

    public static Extend getInstance() {
        return INSTANCE;
    }

    /** Input from the run or test. */
    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    /** Input from the run or test. */
    public void setExtrasConfig(String key, String value) {
        extras.put(key, value);
    }

    /** Input from the run or test. */
    public void setFunctionSupported(int funcType, boolean isSupported) {
        if (isSupported) supported.add(funcType); else supported.remove(funcType);
    }

    public int getChannelType() {
        return channelType;
    }

    public String getExtrasConfig(String key) {
        return extras.get(key);
    }

    public boolean isFunctionSupported(int funcType) {
        return supported.contains(funcType);
    }

    public void callFunction(Activity activity, int funcType) {
        Log.i("QuickSDK", "callFunction " + funcType);
    }

    public void callFunctionWithParams(Activity activity, int funcType, String params) {
        Log.i("QuickSDK", "callFunctionWithParams " + funcType + " " + params);
    }
}
