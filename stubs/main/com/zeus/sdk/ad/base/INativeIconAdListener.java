/*
 * Stand-in for the Zeus ad network SDK (not here): the icon ad listener.
 */
package com.zeus.sdk.ad.base;

import com.zeus.sdk.ad.module.NativeIconAdData;

public interface INativeIconAdListener {

    void onAdError(int code, String msg);

    void onAdShow(NativeIconAdData nativeIconAdData);
}
