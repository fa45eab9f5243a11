/*
 * Keeps one MQTT client for the app. buildClient drops any old client and retry task, then creates
 * a client for the "mqtt.server" system property (or its default) and connects asynchronously. On
 * connect success retries stop and the family data topic is subscribed; a connect failure or a
 * loss with a cause starts one background task that retries every 5 seconds. Incoming JSON is
 * split into fields for the registered MqttDataCallBack, and sendMQTT publishes text under the
 * push topic prefix. setClientId and setFamilyId must come before buildClient, since the id and
 * topic are read at build and subscribe time.
 */
package com.smarthome.lc.smarthomeapp.utils;

import android.content.Context;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.json.JSONObject;

public class MQTTManager {

    private Context mContext;
    private String TAG = "MQTTManager";

    private MqttAndroidClient mqttAndroidClient;
    private MqttConnectOptions mqttConnectOptions;
    /**
     * Non-null only while a retry task runs; every method that reads or changes it is
     * synchronized.
     */
    private ScheduledExecutorService reconnectPool;

    //设置 客户端id
    private String clientId;
    private int familyId;
    private MqttDataCallBack mqttDataCallBack;

    /**
     * Prefix for outgoing topics; sendMQTT appends topicSep, so a topicSep of "_3" publishes to
     * "app_pushData_3".
     */
    String pushTopic = "app_pushData";
    /**
     * Null until setFamilyId runs; familyId 7 gives "app_getData_7", and that is the only topic
     * subscribeToTopic uses.
     */
    String getDataTopic;

    public MQTTManager(Context mContext) {
        this.mContext = mContext;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
        getDataTopic = "app_getData_" + familyId;
    }

    public void setMqttDataCallBack(MqttDataCallBack callBack){
        mqttDataCallBack = callBack;
    }

    /**
     * Closing first means a second call does not leave the old client connected or an old retry
     * task running next to the new one.
     */
    public synchronized void buildClient() {
        closeMQTT();


        buildMQTTClient();

    }

    /**
     * 初始化MQTTClient，创建句柄并连接客户端（自动连接，断开自动重连）
     */
    private void buildMQTTClient() {
        mqttAndroidClient = new MqttAndroidClient(mContext, System.getProperty("mqtt.server", "tcp://203.0.113.10:1883"), clientId);
        mqttAndroidClient.setCallback(mqttCallback);
        mqttConnectOptions = new MqttConnectOptions();
        //客户端和此服务端设备正常通信的超时时间
        mqttConnectOptions.setConnectionTimeout(10);
        //心跳保活，服务端约定1.5x此值断开长连接
        mqttConnectOptions.setKeepAliveInterval(20);

        //清除所有clientId这个session的缓存
        mqttConnectOptions.setCleanSession(true);
        try {
            mqttConnectOptions.setUserName("<MQTT_USERNAME>");
            mqttConnectOptions.setPassword("<MQTT_PASSWORD>".toCharArray());
        } catch (Exception e) {

        }
        // The first attempt starts here; later attempts come only from the retry task started by
        // the listeners below.
        doClientConnection();
    }

    /**
     * 启动重连任务
     */
    private synchronized void startReconnectTask() {
        // The null check keeps at most one retry pool, so repeated failures while it runs add no
        // tasks. The first run is immediate, then one every 5000 ms until the pool is shut down.
        if (reconnectPool == null) {
            reconnectPool = Executors.newScheduledThreadPool(1);
            reconnectPool.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    doClientConnection();
                }
            }, 0, 5000, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * 关闭重连
     */
    private synchronized void closeReconnectTask() {
        // Resetting to null lets startReconnectTask create a fresh pool after a later failure.
        if (reconnectPool != null) {
            reconnectPool.shutdownNow();
            reconnectPool = null;
        }
    }

    private synchronized void doClientConnection() {
        // Does nothing when there is no client (after closeMQTT) or it is already connected, so a
        // retry firing after success is harmless. The result arrives in iMqttActionListener.
        if (mqttAndroidClient != null && !mqttAndroidClient.isConnected()) {
            try {
                mqttAndroidClient.connect(mqttConnectOptions, null, iMqttActionListener);
                Logger.showLogInfo(TAG, "mqttAndroidClient-connecting-" + mqttAndroidClient.getClientId());

            } catch (MqttException e) {
                e.printStackTrace();
            }
        }

    }

