/*
 * Uses ResultCallback's default parsing, passing the data field on unchanged.
 */
package com.zeus.core.remote;

import com.zeus.core.callback.Callback;

/**
 * 上传支付日志的返回
 */
final class PayLogCallback extends ResultCallback<Object> {

    PayLogCallback(Callback<Object> callback) {
        super(callback);
    }
}
