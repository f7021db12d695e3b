/*
 * Receives the reply to an info upload. onSuccess casts the raw response to String, and
 * handleResponse logs whether the JSON "success" flag is set. Transport failures are logged with
 * their code and message, and no result is passed back to any caller.
 */
package com.zeus.core.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zeus.core.callback.RequestCallback;
import com.zeus.core.utils.LogUtils;

final class CrackInfoCallback implements RequestCallback {

    public void handleResponse(String response) {
        LogUtils.d(RemoteApi.TAG, "upload info response." + response);
        // A null response is only logged by the line above and is otherwise ignored.
        if (response != null) {
            JSONObject jsonObject = JSON.parseObject(response);
            Boolean success = jsonObject.getBoolean("success");
            if (success) {
                LogUtils.d(RemoteApi.TAG, "upload info success.");
            } else {
                LogUtils.w(RemoteApi.TAG, "upload info failed.");
            }
        }
    }

    @Override
    public void onFailed(int errCode, String errMsg) {
        LogUtils.w(RemoteApi.TAG, "upload info failed.code=" + errCode + ",msg=" + errMsg);
    }

    @Override
    public void onSuccess(Object response) {
        handleResponse((String) response);
    }
}
