// Stands in for the app's backend, which can't be had here: settings, WeChat users, orders.
package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

import static java.nio.charset.StandardCharsets.UTF_8;

public class BackendServer {
    private final HttpServer server;
    private final Map<String, Map<String, Object>> users = new HashMap<>();
    private final Map<String, Map<String, Object>> codes = new HashMap<>();

    public BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The user for a WeChat auth code, made on its first use. */
    public synchronized Map<String, Object> login(String code) {
        return codes.computeIfAbsent(code, c -> {
            String id = UUID.randomUUID().toString();
            Map<String, Object> u = Map.of("userUUID", id, "nickname", "微信用户" + (users.size() + 1),
                    "headimgurl", "", "vip_level", 0, "time_left", "");
            users.put(id, u);
            return u;
        });
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        // Query and form fields; a missing query reads "null", no field.
        Map<String, String> q = parse(ex.getRequestURI().getRawQuery() + "&"
                + new String(ex.getRequestBody().readAllBytes(), UTF_8));
        String path = ex.getRequestURI().getPath();
        Map<String, Object> u = users.get(q.get("userUUID"));
        Object data = u;
        switch (path) {
            case "/8195/settings/getValue":
                Properties p = new Properties();
                try (FileReader r = new FileReader("stubs/backend/settings.properties", UTF_8)) {
                    p.load(r);
                }
                data = p.getProperty(q.get("pkg") + "." + q.get("key"));
                break;
            case "/8210/Weixin/wx_login":
                data = login(q.get("code"));
                break;
            case "/8210/Weixin/delete_user":
                if (u != null) {
                    users.remove(q.get("userUUID"));
                    codes.values().remove(u);
                    data = "ok";
                }
                break;
            case "/8210/Weixin/create_order":
                if (u != null) {
                    String n = UUID.randomUUID().toString().replace("-", "");
                    data = Map.of("appid", "YOUR_WX_APP_ID", "partnerid", "1900000000",
                            "prepayid", "wx" + n, "noncestr", n.substring(16),
                            "timestamp", "" + System.currentTimeMillis() / 1000,
                            "package", "Sign=WXPay", "sign", n.toUpperCase());
                }
                break;
            case "/8210/Weixin/user_getInfo":
                break;
            default:
                ex.sendResponseHeaders(404, -1);
                ex.close();
                return;
        }
        int code = data != null ? 200 : path.startsWith("/8195") ? 404 : 401;
        byte[] b = ("{\"code\":" + code + ",\"data\":" + new Gson().toJson(data) + "}").getBytes(UTF_8);
        ex.sendResponseHeaders(200, b.length);
        ex.getResponseBody().write(b);
        ex.close();
    }

    private static Map<String, String> parse(String s) {
        Map<String, String> m = new HashMap<>();
        for (String kv : s.split("&")) {
            String[] p = kv.split("=", 2);
            if (p.length == 2) {
                m.put(URLDecoder.decode(p[0], UTF_8), URLDecoder.decode(p[1], UTF_8));
            }
        }
        return m;
    }
}
