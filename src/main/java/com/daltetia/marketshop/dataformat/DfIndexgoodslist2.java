/*
 * Turns an MGoodsList response into a CardAdapter, putting the head cards given at construction
 * ahead of the goods rows on page 1.
 */
package com.daltetia.marketshop.dataformat;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.DataFormat;
import com.daltetia.fx.proto.MGoodsList;
import com.daltetia.fx.proto.MGoodsMini;
import com.daltetia.marketshop.item.Indexgoodslist2;

import java.util.ArrayList;
import java.util.List;

/**
 * Home list: the head cards, then one row per goods; later pages add goods rows only.
 */
public class DfIndexgoodslist2 implements DataFormat {
    /**
     * Only the reference is kept, so the same head card objects are reused for every first page.
     */
    private List<Card<?>> cards;

    public DfIndexgoodslist2(List<Card<?>> cards) {
        this.cards = cards;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int page) {
        List<Card<?>> list = new ArrayList<Card<?>>();
        // For example, 3 head cards and 10 goods on page 1 give 13 cards, while 10 goods on page 2
        // give 10.
        if (page == 1) {
            list.addAll(cards);
        }
        // An empty mini list adds no rows; a null one throws here.
        for (MGoodsMini goods : ((MGoodsList) son.getBuild()).mini) {
            list.add(new CardGoods(goods));
        }
        return new CardAdapter(context, list);
    }

    /**
     * Row card of type 8027 for a single goods item. On every getView it binds the item to the
     * Indexgoodslist2 holder taken from the view's tag.
     */
    public static class CardGoods extends Card<MGoodsMini> {
        public MGoodsMini item;

        public CardGoods(MGoodsMini item) {
            type = 8027;
            this.item = item;
        }

        @Override
        public View getView(Context context, View convertView) {
            if (convertView == null) {
                convertView = Indexgoodslist2.getView(context, null);
            }
            ((Indexgoodslist2) convertView.getTag()).set(item);
            return convertView;
        }
    }
}
