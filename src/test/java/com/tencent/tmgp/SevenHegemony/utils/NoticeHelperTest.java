/*
 * Checks that NoticeHelper, once given the application, turns each show and hide request into a
 * message on a Handler bound to the main looper, even when the request comes from another thread.
 * The five calls from a worker thread must leave messages with what codes 1 to 5 pending until the
 * main looper runs, and none afterwards.
 */
package com.tencent.tmgp.SevenHegemony.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class NoticeHelperTest {

    @Test
    public void requestsFromAnyThreadRunOnTheInitThread() throws Exception {
        NoticeHelper.init(RuntimeEnvironment.getApplication());
        // The handler is private, so it is read by reflection to inspect its message queue.
        Handler handler = ReflectionHelpers.getStaticField(NoticeHelper.class, "sHandler");
        assertSame(Looper.getMainLooper(), handler.getLooper());
        Thread other = new Thread(new Runnable() {
            @Override
            public void run() {
                NoticeHelper.showRoolNotice();
                NoticeHelper.showWebNotice();
                NoticeHelper.showTextNotice();
                NoticeHelper.hideRoolNotice();
                NoticeHelper.hideOrdinaryNotice();
            }
        });
        // join makes sure all five requests are queued before the checks, while Robolectric's
        // paused main looper has not run any of them yet.
        other.start();
        other.join();
        for (int what = 1; what <= 5; what++) {
            assertTrue("request " + what, handler.hasMessages(what));
        }
        // Running the main looper's queued work handles every pending message, so no what code
        // from 1 to 5 is left.
        shadowOf(Looper.getMainLooper()).idle();
        for (int what = 1; what <= 5; what++) {
            assertFalse(handler.hasMessages(what));
        }
    }
}
