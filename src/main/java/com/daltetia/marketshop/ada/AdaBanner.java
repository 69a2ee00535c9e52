/*
 * Adapts a list of MFocus items to Banner views. A view is built only when none is recycled, and
 * every call rebinds the item at that position through the holder kept in the view's tag, so
 * reused views never show stale data.
 */
package com.daltetia.marketshop.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MFocus;
import com.daltetia.marketshop.item.Banner;

import java.util.List;

public class AdaBanner extends MAdapter<MFocus> {

    public AdaBanner(Context context, List<MFocus> models) {
        super(context, models);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MFocus item = get(position);
        if (convertView == null) {
            convertView = Banner.getView(getContext(), parent);
        }
        Banner mBanner = (Banner) convertView.getTag();
        mBanner.set(item);
        return convertView;
    }
}
