/*
 * Helpers that read system state through the application stored by AresSDK.init, which must have
 * run first.
 */
package com.zeus.sdk.tools;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import com.zeus.sdk.AresSDK;

/**
 * SDK 内部工具
 */
public final class InnerTools {

    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) AresSDK.getInstance().getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network, info is null and so the result is false.
        return info != null && info.isConnected();
    }

    /**
     * @return the manifest's application meta-data
     */
    public static Bundle getMetaData() {
        Application application = AresSDK.getInstance().getApplication();
        try {
            // metaData is null when the manifest declares none. The app's own package is queried,
            // so the checked exception is rethrown unchecked rather than declared.
            return application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
