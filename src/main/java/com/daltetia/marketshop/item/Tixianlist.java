/*
 * Holds the views of one list row for an MCashLog entry. getView inflates item_tixianlist and tags
 * the row with a new holder, the constructor looks up three text views, and set writes the entry's
 * apply time and money into two of them.
 */
package com.daltetia.marketshop.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.fx.proto.MCashLog;
import com.daltetia.marketshop.R;

public class Tixianlist {
    public TextView itemtixianlist_tvtixian;
    public TextView itemtixianlist_tvtime;
    public TextView itemtixianlist_tvtixianmoney;

    private Context context;
    private View contentview;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_tixianlist, null);
        convertView.setTag(new Tixianlist(convertView));
        return convertView;
    }

    /**
     * The view must come from item_tixianlist, or the lookups in initView find nothing and set
     * fails on the null views.
     */
    public Tixianlist(View contentview) {
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        itemtixianlist_tvtixian = (TextView) contentview.findViewById(R.id.itemtixianlist_tvtixian);
        itemtixianlist_tvtime = (TextView) contentview.findViewById(R.id.itemtixianlist_tvtime);
        itemtixianlist_tvtixianmoney = (TextView) contentview.findViewById(R.id.itemtixianlist_tvtixianmoney);
    }

    /**
     * Only the time and amount views are written; the first text view keeps whatever the layout or
     * an earlier caller put there.
     */
    public void set(MCashLog item) {
        itemtixianlist_tvtime.setText(item.applyTime);
        itemtixianlist_tvtixianmoney.setText(item.money);
    }
}
