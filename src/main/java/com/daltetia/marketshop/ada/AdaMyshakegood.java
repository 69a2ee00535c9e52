/*
 * Lists MPrize entries, each shown by a Myshakegood view that is itself the row, with no tag
 * holder.
 */
package com.daltetia.marketshop.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MPrize;
import com.daltetia.marketshop.item.Myshakegood;

import java.util.List;

public class AdaMyshakegood extends MAdapter<MPrize> {

    public AdaMyshakegood(Context context, List<MPrize> models) {
        super(context, models);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MPrize item = get(position);
        if (convertView == null) {
            convertView = new Myshakegood(getContext());
        }
        // The cast is on the view itself, so a recycled view must be a Myshakegood; set then
        // rebinds it.
        Myshakegood mMyshakegood = (Myshakegood) convertView;
        mMyshakegood.set(item);
        return convertView;
    }
}
