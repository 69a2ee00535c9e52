/*
 * Lists ShakeGoodsModel entries in Shakegoods rows, creating a row only when no recycled view is
 * supplied and then binding the entry at that position.
 */
package com.daltetia.marketshop.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.marketshop.item.Shakegoods;
import com.daltetia.marketshop.model.ShakeGoodsModel;

import java.util.List;

public class AdaShakegoods extends MAdapter<ShakeGoodsModel> {

    public AdaShakegoods(Context context, List<ShakeGoodsModel> models) {
        super(context, models);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ShakeGoodsModel item = get(position);
        if (convertView == null) {
            convertView = Shakegoods.getView(getContext(), parent);
        }
        // The cast expects the tag attached by Shakegoods.getView; rebinding on each call keeps
        // reused rows current.
        Shakegoods mShakegoods = (Shakegoods) convertView.getTag();
        mShakegoods.set(item);
        return convertView;
    }
}
