/*
 * Exercises MQTTManager against a broker on localhost port 1883, with a plain MqttClient playing
 * the home server. The server publishes on app_getData_7 and listens on app_pushData_7. Each test
 * gets a freshly bound MqttService, a connected server client and a manager for family 7 whose
 * callback appends the six fields, comma-joined, to received. tearDown closes them in reverse
 * order. Waiting is done by pumping the main looper, since the Android client delivers results
 * there, and progress is read from MQTTManager log lines captured by ShadowLog. MainActivityTest
 * reuses the static helpers.
 */
package com.smarthome.lc.smarthomeapp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.BooleanSupplier;

import org.eclipse.paho.android.service.MqttService;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

/**
 * MQTTManager against the local mosquitto; a plain MqttClient stands in for the home server.
 */
@RunWith(RobolectricTestRunner.class)
public class MQTTManagerTest {

    /**
     * The server-side client always connects here; only the last test points the manager
     * elsewhere, through the mqtt.server system property.
     */
    public static final String BROKER = "tcp://127.0.0.1:1883";

    private ServiceController<MqttService> service;
    private MqttClient server;
    private MQTTManager manager;
    private final List<String> received = new ArrayList<>();

    /** Binds MqttService as Android does on a device from the manifest. */
    public static ServiceController<MqttService> bindMqttService() {
        Application application = RuntimeEnvironment.getApplication();
        ServiceController<MqttService> service = Robolectric.buildService(MqttService.class).create();
        // Robolectric does not start a service for bindService by itself; this maps the component
        // name to the real service's binder.
        shadowOf(application).setComponentNameAndServiceForBindService(
                new ComponentName(application, MqttService.class), service.get().onBind(new Intent()));
        return service;
    }

    /** Runs the main looper, where MqttAndroidClient answers, until the condition holds or time is up. */
    private static void idleUntil(BooleanSupplier condition, long millis) throws InterruptedException {
        // The condition is checked before each pass, and the 20 ms sleep lets broker threads post
        // work. On timeout it returns silently and leaves the verdict to callers.
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    public static void waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        idleUntil(condition, millis);
        // Evaluated once more after the loop, so a timeout fails the test instead of passing
        // quietly.
        assertTrue(condition.getAsBoolean());
    }

    /** For what must not arrive. */
    public static void idleFor(long millis) throws InterruptedException {
        // A condition that is never true makes idleUntil use the whole period, e.g. 1500 ms gives
        // at most about 75 idle passes.
        idleUntil(() -> false, millis);
    }

    public static boolean logged(String prefix) {
        // Only entries tagged MQTTManager count, and the prefix match ignores whatever text
        // follows it.
        return ShadowLog.getLogsForTag("MQTTManager").stream().anyMatch(item -> item.msg.startsWith(prefix));
    }

    @Before
    public void setUp() throws Exception {
        service = bindMqttService();
        server = new MqttClient(BROKER, MqttClient.generateClientId(), null);
        server.connect();
        manager = new MQTTManager(RuntimeEnvironment.getApplication());
        manager.setClientId(MqttClient.generateClientId());
        manager.setFamilyId(7);
        manager.setMqttDataCallBack((familyId, type, errorCode, errMsg, msgId, data) ->
                received.add(familyId + "," + type + "," + errorCode + "," + errMsg + "," + msgId + "," + data));
    }

    @After
    public void tearDown() throws Exception {
        manager.closeMQTT();
        server.disconnect();
        server.close();
        service.destroy();
    }

    private void buildAndWaitForSubscription() throws InterruptedException {
        manager.buildClient();
        // Publishing only after this log line matters, because earlier QoS 0, non-retained
        // messages would be dropped.
        waitFor(() -> logged("subscribe-success:app_getData_7"), 10000);
    }

    @Test
    public void receivesServerMessagesWithDataOrEmptyData() throws Exception {
        buildAndWaitForSubscription();

        server.publish("app_getData_7",
                "{\"familyId\":7,\"type\":2,\"errorCode\":0,\"errMsg\":\"ok\",\"msgId\":11,\"data\":{\"on\":1}}".getBytes(), 0, false);
        waitFor(() -> received.size() == 1, 5000);
        // Field order follows the callback: familyId, type, errorCode, errMsg, msgId, data.
        assertEquals("7,2,0,ok,11,{\"on\":1}", received.get(0));

        server.publish("app_getData_7",
                "{\"familyId\":7,\"type\":3,\"errorCode\":1,\"errMsg\":\"no\",\"msgId\":12}".getBytes(), 0, false);
        waitFor(() -> received.size() == 2, 5000);
        // With no data key in the payload, the callback still receives {} rather than null.
        assertEquals("7,3,1,no,12,{}", received.get(1));
    }

    @Test
    public void sendsToPushTopic() throws Exception {
        BlockingQueue<String> pushed = new LinkedBlockingQueue<>();
        // Subscribed before the manager connects, so the push cannot be missed.
        server.subscribe("app_pushData_7", (topic, message) -> pushed.add(new String(message.getPayload())));
        buildAndWaitForSubscription();

        // The given suffix _7 is expected to be appended to app_pushData, giving the topic the
        // server listens on.
        manager.sendMQTT("_7", "{\"cmd\":\"on\"}");
        waitFor(() -> !pushed.isEmpty(), 5000);
        assertEquals("{\"cmd\":\"on\"}", pushed.peek());
    }

    @Test
    public void receivesNothingAfterClose() throws Exception {
        buildAndWaitForSubscription();
        manager.closeMQTT();

        server.publish("app_getData_7",
                "{\"familyId\":7,\"type\":2,\"errorCode\":0,\"errMsg\":\"ok\",\"msgId\":13}".getBytes(), 0, false);
        idleFor(1500);
        // After closeMQTT, even 1.5 s of idling must record nothing.
        assertTrue(received.isEmpty());
    }

    @Test
    public void retriesUntilBrokerListens() throws Exception {
        int port;
        // Binding port 0 picks a free port, and closing the socket leaves nothing listening when
        // the manager first connects.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // Saved so the finally block can restore it for later tests.
        String setting = System.getProperty("mqtt.server");
        System.setProperty("mqtt.server", "tcp://127.0.0.1:" + port);
        Process broker = null;
        try {
            manager.buildClient();
            // The first connect has to fail before mosquitto starts, so the later subscription
            // proves a retry happened.
            waitFor(() -> logged("connect-onFailure"), 10000);

            // Needs a mosquitto binary on the PATH; its output goes to the test console.
            broker = new ProcessBuilder("mosquitto", "-p", String.valueOf(port)).inheritIO().start();
            waitFor(() -> logged("subscribe-success:app_getData_7"), 20000);
        } finally {
            System.setProperty("mqtt.server", setting);
            if (broker != null) {
                broker.destroy();
                // This is Process.waitFor, blocking until the broker exits so the port is released
                // before other tests run.
                broker.waitFor();
            }
        }
    }
}
