/*
 * Stand-in for the Zeus platform SDK (billing, not here): the pay listener; resultCode 10 is paid.
 */
package com.zeus.sdk.base;

public interface AresPayListener {

    void onResult(int resultCode, String productId);
}
