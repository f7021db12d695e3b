/*
 * Stand-in for the Zeus ad network SDK (not here): ad types.
 */
package com.zeus.sdk.ad.base;

public enum AdType {
    NONE(0), SPLASH(1), BANNER(2), INTERSTITIAL(3), NATIVE(4), VIDEO(5);

    private final int value;

    AdType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
