/*
 * Binds one home-list row that shows up to four goods thumbnails from an MGoodsList. getView
 * inflates the row layout and attaches an Indexgoodslist holder as its tag. The constructor looks
 * up the four images and their container once, and set then fills them for one item. set decides
 * visibility from the size of item.mini and wires each image to open FrgProductdetails for the
 * goods at the same index, so set must run after construction and again each time the row is
 * reused.
 */
package com.daltetia.marketshop.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MGoodsList;
import com.daltetia.marketshop.R;
import com.daltetia.marketshop.frg.FrgProductdetails;

public class Indexgoodslist {

    private Context context;
    private View contentview;
    public MImageView itemindexgoodslist_mimga;
    public MImageView itemindexgoodslist_mimgb;
    public MImageView itemindexgoodslist_mimgc;
    public MImageView itemindexgoodslist_mimgd;
    private LinearLayout itemindexgoodslist_llayout;

    /**
     * parent is not used; the layout is inflated without a root, so the root element's layout_
     * attributes are not resolved against a parent here.
     */
    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_indexgoodslist,
                null);
        Indexgoodslist holder = new Indexgoodslist(v);
        // initView has already tagged the view with this holder, so this call stores the same
        // object again.
        v.setTag(holder);
        return v;
    }

    public Indexgoodslist(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    /**
     * Looks up each child by id once, so set can reuse the references on every rebind instead of
     * searching the view tree again.
     */
    private void initView() {
        contentview.setTag(this);
        itemindexgoodslist_mimga = (MImageView) contentview
                .findViewById(R.id.itemindexgoodslist_mimga);
        itemindexgoodslist_mimgb = (MImageView) contentview
                .findViewById(R.id.itemindexgoodslist_mimgb);
        itemindexgoodslist_mimgc = (MImageView) contentview
                .findViewById(R.id.itemindexgoodslist_mimgc);
        itemindexgoodslist_mimgd = (MImageView) contentview
                .findViewById(R.id.itemindexgoodslist_mimgd);
        itemindexgoodslist_llayout = (LinearLayout) contentview
                .findViewById(R.id.itemindexgoodslist_llayout);
    }

    public void set(final MGoodsList item) {
        // A null or empty mini list hides the whole image strip. Otherwise every branch makes the
        // strip visible again, which matters when a reused row was hidden by an earlier empty
        // item.
        if(item.mini!=null&&item.mini.size()>0){
        	// Sizes one to three have a branch each; four or more show the first four.
        	if(item.mini.size()==1){
        		itemindexgoodslist_llayout.setVisibility(View.VISIBLE);
        		itemindexgoodslist_mimga.setVisibility(View.VISIBLE);
        		itemindexgoodslist_mimgb.setVisibility(View.GONE);
        		itemindexgoodslist_mimgc.setVisibility(View.GONE);
        		itemindexgoodslist_mimgd.setVisibility(View.GONE);
        		itemindexgoodslist_mimga.setObj(item.mini.get(0).img);
        		}else if(item.mini.size()==2){
        		    itemindexgoodslist_llayout.setVisibility(View.VISIBLE);
        		    itemindexgoodslist_mimga.setVisibility(View.VISIBLE);
                    itemindexgoodslist_mimgb.setVisibility(View.VISIBLE);
                    itemindexgoodslist_mimgc.setVisibility(View.GONE);
                    itemindexgoodslist_mimgd.setVisibility(View.GONE);
                    itemindexgoodslist_mimga.setObj(item.mini.get(0).img);
                    itemindexgoodslist_mimgb.setObj(item.mini.get(1).img);
                }else if(item.mini.size()==3){
                	itemindexgoodslist_llayout.setVisibility(View.VISIBLE);
                	itemindexgoodslist_mimga.setVisibility(View.VISIBLE);
                    itemindexgoodslist_mimgb.setVisibility(View.VISIBLE);
                    itemindexgoodslist_mimgc.setVisibility(View.VISIBLE);
                    itemindexgoodslist_mimgd.setVisibility(View.GONE);
                    itemindexgoodslist_mimga.setObj(item.mini.get(0).img);
                    itemindexgoodslist_mimgb.setObj(item.mini.get(1).img);
                    itemindexgoodslist_mimgc.setObj(item.mini.get(2).img);
                }else{
                	// Four or more entries: all four images are shown, and entries beyond index 3
                	// are never displayed. For example, a size of 6 shows mini[0] to mini[3].
                	itemindexgoodslist_llayout.setVisibility(View.VISIBLE);
                	itemindexgoodslist_mimga.setVisibility(View.VISIBLE);
                    itemindexgoodslist_mimgb.setVisibility(View.VISIBLE);
                    itemindexgoodslist_mimgc.setVisibility(View.VISIBLE);
                    itemindexgoodslist_mimgd.setVisibility(View.VISIBLE);
                    itemindexgoodslist_mimga.setObj(item.mini.get(0).img);
                    itemindexgoodslist_mimgb.setObj(item.mini.get(1).img);
                    itemindexgoodslist_mimgc.setObj(item.mini.get(2).img);
                    itemindexgoodslist_mimgd.setObj(item.mini.get(3).img);
                    
                }
        }else{
        	itemindexgoodslist_llayout.setVisibility(View.GONE);
        }
        
        // Listeners are set on all four images on every call, whatever the list size. A tap never
        // reaches an index past the end only because images beyond the size are GONE, and the
        // whole strip is GONE for an empty list. Each listener captures the item of this call and
        // replaces the previous listener, so it always uses the latest bound item.
        itemindexgoodslist_mimga.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens FrgProductdetails hosted in NoTitleAct, handing over the goods id under
                // the key "mid".
                Helper.startActivity(context, FrgProductdetails.class, NoTitleAct.class, "mid", item.mini.get(0).id);
            }
        });
        itemindexgoodslist_mimgb.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            	Helper.startActivity(context, FrgProductdetails.class, NoTitleAct.class, "mid", item.mini.get(1).id);
            }
        });
        itemindexgoodslist_mimgc.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            	Helper.startActivity(context, FrgProductdetails.class, NoTitleAct.class, "mid", item.mini.get(2).id);
            }
        });
        itemindexgoodslist_mimgd.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            	Helper.startActivity(context, FrgProductdetails.class, NoTitleAct.class, "mid", item.mini.get(3).id);
            }
        });
    }

}
