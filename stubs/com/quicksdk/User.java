// Stand-in for the channel SDK (com.quicksdk), a sign-in and billing service that is not served.
// login reports the channel account that the run or test set with setAccount (onFailed when none);
// logout always succeeds; setGameRoleInfo logs the role under the tag "QuickSDK".
package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;

public class User {
    private static final User INSTANCE = new User();
    private UserInfo account;

    public static User getInstance() {
        return INSTANCE;
    }

    /** Input from the run or test: the account the channel signs in, or null for none. */
    public void setAccount(UserInfo account) {
        this.account = account;
    }

    public void login(Activity activity) {
        if (account == null) {
            QuickSDK.getInstance().loginNotifier.onFailed("no channel account", "");
        } else {
            QuickSDK.getInstance().loginNotifier.onSuccess(account);
        }
    }

    public void logout(Activity activity) {
        QuickSDK.getInstance().logoutNotifier.onSuccess();
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo info, boolean isCreateRole) {
        Log.i("QuickSDK", "setGameRoleInfo " + info + (isCreateRole ? " (created)" : ""));
    }
}
