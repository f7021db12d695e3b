/*
 * Adapts a redemption code request to the caller's DataCallback. The raw response is cast to
 * String and parsed as JSON, and its "success" flag chooses between passing the server "message"
 * on as a success or as failure code 1102. Parse errors report 105, a null body reports 112, and
 * transport failures pass their own code and message straight through.
 */
package com.zeus.core.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zeus.core.callback.RequestCallback;
import com.zeus.core.utils.LogUtils;
import com.zeus.sdk.DataCallback;

final class RedeemCodeCallback implements RequestCallback {

    /**
     * May be null; every forward checks it first, so the request then ends with logging only.
     */
    final DataCallback callback;

    RedeemCodeCallback(DataCallback callback) {
        this.callback = callback;
    }

    public void handleResponse(String response) {
        if (response != null) {
            try {
                JSONObject object = JSON.parseObject(response);
                Boolean success = object.getBoolean("success");
                String message = object.getString("message");
                LogUtils.i(RemoteApi.TAG, "Use redemptionCode," + success + "  " + message);
                if (callback != null) {
                    // For example, {"success":false,"message":"used"} ends in onFailed(1102,
                    // "used").
                    if (success) {
                        callback.onSuccess(message);
                    } else {
                        callback.onFailed(1102, message);
                    }
                }
            } catch (Exception e) {
                // Also reached when the "success" key is absent, because unboxing the null Boolean
                // above throws inside this try.
                LogUtils.e(RemoteApi.TAG, "JSONException", e);
                if (callback != null) {
                    callback.onFailed(105, "数据异常:" + e.getMessage());
                }
            }
        } else {
            if (callback != null) {
                callback.onFailed(112, "response is null.");
            }
        }
    }

    @Override
    public void onFailed(int errCode, String errMsg) {
        if (callback != null) {
            callback.onFailed(errCode, errMsg);
        }
    }

    @Override
    public void onSuccess(Object response) {
        handleResponse((String) response);
    }
}
