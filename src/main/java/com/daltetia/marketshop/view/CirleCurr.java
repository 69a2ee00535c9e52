/*
 * Wraps a ViewPager that fills the frame and draws one dot per page over it. The dots are drawn in
 * dispatchDraw after the children, so they sit on top of the pages. Each page view comes straight
 * from the given MAdapter's getView. Selecting a page triggers a redraw, so the filled dot follows
 * the current page, and both colour setters also redraw at once.
 */
package com.daltetia.marketshop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.mdx.framework.adapter.MAdapter;

/**
 * Paged banner over the rows of an MAdapter, with a dot per page at the bottom: the shown page's
 * dot in the fill colour, the others in the page colour.
 */
public class CirleCurr extends FrameLayout {
    private final ViewPager pager;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * By default the current page's dot is white and the other dots are gray.
     */
    private int fillColor = Color.WHITE, pageColor = Color.GRAY;

    public CirleCurr(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
    }

    public void setFillColor(int color) {
        fillColor = color;
        invalidate();
    }

    public void setPageColor(int color) {
        pageColor = color;
        invalidate();
    }

    public void setAdapter(final MAdapter<?> adapter) {
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return adapter.getCount();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The view returned by instantiateItem is itself the key object, so checking
                // identity is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // convertView is always null, so each page gets a fresh view from the adapter.
                View view = adapter.getView(position, null, container);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // With no adapter set yet, the count is 0 and no dots are drawn.
        int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        // The radius is 4dp and the dots are 4 radii apart, in a row centred on the width. With
        // density 2 and 3 pages, the radius is 8 and the step is 32. The first dot then sits at
        // (width - 64)/2, and the row sits 24px above the bottom.
        float radius = 4 * getResources().getDisplayMetrics().density, step = 4 * radius;
        float x = (getWidth() - (count - 1) * step) / 2, y = getHeight() - 3 * radius;
        for (int i = 0; i < count; i++, x += step) {
            paint.setColor(i == pager.getCurrentItem() ? fillColor : pageColor);
            canvas.drawCircle(x, y, radius, paint);
        }
    }
}
