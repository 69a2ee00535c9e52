/*
 * Adapter for a list of map stores that reuses the platform's single-text row for each store.
 */
package com.daltetia.udowsmap.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MAppMapStore;

import java.util.List;

/**
 * Rows of the store list dialog: each store's name over its address.
 */
public class MarkerAdapter extends MAdapter<MAppMapStore.MMapStore> {

	public MarkerAdapter(Context context, List<MAppMapStore.MMapStore> list) {
		super(context, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// simple_list_item_1's root is itself a TextView, which the cast below relies on.
			// Recycled rows skip the inflate.
			convertView = LayoutInflater.from(getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
		}
		// A recycled row gets its text replaced, so it never keeps an old store.
		MAppMapStore.MMapStore store = get(position);
		((TextView) convertView).setText(store.getName() + "\n" + store.getAddress());
		return convertView;
	}
}
