/*
 * Stand-in for the Zeus ad network SDK (not here): what an ad reports.
 */
package com.zeus.sdk.ad.base;

public enum AdCallbackType {
    ON_REWARD
}
