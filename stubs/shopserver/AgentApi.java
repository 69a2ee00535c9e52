/* A plain stand-in for the shop's own server, which can't be had: the agent area and the join requests. */
package shopserver;

import com.daltetia.common.proto.MAccount;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.SUser;
import com.daltetia.common.proto.SUserList;
import com.daltetia.fx.proto.MAgentInfo;
import com.daltetia.fx.proto.MBonusInfo;
import com.daltetia.fx.proto.MBonusLog;
import com.daltetia.fx.proto.MBonusLogList;
import com.daltetia.fx.proto.MCashLog;
import com.daltetia.fx.proto.MCashLogList;
import com.daltetia.fx.proto.MCity;
import com.daltetia.fx.proto.MCityList;
import com.daltetia.fx.proto.MUserBonus;
import com.daltetia.fx.proto.MUserBonusList;

import java.text.DecimalFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class AgentApi {
    static final double BONUS_RATE = 0.1;

    /** An agent's transfers and withdrawal applications, newest first. */
    private static final class Book {
        final List<MBonusLog> sent = new ArrayList<>();
        final List<MCashLog> cash = new ArrayList<>();
        double applied;
    }

    private final Map<State.User, Book> books = new HashMap<>();

    static void register(ShopServer s) {
        AgentApi a = new AgentApi();
        s.on("MAgentLogin", AgentApi::login);
        s.on("MAgentInfo", r -> {
            State.User u = agent(r);
            return new MAgentInfo(u.id, u.account, yuan(u.money), u.inviteCode);
        });
        s.on("MAgentInvite", r -> new SUserList(invited(r.state, agent(r)).stream()
                .map(u -> new SUser(u.id, u.nickName, u.phone)).collect(Collectors.toList())));
        s.on("MSendMoney", a::send);
        s.on("MSendLog", r -> {
            State.User u = agent(r);
            return new MBonusLogList(yuan(u.money), r.page(a.book(u).sent));
        });
        s.on("MMyIncome", r -> {
            Book b = a.book(agent(r));
            double total = earned(r);
            return new MBonusInfo(yuan(total - b.applied), yuan(total), yuan(b.applied));
        });
        s.on("MApplyCash", a::applyCash);
        s.on("MInviteOrder", AgentApi::inviteOrders);
        s.on("MApplyLog", r -> new MCashLogList(r.page(a.book(agent(r)).cash)));
        s.on("MAgentCounts", AgentApi::counts);
        s.on("MUserJoin", AgentApi::join);
    }

    Book book(State.User u) {
        return books.computeIfAbsent(u, k -> new Book());
    }

    static String yuan(double d) {
        return new DecimalFormat("0.##").format(d);
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    static State.User agent(Request r) {
        State.User u = r.user();
        if (!u.agent) {
            throw Request.fail("请先登录代理商账号");
        }
        return u;
    }

    /** The users who registered with the agent's invite code. */
    static List<State.User> invited(State state, State.User agent) {
        return state.users.stream().filter(u -> !u.agent && agent.inviteCode.equals(u.inviteCode))
                .collect(Collectors.toList());
    }

    static Object login(Request r) {
        State.User u = AccountApi.account(r);
        if (!u.agent) {
            throw Request.fail("该账号不是代理商账号");
        }
        return new MAccount(u.id, r.login(u));
    }

    /** Money from the agent's balance to one of the users it invited. */
    Object send(Request r) {
        State.User u = agent(r);
        String id = r.str("userId");
        State.User to = invited(r.state, u).stream().filter(x -> x.id.equals(id)).findFirst()
                .orElseThrow(() -> Request.fail("只能转赠给你邀请的用户"));
        double money = r.num("money");
        if (money <= 0 || money > u.money) {
            throw Request.fail(money <= 0 ? "转赠金额须大于0" : "余额不足");
        }
        u.money -= money;
        to.money += money;
        WalletApi.log(to.moneyLog, "转赠收入", "+" + WalletApi.money(money));
        book(u).sent.add(0, new MBonusLog(String.valueOf(book(u).sent.size() + 1), 1, to.id,
                "转赠给" + to.nickName, yuan(money), now()));
        return new MRet(1, "转赠成功");
    }

    Object applyCash(Request r) {
        Book b = book(agent(r));
        double money = r.num("money");
        if (money <= 0 || money > earned(r) - b.applied) {
            throw Request.fail(money <= 0 ? "取款金额须大于0" : "取款金额不大于佣金");
        }
        b.applied += money;
        // The application is only recorded. It keeps state 0 and no money moves, since nothing
        // here ever handles a payout.
        b.cash.add(0, new MCashLog(yuan(money), now(), 0));
        return new MRet(1, "申请提交成功");
    }

    /** The paid orders (to ship up to commented) of the agent's invited users, newest first. */
    static List<State.Order> orders(Request r) {
        List<String> ids = invited(r.state, agent(r)).stream().map(u -> u.id).collect(Collectors.toList());
        List<State.Order> rows = r.state.orders.stream().filter(o -> ids.contains(o.userId) && o.paid())
                .collect(Collectors.toList());
        Collections.reverse(rows);
        return rows;
    }

    /** The agent's bonus on its invited users' orders. */
    static double earned(Request r) {
        return orders(r).stream().mapToDouble(o -> o.price * BONUS_RATE).sum();
    }

    static Object inviteOrders(Request r) {
        List<MUserBonus> rows = new ArrayList<>();
        for (State.Order o : r.page(orders(r))) {
            rows.add(new MUserBonus(r.state.user(o.userId).nickName, o.time, yuan(o.price), yuan(o.price * BONUS_RATE)));
        }
        return new MUserBonusList(rows);
    }

    /** The cities (under a province) with their agents and districts; with cityCode, just that one. */
    static Object counts(Request r) {
        String code = r.opt("cityCode");
        List<MCity> rows = new ArrayList<>();
        for (State.City c : r.state.cities) {
            if (code != null ? code.equals(c.code) : c.parent != null && r.state.cities.stream()
                    .anyMatch(p -> p.code.equals(c.parent) && p.parent == null)) {
                rows.add(city(r.state, c));
            }
        }
        if (rows.isEmpty()) {
            throw Request.fail("城市不存在: " + code);
        }
        return new MCityList(rows);
    }

    static MCity city(State state, State.City c) {
        List<MCity> son = state.cities.stream().filter(x -> c.code.equals(x.parent)).map(x -> city(state, x))
                .collect(Collectors.toList());
        return new MCity(c.name, c.agents, c.code, 0, son);
    }

    /** type 1 franchise, 2 agent; the area comes as cityName (the app sends cityCode empty). */
    static Object join(Request r) {
        int type = (int) r.num("type");
        String name = r.str("name").trim(), phone = r.str("phone").trim(), area = r.str("cityName").trim();
        if (type != 1 && type != 2) {
            throw Request.fail("申请类型有误");
        }
        if (name.isEmpty() || !phone.matches("\\d{11,}") || area.isEmpty()) {
            throw Request.fail(name.isEmpty() ? "请输入您的姓名" : area.isEmpty() ? "请选择地区" : "电话号码有误");
        }
        r.state.joins.add(new String[] { String.valueOf(type), name, phone, r.str("cityCode"), area, r.str("info") });
        return new MRet(1, "提交成功");
    }
}
