/*
 * Replacement of the outside UI/network framework (com.mdx.framework): POSTs each request,
 * form-encoded, to <uri>api/<name> in the background (the session cookie kept and sent back) and
 * hands the reply (headers X-Error, X-Msg, X-Type; the message as body), on the main thread, to the
 * method the request names on its parent: method(Son), or method(Builder, Son) for protobuf-java.
 */
package com.mdx.framework.server.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.protobuf.GeneratedMessage;
import com.mdx.framework.config.BaseConfig;
import com.squareup.wire.Message;
import com.squareup.wire.Wire;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class ApiManager {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final AtomicInteger PENDING = new AtomicInteger();
    private static volatile String cookie;

    public static void Load(Context context, Object parent, UpdateOne[] requests) {
        Handler main = new Handler(Looper.getMainLooper());
        for (UpdateOne one : requests) {
            PENDING.incrementAndGet();
            EXECUTOR.execute(() -> {
                Son son = send(one);
                main.post(() -> {
                    try {
                        deliver(context, parent, one, son);
                    } finally {
                        PENDING.decrementAndGet();
                    }
                });
            });
        }
    }

    /** Sends one page of a paged list: the request with "page" added, answered to method on parent. */
    public static void LoadPage(Context context, Object parent, String method, UpdateOne one, int page) {
        Load(context, parent, new UpdateOne[] { one.with("page", String.valueOf(page), method) });
    }

    /** Requests sent and not yet handed to their handler. */
    public static int pending() {
        return PENDING.get();
    }

    static Son send(UpdateOne one) {
        try {
            StringBuilder body = new StringBuilder();
            for (String[] pair : one.params) {
                if (pair[1] == null) {
                    continue;
                }
                if (body.length() > 0) {
                    body.append('&');
                }
                body.append(URLEncoder.encode(pair[0], "UTF-8")).append('=')
                        .append(URLEncoder.encode(pair[1], "UTF-8"));
            }
            HttpURLConnection conn = (HttpURLConnection) new URL(BaseConfig.getUri() + "api/" + one.name)
                    .openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            if (cookie != null) {
                conn.setRequestProperty("Cookie", cookie);
            }
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int status = conn.getResponseCode();
            String setCookie = conn.getHeaderField("Set-Cookie");
            if (setCookie != null) {
                cookie = setCookie.split(";", 2)[0];
            }
            byte[] bytes = readAll(status < 400 ? conn.getInputStream() : conn.getErrorStream());
            String error = conn.getHeaderField("X-Error");
            String msg = conn.getHeaderField("X-Msg");
            msg = msg == null ? null : URLDecoder.decode(msg, "UTF-8");
            if (status != 200 || error == null) {
                return new Son(-1, msg != null ? msg : "HTTP " + status, null);
            }
            int code = Integer.parseInt(error);
            String type = conn.getHeaderField("X-Type");
            Object build = code == 0 && type != null ? decode(type, bytes) : null;
            return new Son(code, msg, build);
        } catch (Exception e) {
            return new Son(-1, String.valueOf(e.getMessage()), null);
        }
    }

    @SuppressWarnings("unchecked")
    private static Object decode(String type, byte[] bytes) throws Exception {
        Class<?> cls = Class.forName(type);
        if (Message.class.isAssignableFrom(cls)) {
            return new Wire().parseFrom(bytes, (Class<Message>) cls);
        }
        return cls.getMethod("parseFrom", byte[].class).invoke(null, (Object) bytes);
    }

    private static byte[] readAll(InputStream in) throws Exception {
        if (in == null) {
            return new byte[0];
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = stream.read(buf)) > 0;) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }

    static void deliver(Context context, Object parent, UpdateOne one, Son son) {
        if (son.error != 0 && context != null && son.msg != null) {
            Toast.makeText(context, son.msg, Toast.LENGTH_SHORT).show();
        }
        if (parent == null || one.method == null) {
            return;
        }
        try {
            for (Method m : parent.getClass().getMethods()) {
                if (!m.getName().equals(one.method)) {
                    continue;
                }
                Class<?>[] types = m.getParameterTypes();
                if (types.length == 1 && types[0] == Son.class) {
                    m.invoke(parent, son);
                    return;
                }
                if (types.length == 2 && types[1] == Son.class) {
                    Object builder = son.build instanceof GeneratedMessage
                            ? ((GeneratedMessage) son.build).toBuilder() : null;
                    m.invoke(parent, builder, son);
                    return;
                }
            }
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
