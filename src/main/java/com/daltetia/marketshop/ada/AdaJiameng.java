/*
 * Binds MCity entries to Jiameng rows, recycling passed-in views and calling set on each one with
 * the city at its position.
 */
package com.daltetia.marketshop.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MCity;
import com.daltetia.marketshop.item.Jiameng;

import java.util.List;

public class AdaJiameng extends MAdapter<MCity> {

    public AdaJiameng(Context context, List<MCity> models) {
        super(context, models);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MCity item = get(position);
        if (convertView == null) {
            convertView = Jiameng.getView(getContext(), parent);
        }
        // Reading the Jiameng back from the tag avoids building a new one for each recycled row.
        Jiameng mJiameng = (Jiameng) convertView.getTag();
        mJiameng.set(item);
        return convertView;
    }
}
