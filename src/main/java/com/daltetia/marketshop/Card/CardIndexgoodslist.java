/*
 * A list card of type 8007 that holds one MGoodsList. It binds that list to an Indexgoodslist
 * holder on every getView call, whether the view is new or reused.
 */
package com.daltetia.marketshop.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MGoodsList;
import com.daltetia.marketshop.item.Indexgoodslist;

public class CardIndexgoodslist extends Card<MGoodsList> {
    public MGoodsList item;

    public CardIndexgoodslist(MGoodsList item) {
        type = 8007;
        this.item = item;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = Indexgoodslist.getView(context, null);
        }
        // The holder comes from the view's tag, so convertView must be a view built by
        // Indexgoodslist.getView; any other tag makes this cast throw.
        Indexgoodslist mIndexgoodslist = (Indexgoodslist) convertView.getTag();
        mIndexgoodslist.set(item);
        return convertView;
    }
}
