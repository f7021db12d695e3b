/*
 * Shows native ads inside one shared FrameLayout overlay on the current activity. initAd stores
 * the context, which must be an Activity, then shows a bottom-anchored ad on the UI thread. showAd
 * reuses or rebuilds the container and hands it to the ad SDK. removeAdViews empties it, and the
 * static showing flag records whether an ad was last shown.
 */
package com.fennotor.ads;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zeus.sdk.ad.AresAdSdk;

public class AdManager {
    public static Context context;
    public static Activity activity;
    public static boolean showing;
    private static FrameLayout adContainer;

    /**
     * Does nothing until showAd has created the container.
     */
    public static void removeAdViews() {
        if (adContainer != null) {
            adContainer.removeAllViews();
            showing = false;
        }
    }

    public static void showAd(final int position, final String adIndex) {
        // A position of 1 anchors the ad to the bottom; any other value centers it.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, position == 1 ? Gravity.BOTTOM : Gravity.CENTER);
        // A view belongs to one activity's window, so the container is rebuilt when the activity
        // changes and otherwise only gets new layout params.
        if (adContainer == null || adContainer.getContext() != activity) {
            adContainer = new FrameLayout(activity);
            activity.addContentView(adContainer, params);
        } else {
            adContainer.setLayoutParams(params);
        }
        AresAdSdk.getInstance().showNativeAd(activity, adContainer, adIndex);
        showing = true;
    }

    public static void initAd(Context context) {
        AdManager.context = context;
        activity = (Activity)context;
        // showAd adds views, so it is posted to the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdManager.showAd(1,"");
            }
        });
    }
}
