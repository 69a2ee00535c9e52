/*
 * Replacement of the outside UI/network framework (com.mdx.framework): a list adapter over its own
 * copy of the rows it is given.
 */
package com.mdx.framework.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class MAdapter<T> extends BaseAdapter {
    private final Context context;
    private final List<T> list;

    public MAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list == null ? new ArrayList<T>() : new ArrayList<T>(list);
    }

    public Context getContext() {
        return context;
    }

    public List<T> getList() {
        return list;
    }

    public T get(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    public void AddAll(List<T> items) {
        list.addAll(items);
        notifyDataSetChanged();
    }
}
