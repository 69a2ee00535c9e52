/* A plain stand-in for the shop's own server, which can't be had: cart, addresses, orders, their payment and comments. */
package shopserver;

import com.daltetia.common.proto.MCart;
import com.daltetia.common.proto.MCartToOrder;
import com.daltetia.common.proto.MCartToOrderList;
import com.daltetia.common.proto.MCoupon;
import com.daltetia.common.proto.MExpress;
import com.daltetia.common.proto.MGoodsCodeList;
import com.daltetia.common.proto.MOrder;
import com.daltetia.common.proto.MOrderGoods;
import com.daltetia.common.proto.MOrderMini;
import com.daltetia.common.proto.MOrderMiniList;
import com.daltetia.common.proto.MPayMixOrder;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MShoppingCart;
import com.daltetia.common.proto.MShoppingCartList;
import com.daltetia.common.proto.MStoreCart;
import com.daltetia.common.proto.MUserAddress;
import com.daltetia.common.proto.MUserAddressList;
import com.squareup.wire.Wire;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import shopserver.State.Order;
import shopserver.State.Order.Line;

final class CartApi {
    private static final String[] ACTIONS = { "", "取消", "退款", "删除", "确认收货" };
    private final Map<State.User, List<Line>> carts = new HashMap<>();
    private final Map<State.User, List<MUserAddress>> addresses = new HashMap<>();
    private int seq;

    static void register(ShopServer s) {
        CartApi c = new CartApi();
        s.on("MShopCartList", r -> storeCarts(r, c.cart(r.user())));
        s.on("MAddShopCart", c::add);
        s.on("MEditShopCart", r -> {
            Line l = c.line(r, r.str("id"));
            l.num = check(l.goods, r.num("num"));
            return new MRet(1, "修改成功");
        });
        s.on("MDelShopCart", r -> {
            c.cart(r.user()).remove(c.line(r, r.str("id")));
            return new MRet(1, "删除成功");
        });
        s.on("MCatchStoreCoupon", r -> {
            List<Line> lines = new ArrayList<>();
            for (String id : r.str("ids").split(",")) {
                lines.add(c.line(r, id));
            }
            return storeCarts(r, lines);
        });
        s.on("MCatchGoodsCoupon", r -> {
            State.Goods g = r.state.goods(r.str("goodsId"));
            return storeCart(r, g.storeId, List.of(line(g.id, g, check(g, r.num("num")))));
        });
        s.on("MMyAddressList", r -> new MUserAddressList(c.addresses(r.user())));
        s.on("MEditAddress", c::editAddress);
        s.on("MDelMyAddress", r -> {
            String id = r.str("id");
            if (!c.addresses(r.user()).removeIf(a -> a.id.equals(id))) {
                throw Request.fail("地址不存在");
            }
            keepDefault(c.addresses(r.user()), id);
            return new MRet(1, "删除成功");
        });
        s.on("MAddOrder", c::addOrder);
        s.on("MAddSingleOrder", c::addSingle);
        s.on("MFinishPay", r -> new MRet(1, "下单成功，共" + orders(r, r.str("ids")).size() + "个订单"));
        s.on("MToPay", CartApi::pay);
        s.on("MMyOrderList", CartApi::orderList);
        s.on("MOrderInfo", r -> {
            Order o = order(r, r.str("id"));
            return new MOrder(o.id, o.state, o.address, new MExpress(o.express.id, o.express.name, o.express.price, "", 0),
                    detail(r.state, o), AgentApi.yuan(o.price), count(o), o.express.price, r.state.store(o.storeId).name,
                    o.storeId, code(o), null, o.time, o.express.name);
        });
        s.on("MUpdateOrder", CartApi::update);
        s.on("MGetGoodsCodeList", CartApi::codes);
        s.on("MAddComment", CartApi::comment);
    }

    List<Line> cart(State.User u) {
        return carts.computeIfAbsent(u, k -> new ArrayList<>());
    }

    List<MUserAddress> addresses(State.User u) {
        return addresses.computeIfAbsent(u, k -> new ArrayList<>());
    }

    Line line(Request r, String id) {
        return cart(r.user()).stream().filter(l -> l.id.equals(id)).findFirst()
                .orElseThrow(() -> Request.fail("购物车中没有该商品"));
    }

    static Line line(String id, State.Goods g, int num) {
        Line l = new Line();
        l.id = id;
        l.goods = g;
        l.num = num;
        return l;
    }

    /** A count of the goods: at least 1, not past its stock. */
    static int check(State.Goods g, double num) {
        if (num < 1 || num > g.stock) {
            throw Request.fail(num < 1 ? "购买数量有误" : "库存不足，" + g.name + "仅剩" + g.stock + "件");
        }
        return (int) num;
    }

