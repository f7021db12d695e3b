/*
 * Stand-in for the Zeus core server (not here): HTTPS (JDK HttpsServer) on the manifest's ZEUS_CORE_HOST,
 * with the key stubs/test/zeus-server.p12, whose certificate is CertificateStore's. It serves the entry
 * (with an ETag, 304 when If-None-Match matches) and each API the entry names, from stubs/test/zeus-server.json:
 * redeem codes, each usable once; the user portrait; payment orders, kept and always unpaid; uploads and
 * auto-user links, kept; login, which answers a user id (a plain sign-in stand-in).
 */
package com.zeus.core.remote;

import android.content.pm.PackageManager;
import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class ZeusServer {

    static final String ENTRY_PATH = "/yunsdk/remoteconfig/entrypoint/v2";
    static final String[] NAMES = {"load_zeus_entry", "upload_device_info", "user_login", "user_auth",
            "load_user_portrait", "upload_pay_event", "upload_pay_result", "upload_pay_log", "payment_order",
            "check_pay_result", "use_redeem_code", "sync_auto_user", "upload_crack_info"};
    private static ZeusServer running;

    final String base;
    private final JSONObject data;
    private final JSONObject redeemCodes;
    private final Set<String> usedCodes = new HashSet<>();
    private final Map<String, String> orders = new HashMap<>();
    /**
     * API name to the bodies (or queries) it received; "not_modified" counts the 304 answers
     */
    final Map<String, List<String>> received = Collections.synchronizedMap(new HashMap<String, List<String>>());
    private final AtomicInteger answered = new AtomicInteger();

    private ZeusServer(String base, String keyStore) throws Exception {
        this.base = base;
        data = JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/test/zeus-server.json")), StandardCharsets.UTF_8));
        redeemCodes = data.getJSONObject("redeemCodes");
        char[] password = "changeit".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Uri.parse(base).getPort()), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } finally {
                exchange.close();
                answered.incrementAndGet();
            }
        });
        server.start();
    }

    /**
     * @return the server on the manifest's address, started once
     */
    public static synchronized ZeusServer start() throws Exception {
        if (running == null) {
            String base = RuntimeEnvironment.getApplication().getPackageManager().getApplicationInfo(
                    RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_META_DATA).metaData.getString("ZEUS_CORE_HOST");
            running = new ZeusServer(base, "stubs/test/zeus-server.p12");
        }
        return running;
    }

    /**
     * A server with another key, on another port of this machine.
     */
    static ZeusServer startOther(int port) throws Exception {
        return new ZeusServer("https://localhost:" + port, "stubs/test/other-server.p12");
    }

    /**
     * Runs the main looper until no request is answered and nothing is logged for a while (10 s at most).
     */
    public static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        long quietSince = System.currentTimeMillis();
        int seen = -1;
        while (System.currentTimeMillis() - quietSince < 300 && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            int now = (running == null ? 0 : running.answered.get()) + ShadowLog.getLogs().size();
            if (now != seen) {
                seen = now;
                quietSince = System.currentTimeMillis();
            }
            Thread.sleep(20);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Uri query = Uri.parse(exchange.getRequestURI().toString());
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (path.equals(ENTRY_PATH)) {
            JSONObject urls = new JSONObject();
            for (String name : NAMES) {
                urls.put(name, base + (name.equals("load_zeus_entry") ? ENTRY_PATH : "/zeus/" + name));
            }
            String answer = answer(true, "", urls);
            String etag = "\"" + Integer.toHexString(answer.hashCode()) + "\"";
            exchange.getResponseHeaders().set("ETag", etag);
            if (etag.equals(exchange.getRequestHeaders().getFirst("If-None-Match"))) {
                keep("not_modified", etag);
                exchange.sendResponseHeaders(304, -1);
            } else {
                send(exchange, 200, answer);
            }
            return;
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        keep(name, body.isEmpty() ? String.valueOf(exchange.getRequestURI().getQuery()) : body);
        switch (name) {
            case "use_redeem_code":
                send(exchange, 200, redeem(query.getQueryParameter("code")));
                break;
            case "load_user_portrait":
                send(exchange, 200, answer(true, "", data.getJSONObject("portrait")));
                break;
            case "user_login":
                JSONObject user = new JSONObject();
                user.put("userId", "user-" + Integer.toHexString(query.getQueryParameter("checksum").hashCode()));
                send(exchange, 200, answer(true, "", user));
                break;
            case "user_auth":
                JSONObject auth = JSON.parseObject(body);
                auth.put("authorized", true);
                send(exchange, 200, answer(true, "", auth));
                break;
            case "payment_order":
                String orderId;
                synchronized (orders) {
                    orderId = "order-" + (orders.size() + 1);
                    orders.put(orderId, "unpaid");
                }
                send(exchange, 200, answer(true, "", orderId));
                break;
            case "check_pay_result":
                String state = orders.get(query.getQueryParameter("orderId"));
                send(exchange, 200, state == null ? answer(false, "订单不存在", null) : answer(true, "", state));
                break;
            case "upload_device_info":
            case "upload_crack_info":
            case "upload_pay_event":
            case "upload_pay_result":
            case "upload_pay_log":
            case "sync_auto_user":
                send(exchange, 200, answer(true, "ok", null));
                break;
            default:
                send(exchange, 404, answer(false, "no such api", null));
        }
    }

    private synchronized String redeem(String code) {
        String productId = code == null ? null : redeemCodes.getString(code);
        if (productId == null) {
            return answer(false, "兑换码无效", null);
        }
        return usedCodes.add(code) ? answer(true, productId, null) : answer(false, "兑换码已被使用", null);
    }

    private void keep(String name, String value) {
        synchronized (received) {
            received.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
    }

    private static String answer(boolean success, String message, Object data) {
        JSONObject answer = new JSONObject();
        answer.put("success", success);
        answer.put("message", message);
        answer.put("data", data);
        return answer.toJSONString();
    }

    private static void send(HttpExchange exchange, int status, String answer) throws IOException {
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
    }
}
