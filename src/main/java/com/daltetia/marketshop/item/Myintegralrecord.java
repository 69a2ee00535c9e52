/*
 * Shows one MCreditsLog as a row of two texts. getView inflates item_myintegralrecord without a
 * parent and tags it with this holder, so an adapter can reuse the view through getTag. set writes
 * the log's item and num into the title and its time into the second text.
 */
package com.daltetia.marketshop.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.fx.proto.MCreditsLog;
import com.daltetia.marketshop.R;

public class Myintegralrecord {
    private View contentview;
    private Context context;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_myintegralrecord, null);
        convertView.setTag(new Myintegralrecord(convertView));
        return convertView;
    }

    public Myintegralrecord(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    public TextView itemmyintegralrecord_tvtitle;
    public TextView itemmyintegralrecord_tvtime;

    private void initView() {
        contentview.setTag(this);
        itemmyintegralrecord_tvtitle = (TextView) contentview
                .findViewById(R.id.itemmyintegralrecord_tvtitle);
        itemmyintegralrecord_tvtime = (TextView) contentview
                .findViewById(R.id.itemmyintegralrecord_tvtime);
    }

    /**
     * Both text views are overwritten on every call, so a recycled row keeps nothing from the log
     * it showed before.
     */
    public void set(MCreditsLog item) {
        itemmyintegralrecord_tvtitle.setText(item.item+item.num);
        itemmyintegralrecord_tvtime.setText(item.time);
    }
}
