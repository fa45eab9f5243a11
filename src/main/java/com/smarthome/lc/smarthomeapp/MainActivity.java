/*
 * Shows MQTT data for one family in a single TextView. onCreate registers the login receiver and
 * configures an MQTTManager with a fresh client id and the familyId extra. It routes each
 * callback's data string into the view, then builds the client. onDestroy closes MQTT and
 * unregisters the receiver before the framework teardown runs.
 */
package com.smarthome.lc.smarthomeapp;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.smarthome.lc.smarthomeapp.utils.MQTTManager;
import com.smarthome.lc.smarthomeapp.utils.MqttDataCallBack;
import com.smarthome.lc.smarthomeapp.yingshiyun.ReceiverRegister;

import org.eclipse.paho.client.mqttv3.MqttClient;

/**
 * 启动页：注册登录广播，连接MQTT并显示收到的数据
 */
public class MainActivity extends Activity {

    private MQTTManager mqttManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final TextView dataView = new TextView(this);
        setContentView(dataView);

        ReceiverRegister.register(this);

        mqttManager = new MQTTManager(this);
        mqttManager.setClientId(MqttClient.generateClientId());
        // A missing familyId extra falls back to 0, which then names the family whose data is
        // shown.
        mqttManager.setFamilyId(getIntent().getIntExtra("familyId", 0));
        mqttManager.setMqttDataCallBack(new MqttDataCallBack() {
            @Override
            public void callBack(int familyId, int type, int errorCode, String errMsg, int msgId, String data) {
                // Only the data argument is shown; each new message replaces the previous text.
                dataView.setText(data);
            }
        });
        mqttManager.buildClient();
    }

    @Override
    protected void onDestroy() {
        mqttManager.closeMQTT();
        ReceiverRegister.unRegister(this);
        super.onDestroy();
    }
}