    //callback System
    private IMqttActionListener iMqttActionListener = new IMqttActionListener() {
        @Override
        public void onSuccess(IMqttToken asyncActionToken) {
            Logger.showLogInfo(TAG, "connect-onSuccess");
            // Retries stop before subscribing. Clean session is set, so the broker keeps no
            // subscriptions between sessions, and each successful connect must subscribe again.
            closeReconnectTask();
            subscribeToTopic();
        }

        @Override
        public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
            Logger.showLogInfo(TAG, "connect-onFailure-" + exception);
            startReconnectTask();
        }
    };

    private MqttCallback mqttCallback = new MqttCallback() {
        @Override
        public void connectionLost(Throwable cause) {
            Logger.showLogInfo(TAG, "close-connectionLost-" + cause);
            // Only a loss that reports a cause starts retries; a null cause leaves the client
            // disconnected.
            if (cause != null) {
                startReconnectTask();
            }
        }

        @Override
        public void messageArrived(String topic, MqttMessage message) throws Exception {
            String body = new String(message.getPayload());
            Logger.showLogInfo(TAG, "messageArrived-" + message.getId() + "-" + body);

            // familyId, type, errorCode, errMsg and msgId are required: a body that is not JSON,
            // or lacks one of them, throws JSONException out of messageArrived and the callback is
            // not reached.
            JSONObject jsonObject = new JSONObject(body);
            int familyId = jsonObject.getInt("familyId");
            int type = jsonObject.getInt("type");
            int errorCode = jsonObject.getInt("errorCode");
            String errMsg = jsonObject.getString("errMsg");
            int msgId = jsonObject.getInt("msgId");

            // Defaults to an empty object, so the callback gets "{}" when the message has no data
            // key.
            JSONObject data = new JSONObject();

            if(jsonObject.has("data")){
                data= jsonObject.getJSONObject("data");

            }

            if(mqttDataCallBack!=null){
                mqttDataCallBack.callBack( familyId,  type,  errorCode,  errMsg,  msgId, data.toString());
            }

        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken token) {
            try {
                Logger.showLogInfo(TAG, "deliveryComplete-" + token.getMessage().toString());
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }
    };

    private void subscribeToTopic() {
        try {
            String[] topicFilter = {getDataTopic};

            int[] qos = {0};
            // Skips when not connected; the next successful connect calls this again.
            if (mqttAndroidClient == null||!mqttAndroidClient.isConnected()) {
                return;
            }
            // The unsubscribe and subscribe are both asynchronous and sent one after the other;
            // their results are only logged.
            mqttAndroidClient.unsubscribe(topicFilter, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    Logger.showLogInfo(TAG, "unsubscribe-success:" + getDataTopic);
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    Logger.showLogInfo(TAG, "unsubscribe-failed-" + exception);
                }
            });
            mqttAndroidClient.subscribe(topicFilter, qos, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    Logger.showLogInfo(TAG, "subscribe-success:" + getDataTopic);
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    Logger.showLogInfo(TAG, "subscribe-failed-" + exception);
                }
            });
        } catch (MqttException e) {
        }
    }

    public void sendMQTT(String topicSep, String msg) {

        try {
            if (mqttAndroidClient != null) {
                MqttMessage message = new MqttMessage();
                // The text becomes bytes in the platform default charset, and the message keeps
                // MqttMessage's default QoS. A publish error ends in the empty catch below.
                message.setPayload(msg.getBytes());
                String topic = pushTopic + topicSep;
                mqttAndroidClient.publish(topic, message, null, new IMqttActionListener() {
                    @Override
                    public void onSuccess(IMqttToken asyncActionToken) {
                    }

                    @Override
                    public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                        Logger.showLogInfo(TAG, "sendMQTT-failed:" + msg);
                    }
                });
            }
        } catch (MqttException e) {
        }

    }

    public synchronized void closeMQTT() {
        // Retries stop first so the task cannot reconnect the client being closed. The field is
        // cleared only if disconnect does not throw.
        closeReconnectTask();
        if (mqttAndroidClient == null) {
            return;
        }
        try {
            //去注册
            mqttAndroidClient.unregisterResources();
            mqttAndroidClient.disconnect();
            Logger.showLogInfo(TAG, "closeMQTT-" + mqttAndroidClient.getClientId());
            mqttAndroidClient = null;
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }


}
