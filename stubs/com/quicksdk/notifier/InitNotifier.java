// Stand-in for the channel SDK (com.quicksdk), a sign-in and billing service that is not served:
// only the callbacks that the project implements.
package com.quicksdk.notifier;

public interface InitNotifier {
    void onSuccess();
    void onFailed(String message, String trace);
}
