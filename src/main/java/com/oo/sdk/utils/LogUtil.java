/*
 * Writes error-level log lines under the fixed tag oo_sdk.
 */
package com.oo.sdk.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "oo_sdk";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
