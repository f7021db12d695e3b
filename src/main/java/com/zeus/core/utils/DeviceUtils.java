/*
 * Reads device identifiers from the Android framework, turning an unreadable IMEI into an empty
 * string.
 */
package com.zeus.core.utils;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * 设备信息
 */
public final class DeviceUtils {

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * @return imei, "" when the app may not read it
     */
    public static String getIMEI(Context context) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = manager.getDeviceId();
            // Without phone permission the call throws and lands in the catch; a null answer, as
            // on devices without telephony, also gives "".
            return imei == null ? "" : imei;
        } catch (Exception e) {
            LogUtils.w("com.zeus.core.utils", "imei unavailable:" + e.getMessage());
            return "";
        }
    }
}
