/*
 * Game-facing helpers: portrait switch lookups, manifest flags, redemption codes, and a market
 * page that grants an award when it opens.
 */
package com.zeus.sdk.tools;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.zeus.core.portrait.PortraitManager;
import com.zeus.core.remote.RemoteApi;
import com.zeus.core.utils.LogUtils;
import com.zeus.sdk.AresSDK;
import com.zeus.sdk.DataCallback;
import com.zeus.sdk.base.AresAwardCallback;

/**
 * 对游戏开放的工具
 */
public final class SdkTools {

    private static final String TAG = "com.zeus.sdk.tools.SdkTools";

    /**
     * @param name switch name
     * @return the switch of the applied user portrait, false when absent
     */
    public static boolean swichState(String name) {
        // Reads the PortraitManager.switches map at call time, so the answer can change after a
        // newer portrait is applied.
        return PortraitManager.switches.getBooleanValue(name);
    }

    public static boolean isTestEnv() {
        // A missing ZEUS_TEST_ENV entry reads as false.
        return InnerTools.getMetaData().getBoolean("ZEUS_TEST_ENV");
    }

    public static String getChannelName() {
        // A missing ZEUS_CHANNEL entry gives null.
        return InnerTools.getMetaData().getString("ZEUS_CHANNEL");
    }

    public static void useRedemptionCode(String code, DataCallback<String> callback) {
        RemoteApi.useRedeemCode(code, "", callback);
    }

    /**
     * 打开应用市场中本应用的页面，打开后给予奖励
     *
     * @param callback award callback
     */
    public static void gotoMarket(AresAwardCallback callback) {
        Application application = AresSDK.getInstance().getApplication();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + application.getPackageName()));
        // This flag is needed because the activity is started from the application context rather
        // than from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            application.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils.w(TAG, "no market:" + e.getMessage());
            return;
        }
        // The award is given as soon as the market page starts, not after the user returns; with
        // no market app, the callback is never called.
        callback.onAward("market");
    }
}
