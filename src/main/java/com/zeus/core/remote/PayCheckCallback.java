/*
 * Hands on the data field as it is, through the default parsing.
 */
package com.zeus.core.remote;

import com.zeus.core.callback.Callback;

/**
 * 支付结果查询的返回，data 为订单的支付状态
 */
final class PayCheckCallback extends ResultCallback<String> {

    PayCheckCallback(Callback<String> callback) {
        super(callback);
    }
}
