/*
 * Inflates a list row, binds its two text views and a clickable layout, and fills them from an
 * SUser. getView builds the row together with this holder and stores the holder as the view's tag,
 * so a caller can read it back and call set for each item. A click on the row sends the bound user
 * with code 1001 to the handlers named FrgStoreaccount and FrgStorezhuanzeng through
 * Frame.HANDLES.
 */
package com.daltetia.marketshop.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.daltetia.common.proto.SUser;
import com.daltetia.marketshop.R;

public class Storeaccountlist {
    public TextView itemstoreaccountlist_tvname;
    public TextView itemstoreaccountlist_tvphone;
    public LinearLayout itemstoreaccountlist_llayout;
    private Context context;
    private View contentview;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        // Inflating with a null parent means no parent layout params are applied to the row's
        // root, and the parent argument is never used.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_storeaccountlist, null);
        convertView.setTag(new Storeaccountlist(convertView));
        return convertView;
    }

    public Storeaccountlist(View contentview) {
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        itemstoreaccountlist_tvname = (TextView) contentview.findViewById(R.id.itemstoreaccountlist_tvname);
        itemstoreaccountlist_tvphone = (TextView) contentview.findViewById(R.id.itemstoreaccountlist_tvphone);
        itemstoreaccountlist_llayout = (LinearLayout) contentview.findViewById(R.id.itemstoreaccountlist_llayout);
    }

    /**
     * The item is final so the click listener can capture it; each call replaces the earlier
     * listener, so a reused row always sends the user it was last bound to.
     */
    public void set(final SUser item) {
        itemstoreaccountlist_tvname.setText(item.nickName);
        itemstoreaccountlist_tvphone.setText(item.headImg);
        itemstoreaccountlist_llayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Frame.HANDLES.sentAll("FrgStoreaccount", 1001, item);
                Frame.HANDLES.sentAll("FrgStorezhuanzeng", 1001, item);
            }
        });
    }
}
