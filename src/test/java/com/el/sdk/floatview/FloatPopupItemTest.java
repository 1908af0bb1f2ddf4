/*
 * Checks under Robolectric that FloatPopupItem's content view holds three children, that the third
 * shows the el_sdk_fload_main drawable, and that clicking it passes index 2 to the registered
 * listener.
 */
package com.el.sdk.floatview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.tencent.tmgp.SevenHegemony.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FloatPopupItemTest {

    @Test
    public void showsThreeItemsAndReportsTheClickedIndex() {
        FloatPopupItem popup = new FloatPopupItem(RuntimeEnvironment.getApplication());
        // A one-slot array lets the anonymous listener record the index; -1 means no click
        // arrived.
        final int[] clicked = {-1};
        popup.setOnItemClickListener(new FloatPopupItem.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                clicked[0] = i;
            }
        });
        ViewGroup items = (ViewGroup) popup.getContentView();
        assertEquals(3, items.getChildCount());
        ImageView third = (ImageView) items.getChildAt(2);
        // Compares the resource the drawable was built from, not its pixels.
        assertEquals(R.drawable.el_sdk_fload_main, shadowOf(third.getDrawable()).getCreatedFromResId());
        third.performClick();
        assertEquals(2, clicked[0]);
    }
}
