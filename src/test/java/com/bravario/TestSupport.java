package com.bravario;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bravario.common.util.NftsCacheUtil;
import com.bravario.net.ApiUtil;
import com.bravario.stub.ShopServer;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part shared by the start and the job tests: one shop-server stand-in per test JVM, the
 * app's own API-host setting pointed at it, waiting on the paused main looper, and screenshots.
 */
public final class TestSupport {
    private static ShopServer server;

    private TestSupport() {
    }

    /** The stand-in of this test JVM, started on 127.0.0.1 at a free port on first use. */
    public static synchronized ShopServer server() {
        if (server == null) {
            try {
                ShopServer s = new ShopServer();
                s.start();
                server = s;
            } catch (IOException e) {
                throw new IllegalStateException("the shop stand-in did not start", e);
            }
        }
        return server;
    }

    /**
     * Starts the stand-in (once) and points the app at it the way DebugActivity does: debug mode on
     * and "127.0.0.1:port" as the current debug host in the NftsCache preferences.
     */
    public static ShopServer pointAppAtServer() {
        ShopServer s = server();
        Context app = RuntimeEnvironment.getApplication();
        NftsCacheUtil.getNftsCacheUtil(app).setisDebugMode(true);
        ApiUtil.getApiUtil(app).setDebugApi(s.getHost());
        return s;
    }

    /** A route of the stand-in called as the app's Api classes call it (form POST), its answer parsed. */
    public static JSONObject post(String route, Object... kv) {
        StringBuilder body = new StringBuilder();
        try {
            for (int i = 0; i < kv.length; i += 2) {
                body.append(i > 0 ? "&" : "").append(kv[i]).append('=').append(URLEncoder.encode(String.valueOf(kv[i + 1]), "UTF-8"));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return send(route, "application/x-www-form-urlencoded", body.toString());
    }

    /** A route of the stand-in called with a JSON body, as another client would. */
    public static JSONObject postJson(String route, Object body) {
        return send(route, "application/json", JSON.toJSONString(body));
    }

    private static JSONObject send(String route, String type, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://" + server().getHost() + "/api/" + route).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", type);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Idles the main looper, with short sleeps for the stand-in's answers, until the condition holds. */
    public static void waitUntil(BooleanSupplier condition, long timeoutMillis) {
        waitUntil("condition", condition, timeoutMillis);
    }

    public static void waitUntil(String what, BooleanSupplier condition, long timeoutMillis) {
        long deadline = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError(what + " did not happen within " + timeoutMillis + " ms");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError("interrupted while waiting for " + what);
            }
        }
    }

    /** Draws the activity's window into target/screens/<name>.png (needs @GraphicsMode(NATIVE)). */
    public static File screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens", name + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
