/*
 * Registers one shared LoginCallBackReceiver for the OAuth success action and removes it again.
 * Call register before unRegister, because unRegister uses the static field that register fills.
 */
package com.smarthome.lc.smarthomeapp.yingshiyun;

import android.content.Context;
import android.content.IntentFilter;

/**
 * 萤石云广播监听注册
 */

public class ReceiverRegister {


    public static LoginCallBackReceiver receiver;

    public static void register(Context context) {

        IntentFilter filter = new IntentFilter();

        filter.addAction("com.videogo.action.OAUTH_SUCCESS_ACTION");

        // Creates the receiver only once, so repeated register calls pass the same instance.
        if (receiver == null) {

            receiver = new LoginCallBackReceiver();

        }
        context.registerReceiver(receiver, filter);
    }

    public static void unRegister(Context context){

        context.unregisterReceiver(receiver);

    }

}
