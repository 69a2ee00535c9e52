/* A plain stand-in for the shop's own server, which can't be had: categories, goods, comments, stores, goods pages. */
package shopserver;

import com.daltetia.common.proto.MGoodsComment;
import com.daltetia.common.proto.MGoodsCommentList;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MStoreCate;
import com.daltetia.common.proto.MStoreCateList;
import com.daltetia.fx.proto.MGoodsDetail;
import com.daltetia.fx.proto.MGoodsMini;
import com.daltetia.fx.proto.MGoodsStandard;
import com.daltetia.fx.proto.MStoreDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

final class CatalogApi {
    static void register(ShopServer s) {
        s.on("MStoreCateList", CatalogApi::cateList);
        s.on("MGoodsDetail", CatalogApi::goodsDetail);
        s.on("MCommentList", CatalogApi::commentList);
        s.on("MStoreDetail", CatalogApi::storeDetail);
        s.on("MTgService", CatalogApi::teamBuy);
        s.on("/fx/m/goods", CatalogApi::goodsPage);
    }

    /** The categories of a type under parent (the top ones when it is missing), each with its children. */
    static Object cateList(Request r) {
        String parent = r.opt("parent");
        int type = (int) r.num("type");
        List<MStoreCate> rows = new ArrayList<>();
        for (State.Cate c : r.state.cates) {
            if (c.type == type && Objects.equals(parent, c.parent)) {
                List<MStoreCate> son = new ArrayList<>();
                r.state.cates.stream().filter(x -> c.code.equals(x.parent)).forEach(x -> son.add(cate(x, null)));
                rows.add(cate(c, son));
            }
        }
        return new MStoreCateList(r.page(rows));
    }

    static MStoreCate cate(State.Cate c, List<MStoreCate> son) {
        return new MStoreCate(c.code, c.title, c.icon, null, c.param, son);
    }

    /** The goods with its standards and stock, its buyers, and up to two others of its store and category. */
    static Object goodsDetail(Request r) {
        State.Goods g = r.state.goods(r.str("id"));
        List<MGoodsStandard> standard = new ArrayList<>();
        g.standards.forEach((k, v) -> standard.add(new MGoodsStandard(k, v)));
        standard.add(new MGoodsStandard("库存", String.valueOf(g.stock)));
        List<MGoodsMini> mini = new ArrayList<>();
        r.state.goods.stream().filter(x -> x != g && x.storeId.equals(g.storeId) && x.cateCode.equals(g.cateCode))
                .limit(2).forEach(x -> mini.add(x.mini()));
        long sold = r.state.orders.stream().filter(State.Order::paid)
                .filter(o -> o.lines.stream().anyMatch(l -> l.goods == g)).map(o -> o.userId).distinct().count();
        return new MGoodsDetail(g.id, g.name, String.join(",", g.imgs), g.price, String.valueOf(sold),
                "/m/goods?id=" + g.id, standard, g.oldPrice, mini);
    }

    /** The goods' comments, newest first. */
    static Object commentList(Request r) {
        String id = r.state.goods(r.str("goodsId")).id;
        List<MGoodsComment> rows = new ArrayList<>();
        for (int i = r.state.comments.size() - 1; i >= 0; i--) {
            State.Comment c = r.state.comments.get(i);
            if (c.goodsId.equals(id)) {
                State.User u = r.state.user(c.userId);
                rows.add(new MGoodsComment(u.nickName, u.headImg, c.content, c.imgs));
            }
        }
        return new MGoodsCommentList(r.page(rows));
    }

    static Object storeDetail(Request r) {
        State.Store s = r.state.store(r.str("id"));
        long total = r.state.goods.stream().filter(g -> g.storeId.equals(s.id)).count();
        return new MStoreDetail(s.id, s.name, s.phone, s.address, String.valueOf(s.lat), String.valueOf(s.lng), s.img,
                s.info, s.service, s.cityCode, String.valueOf(total), s.serviceTime);
    }

    static Object teamBuy(Request r) {
        String phone = r.str("phone");
        if (!phone.matches("[0-9-]{11,}")) {
            throw Request.fail("电话号码格式错误");
        }
        r.state.teamBuys.add(new String[] { r.str("goodsName"), r.str("name"), phone, r.opt("info") });
        return new MRet(1, "提交成功");
    }

    /** The goods' web page: name, price, detail text and images. */
    static Object goodsPage(Request r) {
        State.Goods g = r.state.goods(r.str("id"));
        StringBuilder html = new StringBuilder("<html><body><h3>" + g.name + "</h3><p>￥" + g.price + "</p><p>"
                + g.detail + "</p>");
        g.imgs.forEach(i -> html.append("<img src=\"").append(i).append("\"/>"));
        return html.append("</body></html>").toString();
    }
}
