/* A plain stand-in for the shop's own server, which can't be had: one request's keys and session. */
package shopserver;

import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Request {
    public static final int PAGE_ROWS = 10;

    /** An error answer: X-Error non-zero with this message. */
    public static class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }

    public final State state;
    private final Map<String, String> form;
    private final String session;
    String cookie;

    Request(State state, Map<String, String> form, String session) {
        this.state = state;
        this.form = form;
        this.session = session;
    }

    public static Fail fail(String msg) {
        return new Fail(msg);
    }

    public String str(String key) {
        String v = form.get(key);
        if (v == null) {
            throw fail("缺少参数 " + key);
        }
        return v;
    }

    /** The key's value, or null when it is missing or empty. */
    public String opt(String key) {
        String v = form.get(key);
        return v == null || v.isEmpty() ? null : v;
    }

    public double num(String key) {
        String v = str(key);
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw fail("参数 " + key + " 不是数字: " + v);
        }
    }

    public int page() {
        return opt("page") == null ? 1 : (int) num("page");
    }

    /** The rows of the requested page, 10 a page. */
    public <T> List<T> page(List<T> rows) {
        int from = Math.min(rows.size(), Math.max(0, page() - 1) * PAGE_ROWS);
        return rows.subList(from, Math.min(rows.size(), from + PAGE_ROWS));
    }

    public State.User user() {
        State.User u = session == null ? null : state.sessions.get(session);
        if (u == null) {
            throw fail("请先登录");
        }
        return u;
    }

    /** Starts a session for the user; the reply sets its cookie. Returns the session id. */
    public String login(State.User u) {
        String id = UUID.randomUUID().toString().replace("-", "");
        state.sessions.put(id, u);
        cookie = "session=" + id + "; Path=/";
        return id;
    }
}
