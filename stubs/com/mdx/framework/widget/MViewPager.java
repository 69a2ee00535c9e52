// Replacement of the outside UI framework, written from the app's calls: a plain ViewPager for layouts.
package com.mdx.framework.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class MViewPager extends ViewPager {
    public MViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
