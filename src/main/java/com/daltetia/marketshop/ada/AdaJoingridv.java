/*
 * Maps MCity entries onto Joingridv grid cells: getView fetches the entry for the position,
 * creates a cell only when one is needed, and binds the entry to it.
 */
package com.daltetia.marketshop.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MCity;
import com.daltetia.marketshop.item.Joingridv;

import java.util.List;

public class AdaJoingridv extends MAdapter<MCity> {

    public AdaJoingridv(Context context, List<MCity> models) {
        super(context, models);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MCity item = get(position);
        if (convertView == null) {
            convertView = Joingridv.getView(getContext(), parent);
        }
        Joingridv mJoingridv = (Joingridv) convertView.getTag();
        // Runs for new and reused cells alike, so each cell shows the city at its current
        // position.
        mJoingridv.set(item);
        return convertView;
    }
}
