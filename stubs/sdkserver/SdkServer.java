// Stand-in for the SDK's own HTTP server (Constants.BASE_UIR), a game, sign-in and billing server
// that can't be had. A JDK HttpServer on 127.0.0.1 at a free port whose answers are computed from
// what it receives: /init checks the app key, /account/channelLogin issues session tokens,
// /character/report and /pay/createOrder accept only a token it issued, /pay/h5 is the web pay page.
// Point the app at it with Constants.BASE_DUGUIL = server.url() before SDKinit.
package sdkserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Every path goes through handle, which merges body and query into one form map (query keys win on
 * duplicates), records it per path, and writes what answer returns as JSON or HTML; an unknown
 * path or a JSON failure gives an empty 404. Sessions live in two maps: a login mints a random
 * token mapped to the channel uid, and report and order calls resolve their token through that
 * map.
 */
public class SdkServer {
    private final String appKey;
    private final HttpServer http;
    private final Map<String, String> cuidByToken = new ConcurrentHashMap<String, String>();
    private final Map<String, Integer> uidByCuid = new ConcurrentHashMap<String, Integer>();
    private final Set<String> blocked = Collections.synchronizedSet(new HashSet<String>());
    private final Map<String, Map<String, String>> lastRequests = new ConcurrentHashMap<String, Map<String, String>>();
    private final AtomicInteger orders = new AtomicInteger();
    private volatile int channelPaySwitch;

    /** appKey: the only app key that /init accepts. */
    public SdkServer(String appKey) throws IOException {
        this.appKey = appKey;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Orders created from now on carry this channel_pay_switch (1: web pay page). */
    public void setChannelPaySwitch(int value) {
        channelPaySwitch = value;
    }

    /** The channel account (cuid) is blocked: its answers carry type 0. */
    public void block(String cuid) {
        blocked.add(cuid);
    }

    /** The form parameters of the last request to path, or null. */
    public Map<String, String> lastRequest(String path) {
        return lastRequests.get(path);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> p = form(readAll(ex.getRequestBody()) + "&" + ex.getRequestURI().getRawQuery());
        lastRequests.put(path, p);
        String body;
        try {
            body = answer(path, p);
        } catch (JSONException e) {
            body = null;
        }
        byte[] bytes = body == null ? new byte[0] : body.getBytes("UTF-8");
        ex.getResponseHeaders().set("Content-Type", path.equals("/pay/h5") ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(body == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private String answer(String path, Map<String, String> p) throws JSONException {
        String cuid = cuidByToken.get(String.valueOf(p.get("token")));
        switch (path) {
            case "/init":
                if (!appKey.equals(p.get("app_key"))) return status(0, 1, "unknown app_key").toString();
                return status(1, 1, "ok").put("data", new JSONObject().put("app_key", appKey)
                        .put("game_name", "game").put("buoy_switch", 0).put("indulge_switch", 0)).toString();
            case "/account/channelLogin":
                String channelUid = p.get("cuid");
                if (empty(channelUid) || empty(p.get("token"))) return status(0, 1, "no channel account").toString();
                if (blocked.contains(channelUid)) return status(0, 0, "account blocked").toString();
                // Uids count up from 100001 in first-login order: the first new cuid gets 100000 +
                // 0 + 1, the second 100002, and a returning cuid keeps its number.
                if (!uidByCuid.containsKey(channelUid)) uidByCuid.put(channelUid, 100000 + uidByCuid.size() + 1);
                String token = UUID.randomUUID().toString().replace("-", "");
                cuidByToken.put(token, channelUid);
                JSONObject user = new JSONObject().put("uid", String.valueOf(uidByCuid.get(channelUid)))
                        .put("uname", "el_" + channelUid).put("token", token);
                return status(1, 1, "ok").put("data", user.toString()).toString();
            case "/character/report":
                if (cuid == null) return status(0, 1, "invalid token").toString();
                if (blocked.contains(cuid)) return status(0, 0, "account blocked").toString();
                return status(1, 1, "role " + p.get("role_id") + " reported").toString();
            case "/pay/createOrder":
                if (cuid == null) return status(0, 1, "invalid token").toString();
                if (blocked.contains(cuid)) return status(1, 0, "account blocked").toString();
                String orderNo = "E" + System.currentTimeMillis() + "_" + orders.incrementAndGet();
                JSONObject order = new JSONObject().put("order_no", orderNo)
                        .put("channel_pay_switch", channelPaySwitch).put("h5_url", url() + "/pay/h5?order_no=" + orderNo);
                return status(1, 1, "ok").put("data", order.toString()).toString();
            case "/pay/h5":
                return "<html><body><p>Order " + p.get("order_no") + "</p><a href=\"" + url()
                        + "/pay/done?order_no=" + p.get("order_no") + "\">Pay</a></body></html>";
            default:
                return null;
        }
    }

    private static JSONObject status(int status, int type, String info) throws JSONException {
        return new JSONObject().put("status", status).put("type", type).put("info", info);
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static Map<String, String> form(String encoded) throws IOException {
        Map<String, String> map = new HashMap<String, String>();
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return map;
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) != -1; ) buf.write(chunk, 0, n);
        return buf.toString("UTF-8");
    }
}
