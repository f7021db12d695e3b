/*
 * Keeps one process-wide Volley request queue whose HTTPS connections trust only the certificate
 * read from CertificateStore. init must run first: until then add tags the request but drops it,
 * and cancelAll does nothing. Every request passed to add gets the same tag, so the no-argument
 * cancelAll cancels all of them together.
 */
package com.zeus.core.remote;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.zeus.core.utils.LogUtils;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * Volley 入口管理类，负责将Volley 运行环境进行管理
 * 应用层面只管调用就行了
 */
public class RequestManager {

    /**
     * Doubles as the log tag and as the tag set on every queued request.
     */
    private static final String TAG = "com.zeus.core.remote.RequestManager";

    private static RequestManager instance;
    private static final Object lock = new Object();
    private RequestQueue requestQueue;

    private RequestManager() {
        requestQueue = null;
    }

    /**
     * get instance
     * 获取实例，双重锁获取，单例模式
     *
     * @return instance
     */
    public static RequestManager getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new RequestManager();
                }
            }
        }
        return instance;
    }

    /**
     * create ssl socket factory
     * 创建 ssl 工厂，只信任内置证书
     *
     * @return ssl factory
     */
    private SSLSocketFactory createSslSocketFactory() {
        try {
            InputStream is = CertificateStore.openCertificate();
            //生成Certificate
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            Certificate ca = cf.generateCertificate(is);

            //生成KeyStore
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null gives an empty keystore; without this call setCertificateEntry
            // would throw.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca", ca);
            //生成TrustManagerFactory
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keyStore);
            //生成SSLContext
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers means no client certificate is offered; server chains must verify
            // against the single "ca" entry.
            sslContext.init(null, tmf.getTrustManagers(), null);

            return sslContext.getSocketFactory();
        } catch (Exception e) {
            LogUtils.e(TAG, "Exception:", e);
            // Any failure becomes an Error, so init throws rather than building a queue with
            // default trust.
            throw new AssertionError(e);
        }
    }

    /**
     * 取消所有请求
     */
    public void cancelAll() {
        cancelAll(TAG);
    }

    /**
     * 初始化请求队列
     *
     * @param context context
     */
    public void init(Context context) {
        SSLSocketFactory sslSocketFactory = createSslSocketFactory();

        // Calling init again replaces the queue, and cancelAll then only reaches requests on the
        // new one.
        requestQueue = Volley.newRequestQueue(context, new SslHurlStack(context, sslSocketFactory));
    }

    public <T> void add(Request<T> request) {
        // Overwrites any tag the caller set, so cancelling by a custom tag will not match requests
        // added here.
        request.setTag(TAG);
        if (requestQueue != null) {
            requestQueue.add(request);
        }
    }

    public void cancelAll(Object tag) {
        if (requestQueue != null) {
            requestQueue.cancelAll(tag);
        }
    }
}
