/*
 * Single-method callback that hands its receiver an award as a string.
 */
package com.zeus.sdk.base;

/**
 * 奖励回调
 */
public interface AresAwardCallback {

    void onAward(String award);
}
