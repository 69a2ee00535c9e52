/*
 * Turns a list of MCreditsLog entries into Myintegralrecord rows, reusing recycled row views and
 * binding the entry at each position.
 */
package com.daltetia.marketshop.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MCreditsLog;
import com.daltetia.marketshop.item.Myintegralrecord;

import java.util.List;

public class AdaMyintegralrecord extends MAdapter<MCreditsLog> {

    public AdaMyintegralrecord(Context context, List<MCreditsLog> models) {
        super(context, models);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MCreditsLog item = get(position);
        if (convertView == null) {
            convertView = Myintegralrecord.getView(getContext(), parent);
        }
        // The row object travels as the view's tag, and set is called every time, so a reused view
        // never keeps an earlier entry.
        Myintegralrecord mMyintegralrecord = (Myintegralrecord) convertView.getTag();
        mMyintegralrecord.set(item);
        return convertView;
    }
}
