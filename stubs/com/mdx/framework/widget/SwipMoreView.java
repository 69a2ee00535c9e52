// Replacement of the outside UI framework, written from the app's calls: a row whose swipView slides aside to expose moreView.
package com.mdx.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public abstract class SwipMoreView extends FrameLayout {
    private final int slop;
    private boolean swipable = true;
    private float downX, start;

    public SwipMoreView(Context context) {
        this(context, null);
    }

    public SwipMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public abstract boolean swipLeftAble();

    public abstract boolean swipRightAble();

    public abstract View swipView();

    public abstract View moreView();

    /** Closes the row. */
    public void reset() {
        if (swipView() != null) {
            swipView().setTranslationX(0);
        }
    }

    public void setSwipable(boolean swipable) {
        this.swipable = swipable;
        if (!swipable) {
            reset();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            start = swipView() == null ? 0 : swipView().getTranslationX();
        }
        return swipable && ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > slop;
    }

    /** The swipView follows the finger within moreView's width and, let go, snaps open or shut. */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View swip = swipView();
        View more = moreView();
        if (!swipable || swip == null || more == null) {
            return super.onTouchEvent(ev);
        }
        float dx = ev.getX() - downX;
        float w = more.getWidth();
        switch (ev.getActionMasked()) {
        case MotionEvent.ACTION_MOVE:
            if (Math.abs(dx) > slop && getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            swip.setTranslationX(Math.max(swipLeftAble() ? -w : 0, Math.min(swipRightAble() ? w : 0, start + dx)));
            break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            float t = swip.getTranslationX();
            swip.setTranslationX(Math.abs(t) > w / 2 ? Math.signum(t) * w : 0);
            break;
        default:
            break;
        }
        return true;
    }
}
