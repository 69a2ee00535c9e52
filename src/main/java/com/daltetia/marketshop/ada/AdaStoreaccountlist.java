/*
 * Shows SUser accounts in Storeaccountlist rows: getView takes the user at the position, builds a
 * row only if none is recycled, and binds the user to it.
 */
package com.daltetia.marketshop.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.SUser;
import com.daltetia.marketshop.item.Storeaccountlist;

import java.util.List;

public class AdaStoreaccountlist extends MAdapter<SUser> {

    public AdaStoreaccountlist(Context context, List<SUser> models) {
        super(context, models);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SUser item = get(position);
        if (convertView == null) {
            convertView = Storeaccountlist.getView(getContext(), parent);
        }
        Storeaccountlist mStoreaccountlist = (Storeaccountlist) convertView.getTag();
        // Runs for reused rows too, replacing the account they showed earlier.
        mStoreaccountlist.set(item);
        return convertView;
    }
}
