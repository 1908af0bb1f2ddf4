/*
 * Sends one blocking form POST to the SDK server and hands back the response body as text, turning
 * any Exception into an empty string that callers get instead of a throw.
 */
package com.el.sdk.utils;

import android.content.Context;

import com.el.sdk.constant.Constants;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.TreeMap;

public class NetworkUtil {

    /**
     * Posts params form-encoded (UTF-8, a null value sent empty) to Constants.BASE_UIR + path and
     * returns the answer's body, or "" when the request fails.
     */
    public static String doPost(String path, TreeMap<String, Object> params, Context context) {
        HttpURLConnection conn = null;
        try {
            StringBuilder body = new StringBuilder();
            // TreeMap iteration gives keys in sorted order, so {b=2, a="x y"} is sent as
            // a=x+y&b=2.
            for (Map.Entry<String, Object> e : params.entrySet()) {
                if (body.length() > 0) body.append('&');
                Object v = e.getValue();
                body.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(v == null ? "" : String.valueOf(v), "UTF-8"));
            }
            conn = (HttpURLConnection) new URL(Constants.BASE_UIR + path).openConnection();
            conn.setRequestMethod("POST");
            // Blocks the caller for up to 10 s to connect and 15 s per read; on Android's main
            // thread the network call is refused and ends in the catch below.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(15000);
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = conn.getOutputStream();
            out.write(body.toString().getBytes("UTF-8"));
            out.close();
            // For an HTTP error status getInputStream throws, so no error body is read and the
            // result is "".
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            for (int n; (n = in.read(chunk)) != -1; ) buf.write(chunk, 0, n);
            in.close();
            return buf.toString("UTF-8");
        } catch (Exception e) {
            LogUtils.log("doPost " + path + " failed: " + e);
            return "";
        } finally {
            // Runs on success and failure alike, releasing the connection.
            if (conn != null) conn.disconnect();
        }
    }
}
