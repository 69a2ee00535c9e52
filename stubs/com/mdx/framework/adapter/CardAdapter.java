/*
 * Replacement of the outside UI/network framework (com.mdx.framework): a list of cards, each
 * drawing its own row; a recycled view only goes to a card of the type that made it.
 */
package com.mdx.framework.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CardAdapter extends MAdapter<Card<?>> {
    private static final int MAX_TYPES = 64;
    private final Map<Integer, Integer> typeIndex = new HashMap<Integer, Integer>();

    public CardAdapter(Context context, List<Card<?>> list) {
        super(context, list);
    }

    @Override
    public int getViewTypeCount() {
        return MAX_TYPES;
    }

    @Override
    public int getItemViewType(int position) {
        int type = get(position).type;
        Integer index = typeIndex.get(type);
        if (index == null) {
            index = typeIndex.size();
            typeIndex.put(type, index);
        }
        return index;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return get(position).getView(getContext(), convertView);
    }
}
