package com.zeus.sdk;

import com.zeus.core.callback.Callback;

/**
 * 对外的数据回调
 *
 * @param <T> data type
 */
public interface DataCallback<T> extends Callback<T> {
}
