/*
 * Shows a transparent popup holding a horizontal row of three image buttons and reports each tap
 * by its position. The constructor builds each ImageView with a square minimum size of height and
 * tags it with its index 0 to 2. It also adds height to width for each view, so width ends at
 * three times height. onClick reads the tag back and passes it to the listener given through
 * setOnItemClickListener, if one is set.
 */
package com.el.sdk.floatview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.el.sdk.utils.Util;
import com.el.sdk.utils.V_findUtils;

/**
 * 浮动按钮
 */

public class FloatPopupItem extends PopupWindow implements View.OnClickListener {


    public int width;
    /**
     * Field initializers run before the constructor body, so height already holds its pixel value
     * when the loop reads it.
     */
    private int height = Util.dp2px(50);

    public FloatPopupItem(Context context) {
        LinearLayout ly_popup = new LinearLayout(context);
        ly_popup.setOrientation(LinearLayout.HORIZONTAL);
        ly_popup.setGravity(Gravity.CENTER_VERTICAL);
        for (int i = 0; i < 3; i++) {
            ImageView iv_item = new ImageView(context);
            iv_item.setMinimumWidth(height);
            iv_item.setMinimumHeight(height);
            iv_item.setImageResource(V_findUtils.find__drawable(context, "el_sdk_fload_main"));

            iv_item.setTag(i);
            ly_popup.addView(iv_item);
            // For example, if Util.dp2px(50) returns 150, width goes 150, 300, 450 across the
            // three views.
            width += height;
            iv_item.setOnClickListener(this);
        }
        this.setContentView(ly_popup);

        // The popup itself wraps its content; the public width field is not passed to setWidth
        // here.
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setOutsideTouchable(false);
    }

    private OnItemClickListener onItemClickListener;

    @Override
    public void onClick(View v) {
        // Only the three ImageViews built above register this listener, and each carries an
        // autoboxed Integer tag, so the cast always unboxes 0, 1 or 2.
        int i = (int) v.getTag();
        // A tap that arrives before any listener is set is dropped.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(i);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The interface has package access, so only code in com.el.sdk.floatview can implement it or
     * pass an implementation.
     */
    interface OnItemClickListener {
        void onItemClick(int i);
    }
}
