package com.el.sdk.floatview;

/**
 * Holds the SDK's floating popup, if one is shown.
 */
public class FloatPopup {
    private static FloatPopup instance;
    private FloatPopupItem popupItem;

    public static FloatPopup getInstance() {
        if (instance == null) {
            instance = new FloatPopup();
        }
        return instance;
    }

    /**
     * Dismisses and drops the popup it holds; nothing when there is none.
     */
    public void release() {
        if (popupItem != null) {
            popupItem.dismiss();
            popupItem = null;
        }
    }
}
