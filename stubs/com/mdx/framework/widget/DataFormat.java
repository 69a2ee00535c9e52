/*
 * Replacement of the outside UI/network framework (com.mdx.framework): turns one page's reply of
 * an MPageListView into its rows. The adapter for page 1 becomes the list's adapter; the rows of
 * later pages are added to it. A page with no rows ends the list.
 */
package com.mdx.framework.widget;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;

public interface DataFormat {
    MAdapter<?> getAdapter(Context context, Son son, int page);
}
