// Stand-in for the channel SDK (com.quicksdk), a sign-in and billing service that is not served:
// only the callbacks that the project implements.
package com.quicksdk.notifier;

import com.quicksdk.entity.UserInfo;

public interface SwitchAccountNotifier {
    void onSuccess(UserInfo userInfo);
    void onCancel();
    void onFailed(String message, String trace);
}
