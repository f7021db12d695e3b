package com.zeus.core.callback;

/**
 * 数据回调
 *
 * @param <T> data type
 */
public interface Callback<T> {

    void onSuccess(T data);

    void onFailed(int errCode, String errMsg);
}
