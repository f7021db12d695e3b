/*
 * Stand-in for the Zeus platform SDK (billing and exit, not here): every payment answers unpaid;
 * checkPay restores only the orders that a test's own call marked paid; exitSDK logs the exit.
 */
package com.zeus.sdk.base;

import android.app.Activity;
import android.util.Log;

import com.zeus.sdk.param.PayParams;

import java.util.ArrayList;
import java.util.List;

public class AresPlatform {

    public static final int PAY_SUCCESS = 10;
    public static final int PAY_FAILED = 11;
    private static final String TAG = "AresPlatform";
    private static final AresPlatform instance = new AresPlatform();
    private final List<String> paidOrders = new ArrayList<>();
    private AresPayListener payListener;

    public static AresPlatform getInstance() {
        return instance;
    }

    public void setPayListener(AresPayListener payListener) {
        this.payListener = payListener;
    }

    public void pay(Activity activity, PayParams params) {
        Log.i(TAG, "pay " + params + ": unpaid");
        payListener.onResult(PAY_FAILED, params.getProductId());
    }

    /**
     * for tests only: an order of this product was paid and not yet delivered
     */
    public void markPaid(String productId) {
        paidOrders.add(productId);
    }

    public void checkPay(AresPayListener listener) {
        for (String productId : paidOrders) {
            Log.i(TAG, "restore paid order: " + productId);
            listener.onResult(PAY_SUCCESS, productId);
        }
        paidOrders.clear();
    }

    public void exitSDK() {
        Log.i(TAG, "exit");
    }
}
