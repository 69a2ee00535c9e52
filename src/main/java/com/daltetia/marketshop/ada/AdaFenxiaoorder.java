/*
 * Shows MUserBonus records through Fenxiaoorder row views, building a row with
 * Fenxiaoorder.getView only when the list has none to recycle.
 */
package com.daltetia.marketshop.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MUserBonus;
import com.daltetia.marketshop.item.Fenxiaoorder;

import java.util.List;

public class AdaFenxiaoorder extends MAdapter<MUserBonus> {

    public AdaFenxiaoorder(Context context, List<MUserBonus> models) {
        super(context, models);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MUserBonus item = get(position);
        if (convertView == null) {
            convertView = Fenxiaoorder.getView(getContext(), parent);
        }
        // Recycled rows are rebound by set, which replaces whatever record they showed before.
        Fenxiaoorder mFenxiaoorder = (Fenxiaoorder) convertView.getTag();
        mFenxiaoorder.set(item);
        return convertView;
    }
}
