/*
 * Holds the views of one list row for an MBonusLog entry. getView inflates item_zhuanzenglist and
 * attaches a new holder as the row's tag, the constructor resolves three text views, and set
 * copies the entry's info, time and num into them. A caller reusing a row reads the tag back and
 * calls set again with the next entry.
 */
package com.daltetia.marketshop.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.fx.proto.MBonusLog;
import com.daltetia.marketshop.R;

public class Zhuanzenglist {
    public TextView itemzhuanzenglist_tvname;
    public TextView itemzhuanzenglist_tvtime;
    public TextView itemzhuanzenglist_tvtixianmoney;

    private Context context;
    private View contentview;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_zhuanzenglist, null);
        convertView.setTag(new Zhuanzenglist(convertView));
        return convertView;
    }

    public Zhuanzenglist(View contentview) {
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        itemzhuanzenglist_tvname = (TextView) contentview.findViewById(R.id.itemzhuanzenglist_tvname);
        itemzhuanzenglist_tvtime = (TextView) contentview.findViewById(R.id.itemzhuanzenglist_tvtime);
        itemzhuanzenglist_tvtixianmoney = (TextView) contentview.findViewById(R.id.itemzhuanzenglist_tvtixianmoney);
    }

    /**
     * A null item throws before any view is written; otherwise each of the three views is
     * rewritten on every call, so a recycled row keeps nothing from its previous entry.
     */
    public void set(MBonusLog item) {
        itemzhuanzenglist_tvname.setText(item.info);
        itemzhuanzenglist_tvtime.setText(item.time);
        itemzhuanzenglist_tvtixianmoney.setText(item.num);
    }
}
