/*
 * Three user categories; PortraitManager starts every run with NORMAL.
 */
package com.zeus.core.portrait;

/**
 * 用户类型
 */
public enum UserType {
    WHITELIST, BLACKLIST, NORMAL
}
