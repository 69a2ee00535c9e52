/* A plain stand-in for the shop's own server, which can't be had: requests of the start and home screens. */
package shopserver;

import com.daltetia.common.proto.MAppMapStore;
import com.daltetia.common.proto.MFocus;
import com.daltetia.common.proto.MFocusList;
import com.daltetia.common.proto.MSysParams;
import com.daltetia.fx.proto.MGoodsList;
import com.daltetia.fx.proto.MGoodsMini;
import com.daltetia.fx.proto.MStoreList;
import com.daltetia.fx.proto.MStoreMini;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class StartApi {
    static void register(ShopServer s) {
        s.on("MSysParams", r -> new MSysParams(r.state.params.get("param1"), r.state.params.get("param2")));
        s.on("MAutoStore", r -> byDistance(r).get(0).mini());
        s.on("MStoreList", StartApi::storeList);
        s.on("MFocusList", StartApi::focusList);
        s.on("MIndexGoodsList", StartApi::indexGoods);
        s.on("MGoodsList", StartApi::goodsList);
        s.on("MMapStoreList", StartApi::mapStores);
    }

    /** The stores, nearest first when lat and lng come, else in their order. */
    static List<State.Store> byDistance(Request r) {
        List<State.Store> list = new ArrayList<>(r.state.stores);
        if (r.opt("lat") != null && r.opt("lng") != null) {
            double lat = r.num("lat"), lng = r.num("lng");
            list.sort(Comparator.comparingDouble(s -> s.distance(lat, lng)));
        }
        return list;
    }

    static Object storeList(Request r) {
        List<MStoreMini> mini = new ArrayList<>();
        byDistance(r).forEach(s -> mini.add(s.mini()));
        return new MStoreList(mini);
    }

    static Object focusList(Request r) {
        List<MFocus> list = new ArrayList<>();
        r.state.focus.forEach(f -> list.add(new MFocus(f.img, f.type, f.content)));
        return new MFocusList(list);
    }

    static Object indexGoods(Request r) {
        String storeId = r.state.store(r.str("storeId")).id;
        List<MGoodsMini> mini = new ArrayList<>();
        r.state.goods.stream().filter(g -> g.storeId.equals(storeId) && g.home).forEach(g -> mini.add(g.mini()));
        return new MGoodsList(mini);
    }

    /** A store's goods, of category cateCode (or its children) when it comes; type (1 home, 2 list) picks nothing. */
    static Object goodsList(Request r) {
        String storeId = r.state.store(r.str("storeId")).id, cate = r.opt("cateCode");
        List<MGoodsMini> rows = new ArrayList<>();
        for (State.Goods g : r.state.goods) {
            if (g.storeId.equals(storeId) && (cate == null || cate.equals(g.cateCode) || cate.equals(r.state.parentOf(g.cateCode)))) {
                rows.add(g.mini());
            }
        }
        return new MGoodsList(r.page(rows));
    }

    static Object mapStores(Request r) {
        double lat = r.num("lat"), lng = r.num("lng"), radius = r.num("radius");
        String cate = r.opt("cateCode");
        MAppMapStore.MMapStoreList.Builder b = MAppMapStore.MMapStoreList.newBuilder();
        for (State.Store s : byDistance(r)) {
            if (s.distance(lat, lng) <= radius && (cate == null || cate.equals("0") || cate.equals(s.cateCode))) {
                b.addStore(MAppMapStore.MMapStore.newBuilder().setId(s.id).setName(s.name).setAddress(s.address)
                        .setStars(s.stars).setLat(String.valueOf(s.lat)).setLng(String.valueOf(s.lng)));
            }
        }
        return b.build();
    }
}
