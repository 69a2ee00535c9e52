/*
 * Binds a row holding two product cards, each with an image and three text fields. getView
 * inflates the layout and tags it with the holder, initView looks up both sets of views once, and
 * set fills them. set does not read its String argument: every call writes the same asset image
 * and the same fixed text into both cards, so all rows bound through it look alike.
 */
package com.daltetia.marketshop.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.marketshop.R;

public class Indexproducts {

    private Context context;
    private View contentview;
    /**
     * Views without the a suffix form one card and those ending in a form the other; set gives
     * both cards identical values.
     */
    public LinearLayout itemindexproducts_llayouta;
    public MImageView itemindexproducts_mimghead;
    public TextView itemindexproducts_tvtitle;
    public TextView itemindexproducts_tvnowprice;
    public TextView itemindexproducts_tvkucun;
    public LinearLayout itemindexproducts_llayoutb;
    public MImageView itemindexproducts_mimgheada;
    public TextView itemindexproducts_tvtitlea;
    public TextView itemindexproducts_tvnowpricea;
    public TextView itemindexproducts_tvkucuna;

    /**
     * parent is ignored, and the layout is inflated without a root, so the row's own root layout
     * parameters are not applied from a parent.
     */
    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_indexproducts,
                null);
        Indexproducts holder = new Indexproducts(v);
        v.setTag(holder);
        return v;
    }

    /**
     * Accepts any view inflated from item_indexproducts; because initView tags the view itself, a
     * holder built directly is also found later through getTag.
     */
    public Indexproducts(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        itemindexproducts_llayouta = (LinearLayout) contentview
                .findViewById(R.id.itemindexproducts_llayouta);
        itemindexproducts_mimghead = (MImageView) contentview
                .findViewById(R.id.itemindexproducts_mimghead);
        itemindexproducts_tvtitle = (TextView) contentview
                .findViewById(R.id.itemindexproducts_tvtitle);
        itemindexproducts_tvnowprice = (TextView) contentview
                .findViewById(R.id.itemindexproducts_tvnowprice);
        itemindexproducts_tvkucun = (TextView) contentview
                .findViewById(R.id.itemindexproducts_tvkucun);
        itemindexproducts_llayoutb = (LinearLayout) contentview
                .findViewById(R.id.itemindexproducts_llayoutb);
        itemindexproducts_mimgheada = (MImageView) contentview
                .findViewById(R.id.itemindexproducts_mimgheada);
        itemindexproducts_tvtitlea = (TextView) contentview
                .findViewById(R.id.itemindexproducts_tvtitlea);
        itemindexproducts_tvnowpricea = (TextView) contentview
                .findViewById(R.id.itemindexproducts_tvnowpricea);
        itemindexproducts_tvkucuna = (TextView) contentview
                .findViewById(R.id.itemindexproducts_tvkucuna);
    }

    public void set(String item) {
        // The ASSETS: path is handed to MImageView.setObj as the image source, and the same path
        // is used again for the second card.
        itemindexproducts_mimghead.setObj("ASSETS:b.png");
        // The same long string goes into all six text fields, in both cards.
        itemindexproducts_tvtitle.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除改数据,切记要删除完整");
        itemindexproducts_tvnowprice.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除改数据,切记要删除完整");
        itemindexproducts_tvkucun.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除改数据,切记要删除完整");
        itemindexproducts_mimgheada.setObj("ASSETS:b.png");
        itemindexproducts_tvtitlea.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除改数据,切记要删除完整");
        itemindexproducts_tvnowpricea.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除改数据,切记要删除完整");
        itemindexproducts_tvkucuna.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除改数据,切记要删除完整");
    }

}
