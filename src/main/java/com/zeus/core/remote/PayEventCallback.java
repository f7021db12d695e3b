/*
 * Passes the data field of the reply on unchanged via the default parseData.
 */
package com.zeus.core.remote;

import com.zeus.core.callback.Callback;

/**
 * 上传支付事件的返回
 */
final class PayEventCallback extends ResultCallback<Object> {

    PayEventCallback(Callback<Object> callback) {
        super(callback);
    }
}
