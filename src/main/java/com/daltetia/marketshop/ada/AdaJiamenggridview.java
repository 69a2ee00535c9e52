/*
 * Fills grid cells from a list of MCity entries using Jiamenggridview, which creates a cell when
 * none is recycled; each cell receives its city through set.
 */
package com.daltetia.marketshop.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MCity;
import com.daltetia.marketshop.item.Jiamenggridview;

import java.util.List;

public class AdaJiamenggridview extends MAdapter<MCity> {

    public AdaJiamenggridview(Context context, List<MCity> models) {
        super(context, models);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MCity item = get(position);
        if (convertView == null) {
            convertView = Jiamenggridview.getView(getContext(), parent);
        }
        // A cell whose tag is not a Jiamenggridview would fail this cast, so recycled views must
        // come from this adapter.
        Jiamenggridview mJiamenggridview = (Jiamenggridview) convertView.getTag();
        mJiamenggridview.set(item);
        return convertView;
    }
}
