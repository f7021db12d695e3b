/*
 * Stand-in for the Zeus analytics SDK (not here): each event is logged with its values.
 */
package com.zeus.sdk;

import android.util.Log;

import java.util.Map;

public class AresAnalyticsAgent {

    public static void onEvent(String event) {
        Log.i("AresAnalytics", event);
    }

    public static void onEvent(String event, Map<String, String> values) {
        Log.i("AresAnalytics", event + " " + values);
    }
}
