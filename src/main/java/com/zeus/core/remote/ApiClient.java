/*
 * Sends core server requests through the Volley queue held by RequestManager and reports results
 * to a RequestCallback. Addresses come either from the manifest host plus a path, or from the name
 * map that the entry reply stores in urls, which stays null until then. get and post pass straight
 * through. getWithHeaders also turns on ETag caching in ZeusCache, keyed by the hash of the URL.
 */
package com.zeus.core.remote;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.zeus.core.cache.ZeusCache;
import com.zeus.core.callback.RequestCallback;
import com.zeus.sdk.tools.InnerTools;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

/**
 * core server 的请求：地址来自 manifest 的 ZEUS_CORE_HOST 与服务器入口
 */
final class ApiClient {

    /**
     * name to address, given by the server entry
     */
    static JSONObject urls;

    static String buildUrl(String path) {
        return InnerTools.getMetaData().getString("ZEUS_CORE_HOST") + path;
    }

    static String getUrl(String name) {
        // Gives null both before the entry loads and for an unknown name.
        return urls == null ? null : urls.getString(name);
    }

    static void get(String url, RequestCallback callback) {
        send(Request.Method.GET, url, null, null, callback);
    }

    static void post(String url, String body, RequestCallback callback) {
        send(Request.Method.POST, url, body, null, callback);
    }

    /**
     * 条件 GET：200 时缓存 ETag 与内容，304 时回调缓存的内容
     */
    static void getWithHeaders(String url, Map<String, String> headers, RequestCallback callback) {
        send(Request.Method.GET, url, null, headers, callback);
    }

    private static void send(int method, final String url, final String body,
                             final Map<String, String> headers, final RequestCallback callback) {
        StringRequest request = new StringRequest(method, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                callback.onSuccess(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // -1 stands for errors with no HTTP reply, such as a timeout or no connection.
                callback.onFailed(error.networkResponse == null ? -1 : error.networkResponse.statusCode, String.valueOf(error));
            }
        }) {
            @Override
            public byte[] getBody() {
                // GET requests have a null body, so Volley sends none.
                return body == null ? null : body.getBytes(StandardCharsets.UTF_8);
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            public Map<String, String> getHeaders() {
                return headers == null ? Collections.<String, String>emptyMap() : headers;
            }

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                // Only getWithHeaders passes headers, so plain get and post skip the ETag
                // handling.
                if (headers == null) {
                    return super.parseNetworkResponse(response);
                }
                // For a url whose hashCode is -42, the ETag is saved under "-42" and the body
                // under "body_-42".
                String etagKey = String.valueOf(url.hashCode());
                if (response.statusCode == 304) {
                    // A 304 replays the body saved at the last 200 that carried an ETag, or "" if
                    // none was saved.
                    return Response.success(ZeusCache.getInstance().getString("body_" + etagKey), null);
                }
                Response<String> parsed = super.parseNetworkResponse(response);
                String etag = response.headers.get("ETag");
                // Without an ETag header nothing is cached, so an earlier stored body stays.
                if (etag != null) {
                    ZeusCache.getInstance().saveString(etagKey, etag);
                    ZeusCache.getInstance().saveString("body_" + etagKey, parsed.result);
                }
                return parsed;
            }
        };
        // Volley's own response cache is off, so repeated bodies come only from the ETag entries
        // above.
        request.setShouldCache(false);
        RequestManager.getInstance().add(request);
    }
}
