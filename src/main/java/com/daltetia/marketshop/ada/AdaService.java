/*
 * Presents MStoreCate categories in Service rows, recycling views where they are offered and
 * binding each row to its category.
 */
package com.daltetia.marketshop.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MStoreCate;
import com.daltetia.marketshop.item.Service;

import java.util.List;

public class AdaService extends MAdapter<MStoreCate> {

    public AdaService(Context context, List<MStoreCate> models) {
        super(context, models);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MStoreCate item = get(position);
        if (convertView == null) {
            convertView = Service.getView(getContext(), parent);
        }
        // Relies on the tag that Service.getView attaches; set then replaces what the row showed
        // before.
        Service mService = (Service) convertView.getTag();
        mService.set(item);
        return convertView;
    }
}
