// Replacement of the outside UI framework, written from the app's calls: the refresh header of an MPageListView.
package com.mdx.framework.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public class MpullView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean refreshing;

    public MpullView(Context context) {
        super(context);
        paint.setTextSize(14 * getResources().getDisplayMetrics().density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** Shown (one line high) while the first page loads, else zero high. */
    void setRefreshing(boolean on) {
        refreshing = on;
        setMinimumHeight(on ? (int) (40 * getResources().getDisplayMetrics().density) : 0);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (refreshing) {
            canvas.drawText("正在刷新…", getWidth() / 2f, getHeight() / 2f, paint);
        }
    }
}
