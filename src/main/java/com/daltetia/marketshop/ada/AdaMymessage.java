/*
 * Displays MNotify messages in Mymessage rows; a row is created only when no view is recycled, and
 * is then bound to its message.
 */
package com.daltetia.marketshop.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MNotify;
import com.daltetia.marketshop.item.Mymessage;

import java.util.List;

public class AdaMymessage extends MAdapter<MNotify> {

    public AdaMymessage(Context context, List<MNotify> models) {
        super(context, models);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MNotify item = get(position);
        if (convertView == null) {
            convertView = Mymessage.getView(getContext(), parent);
        }
        Mymessage mMymessage = (Mymessage) convertView.getTag();
        // Binding on each call keeps reused rows in step with their new position.
        mMymessage.set(item);
        return convertView;
    }
}
