/*
 * Holds the portrait state in static fields and fills it from two sources: the encrypted cached
 * copy at start-up and the server afterwards. Both are handed to PortraitCallback.
 */
package com.zeus.core.portrait;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zeus.core.cache.ZeusCache;
import com.zeus.core.remote.RemoteApi;

/**
 * 用户画像管理：画像中的开关即 SDK 的开关
 */
public final class PortraitManager {

    static final String TAG = "com.zeus.core.portrait";

    public static PortraitInfo portraitInfo;
    public static UserType userType = UserType.NORMAL;
    public static JSONObject switches = new JSONObject();

    /**
     * 应用画像中的开关
     *
     * @param data switch name to boolean
     */
    public static void applyPortrait(JSONObject data) {
        // A null map is swapped for an empty one, so switch lookups read false instead of failing.
        switches = data == null ? new JSONObject() : data;
    }

    /**
     * 应用上次缓存的画像，使启动时就有开关
     */
    public static void applyCachedPortrait() {
        String cached = ZeusCache.getInstance().getStringDecryption("core_user_portrait_info");
        // "" comes back both when nothing is cached and when the cached value fails to decrypt; in
        // either case nothing is applied.
        if (!TextUtils.isEmpty(cached)) {
            new PortraitCallback().handleSuccess(JSON.parseObject(cached));
        }
    }

    /**
     * 从服务器载入用户画像
     */
    public static void loadUserPortrait() {
        RemoteApi.loadUserPortrait(new PortraitCallback());
    }
}
