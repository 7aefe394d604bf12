/*
 * Stands in for the shop's backend server: a small HTTP server on 127.0.0.1 answering the routes the
 * app's Api classes call (http://<host>/api/<route>, plus Tools/CreateImageCode_Sms and
 * Scripts/shop_js/city.js without the api/ part), and any picture path with one plain image.
 * Run it alone with: java com.bravario.stub.ShopServer [port]
 */
package com.bravario.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Serves each request by dropping an optional api/ prefix, then looking up the lowercased path in
 * the route table registered through on(), cutting one trailing segment at a time until a route
 * matches and handing the cut-off rest to the handler as Req.tail. Handlers run one at a time
 * under a lock on the shared Shop, and what they return is written back as JSON. Unmatched upload
 * or image paths get the one PNG built by png(); other unmatched paths get a 404, and a thrown
 * exception gets a 500, both with a Shop.fail body. Req merges query, form, multipart and flat
 * JSON-body values into one case-insensitive map, keeping the parsed body for array lookups. For
 * multipart file parts it keeps only the file name and a .size entry.
 */
public class ShopServer {
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    public final Shop shop;
    private final Map<String, Handler> routes = new HashMap<>();
    private final byte[] placeholder = png(120, 120, 0xdddddd);
    private HttpServer http;

    public ShopServer() {
        this(new Shop());
    }

    public ShopServer(Shop shop) {
        this.shop = shop;
        new CatalogRoutes(this);
        new CartRoutes(this);
        new OrderRoutes(this);
        new AccountRoutes(this);
    }

