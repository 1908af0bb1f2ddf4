// Stand-in for the channel SDK (com.quicksdk), a sign-in and billing service that is not served.
// pay answers unpaid (PayNotifier.onFailed) unless a test's own call set it to paid.
package com.quicksdk;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

public class Payment {
    private static final Payment INSTANCE = new Payment();
    private boolean paid;
    private int orders;

    public static Payment getInstance() {
        return INSTANCE;
    }

    /** Only a test's own call may set this. */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void pay(Activity activity, OrderInfo order, GameRoleInfo role) {
        if (paid) {
            QuickSDK.getInstance().payNotifier.onSuccess("Q" + (++orders), order.getCpOrderID(), order.getExtrasParams());
        } else {
            QuickSDK.getInstance().payNotifier.onFailed(order.getCpOrderID(), "unpaid: " + order, "");
        }
    }
}
