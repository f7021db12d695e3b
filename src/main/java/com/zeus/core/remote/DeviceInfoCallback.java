/*
 * Logs the outcome of a device info upload. onSuccess casts the raw response to String and hands
 * it to handleResponse, which reads the "success" flag from the JSON body. Request failures go to
 * onFailed and are logged as warnings; nothing is returned or forwarded.
 */
package com.zeus.core.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zeus.core.callback.RequestCallback;
import com.zeus.core.utils.LogUtils;

final class DeviceInfoCallback implements RequestCallback {

    public void handleResponse(String response) {
        // Parsing errors are caught and logged, so a malformed body never propagates out of the
        // callback.
        try {
            if (response != null) {
                JSONObject jsonObject = JSON.parseObject(response);
                // The flag may be null; it is only concatenated into the log text, never unboxed.
                Boolean success = jsonObject.getBoolean("success");
                LogUtils.d(RemoteApi.TAG, "Upload device info result:" + success);
            } else {
                LogUtils.e(RemoteApi.TAG, "Upload device info failed,response is null.");
            }
        } catch (Exception e) {
            LogUtils.e(RemoteApi.TAG, "JSONException", e);
        }
    }

    @Override
    public void onFailed(int errCode, String errMsg) {
        LogUtils.w(RemoteApi.TAG, "Upload device info failed.code=" + errCode + ",msg=" + errMsg);
    }

    @Override
    public void onSuccess(Object response) {
        handleResponse((String) response);
    }
}
