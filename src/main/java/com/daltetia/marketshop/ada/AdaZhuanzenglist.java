/*
 * Displays MBonusLog entries in Zhuanzenglist rows, reusing recycled views and binding each row to
 * the entry at its position.
 */
package com.daltetia.marketshop.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MBonusLog;
import com.daltetia.marketshop.item.Zhuanzenglist;

import java.util.List;

public class AdaZhuanzenglist extends MAdapter<MBonusLog> {

    public AdaZhuanzenglist(Context context, List<MBonusLog> models) {
        super(context, models);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MBonusLog item = get(position);
        if (convertView == null) {
            convertView = Zhuanzenglist.getView(getContext(), parent);
        }
        // The Zhuanzenglist comes from the tag set when the row was built, and set overwrites its
        // earlier entry.
        Zhuanzenglist mZhuanzenglist = (Zhuanzenglist) convertView.getTag();
        mZhuanzenglist.set(item);
        return convertView;
    }
}
