/*
 * Turns an MGoodsList response into an AdaProduct over its goods, and on the first page also tells
 * FrgProductslist whether any goods came back.
 */
package com.daltetia.marketshop.dataformat;

import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.DataFormat;
import com.daltetia.fx.proto.MGoodsList;
import com.daltetia.marketshop.ada.AdaProduct;

public class DfProduct implements DataFormat {

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int page) {
        MGoodsList list = (MGoodsList) son.getBuild();
        // On the first page, 1001 shows the no-goods image and 1002 the list.
        if (page == 1) {
            // Later pages send nothing, so an empty later page leaves that screen's current state
            // as it was.
            Frame.HANDLES.sentAll("FrgProductslist", list.mini.isEmpty() ? 1001 : 1002, "");
        }
        return new AdaProduct(context, list.mini);
    }
}
