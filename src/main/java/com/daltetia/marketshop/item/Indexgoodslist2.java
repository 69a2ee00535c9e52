/*
 * Binds one grid cell showing a single goods thumbnail from an MGoodsMini. getView inflates the
 * cell and tags it with a holder. set loads the image and makes a tap open FrgProductdetails in
 * NoTitleAct with the goods id under "mid", the same route Indexgoodslist uses for its four
 * images.
 */
package com.daltetia.marketshop.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MGoodsMini;
import com.daltetia.marketshop.R;
import com.daltetia.marketshop.frg.FrgProductdetails;

public class Indexgoodslist2 {

    private Context context;
    private View contentview;
    public MImageView itemindexgoodslist2_mimg;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_indexgoodslist2,
                null);
        Indexgoodslist2 holder = new Indexgoodslist2(v);
        v.setTag(holder);
        return v;
    }

    public Indexgoodslist2(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        itemindexgoodslist2_mimg = (MImageView) contentview
                .findViewById(R.id.itemindexgoodslist2_mimg);
    }

    public void set(final MGoodsMini item) {
    	itemindexgoodslist2_mimg.setObj(item.img);
    	// The listener is replaced on every set, so a recycled cell always opens the goods it
    	// currently shows rather than the one it showed before.
    	itemindexgoodslist2_mimg.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgProductdetails.class, NoTitleAct.class, "mid",item.id);
			}
		});
        
    }

}
