// Stand-in for the channel SDK (com.quicksdk), a sign-in and billing service that is not served:
// only the callbacks that the project implements.
package com.quicksdk.notifier;

public interface PayNotifier {
    void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams);
    void onCancel(String cpOrderID);
    void onFailed(String cpOrderID, String message, String trace);
}