    /** Adds num to the goods' line, or starts one. */
    Object add(Request r) {
        State.Goods g = r.state.goods(r.str("goodsId"));
        List<Line> cart = cart(r.user());
        Line l = cart.stream().filter(x -> x.goods == g).findFirst().orElse(null);
        int num = check(g, r.num("num") + (l == null ? 0 : l.num));
        if (l == null) {
            cart.add(l = line(String.valueOf(++seq), g, 0));
        }
        l.num = num;
        return new MRet(1, "添加成功");
    }

    static double sum(List<Line> lines) {
        return lines.stream().mapToDouble(l -> Double.parseDouble(l.goods.price) * l.num).sum();
    }

    static double value(State.Coupon c) {
        return c == null ? 0 : Double.parseDouble(c.value);
    }

    /** The lines by store, in the order they come. */
    static Object storeCarts(Request r, List<Line> lines) {
        Map<String, List<Line>> byStore = new LinkedHashMap<>();
        lines.forEach(l -> byStore.computeIfAbsent(l.goods.storeId, k -> new ArrayList<>()).add(l));
        List<MShoppingCart> rows = new ArrayList<>();
        double total = 0;
        for (Map.Entry<String, List<Line>> e : byStore.entrySet()) {
            rows.add(storeCart(r, e.getKey(), e.getValue()));
            total += Double.parseDouble(rows.get(rows.size() - 1).total);
        }
        return new MShoppingCartList(rows, AgentApi.yuan(total));
    }

    /** One store's lines, express options and pay types (1 online, 2 cash on delivery), with the best coupon the user holds for it taken off the total. */
    static MShoppingCart storeCart(Request r, String storeId, List<Line> lines) {
        double sum = sum(lines);
        State.Coupon c = r.user().coupons.stream().filter(x -> x.storeId.equals(storeId) && Double.parseDouble(x.full) <= sum)
                .max(Comparator.comparingDouble(CartApi::value)).orElse(null);
        List<MCart> goods = lines.stream().map(l -> new MCart(l.id, l.goods.id, l.goods.name, l.goods.imgs.get(0),
                l.goods.price, l.goods.oldPrice, 0, l.goods.stock, l.num)).collect(Collectors.toList());
        List<MExpress> express = r.state.express.stream().filter(e -> e.storeId.equals(storeId))
                .map(e -> new MExpress(e.id, e.name, e.price, null, e.isDefault ? 1 : 0)).collect(Collectors.toList());
        return new MShoppingCart(storeId, goods, c == null ? new MCoupon() : WalletApi.coupon(r.state, c), express,
                List.of(1, 2), AgentApi.yuan(sum - value(c)));
    }

    Object editAddress(Request r) {
        List<MUserAddress> list = addresses(r.user());
        String id = r.opt("id"), name = r.str("name").trim(), phone = r.str("phone").trim();
        if (name.isEmpty() || r.str("area").trim().isEmpty() || r.str("address").trim().isEmpty() || !phone.matches("\\d{11,}")) {
            throw Request.fail("请填写完整的收货人、电话和地址");
        }
        int at = id == null ? list.size() : list.indexOf(address(list, id)), isDefault = (int) r.num("isDefault");
        if (isDefault == 1) {
            list.replaceAll(a -> withDefault(a, 0));
        }
        MUserAddress a = new MUserAddress(id == null ? String.valueOf(++seq) : id, name, phone, r.str("area").trim(),
                r.str("address").trim(), r.opt("zipCode"), isDefault);
        if (id == null) {
            list.add(a);
        } else {
            list.set(at, a);
        }
        keepDefault(list, a.id);
        return new MRet(1, id == null ? "添加成功" : "修改成功");
    }

    static MUserAddress withDefault(MUserAddress a, int isDefault) {
        return new MUserAddress(a.id, a.name, a.phone, a.area, a.address, a.zipCode, isDefault);
    }

    /** One default whenever there are addresses: with none, it goes to the first one other than the one just unticked or deleted, or to that one if it is alone. */
    static void keepDefault(List<MUserAddress> list, String id) {
        if (!list.isEmpty() && list.stream().noneMatch(a -> a.isDefault == 1)) {
            MUserAddress a = list.stream().filter(x -> !x.id.equals(id)).findFirst().orElse(list.get(0));
            list.set(list.indexOf(a), withDefault(a, 1));
        }
    }

    static MUserAddress address(List<MUserAddress> list, String id) {
        return list.stream().filter(a -> a.id.equals(id)).findFirst().orElseThrow(() -> Request.fail("请选择收货地址"));
    }

