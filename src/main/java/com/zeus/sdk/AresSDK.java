/*
 * Holds the application for the rest of the SDK and starts the SDK up in this order: the request
 * queue, the cached portrait, the server entry, and then the user portrait, but only after the
 * entry succeeds.
 */
package com.zeus.sdk;

import android.app.Application;

import com.zeus.core.callback.RequestCallback;
import com.zeus.core.portrait.PortraitManager;
import com.zeus.core.remote.RemoteApi;
import com.zeus.core.remote.RequestManager;
import com.zeus.core.utils.LogUtils;

/**
 * SDK 入口
 */
public final class AresSDK {

    private static final String TAG = "com.zeus.sdk.AresSDK";
    private static final AresSDK instance = new AresSDK();
    private Application application;

    public static AresSDK getInstance() {
        return instance;
    }

    public Application getApplication() {
        return application;
    }

    /**
     * 初始化：网络请求队列、缓存的用户画像，再载入服务器入口，之后载入用户画像
     *
     * @param application application
     */
    public void init(Application application) {
        // This must come first, since ZeusCache and InnerTools read the application through
        // getApplication and fail while it is null.
        this.application = application;
        RequestManager.getInstance().init(application);
        PortraitManager.applyCachedPortrait();
        RemoteApi.loadZeusEntry(new RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                PortraitManager.loadUserPortrait();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                // A failed entry is only logged; no portrait request follows in this run.
                LogUtils.e(TAG, "load zeus entry failed.code=" + errCode + ",msg=" + errMsg);
            }
        });
    }
}
