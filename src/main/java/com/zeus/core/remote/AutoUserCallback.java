/*
 * Passes the reply's data on unchanged through ResultCallback's default parsing.
 */
package com.zeus.core.remote;

import com.zeus.core.callback.Callback;

/**
 * 同步自动用户的返回
 */
final class AutoUserCallback extends ResultCallback<Object> {

    AutoUserCallback(Callback<Object> callback) {
        super(callback);
    }
}
