/*
 * Holds the user id that fastjson fills from the data object of the login reply through the
 * setter.
 */
package com.zeus.core.internal.login.model;

/**
 * 登录接口返回的数据
 */
public class LoginResult {

    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "LoginResult{userId=" + userId + "}";
    }
}
