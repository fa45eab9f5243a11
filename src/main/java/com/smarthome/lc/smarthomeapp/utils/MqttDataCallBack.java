/*
 * Receives each incoming message's fields, with data as JSON text.
 */
package com.smarthome.lc.smarthomeapp.utils;

public interface MqttDataCallBack {
    void callBack(int familyId, int type, int errorCode, String errMsg, int msgId, String data) ;

}
