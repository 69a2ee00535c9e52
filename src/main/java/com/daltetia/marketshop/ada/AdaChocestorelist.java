/*
 * Adapts a list of MStoreMini records to rows built by Chocestorelist, reusing recycled row views
 * and rebinding each one to the record at its position.
 */
package com.daltetia.marketshop.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MStoreMini;
import com.daltetia.marketshop.item.Chocestorelist;

import java.util.List;

public class AdaChocestorelist extends MAdapter<MStoreMini> {

    public AdaChocestorelist(Context context, List<MStoreMini> models) {
        super(context, models);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MStoreMini item = get(position);
        if (convertView == null) {
            convertView = Chocestorelist.getView(getContext(), parent);
        }
        // Views from Chocestorelist.getView carry their Chocestorelist as the tag, and set runs on
        // each call, so a reused row shows the new record.
        Chocestorelist mChocestorelist = (Chocestorelist) convertView.getTag();
        mChocestorelist.set(item);
        return convertView;
    }
}
