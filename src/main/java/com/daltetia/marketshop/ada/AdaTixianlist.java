/*
 * Turns MCashLog entries into Tixianlist rows, creating a row when no recycled view is given and
 * binding the entry for that position.
 */
package com.daltetia.marketshop.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MCashLog;
import com.daltetia.marketshop.item.Tixianlist;

import java.util.List;

public class AdaTixianlist extends MAdapter<MCashLog> {

    public AdaTixianlist(Context context, List<MCashLog> models) {
        super(context, models);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MCashLog item = get(position);
        if (convertView == null) {
            convertView = Tixianlist.getView(getContext(), parent);
        }
        Tixianlist mTixianlist = (Tixianlist) convertView.getTag();
        // Rebinding on every call keeps a reused row from showing a previous entry.
        mTixianlist.set(item);
        return convertView;
    }
}
