/*
 * Hands the data field on as it is, through ResultCallback's default parseData.
 */
package com.zeus.core.remote;

import com.zeus.core.callback.Callback;

/**
 * 支付订单的返回，data 为订单号
 */
final class PaymentOrderCallback extends ResultCallback<String> {

    PaymentOrderCallback(Callback<String> callback) {
        super(callback);
    }
}
