/*
 * Lists MCoupon entries through Mycoupon rows, passing each row its coupon together with the same
 * from string given to the constructor.
 */
package com.daltetia.marketshop.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MCoupon;
import com.daltetia.marketshop.item.Mycoupon;

import java.util.List;

public class AdaMycoupon extends MAdapter<MCoupon> {

    public AdaMycoupon(Context context, List<MCoupon> models, String from) {
        super(context, models);
        this.from = from;
    }

    /**
     * Fixed for the adapter's lifetime; every row is bound with this value, so showing a different
     * value needs a new adapter.
     */
    private String from;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MCoupon item = get(position);
        if (convertView == null) {
            convertView = Mycoupon.getView(getContext(), parent);
        }
        Mycoupon mMycoupon = (Mycoupon) convertView.getTag();
        mMycoupon.set(item, from);
        return convertView;
    }
}
