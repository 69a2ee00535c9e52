/*
 * Adapts a list of image strings to Banner views, building a view only when none is recycled.
 * Every call rebinds through the tag's holder, passing the adapter's whole list along with the
 * current string.
 */
package com.daltetia.marketshop.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.marketshop.item.Banner;

import java.util.List;

public class AdaGoodDetailsBanner extends MAdapter<String> {

    public AdaGoodDetailsBanner(Context context, List<String> models) {
        super(context, models);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String item = get(position);
        if (convertView == null) {
            convertView = Banner.getView(getContext(), parent);
        }
        Banner mBanner = (Banner) convertView.getTag();
        // A tap shows all the goods' images, not only this one.
        mBanner.setGoodsDetails(item, getList());
        return convertView;
    }
}
