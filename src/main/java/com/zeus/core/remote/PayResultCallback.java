/*
 * Forwards the data field of the reply untouched, using the inherited parseData.
 */
package com.zeus.core.remote;

import com.zeus.core.callback.Callback;

/**
 * 上传支付结果的返回
 */
final class PayResultCallback extends ResultCallback<Object> {

    PayResultCallback(Callback<Object> callback) {
        super(callback);
    }
}
