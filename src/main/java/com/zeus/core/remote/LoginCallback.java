/*
 * Maps the data object of the reply onto LoginResult with fastjson; a missing data field yields
 * null, which still reaches onSuccess.
 */
package com.zeus.core.remote;

import com.alibaba.fastjson.JSONObject;
import com.zeus.core.callback.Callback;
import com.zeus.core.internal.login.model.LoginResult;

/**
 * 用户登录的返回
 */
final class LoginCallback extends ResultCallback<LoginResult> {

    LoginCallback(Callback<LoginResult> callback) {
        super(callback);
    }

    @Override
    LoginResult parseData(JSONObject object) {
        return object.getObject("data", LoginResult.class);
    }
}
