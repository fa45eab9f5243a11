/*
 * Broadcast receiver that reacts to any intent it is given by printing a fixed marker line to
 * standard output, keeping no state.
 */
package com.smarthome.lc.smarthomeapp.yingshiyun;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class LoginCallBackReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        System.out.println("---------->LoginCallBackReceiver");
    }
}
