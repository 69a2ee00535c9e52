/* A plain stand-in for the shop's own server, which can't be had: coupons, credits, balance, recharge and the shake game. */
package shopserver;

import com.daltetia.common.proto.MCoupon;
import com.daltetia.common.proto.MGoodsCodeList;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.MCreditsLog;
import com.daltetia.fx.proto.MCreditsLogList;
import com.daltetia.fx.proto.MPrize;
import com.daltetia.fx.proto.MPrizeList;
import com.daltetia.fx.proto.MRecharge;
import com.daltetia.fx.proto.MShake;
import com.daltetia.fx.proto.MUserMoney;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class WalletApi {
    /** Credits for 1 yuan. */
    static final int RATIO = 100;
    /** Free shakes a day; each further one costs SHAKE_PRICE of the balance. */
    static final int FREE_SHAKES = 1;
    static final double SHAKE_PRICE = 1;

    /** A user's won prizes and today's shakes. */
    static class Wallet {
        final List<MPrize> prizes = new ArrayList<>();
        /** Claimed prize id → what was given: the coupon id, or the winner's name, phone and address. */
        final Map<String, String> claims = new HashMap<>();
        String day;
        int shakes;
    }

    private final Map<State.User, Wallet> wallets = new HashMap<>();
    private final Random random = new Random();
    private int seq;

    static void register(ShopServer s) {
        WalletApi w = new WalletApi();
        s.on("MCouponList", r -> coupons(r, r.state.coupons));
        s.on("MMyCouponList", r -> coupons(r, r.user().coupons));
        s.on("MGetCoupon", w::getCoupon);
        s.on("MUseCredits", r -> new MUserMoney(String.valueOf(r.user().credits), String.valueOf(RATIO)));
        s.on("MCreditsLog", r -> new MCreditsLogList(r.page(r.user().creditsLog)));
        s.on("MCreditsToMoney", w::creditsToMoney);
        ShopServer.Handler balance = r -> new MUserMoney(money(r.user().money), String.valueOf(RATIO));
        s.on("MUserMoney", balance);
        s.on("MMyMoney", balance);
        s.on("MBalanceLog", r -> new MCreditsLogList(r.page(r.user().moneyLog)));
        s.on("MUserRecharge", w::recharge);
        s.on("MEnterShake", r -> new MShake(w.shakesToday(r.user()) + 1, money(SHAKE_PRICE)));
        s.on("MShake", w::shake);
        s.on("MSumitInfo", w::submitInfo);
        s.on("MUserPrizeList", r -> new MPrizeList(r.page(w.wallet(r.user()).prizes)));
        s.on("DelShakeLog", w::delShakeLog);
    }

    Wallet wallet(State.User u) {
        return wallets.computeIfAbsent(u, k -> new Wallet());
    }

    static String money(double d) {
        return String.format("%.2f", d);
    }

    static void log(List<MCreditsLog> list, String item, String num) {
        list.add(0, new MCreditsLog(String.valueOf(list.size() + 1), null, item, null, num, AgentApi.now()));
    }

    /** A page of coupons; total is the count left to get. */
    static Object coupons(Request r, List<State.Coupon> list) {
        List<MCoupon> rows = new ArrayList<>();
        r.page(list).forEach(c -> rows.add(coupon(r.state, c)));
        return new MGoodsCodeList(rows);
    }

    static MCoupon coupon(State s, State.Coupon c) {
        return new MCoupon(c.id, c.storeId, s.store(c.storeId).name, c.full, c.value, c.img, c.begin, c.end, c.info,
                null, null, null, c.left, null, null);
    }

    /** id is a store coupon's, or that of a coupon prize the user won: it gives the coupon of its value of the user's store. */
    Object getCoupon(Request r) {
        State.User u = r.user();
        String id = r.str("id");
        MPrize p = prize(u, id, 2);
        String store = AccountApi.usualStore(r).id;
        State.Coupon got = r.state.coupons.stream()
                .filter(c -> p == null ? c.id.equals(id) : c.storeId.equals(store) && p.name.startsWith(c.value + "元"))
                .findFirst().orElseThrow(() -> Request.fail("优惠券不存在"));
        if (p == null && got.left <= 0) {
            throw Request.fail("优惠券已领完");
        }
        if (p == null) {
            got.left--;
        } else {
            wallet(u).claims.put(id, got.id);
        }
        u.coupons.add(got);
        return new MRet(1, "领取成功");
    }

    /** The user's won prize of this id and type, or null; one claimed already is refused. */
    MPrize prize(State.User u, String id, int type) {
        Wallet w = wallet(u);
        for (MPrize p : w.prizes) {
            if (p.id.equals(id) && p.type == type) {
                if (w.claims.containsKey(id)) {
                    throw Request.fail("该奖品已领取");
                }
                return p;
            }
        }
        return null;
    }

    Object creditsToMoney(Request r) {
        State.User u = r.user();
        double c = r.num("credits");
        if (c <= 0 || c % RATIO != 0) {
            throw Request.fail("兑换积分须为" + RATIO + "的倍数");
        }
        if (c > u.credits) {
            throw Request.fail("积分值超出您持有的积分");
        }
        u.credits -= (int) c;
        u.money += c / RATIO;
        log(u.creditsLog, "兑换余额", "-" + (int) c);
        log(u.moneyLog, "积分兑换", "+" + money(c / RATIO));
        return new MRet(1, "兑换成功");
    }

    /** A recharge order to pay through the pay app: code is its prepay id. The balance rises only once it is paid. */
    Object recharge(Request r) {
        State.User u = r.user();
        double m = r.num("money");
        if (m <= 0) {
            throw Request.fail("请输入正确的充值金额");
        }
        return new MRecharge("prepay" + u.id + "-" + ++seq, money(m));
    }

    int shakesToday(State.User u) {
        Wallet w = wallet(u);
        if (!LocalDate.now().toString().equals(w.day)) {
            w.day = LocalDate.now().toString();
            w.shakes = 0;
        }
        return w.shakes;
    }

    /** Draws one of the prizes; code 1 and state 1 for a prize to claim (kept in the user's list), 0 for none. */
    Object shake(Request r) {
        State.User u = r.user();
        Wallet w = wallet(u);
        if (shakesToday(u) >= FREE_SHAKES) {
            if (u.money < SHAKE_PRICE) {
                throw Request.fail("余额不足，请充值。");
            }
            u.money -= SHAKE_PRICE;
            log(u.moneyLog, "摇一摇", "-" + money(SHAKE_PRICE));
        }
        w.shakes++;
        State.Prize p = r.state.prizes.get(random.nextInt(r.state.prizes.size()));
        if (p.type == 0) {
            return new MPrize(null, p.name, p.img, 0, 0, 0, AgentApi.now());
        }
        MPrize won = new MPrize("s" + ++seq, p.name, p.img, 1, 1, p.type, AgentApi.now());
        w.prizes.add(0, won);
        return won;
    }

    Object submitInfo(Request r) {
        State.User u = r.user();
        String id = r.str("id");
        if (prize(u, id, 1) == null) {
            throw Request.fail("奖品不存在");
        }
        wallet(u).claims.put(id, r.str("name") + " " + r.str("phone") + " " + r.str("address"));
        return new MRet(1, "提交成功");
    }

    Object delShakeLog(Request r) {
        String id = r.str("id");
        if (!wallet(r.user()).prizes.removeIf(p -> p.id.equals(id))) {
            throw Request.fail("奖品不存在");
        }
        return new MRet(1, "删除成功");
    }
}
