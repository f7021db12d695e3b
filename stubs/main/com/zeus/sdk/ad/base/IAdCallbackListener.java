/*
 * Stand-in for the Zeus ad network SDK (not here): the ad listener.
 */
package com.zeus.sdk.ad.base;

public interface IAdCallbackListener {

    void onAdCallback(AdType type, AdCallbackType callbackType, String message);
}
