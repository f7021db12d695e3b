package com.fennotor.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

public class AdManager {
    public static Context context;
    public static Activity activity;
    public static boolean showing;
    private static FrameLayout adContainer;

    public static void removeAdViews() {
        if (adContainer != null) {
            adContainer.removeAllViews();
            showing = false;
        }
    }

    public static void showAd(final int position, final String title) {
    }

    public static void initAd(Context context) {
        AdManager.context = context;
        activity = (Activity)context;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdManager.showAd(1,"");
            }
        });
    }
}
