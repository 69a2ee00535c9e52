/*
 * A list card of type 8008 carrying the focus list, the current store and the store list. All
 * three are handed together to the Indexhead holder on every getView call.
 */
package com.daltetia.marketshop.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MFocusList;
import com.daltetia.fx.proto.MStoreList;
import com.daltetia.fx.proto.MStoreMini;
import com.daltetia.marketshop.item.Indexhead;

public class CardIndexhead extends Card<MFocusList> {
    public MFocusList item;
    public MStoreMini store;
    public MStoreList storeList;

    public CardIndexhead(MFocusList item, MStoreMini store, MStoreList storeList) {
        type = 8008;
        this.item = item;
        this.store = store;
        this.storeList = storeList;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = Indexhead.getView(context, null);
        }
        // The tag must be the Indexhead holder attached by Indexhead.getView. Because the fields
        // are public, a value changed after construction shows up at the next bind.
        Indexhead mIndexhead = (Indexhead) convertView.getTag();
        mIndexhead.set(item, store, storeList);
        return convertView;
    }
}
