/* A plain stand-in for the shop's own server, which can't be had: its data in memory, seeded at start. */
package shopserver;

import com.daltetia.common.proto.MNotify;
import com.daltetia.common.proto.MUserAddress;
import com.daltetia.fx.proto.MCreditsLog;
import com.daltetia.fx.proto.MGoodsMini;
import com.daltetia.fx.proto.MStoreMini;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class State {
    public static class Store {
        public String id, name, address, phone, info, service, serviceTime, cityCode, cateCode, img;
        public double lat, lng;
        public int stars;

        /** Metres from lat/lng (haversine). */
        public double distance(double lat2, double lng2) {
            double p = Math.toRadians(lat2 - lat), q = Math.toRadians(lng2 - lng);
            double a = Math.pow(Math.sin(p / 2), 2)
                    + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(q / 2), 2);
            return 2 * 6371000 * Math.asin(Math.sqrt(a));
        }

        public MStoreMini mini() {
            return new MStoreMini(id, name, cityCode);
        }
    }

    public static class Cate {
        public String code, title, icon, param = "", parent;
        public int type;
    }

    public static class Goods {
        public String id, storeId, cateCode, name, detail, price, oldPrice;
        public List<String> imgs = new ArrayList<>();
        public Map<String, String> standards = new LinkedHashMap<>();
        public int stock;
        public boolean home;

        public MGoodsMini mini() {
            MGoodsMini m = new MGoodsMini();
            m.id = id;
            m.name = name;
            m.img = imgs.get(0);
            m.price = price;
            m.total = String.valueOf(stock);
            m.offline = oldPrice;
            return m;
        }
    }

    public static class Focus {
        public String img, content;
        public int type;
    }

    public static class Coupon {
        public String id, storeId, full, value, info, img, begin = "2024-01-01", end = "2030-12-31";
        public int left;
    }

    public static class Express {
        public String id, storeId, name, price;
        public boolean isDefault;
    }

    public static class City {
        public String code, name, parent;
        public int agents;
    }

    public static class Prize {
        public String id, name, img;
        public int type;
    }

    /** A goods comment; MAddComment adds one per order line. */
    public static class Comment {
        public String goodsId, userId, content, imgs = "";
    }

    /** An order of one store's lines (CartApi); state -1 cancelled, 1 unpaid, 2 to ship, 3 shipped, 4 received, 5 commented, 6 refunding. */
    public static class Order {
        /** A cart line, then an order line. */
        public static class Line {
            public String id;
            public Goods goods;
            public int num;
            public boolean commented;
        }

        public String id, userId, storeId, time, info;
        public MUserAddress address;
        public Express express;
        public Coupon coupon;
        public final List<Line> lines = new ArrayList<>();
        public int state, payType;
        public double price;
        public boolean deleted;

        /** Paid and neither cancelled nor refunded: to ship up to commented. */
        public boolean paid() {
            return state >= 2 && state <= 5;
        }
    }

    public static class User {
        public String id, phone, account, password, nickName, headImg, usualStore, lastSign, inviteCode;
        public int credits, unread;
        public double money;
        public boolean agent;
        /** Coupons the user holds (MGetCoupon), the store's own objects; an order that uses one removes it. */
        public final List<Coupon> coupons = new ArrayList<>();
        /** Newest first; unread counts the ones added since the list was last read. */
        public final List<MNotify> notices = new ArrayList<>();
        /** The credits and balance logs, newest first: a row for every change (WalletApi.log). */
        public final List<MCreditsLog> creditsLog = new ArrayList<>(), moneyLog = new ArrayList<>();
    }

    public final String base;
    public final List<Store> stores = new ArrayList<>();
    public final List<Cate> cates = new ArrayList<>();
    public final List<Goods> goods = new ArrayList<>();
    public final List<Focus> focus = new ArrayList<>();
    public final List<Coupon> coupons = new ArrayList<>();
    public final List<Express> express = new ArrayList<>();
    public final List<City> cities = new ArrayList<>();
    public final List<Prize> prizes = new ArrayList<>();
    public final List<User> users = new ArrayList<>();
    public final Map<String, String> params = new HashMap<>();
    public final Map<String, User> sessions = new HashMap<>();
    /** SMS codes issued by MGetMobileMsg, by phone. */
    public final Map<String, String> codes = new HashMap<>();
    /** Join applications (MUserJoin): type, name, phone, cityCode, cityName, info. */
    public final List<String[]> joins = new ArrayList<>();
    /** Feedback texts as { user id, content }. */
    public final List<String[]> feedback = new ArrayList<>();
    /** Uploaded files' bytes, by the path they are served at. */
    public final Map<String, byte[]> files = new HashMap<>();
    /** Oldest first; MCommentList answers newest first. */
    public final List<Comment> comments = new ArrayList<>();
    /** Team-buy requests (MTgService) as { goods name, name, phone, info }. */
    public final List<String[]> teamBuys = new ArrayList<>();
    /** Every user's orders, oldest first; price is what the user pays (goods less coupon, plus express). */
    public final List<Order> orders = new ArrayList<>();

    State(String base) {
        this.base = base;
        params.put("param1", "团购说明：同一商品满10人下单即成团，成团后按团购价结算。");
        params.put("param2", "积分说明：每日签到得5积分，100积分可兑换1元。");
        store("西湖店", "杭州市西湖区湖滨路12号", 30.2741, 120.1551, "330100", "1");
        store("武林店", "杭州市下城区武林广场8号", 30.2775, 120.1650, "330100", "1");
        store("滨江店", "杭州市滨江区江南大道300号", 30.2084, 120.2106, "330100", "3");
        store("绍兴店", "绍兴市越城区解放北路50号", 30.0003, 120.5820, "330600", "1");
        String[][] cateSeed = { { "1", "食品", null, "1" }, { "101", "零食", "1", "1" }, { "102", "饮料", "1", "1" },
                { "2", "日用", null, "1" }, { "201", "清洁", "2", "1" }, { "202", "厨具", "2", "1" },
                { "3", "家政", null, "2" }, { "301", "保洁", "3", "2" }, { "302", "维修", "3", "2" },
                { "4", "美容", null, "2" }, { "401", "美发", "4", "2" } };
        for (String[] c : cateSeed) {
            Cate x = new Cate();
            x.code = c[0];
            x.title = c[1];
            x.parent = c[2];
            x.type = Integer.parseInt(c[3]);
            x.icon = base + "img/cate" + c[0] + ".png";
            cates.add(x);
        }
        String[][] goodsSeed = { { "坚果礼盒", "101", "58", "68" }, { "牛肉干", "101", "32", "39" },
                { "矿泉水", "102", "2", "3" }, { "鲜榨果汁", "102", "12", "15" }, { "薯片", "101", "6", "8" },
                { "绿茶", "102", "4", "5" }, { "洗衣液", "201", "39", "49" }, { "抹布套装", "201", "15", "20" },
                { "不粘锅", "202", "129", "159" }, { "菜刀", "202", "68", "88" }, { "饼干", "101", "9", "12" },
                { "酸奶", "102", "7", "9" } };
        for (Store s : stores) {
            for (int i = 0; i < (s.id.equals("1") ? goodsSeed.length : 6); i++) {
                Goods g = new Goods();
                g.id = String.valueOf(goods.size() + 1);
                g.storeId = s.id;
                g.name = goodsSeed[i][0];
                g.cateCode = goodsSeed[i][1];
                g.price = goodsSeed[i][2];
                g.oldPrice = goodsSeed[i][3];
                g.detail = g.name + "，" + s.name + "有售。";
                g.imgs.add(base + "img/goods" + g.id + ".png");
                g.imgs.add(base + "img/goods" + g.id + "b.png");
                g.standards.put("规格", "标准装");
                g.standards.put("产地", "浙江");
                g.stock = i == 5 ? 0 : 20 + i * 5;
                g.home = i < 4;
                goods.add(g);
            }
            for (String[] c : new String[][] { { "100", "10", "50" }, { "50", "5", "0" } }) {
                Coupon x = new Coupon();
                x.id = String.valueOf(coupons.size() + 1);
                x.storeId = s.id;
                x.full = c[0];
                x.value = c[1];
                x.left = Integer.parseInt(c[2]);
                x.info = "满" + x.full + "减" + x.value;
                x.img = base + "img/coupon" + x.id + ".png";
                coupons.add(x);
            }
            for (String[] e : new String[][] { { "快递配送", "10" }, { "到店自提", "0" } }) {
                Express x = new Express();
                x.id = String.valueOf(express.size() + 1);
                x.storeId = s.id;
                x.name = e[0];
                x.price = e[1];
                x.isDefault = e[1].equals("10");
                express.add(x);
            }
        }
        for (String[] f : new String[][] { { "3", "1" }, { "2", "/news/1.html" }, { "0", "" } }) {
            Focus x = new Focus();
            x.type = Integer.parseInt(f[0]);
            x.content = f[1];
            x.img = base + "img/focus" + (focus.size() + 1) + ".png";
            focus.add(x);
        }
        String[][] citySeed = { { "330000", "浙江省", null, "0" }, { "330100", "杭州市", "330000", "3" },
                { "330600", "绍兴市", "330000", "1" }, { "320000", "江苏省", null, "0" },
                { "320100", "南京市", "320000", "2" }, { "330106", "西湖区", "330100", "2" },
                { "330108", "滨江区", "330100", "1" }, { "330602", "越城区", "330600", "1" },
                { "320102", "玄武区", "320100", "2" } };
        for (String[] c : citySeed) {
            City x = new City();
            x.code = c[0];
            x.name = c[1];
            x.parent = c[2];
            x.agents = Integer.parseInt(c[3]);
            cities.add(x);
        }
        for (String[] p : new String[][] { { "谢谢参与", "0" }, { "精美水杯", "1" }, { "5元优惠券", "2" } }) {
            Prize x = new Prize();
            x.id = String.valueOf(prizes.size() + 1);
            x.name = p[0];
            x.type = Integer.parseInt(p[1]);
            x.img = base + "img/prize" + x.id + ".png";
            prizes.add(x);
        }
        String md5 = "e10adc3949ba59abbe56e057f20f883e";
        User test = user("13800000000", "13800000000", md5);
        test.nickName = "测试用户";
        test.credits = 100;
        test.money = 50;
        User agent = user("agent", "13900000000", md5);
        agent.nickName = "代理商";
        agent.agent = true;
        agent.inviteCode = "A0001";
        agent.money = 200;
        for (int i = 1; i <= 12; i++) {
            Comment c = new Comment();
            c.goodsId = "1";
            c.userId = users.get(i % 2).id;
            c.content = (i % 2 == 0 ? "味道不错" : "包装完好") + "，第" + i + "次购买。";
            c.imgs = i % 4 == 0 ? base + "img/comment" + i + ".png" : "";
            comments.add(c);
        }
    }

    private void store(String name, String address, double lat, double lng, String cityCode, String cateCode) {
        Store s = new Store();
        s.id = String.valueOf(stores.size() + 1);
        s.name = name;
        s.address = address;
        s.lat = lat;
        s.lng = lng;
        s.cityCode = cityCode;
        s.cateCode = cateCode;
        s.phone = "0571-8800000" + s.id;
        s.info = name + "：社区便民超市，提供送货上门。";
        s.service = "送货上门，到店自提";
        s.serviceTime = "08:00-22:00";
        s.img = base + "img/store" + s.id + ".png";
        s.stars = 3 + stores.size() % 3;
        stores.add(s);
    }

    /** Adds a user; password is the MD5 hex the app sends. */
    public User user(String account, String phone, String password) {
        User u = new User();
        u.id = String.valueOf(users.size() + 1);
        u.account = account;
        u.phone = phone;
        u.nickName = account;
        u.password = password;
        u.headImg = base + "img/head" + u.id + ".png";
        users.add(u);
        return u;
    }

    /** The user whose account or phone this is, or null. */
    public User find(String accountOrPhone) {
        for (User u : users) {
            if (u.account.equals(accountOrPhone) || u.phone.equals(accountOrPhone)) {
                return u;
            }
        }
        return null;
    }

    public User user(String id) {
        return users.stream().filter(u -> u.id.equals(id)).findFirst().get();
    }

    public String parentOf(String cateCode) {
        for (Cate c : cates) {
            if (c.code.equals(cateCode)) {
                return c.parent;
            }
        }
        return null;
    }

    public Store store(String id) {
        for (Store s : stores) {
            if (s.id.equals(id)) {
                return s;
            }
        }
        throw Request.fail("门店不存在: " + id);
    }

    public Goods goods(String id) {
        for (Goods g : goods) {
            if (g.id.equals(id)) {
                return g;
            }
        }
        throw Request.fail("商品不存在: " + id);
    }
}
