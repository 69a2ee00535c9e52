/*
 * Fills grid cells from MStoreCate categories via Servicegridvitem, passing each cell both its
 * category and its position.
 */
package com.daltetia.marketshop.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MStoreCate;
import com.daltetia.marketshop.item.Servicegridvitem;

import java.util.List;

public class AdaServicegridvitem extends MAdapter<MStoreCate> {

    public AdaServicegridvitem(Context context, List<MStoreCate> models) {
        super(context, models);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MStoreCate item = get(position);
        if (convertView == null) {
            convertView = Servicegridvitem.getView(getContext(), parent);
        }
        Servicegridvitem mServicegridvitem = (Servicegridvitem) convertView.getTag();
        // Unlike the plain set(item) binding used elsewhere, this passes the position as well, and
        // both are refreshed on every call, recycled cells included.
        mServicegridvitem.set(item,position);
        return convertView;
    }
}
