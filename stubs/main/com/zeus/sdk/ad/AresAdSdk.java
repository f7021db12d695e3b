/*
 * Stand-in for the Zeus ad network SDK (not here): every ad loads; showing or closing one is logged,
 * a reward ad rewards at once through the listener, a native ad renders a placeholder view.
 */
package com.zeus.sdk.ad;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zeus.sdk.ad.base.AdCallbackType;
import com.zeus.sdk.ad.base.AdType;
import com.zeus.sdk.ad.base.IAdCallbackListener;
import com.zeus.sdk.ad.base.INativeIconAdListener;
import com.zeus.sdk.ad.module.NativeIconAdData;

public class AresAdSdk {

    private static final String TAG = "AresAdSdk";
    private static final AresAdSdk instance = new AresAdSdk();
    private IAdCallbackListener listener;
    /**
     * whether the ad dock shows its ad tip
     */
    public boolean adTip = true;

    public static AresAdSdk getInstance() {
        return instance;
    }

    public void setAdCallbackListener(IAdCallbackListener listener) {
        this.listener = listener;
    }

    public boolean isIncludeAd() {
        return true;
    }

    public boolean showAdTip() {
        return adTip;
    }

    public AdType hasRewardAd(Activity activity, String adId) {
        return AdType.VIDEO;
    }

    public boolean hasNativeAd(Activity activity, String adId) {
        return true;
    }

    public void showBannerAd(Activity activity, int gravity, String adId) {
        Log.i(TAG, "banner shown: " + adId + " gravity=" + gravity);
    }

    public void showInterstitialAd(Activity activity, String adId) {
        showInterstitialAd(activity, adId, false);
    }

    public void showInterstitialAd(Activity activity, String adId, boolean asReward) {
        Log.i(TAG, "interstitial shown: " + adId + (asReward ? " (reward)" : ""));
    }

    public void showRewardAd(Activity activity, String adId) {
        Log.i(TAG, "reward ad shown: " + adId);
        listener.onAdCallback(AdType.VIDEO, AdCallbackType.ON_REWARD, adId);
    }

    public void showNativeAd(Activity activity, ViewGroup container, String adId) {
        TextView view = new TextView(activity);
        view.setText("native ad " + adId);
        container.removeAllViews();
        container.addView(view);
        Log.i(TAG, "native ad shown: " + adId);
    }

    public void showNativeIconAd(Activity activity, String adId, INativeIconAdListener listener) {
        Log.i(TAG, "icon ad loaded: " + adId);
        listener.onAdShow(new NativeIconAdData(adId));
    }

    /**
     * @return whether the exit ad takes the back press; this one shows it and lets the game exit
     */
    public boolean onBackPressed() {
        Log.i(TAG, "exit ad shown");
        return false;
    }

    public void closeAd(AdType type) {
        Log.i(TAG, "ad closed: " + type);
    }
}
