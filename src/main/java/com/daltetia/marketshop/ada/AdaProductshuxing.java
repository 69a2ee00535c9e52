/*
 * Shows MGoodsStandard entries through Productshuxing rows, building a row only when needed and
 * binding each row to the entry at its position.
 */
package com.daltetia.marketshop.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MGoodsStandard;
import com.daltetia.marketshop.item.Productshuxing;

import java.util.List;

public class AdaProductshuxing extends MAdapter<MGoodsStandard> {

    public AdaProductshuxing(Context context, List<MGoodsStandard> models) {
        super(context, models);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MGoodsStandard item = get(position);
        if (convertView == null) {
            convertView = Productshuxing.getView(getContext(), parent);
        }
        // The Productshuxing is read back from the tag, so a reused view skips building it again;
        // set then overwrites its earlier entry.
        Productshuxing mProductshuxing = (Productshuxing) convertView.getTag();
        mProductshuxing.set(item);
        return convertView;
    }
}
