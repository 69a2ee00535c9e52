// Replacement of the outside UI framework, written from the app's calls: base of MPageListView.
package com.mdx.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.mdx.framework.server.api.Son;

public class MListView extends ListView {
    public MListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnDataLoaded {
        void onReload();

        void onDataLoaded(Son son);
    }
}
