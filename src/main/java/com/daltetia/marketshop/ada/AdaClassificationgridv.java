/*
 * Feeds MStoreCate categories into grid cells created by Classificationgridv, creating a cell only
 * when no recycled one is offered.
 */
package com.daltetia.marketshop.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MStoreCate;
import com.daltetia.marketshop.item.Classificationgridv;

import java.util.List;

public class AdaClassificationgridv extends MAdapter<MStoreCate> {

    public AdaClassificationgridv(Context context, List<MStoreCate> models) {
        super(context, models);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MStoreCate item = get(position);
        if (convertView == null) {
            convertView = Classificationgridv.getView(getContext(), parent);
        }
        Classificationgridv mClassificationgridv = (Classificationgridv) convertView.getTag();
        // Binding happens on every call, recycled cells included, so a cell moved to a new
        // position shows that position's category.
        mClassificationgridv.set(item);
        return convertView;
    }
}
