// Replacement for the app's backend server (not available): a small HTTP server on 127.0.0.1 answering the pay and
// account calls the app names (PayHttpApi, AccountHttpApi) from what it was sent and stored. Tests start it on a
// free port and point the app at it through DebugConfig's custom host.
package backend;

import com.alibaba.fastjson.JSON;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LocalBackend {

    private final HttpServer server;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Map<String, Object>> orders = new HashMap<>();
    private final Map<String, String> orderIdByNo = new HashMap<>();
    private final Map<String, Map<String, Object>> users = new HashMap<>();
    private Map<String, Object> session;
    private int nextId = 1000;

    private LocalBackend(HttpServer server) {
        this.server = server;
    }

    /** Starts a backend on 127.0.0.1 on a free port. */
    public static LocalBackend start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        LocalBackend backend = new LocalBackend(server);
        server.createContext("/", backend::handle);
        server.start();
        return backend;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Paths of the requests answered so far. */
    public List<String> requests() {
        return new ArrayList<>(requests);
    }

    public void stop() {
        server.stop(0);
    }

    private static final class Failure extends Exception {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(path);
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        params.putAll(parse(read(exchange.getRequestBody())));
        int status = 200;
        Object body;
        try {
            synchronized (this) {
                body = answer(path, params);
            }
        } catch (Failure failure) {
            status = failure.status;
            body = Collections.singletonMap("message", failure.getMessage());
        }
        byte[] bytes = JSON.toJSONString(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object answer(String path, Map<String, String> params) throws Failure {
        switch (path) {
            case "/pay/order/create": {
                String goodsId = require(params, "goodsId");
                String orderId = String.valueOf(nextId++);
                String orderNo = "NO" + orderId;
                Map<String, Object> order = new LinkedHashMap<>();
                order.put("orderId", orderId);
                order.put("orderNo", orderNo);
                order.put("goodsId", goodsId);
                order.put("price", require(params, "price"));
                order.put("introPrice", params.get("introPrice"));
                order.put("status", "CREATED");
                orders.put(orderId, order);
                orderIdByNo.put(orderNo, orderId);
                return pick(order, "orderId", "orderNo");
            }
            case "/pay/order/status": {
                Map<String, Object> order = orders.get(require(params, "orderId"));
                if (order == null) throw new Failure(404, "no order " + params.get("orderId"));
                return pick(order, "orderId", "status");
            }
            case "/pay/order/evidence": {
                String orderId = orderIdByNo.get(require(params, "orderNo"));
                if (orderId == null) throw new Failure(404, "no order " + params.get("orderNo"));
                Map<String, Object> order = orders.get(orderId);
                order.put("receiptData", require(params, "receiptData"));
                order.put("productId", params.get("productId"));
                order.put("signature", params.get("signature"));
                order.put("status", "PAID");
                return pick(order, "orderId", "status");
            }
            case "/user/login/phone":
                return login("phone:" + require(params, "phone"), require(params, "code"), params.get("phone"), false);
            case "/user/login/wechat":
                return login("wechat:" + require(params, "code"), params.get("activateTime"), null, false);
            case "/user/login/guest":
                return login("guest:" + require(params, "token"), params.get("activateTime"), null, true);
            case "/user/login/onekey":
                return login("onekey:" + require(params, "token"), params.get("token"), null, false);
            case "/user/bind/phone":
                require(params, "code");
                current().put("phone", require(params, "phone"));
                return user(current());
            case "/user/wallet": {
                Map<String, Object> wallet = new LinkedHashMap<>();
                wallet.put("userId", current().get("userId"));
                wallet.put("balance", current().get("balance"));
                return wallet;
            }
            case "/user/info":
                return user(current());
            case "/user/logoff":
            case "/user/logoff/i18n": {
                Map<String, Object> gone = current();
                users.values().remove(gone);
                session = null;
                return user(gone);
            }
            default:
                throw new Failure(404, "unknown call " + path);
        }
    }

    private Map<String, Object> login(String identity, String proof, String phone, boolean guest) throws Failure {
        if (proof == null || proof.isEmpty()) throw new Failure(400, "missing proof for " + identity);
        Map<String, Object> user = users.get(identity);
        if (user == null) {
            user = new LinkedHashMap<>();
            user.put("userId", "u" + nextId++);
            user.put("phone", phone);
            user.put("nickname", "user" + user.get("userId"));
            user.put("guest", guest);
            user.put("balance", 0L);
            users.put(identity, user);
        }
        user.put("token", "t" + nextId++);
        session = user;
        return user(user);
    }

    private Map<String, Object> current() throws Failure {
        if (session == null) throw new Failure(401, "not logged in");
        return session;
    }

    private static Map<String, Object> user(Map<String, Object> user) {
        return pick(user, "userId", "token", "phone", "nickname", "guest");
    }

    private static Map<String, Object> pick(Map<String, Object> from, String... keys) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String key : keys) out.put(key, from.get(key));
        return out;
    }

    private static String require(Map<String, String> params, String key) throws Failure {
        String value = params.get(key);
        if (value == null || value.isEmpty()) throw new Failure(400, "missing " + key);
        return value;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toString(StandardCharsets.UTF_8.name());
    }

    private static Map<String, String> parse(String encoded) {
        Map<String, String> params = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) return params;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            try {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return params;
    }
}
