/* A plain stand-in for the shop's own server, which can't be had: HTTP on localhost, state in memory. */
package shopserver;

import com.google.protobuf.MessageLite;
import com.squareup.wire.Message;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.imageio.ImageIO;

public class ShopServer {
    /** Computes the reply message of one request (null: no body); Request.fail answers an error. */
    public interface Handler {
        Object reply(Request r) throws Exception;
    }

    public final State state;
    final HttpServer http;
    private final Map<String, Handler> handlers = new HashMap<>();

    private ShopServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        state = new State(uri());
        http.createContext("/api/", this::api);
        http.createContext("/img/", this::img);
        http.createContext("/fx/", this::page);
        StartApi.register(this);
        AccountApi.register(this);
        AgentApi.register(this);
        CatalogApi.register(this);
        WalletApi.register(this);
        CartApi.register(this);
        http.start();
    }

    public static ShopServer start(int port) {
        try {
            return new ShopServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).uri());
    }

    public void on(String name, Handler handler) {
        handlers.put(name, handler);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String uri() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private void api(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/api/".length());
        Map<String, String> form = form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String session = null;
        for (String c : ex.getRequestHeaders().getOrDefault("Cookie", List.of())) {
            for (String part : c.split(";")) {
                if (part.trim().startsWith("session=")) {
                    session = part.trim().substring("session=".length());
                }
            }
        }
        Request r = new Request(state, form, session);
        byte[] body = new byte[0];
        String error = "0", msg = "";
        try {
            Handler h = handlers.get(name);
            if (h == null) {
                throw Request.fail("unknown request " + name);
            }
            Object m = h.reply(r);
            if (m != null) {
                body = m instanceof Message ? ((Message) m).toByteArray() : ((MessageLite) m).toByteArray();
                ex.getResponseHeaders().set("X-Type", m.getClass().getName());
            }
        } catch (Exception e) {
            error = "1";
            msg = e instanceof Request.Fail ? e.getMessage() : e.toString();
        }
        ex.getResponseHeaders().set("X-Error", error);
        ex.getResponseHeaders().set("X-Msg", URLEncoder.encode(msg, "UTF-8"));
        if (r.cookie != null) {
            ex.getResponseHeaders().set("Set-Cookie", r.cookie);
        }
        send(ex, "application/octet-stream", body);
    }

    private void img(HttpExchange ex) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color c = new Color(ex.getRequestURI().getPath().hashCode() | 0x404040);
        for (int i = 0; i < 64 * 64; i++) {
            img.setRGB(i % 64, i / 64, (i % 64 + i / 64) % 16 < 2 ? -1 : c.getRGB());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        send(ex, "image/png", out.toByteArray());
    }

    private static Map<String, String> form(String encoded) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : encoded.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
            }
        }
        return form;
    }

    /** A page of a handler registered under its path (its reply is the HTML), else one that names the path. */
    private void page(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), html = "<html><body><h3>" + path + "</h3></body></html>";
        try {
            if (handlers.containsKey(path)) {
                String query = Objects.toString(ex.getRequestURI().getRawQuery(), "");
                html = (String) handlers.get(path).reply(new Request(state, form(query), null));
            }
        } catch (Exception e) {
            html = "<html><body>" + e.getMessage() + "</body></html>";
        }
        send(ex, "text/html; charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
