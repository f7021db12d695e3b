/*
 * A Volley HurlStack that opens HTTPS connections with the given socket factory and no URL
 * rewriting.
 */
package com.zeus.core.remote;

import android.content.Context;

import com.android.volley.toolbox.HurlStack;

import javax.net.ssl.SSLSocketFactory;

/**
 * 使用指定 SSL 工厂的 HurlStack
 */
final class SslHurlStack extends HurlStack {

    SslHurlStack(Context context, SSLSocketFactory sslSocketFactory) {
        super(null, sslSocketFactory);
    }
}
