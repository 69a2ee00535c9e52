/*
 * Binds one city section: its name, a heading with its count in colour, and a grid of the entries
 * in item.son. getView inflates the section and tags it with the holder. set fills the texts and
 * builds a new AdaJiamenggridview over item.son for the grid.
 */
package com.daltetia.marketshop.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.fx.proto.MCity;
import com.daltetia.marketshop.R;
import com.daltetia.marketshop.ada.AdaJiamenggridview;

public class Jiameng {

    private Context context;
    private View contentview;
    public TextView itemjiameng_tvcity;
    public TextView itemjiameng_tvjiameng;
    public MyGridViews itemjiameng_gridv;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_jiameng,
                null);
        Jiameng holder = new Jiameng(v);
        v.setTag(holder);
        return v;
    }

    public Jiameng(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        itemjiameng_tvcity = (TextView) contentview
                .findViewById(R.id.itemjiameng_tvcity);
        itemjiameng_tvjiameng = (TextView) contentview
                .findViewById(R.id.itemjiameng_tvjiameng);
        itemjiameng_gridv = (MyGridViews) contentview
                .findViewById(R.id.itemjiameng_gridv);
    }

    public void set(MCity item) {
        itemjiameng_tvcity.setText(item.name);
        // Html.fromHtml renders the font tag, so only the count is coloured. With a count of 12,
        // the text reads 加盟店(12) with 12 in #ED600A.
        itemjiameng_tvjiameng.setText(Html.fromHtml("加盟店(<font color=#ED600A>"+item.count+"</font>)"));
        // A new adapter is created on every set, so a reused section drops the grid of the
        // previous city instead of showing stale cells.
        AdaJiamenggridview ada = new AdaJiamenggridview(context, item.son);
        itemjiameng_gridv.setAdapter(ada);
    }

}
