/*
 * Stand-in for the ad mediation SDK, which no registry serves: 
 * its logger, which writes to android.util.Log.
 */
package com.bytedance.msdk.adapter.util;

import android.util.Log;

public class Logger {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
