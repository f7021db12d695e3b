/*
 * Passes the data field on as a JSONObject via the default, unconverted parseData.
 */
package com.zeus.core.remote;

import com.alibaba.fastjson.JSONObject;
import com.zeus.core.callback.Callback;

/**
 * 用户画像的返回
 */
final class PortraitLoadCallback extends ResultCallback<JSONObject> {

    PortraitLoadCallback(Callback<JSONObject> callback) {
        super(callback);
    }
}