    /** An order of one store's lines, checked but not yet placed. */
    Order build(Request r, String storeId, List<Line> lines, String addressId, String expressId, String couponId,
            Integer payType, String info) {
        State.User u = r.user();
        Order o = new Order();
        o.address = address(addresses(u), addressId);
        o.express = r.state.express.stream().filter(e -> e.id.equals(expressId) && e.storeId.equals(storeId)).findFirst()
                .orElseThrow(() -> Request.fail("请选择配送方式"));
        double sum = sum(lines);
        if (couponId != null && !couponId.isEmpty()) {
            o.coupon = u.coupons.stream().filter(c -> c.id.equals(couponId) && c.storeId.equals(storeId)
                    && Double.parseDouble(c.full) <= sum).findFirst().orElseThrow(() -> Request.fail("优惠券不可用"));
        }
        if (payType == null || payType < 1 || payType > 2) {
            throw Request.fail("请选择支付方式");
        }
        lines.forEach(l -> check(l.goods, l.num));
        o.userId = u.id;
        o.storeId = storeId;
        o.info = info;
        o.payType = payType;
        o.state = payType == 2 ? 2 : 1;
        o.lines.addAll(lines);
        o.price = sum - value(o.coupon) + Double.parseDouble(o.express.price);
        return o;
    }

    /** Places the orders: stock and coupons are taken. ids all of them, price what is to pay online, offline the rest. */
    static MPayMixOrder place(Request r, List<Order> orders) {
        double online = 0, offline = 0;
        List<String> ids = new ArrayList<>();
        for (Order o : orders) {
            o.lines.forEach(l -> l.goods.stock -= l.num);
            r.user().coupons.remove(o.coupon);
            o.id = String.valueOf(r.state.orders.size() + 1);
            o.time = AgentApi.now();
            r.state.orders.add(o);
            ids.add(o.id);
            online += o.state == 1 ? o.price : 0;
            offline += o.state == 1 ? 0 : o.price;
        }
        return new MPayMixOrder(String.join(",", ids), AgentApi.yuan(online), AgentApi.yuan(offline));
    }

    Object addOrder(Request r) throws IOException {
        MCartToOrderList body = new Wire().parseFrom(Base64.getDecoder().decode(r.str("body")), MCartToOrderList.class);
        List<Order> orders = new ArrayList<>();
        for (MCartToOrder s : body.store) {
            List<Line> lines = new ArrayList<>();
            for (MStoreCart c : s.cart) {
                lines.add(line(r, c.id));
            }
            if (lines.isEmpty() || lines.stream().anyMatch(l -> !l.goods.storeId.equals(s.storeId))) {
                throw Request.fail("订单商品有误");
            }
            orders.add(build(r, s.storeId, lines, body.addressId, s.expressId, s.couponId, s.payType, s.info));
        }
        if (orders.isEmpty()) {
            throw Request.fail("请选择商品");
        }
        orders.forEach(o -> cart(r.user()).removeAll(o.lines));
        return place(r, orders);
    }

    Object addSingle(Request r) {
        State.Goods g = r.state.goods(r.str("goodsId"));
        Line l = line(String.valueOf(++seq), g, (int) r.num("num"));
        return place(r, List.of(build(r, g.storeId, List.of(l), r.opt("addressId"), r.opt("expressId"), r.opt("couponId"),
                (int) r.num("payType"), r.opt("info"))));
    }

    /** The user's orders, oldest first; deleted ones are gone. */
    static List<Order> mine(Request r) {
        String uid = r.user().id;
        return r.state.orders.stream().filter(o -> o.userId.equals(uid) && !o.deleted).collect(Collectors.toList());
    }

    static Order order(Request r, String id) {
        return mine(r).stream().filter(o -> o.id.equals(id)).findFirst().orElseThrow(() -> Request.fail("订单不存在: " + id));
    }

    static List<Order> orders(Request r, String ids) {
        List<Order> list = new ArrayList<>();
        for (String id : ids.split(",")) {
            list.add(order(r, id));
        }
        return list;
    }

    /** Pays the unpaid ones of the orders: type 1 from the balance at once; type 2 answers a prepay id for the pay app, and they stay unpaid. */
    static Object pay(Request r) {
        State.User u = r.user();
        List<Order> due = orders(r, r.str("id")).stream().filter(o -> o.state == 1).collect(Collectors.toList());
        if (due.isEmpty()) {
            throw Request.fail("没有待付款的订单");
        }
        double sum = due.stream().mapToDouble(o -> o.price).sum();
        int type = (int) r.num("type");
        if (type == 2) {
            return new MRet(1, "prepay" + due.stream().map(o -> o.id).collect(Collectors.joining("-")));
        }
        if (type != 1 || u.money < sum) {
            throw Request.fail(type != 1 ? "支付方式有误" : "余额不足，还差" + AgentApi.yuan(sum - u.money) + "元");
        }
        u.money -= sum;
        WalletApi.log(u.moneyLog, "订单付款", "-" + WalletApi.money(sum));
        due.forEach(o -> o.state = 2);
        return new MRet(1, "付款成功");
    }

