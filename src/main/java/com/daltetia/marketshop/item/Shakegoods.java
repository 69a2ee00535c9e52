/*
 * Shows two prize images side by side from one ShakeGoodsModel. set fills them after getView
 * inflates item_shakegoods and tags it with this holder. The first image is always bound from
 * getmPrize1; the second only when getmPrize2 is present.
 */
package com.daltetia.marketshop.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.widget.MImageView;
import com.daltetia.marketshop.R;
import com.daltetia.marketshop.model.ShakeGoodsModel;

public class Shakegoods {
    private View contentview;
    private Context context;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_shakegoods, null);
        convertView.setTag(new Shakegoods(convertView));
        return convertView;
    }

    public Shakegoods(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    public MImageView itemshakegoods_mimga;
    public MImageView itemshakegoods_mimgb;

    private void initView() {
        contentview.setTag(this);
        itemshakegoods_mimga = (MImageView) contentview
                .findViewById(R.id.itemshakegoods_mimga);
        itemshakegoods_mimgb = (MImageView) contentview
                .findViewById(R.id.itemshakegoods_mimgb);
    }

    public void set(final ShakeGoodsModel item) {
        itemshakegoods_mimga.setObj(item.getmPrize1().img);
        if(item.getmPrize2()!=null){
            itemshakegoods_mimgb.setVisibility(View.VISIBLE);
            itemshakegoods_mimgb.setObj(item.getmPrize2().img);
        }else{
            // INVISIBLE rather than GONE keeps the empty slot's space, so the first image keeps
            // its place in the layout when the model holds only one prize.
            itemshakegoods_mimgb.setVisibility(View.INVISIBLE);
        }
    }
}
