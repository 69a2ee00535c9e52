/*
 * Renders MGoodsComment entries as Productcomment rows: getView creates a row when none is
 * recycled, reads its Productcomment from the tag, and binds the comment to it.
 */
package com.daltetia.marketshop.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MGoodsComment;
import com.daltetia.marketshop.item.Productcomment;

import java.util.List;

public class AdaProductcomment extends MAdapter<MGoodsComment> {

    public AdaProductcomment(Context context, List<MGoodsComment> models) {
        super(context, models);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MGoodsComment item = get(position);
        if (convertView == null) {
            convertView = Productcomment.getView(getContext(), parent);
        }
        Productcomment mProductcomment = (Productcomment) convertView.getTag();
        // Binding happens on every call, so a recycled row never shows the comment from its
        // previous position.
        mProductcomment.set(item);
        return convertView;
    }
}
