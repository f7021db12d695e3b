/*
 * Turns a raw reply string into a typed result. A false or missing success flag becomes failure
 * 1102 with the server message, and a reply that cannot be read becomes 105. Otherwise parseData
 * picks the value for the wrapped Callback. Subclasses override parseData only when data needs
 * converting.
 */
package com.zeus.core.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zeus.core.callback.Callback;
import com.zeus.core.callback.RequestCallback;
import com.zeus.core.utils.LogUtils;

/**
 * 解析 core server 的返回 {"success", "message", "data"}，把 data 回调给外部
 *
 * @param <T> data type
 */
class ResultCallback<T> implements RequestCallback {

    final Callback<T> callback;

    ResultCallback(Callback<T> callback) {
        this.callback = callback;
    }

    @SuppressWarnings("unchecked")
    T parseData(JSONObject object) {
        // The cast is unchecked, so data is passed on with whatever type fastjson gave it.
        return (T) object.get("data");
    }

    @Override
    public void onSuccess(Object response) {
        LogUtils.d(RemoteApi.TAG, getClass().getSimpleName() + " response:" + response);
        T data;
        try {
            JSONObject object = JSON.parseObject((String) response);
            if (!object.getBooleanValue("success")) {
                onFailed(1102, object.getString("message"));
                return;
            }
            data = parseData(object);
        } catch (Exception e) {
            LogUtils.e(RemoteApi.TAG, "JSONException", e);
            onFailed(105, "数据异常:" + e.getMessage());
            return;
        }
        // The caller's onSuccess runs outside the try, so its exceptions are not turned into a
        // 105; with a null callback, results are only logged.
        if (callback != null) {
            callback.onSuccess(data);
        }
    }

    @Override
    public void onFailed(int errCode, String errMsg) {
        LogUtils.w(RemoteApi.TAG, getClass().getSimpleName() + " failed.code=" + errCode + ",msg=" + errMsg);
        if (callback != null) {
            callback.onFailed(errCode, errMsg);
        }
    }
}
