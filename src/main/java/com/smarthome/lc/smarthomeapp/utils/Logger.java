/*
 * Thin static wrappers that pass a tag and message to android.util.Log at info, warn, debug or
 * error level.
 */
package com.smarthome.lc.smarthomeapp.utils;

import android.util.Log;

public class Logger {
    public static void showLogInfo(String tag, String message) {
        Log.i(tag, message);
    }

    public static void showLogWarn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void showLogDebug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void showLogError(String tag, String message) {
        Log.e(tag, message);
    }
}
