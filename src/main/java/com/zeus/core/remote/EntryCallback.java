/*
 * Saves the data map of the entry reply into ApiClient.urls before the caller's onSuccess runs; a
 * missing data field sets urls to null.
 */
package com.zeus.core.remote;

import com.alibaba.fastjson.JSONObject;
import com.zeus.core.callback.Callback;

/**
 * 服务器入口的返回，data 为接口名到地址，供 ApiClient.getUrl 使用
 */
final class EntryCallback extends ResultCallback<Object> {

    EntryCallback(Callback<Object> callback) {
        super(callback);
    }

    @Override
    Object parseData(JSONObject object) {
        ApiClient.urls = object.getJSONObject("data");
        return ApiClient.urls;
    }
}
