/*
 * Binds ResultCallback to JSONObject data for user-authentication answers, wrapping the caller's
 * JSONObject callback.
 */
package com.zeus.core.remote;

import com.alibaba.fastjson.JSONObject;
import com.zeus.core.callback.Callback;

/**
 * 用户认证的返回
 */
final class UserAuthCallback extends ResultCallback<JSONObject> {

    UserAuthCallback(Callback<JSONObject> callback) {
        super(callback);
    }
}
