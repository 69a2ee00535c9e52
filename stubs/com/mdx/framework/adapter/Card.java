/*
 * Replacement of the outside UI/network framework (com.mdx.framework): one row of a CardAdapter.
 * Rows of the same type share recycled views.
 */
package com.mdx.framework.adapter;

import android.content.Context;
import android.view.View;

public abstract class Card<T> {
    public int type;

    public abstract View getView(Context context, View convertView);
}
