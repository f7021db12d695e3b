package com.zeus.core.callback;

/**
 * 网络请求回调，成功时回调服务器返回的内容
 */
public interface RequestCallback extends Callback<Object> {
}
