/*
 * Stand-in for the Zeus ad network SDK (not here): a loaded icon ad, with a placeholder icon address.
 */
package com.zeus.sdk.ad.module;

import android.util.Log;

public class NativeIconAdData {

    private final String adId;

    public NativeIconAdData(String adId) {
        this.adId = adId;
    }

    public String getAdIconUrl() {
        return "https://localhost/icon/" + adId + ".png";
    }

    public void onNativeIconAdShow() {
        Log.i("AresAdSdk", "icon ad shown: " + adId);
    }

    public void onNativeIconAdClick() {
        Log.i("AresAdSdk", "icon ad clicked: " + adId);
    }
}