    static int count(Order o) {
        return o.lines.stream().mapToInt(l -> l.num).sum();
    }

    static String code(Order o) {
        return o.time.replaceAll("\\D", "") + o.id;
    }

    /** Goods of a category of type 2 (services) come as codes: their lines are of type 0. */
    static boolean coded(State s, State.Goods g) {
        return s.cates.stream().anyMatch(c -> c.code.equals(g.cateCode) && c.type == 2);
    }

    static List<MOrderGoods> detail(State s, Order o) {
        return o.lines.stream().map(l -> new MOrderGoods(l.id, l.goods.id, l.goods.name, l.goods.imgs.get(0), l.goods.price,
                l.num, l.commented ? 1 : 0, coded(s, l.goods) ? 0 : 1)).collect(Collectors.toList());
    }

    /** state 0 all, else the orders in that state; newest first. */
    static Object orderList(Request r) {
        int state = (int) r.num("state");
        List<Order> rows = mine(r).stream().filter(o -> state == 0 || o.state == state).collect(Collectors.toList());
        Collections.reverse(rows);
        return new MOrderMiniList(r.page(rows).stream().map(o -> new MOrderMini(o.storeId, r.state.store(o.storeId).name,
                detail(r.state, o), o.express.price, AgentApi.yuan(o.price), o.state, count(o), o.payType, o.id, o.express.name))
                .collect(Collectors.toList()));
    }

    /** type 1 cancels an unpaid order (stock and coupon come back), 2 asks a refund of a paid one, 3 deletes a closed one, 4 confirms receipt of a shipped one. */
    static Object update(Request r) {
        Order o = order(r, r.str("id"));
        int type = (int) r.num("type");
        boolean ok = type == 1 ? o.state == 1 : type == 2 ? o.state == 2 || o.state == 3
                : type == 3 ? o.state == -1 || o.state == 4 || o.state == 5 || o.state >= 7 : type == 4 && o.state == 3;
        if (!ok) {
            throw Request.fail(type < 1 || type > 4 ? "操作有误" : "该订单当前不能" + ACTIONS[type]);
        }
        if (type == 1) {
            o.lines.forEach(l -> l.goods.stock += l.num);
            if (o.coupon != null) {
                r.user().coupons.add(o.coupon);
            }
        }
        o.deleted = type == 3;
        o.state = type == 1 ? -1 : type == 2 ? 6 : type == 4 ? 4 : o.state;
        return new MRet(1, ACTIONS[type] + "成功");
    }

    /** The user's order line of this id, with its order. */
    static Object[] orderLine(Request r, String id) {
        for (Order o : mine(r)) {
            for (Line l : o.lines) {
                if (l.id.equals(id)) {
                    return new Object[] { o, l };
                }
            }
        }
        throw Request.fail("订单商品不存在");
    }

    /** One code a piece of a coded line, once its order is paid and not refunded. */
    static Object codes(Request r) {
        Object[] ol = orderLine(r, r.str("id"));
        Order o = (Order) ol[0];
        Line l = (Line) ol[1];
        if (!coded(r.state, l.goods) || !o.paid()) {
            throw Request.fail(coded(r.state, l.goods) ? "订单未付款或已退款" : "该商品没有券码");
        }
        List<MCoupon> rows = new ArrayList<>();
        for (int i = 1; i <= l.num; i++) {
            rows.add(new MCoupon(l.id + "-" + i, o.storeId, r.state.store(o.storeId).name, null, null, l.goods.imgs.get(0),
                    null, null, l.goods.name, code(o) + l.id + i, null, null, null, null, null));
        }
        return new MGoodsCodeList(rows);
    }

    /** A comment on the goods of a line of a received order; once every line has one the order is commented (5). */
    static Object comment(Request r) {
        Object[] ol = orderLine(r, r.str("id"));
        Order o = (Order) ol[0];
        Line l = (Line) ol[1];
        String content = r.str("content").trim();
        if (o.state != 4 || l.commented || content.isEmpty()) {
            throw Request.fail(l.commented ? "该商品已评价" : o.state != 4 ? "确认收货后才能评价" : "请填写评价内容");
        }
        State.Comment c = new State.Comment();
        c.goodsId = l.goods.id;
        c.userId = o.userId;
        c.content = content;
        r.state.comments.add(c);
        l.commented = true;
        o.state = o.lines.stream().allMatch(x -> x.commented) ? 5 : 4;
        return new MRet(1, "评价成功");
    }
}
