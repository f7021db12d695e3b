package com.zeus.core.remote;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.zeus.core.cache.ZeusCache;
import com.zeus.core.callback.Callback;
import com.zeus.core.callback.RequestCallback;
import com.zeus.core.internal.device.AppSignature;
import com.zeus.core.internal.device.DeviceIdProvider;
import com.zeus.core.internal.login.model.LoginResult;
import com.zeus.core.utils.DeviceUtils;
import com.zeus.core.utils.LogUtils;
import com.zeus.sdk.AresSDK;
import com.zeus.sdk.DataCallback;
import com.zeus.sdk.tools.InnerTools;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 对 core server 接口的封装
 */
public final class RemoteApi {
    /**
     * log tag
     */
    static final String TAG = "com.zeus.core.remote.RemoteApi";

    /**
     * upload info
     * 上传注册信息
     *
     * @param info register auth info
     */
    public static void uploadDeviceInfo(final String info) {
        // Without a configured URL the upload is skipped and no callback exists to report it.
        String url = ApiClient.getUrl("upload_device_info");
        if (!TextUtils.isEmpty(url)) {
            ApiClient.post(url, info, new DeviceInfoCallback());
        }
    }

    /**
     * fetch server http entry
     * 获取服务器接口配置的入口
     *
     * @param callback request callback
     */
    public static void loadZeusEntry(final RequestCallback callback) {
        // A missing entry key falls back to the built-in path, so this request is always sent.
        String entryUrl = ApiClient.getUrl("load_zeus_entry");
        if (TextUtils.isEmpty(entryUrl)) {  // 没拿到就用默认路径
            entryUrl = ApiClient.buildUrl("/yunsdk/remoteconfig/entrypoint/v2");
        }

        // 读取缓存的 ETAG 值，没有时用默认值
        if (!TextUtils.isEmpty(entryUrl)) {
            Map<String, String> extraHeaders = new HashMap<>();
            // The ETag is cached under the decimal text of entryUrl.hashCode(), so it stays tied
            // to that exact URL string.
            String cachedEtag = ZeusCache.getInstance().getString(String.valueOf(entryUrl.hashCode()));
            // The header is sent on every request, with a fixed placeholder when no ETag is cached
            // yet.
            extraHeaders.put("If-None-Match", TextUtils.isEmpty(cachedEtag) ? "abc" : cachedEtag);
            ApiClient.getWithHeaders(entryUrl, extraHeaders, new EntryCallback(callback));
        }
    }

    /**
     * user login
     * 用户登录校验
     *
     * @param checkSum check sum
     * @param callback data call back
     */
    public static void userLogin(String checkSum, Callback<LoginResult> callback) {
        // With no configured URL the request is dropped and the callback is never called.
        String loginUrl = ApiClient.getUrl("user_login");
        if (!TextUtils.isEmpty(loginUrl)) {
            // checkSum must not be null, because URLEncoder.encode throws on null. The
            // one-argument encode uses the platform default charset.
            loginUrl += "?checksum=" + URLEncoder.encode(checkSum);
            // The body is null, so the checksum travels only in the query string.
            ApiClient.post(loginUrl, null, new LoginCallback(callback));
        }
    }

    /**
     * user auth
     *
     * @param jsonObject user login info
     * @param userAuth   auth callback
     */
    @Deprecated
    public static void userAuth(
            final JSONObject jsonObject,
            final DataCallback<JSONObject> userAuth) {
        String url = ApiClient.getUrl("user_auth");
        if (!TextUtils.isEmpty(url)) {
            // jsonObject must not be null. Like most calls here, a missing URL skips the request
            // without invoking the callback.
            ApiClient.post(url, jsonObject.toJSONString(), new UserAuthCallback(userAuth));
        }
    }

    /**
     * 载入用户画像
     *
     * @param callback load callback
     */
    public static void loadUserPortrait(final Callback<JSONObject> callback) {
        String url = ApiClient.getUrl("load_user_portrait");
        if (!TextUtils.isEmpty(url)) {
            ApiClient.get(url, new PortraitLoadCallback(callback));
        }
    }

    /**
     * upload pay event info
     * 上传支付事件
     *
     * @param jsonInfo    pay event info json data
     * @param payCallback upload call back
     */
    public static void uploadPayEvent(final JSONObject jsonInfo,
                                      final DataCallback payCallback) {
        String url = ApiClient.getUrl("upload_pay_event");
        if (!TextUtils.isEmpty(url)) {
            ApiClient.post(url, jsonInfo.toJSONString(), new PayEventCallback(payCallback));
        }
    }

    /**
     * upload pay result
     * 上传支付结果
     *
     * @param jsonInfo    pay result json data
     * @param payCallback upload call back
     */
    public static void uploadPayResult(final JSONObject jsonInfo,
                                       final DataCallback payCallback) {
        String url = ApiClient.getUrl("upload_pay_result");
        if (!TextUtils.isEmpty(url)) {
            ApiClient.post(url, jsonInfo.toJSONString(), new PayResultCallback(payCallback));
        }
    }

