/*
 * Returns a random UUID kept in ZeusCache, creating and saving it on the first call; clearing the
 * preferences file yields a new ID.
 */
package com.zeus.core.internal.device;

import android.content.Context;

import com.zeus.core.cache.ZeusCache;

import java.util.UUID;

/**
 * 设备 ID：首次生成后保存，之后一直使用同一个
 */
public final class DeviceIdProvider {

    private static final String KEY = "core_device_id";

    public static String getDeviceId(Context context) {
        String deviceId = ZeusCache.getInstance().getString(KEY);
        if (deviceId.isEmpty()) {
            deviceId = UUID.randomUUID().toString();
            ZeusCache.getInstance().saveString(KEY, deviceId);
        }
        return deviceId;
    }
}
