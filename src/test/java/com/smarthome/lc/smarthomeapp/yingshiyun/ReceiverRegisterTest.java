/*
 * Verifies ReceiverRegister's single-receiver lifecycle: register makes LoginCallBackReceiver
 * answer the OAuth success action, and a second register keeps the same instance. unRegister stops
 * delivery. Answers are counted by capturing standard output while a broadcast is sent and the
 * main looper runs.
 */
package com.smarthome.lc.smarthomeapp.yingshiyun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReceiverRegisterTest {

    /** How many times LoginCallBackReceiver answered an OAuth success broadcast. */
    public static int receivedAfterBroadcast(Application application) {
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush makes each printed line reach the buffer before it is read.
        System.setOut(new PrintStream(out, true));
        try {
            application.sendBroadcast(new Intent("com.videogo.action.OAUTH_SUCCESS_ACTION"));
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // Restored in finally, so a failing broadcast cannot leave standard output redirected.
            System.setOut(stdout);
        }
        // Limit -1 keeps trailing empty pieces, so pieces minus one is the marker count; e.g. one
        // marker at the end gives two pieces, count 1.
        return out.toString().split("---------->LoginCallBackReceiver", -1).length - 1;
    }

    @Test
    public void registeredReceiverGetsOAuthSuccessUntilUnregistered() {
        Application application = RuntimeEnvironment.getApplication();

        ReceiverRegister.register(application);
        LoginCallBackReceiver first = ReceiverRegister.receiver;
        assertEquals(1, receivedAfterBroadcast(application));

        ReceiverRegister.register(application);
        assertSame(first, ReceiverRegister.receiver);

        ReceiverRegister.unRegister(application);
        assertEquals(0, receivedAfterBroadcast(application));
    }
}