    public static void main(String[] args) throws IOException {
        ShopServer s = new ShopServer();
        s.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("[shop stand-in] listening on http://127.0.0.1:" + s.getPort() + "/ (API host setting: " + s.getHost() + ")");
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            s.stop();
        }
    }

    /** Starts on 127.0.0.1 at a free port and returns it. */
    public int start() throws IOException {
        return start(0);
    }

    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        // started from a daemon thread, so that its dispatcher thread is a daemon too and never keeps the JVM alive
        Thread starter = new Thread(http::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return getPort();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** "127.0.0.1:<port>", the form of the app's API-host setting. */
    public String getHost() {
        return "127.0.0.1:" + getPort();
    }

    public void stop() {
        http.stop(0);
    }

    void on(String route, Handler h) {
        routes.put(route.toLowerCase(), h);
    }

    private void serve(HttpExchange ex) throws IOException {
        byte[] out;
        String type = "application/json; charset=utf-8";
        int code = 200;
        try {
            // the raw text, since "//Tools/..." would parse as a URI with the authority "Tools"
            String[] uri = ex.getRequestURI().toString().split("\\?", 2);
            String path = URLDecoder.decode(uri[0], "UTF-8").replaceAll("/+", "/").replaceAll("^/|/$", "");
            path = path.toLowerCase().startsWith("api/") ? path.substring(4) : path;
            Req r = new Req(path, uri.length > 1 ? uri[1] : null, ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestBody().readAllBytes());
            Handler h = null;
            String route = path;
            while (h == null && !route.isEmpty()) {
                h = routes.get(route.toLowerCase());
                if (h == null) {
                    int cut = route.lastIndexOf('/');
                    route = cut < 0 ? "" : route.substring(0, cut);
                }
            }
            if (h != null) {
                r.tail = path.substring(route.length()).replaceAll("^/", "");
                Object res;
                synchronized (shop) {
                    res = h.handle(r);
                }
                out = JSON.toJSONString(res, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8);
            } else if (path.matches("(?i)(upload/.*|.*\\.(png|jpe?g|gif|webp|bmp))")) {
                out = placeholder;
                type = "image/png";
            } else {
                System.err.println("[shop stand-in] no route for " + ex.getRequestMethod() + " /" + path);
                code = 404;
                out = JSON.toJSONString(Shop.fail("no such route: " + path)).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            System.err.println("[shop stand-in] failed on " + ex.getRequestURI());
            e.printStackTrace();
            code = 500;
            out = JSON.toJSONString(Shop.fail(String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** A key of a JSON object matched the way fastjson matches model fields: ignoring case. */
    static Object ci(JSONObject o, String key) {
        if (o == null) {
            return null;
        }
        if (o.containsKey(key)) {
            return o.get(key);
        }
        for (Map.Entry<String, Object> e : o.entrySet()) {
            if (e.getKey().equalsIgnoreCase(key)) {
                return e.getValue();
            }
        }
        return null;
    }

    /** A plain solid-colour PNG. */
    static byte[] png(int w, int h, int rgb) {
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0, i = 0; y < h; y++) {
            raw[i++] = 0;
            for (int x = 0; x < w; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!d.finished()) {
            z.write(buf, 0, d.deflate(buf));
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 137, 'P', 'N', 'G', 13, 10, 26, 10}, 0, 8);
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(png, "IDAT", z.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        byte[] head = ByteBuffer.allocate(8).putInt(data.length).put(type.getBytes(StandardCharsets.US_ASCII)).array();
        out.write(head, 0, 8);
        out.write(data, 0, data.length);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array(), 0, 4);
    }

    /** One request: its path remainder after the route (ids), its query, form, multipart or JSON-body values. */
    public static class Req {
        final String path;
        String tail = "";
        final Map<String, String> p = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        JSONObject body;

        Req(String path, String query, String contentType, byte[] data) throws IOException {
            this.path = path;
            form(query);
            String ct = contentType == null ? "" : contentType.toLowerCase();
            String text = new String(data, StandardCharsets.UTF_8).trim();
            if (ct.startsWith("multipart/")) {
                multipart(new String(data, StandardCharsets.ISO_8859_1), contentType.replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1"));
            } else if (ct.contains("json") || text.startsWith("{")) {
                body = text.isEmpty() ? new JSONObject() : JSON.parseObject(text);
                for (Map.Entry<String, Object> e : body.entrySet()) {
                    if (!(e.getValue() instanceof JSONArray) && !(e.getValue() instanceof JSONObject) && e.getValue() != null) {
                        p.put(e.getKey(), String.valueOf(e.getValue()));
                    }
                }
            } else {
                form(text);
            }
        }

        private void form(String q) throws IOException {
            if (q == null || q.isEmpty()) {
                return;
            }
            for (String kv : q.split("&")) {
                int eq = kv.indexOf('=');
                if (eq > 0) {
                    p.put(URLDecoder.decode(kv.substring(0, eq), "UTF-8"), URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
                }
            }
        }

        private void multipart(String all, String boundary) {
            for (String part : all.split("--" + Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) {
                    continue;
                }
                String head = part.substring(0, split);
                String name = head.replaceAll("(?s).*?[; ]name=\"([^\"]*)\".*", "$1");
                String value = part.substring(split + 4).replaceAll("\r\n$", "");
                if (head.contains("filename=")) {
                    p.put(name, head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"));
                    p.put(name + ".size", String.valueOf(value.length()));
                } else {
                    p.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }

        public boolean has(String k) {
            return p.containsKey(k) && !p.get(k).trim().isEmpty();
        }

        public String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        public int i(String k) {
            return (int) d(k);
        }

        public double d(String k) {
            try {
                return Double.parseDouble(s(k));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        /** A list value: a JSON array in a JSON body, or JSON text / "a,b" / "[a, b]" in a form field. */
        public JSONArray arr(String k) {
            Object v = ci(body, k);
            if (v instanceof JSONArray) {
                return (JSONArray) v;
            }
            String t = v != null ? String.valueOf(v) : s(k);
            if (t.startsWith("[")) {
                try {
                    return JSON.parseArray(t);
                } catch (Exception e) {
                    t = t.substring(1, t.length() - 1);
                }
            }
            JSONArray a = new JSONArray();
            for (String x : t.split(",")) {
                if (!x.trim().isEmpty()) {
                    a.add(x.trim());
                }
            }
            return a;
        }

        public List<String> ids(String k) {
            List<String> out = new ArrayList<>();
            for (Object x : arr(k)) {
                out.add(String.valueOf(x));
            }
            return out;
        }
    }
}