    /**
     * upload pay log
     *
     * @param jsonInfo pay log info
     * @param callback result callback
     */
    public static void uploadPayLog(final JSONObject jsonInfo,
                                    final DataCallback callback) {
        String url = ApiClient.getUrl("upload_pay_log");
        if (!TextUtils.isEmpty(url)) {
            ApiClient.post(url, jsonInfo.toJSONString(), new PayLogCallback(callback));
        }
    }

    /**
     * upload payment order
     *
     * @param jsonObject payment order info
     * @param callback   result callback
     */
    public static void uploadPaymentOrder(final JSONObject jsonObject,
                                          final DataCallback<String> callback) {
        String url = ApiClient.getUrl("payment_order");
        if (!TextUtils.isEmpty(url)) {
            ApiClient.post(url, jsonObject.toJSONString(), new PaymentOrderCallback(callback));
        }
    }

    /**
     * check pay result
     * 检测支付结果
     *
     * @param thirdPayOrderId order id
     * @param payCallback     result callback
     */
    public static void checkPayResult(final String thirdPayOrderId,
                                      final DataCallback<String> payCallback) {
        String url = ApiClient.getUrl("check_pay_result");
        if (!TextUtils.isEmpty(url)) {
            url += "?orderId=" + URLEncoder.encode(thirdPayOrderId);
            ApiClient.get(url, new PayCheckCallback(payCallback));
        }
    }

    /**
     * use redeem code
     * 使用兑换码
     *
     * @param redeemCode   code
     * @param gameRoleInfo extra info
     * @param callback     response callback
     */
    public static void useRedeemCode(final String redeemCode,
                                     final String gameRoleInfo,
                                     final DataCallback<String> callback) {
        // Redeeming fails fast with code 110 when offline, before any URL lookup. The other
        // uploads do not check the network.
        boolean networkAvailable = InnerTools.isNetworkAvailable();
        if (!networkAvailable) {
            LogUtils.e(TAG, "use CDKEY,but network unavailable");
            if (callback != null) {
                callback.onFailed(110, "兑换码使用失败，网络错误，请检查网络网络连接");
            }
            return;
        }
        // Null or empty role info becomes "", so the extra parameter is always present and encode
        // gets no null.
        String info = TextUtils.isEmpty(gameRoleInfo) ? "" : gameRoleInfo;
        String url = ApiClient.getUrl("use_redeem_code");
        if (!TextUtils.isEmpty(url)) {
            // redeemCode must not be null, or URLEncoder.encode throws.
            url += "?code=" + URLEncoder.encode(redeemCode);
            url += "&extra=" + URLEncoder.encode(info);
            ApiClient.get(url, new RedeemCodeCallback(callback));
        }
    }

    /**
     * sync auto user
     *
     * @param thirdPlat third platform
     * @param thirdId  third id
     * @param loginId  auto id
     * @param callback callback
     */
    public static void syncAutoUser(final String thirdPlat,
                                    final String thirdId,
                                    final String loginId,
                                    final RequestCallback callback) {
        String url = ApiClient.getUrl("sync_auto_user");
        if (!TextUtils.isEmpty(url)) {
            // All three ids must be non-null, or encoding throws before the request is sent.
            url += "?thirdPlat=" + URLEncoder.encode(thirdPlat);
            url += "&thirdId=" + URLEncoder.encode(thirdId);
            url += "&autoId=" + URLEncoder.encode(loginId);
            ApiClient.get(url, new AutoUserCallback(callback));
        } else {
            if (callback != null) {
                callback.onFailed(112, "bad url:" + url);
            }
        }
    }

    /**
     * 上报crack信息
     *
     * @param extra extra info
     */
    public static void uploadCrackInfo(String extra) {
        // When offline, the report is dropped silently.
        boolean networkAvailable = InnerTools.isNetworkAvailable();
        if (!networkAvailable) {
            return;
        }
        // The context lookup sits outside the try, so a failure here reaches the caller.
        Context context = AresSDK.getInstance().getApplication().getApplicationContext();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("deviceId", DeviceIdProvider.getDeviceId(context));  // 设备ID
            jsonObject.put("androidId", DeviceUtils.getAndroidId(context));  // androidId
            jsonObject.put("imei", DeviceUtils.getIMEI(context));  // imei
            jsonObject.put("appSign", AppSignature.getAppSign(context));  //  app sign
            jsonObject.put("extra", extra);
            LogUtils.d(TAG, "info:" + jsonObject.toString());
            String url = ApiClient.getUrl("upload_crack_info");
            if (!TextUtils.isEmpty(url)) {
                ApiClient.post(url, jsonObject.toJSONString(), new CrackInfoCallback());
            }
        } catch (Exception e) {
            // Any failure while reading device ids or posting is logged and swallowed, and the
            // caller gets no signal.
            LogUtils.e(TAG, "JSONException", e);
        }
    }

    /**
     * 发送请求
     *
     * @param url      server url with param
     * @param callback request callback
     */
    public static void sendRequest2(String url, RequestCallback callback) {
        // Same as sendRequest. An empty url skips the call and never invokes the callback.
        if (!TextUtils.isEmpty(url)) {
            ApiClient.get(url, callback);
        }
    }

    /**
     * 发送请求
     *
     * @param url      request url
     * @param callback request callback
     */
    public static void sendRequest(final String url, final RequestCallback callback) {
        if (!TextUtils.isEmpty(url)) {
            ApiClient.get(url, callback);
        }
    }


}
