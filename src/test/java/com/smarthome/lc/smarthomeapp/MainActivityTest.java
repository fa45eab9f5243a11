/*
 * Runs MainActivity end to end against a local broker. A bound MqttService serves the activity,
 * and a plain MqttClient publishes on app_getData_5 for the activity launched with familyId 5. The
 * test waits for the subscription log, then checks that the data field reaches the activity's only
 * view and that one OAuth broadcast is answered. After destroy, it checks that neither later
 * messages nor broadcasts get through.
 */
package com.smarthome.lc.smarthomeapp;

import static com.smarthome.lc.smarthomeapp.utils.MQTTManagerTest.BROKER;
import static com.smarthome.lc.smarthomeapp.utils.MQTTManagerTest.bindMqttService;
import static com.smarthome.lc.smarthomeapp.utils.MQTTManagerTest.idleFor;
import static com.smarthome.lc.smarthomeapp.utils.MQTTManagerTest.logged;
import static com.smarthome.lc.smarthomeapp.utils.MQTTManagerTest.waitFor;
import static com.smarthome.lc.smarthomeapp.yingshiyun.ReceiverRegisterTest.receivedAfterBroadcast;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.eclipse.paho.android.service.MqttService;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void showsServerDataAndGetsOAuthSuccessUntilDestroyed() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // Bound before the activity is set up, so the service is ready when onCreate builds the
        // client.
        ServiceController<MqttService> service = bindMqttService();
        MqttClient server = new MqttClient(BROKER, MqttClient.generateClientId(), null);
        server.connect();

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(application, MainActivity.class).putExtra("familyId", 5)).setup();
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        // setContentView put the TextView in as the first and only child of the content frame.
        TextView dataView = (TextView) content.getChildAt(0);
        // A QoS 0, non-retained message published before this subscription exists would never be
        // delivered.
        waitFor(() -> logged("subscribe-success:app_getData_5"), 10000);

        server.publish("app_getData_5",
                "{\"familyId\":5,\"type\":1,\"errorCode\":0,\"errMsg\":\"ok\",\"msgId\":1,\"data\":{\"temp\":21}}".getBytes(), 0, false);
        // Only the data object's text reaches the view, not the surrounding envelope fields.
        waitFor(() -> "{\"temp\":21}".contentEquals(dataView.getText()), 5000);
        assertEquals(1, receivedAfterBroadcast(application));

        controller.destroy();
        server.publish("app_getData_5",
                "{\"familyId\":5,\"type\":1,\"errorCode\":0,\"errMsg\":\"ok\",\"msgId\":2,\"data\":{\"temp\":22}}".getBytes(), 0, false);
        // Nothing should arrive, so the looper runs for the full 1.5 s before the text is checked
        // to still hold the first value.
        idleFor(1500);
        assertEquals("{\"temp\":21}", dataView.getText().toString());
        // 0 answers shows onDestroy unregistered the receiver.
        assertEquals(0, receivedAfterBroadcast(application));

        server.disconnect();
        server.close();
        service.destroy();
    }
}
