// Replacement of the outside UI framework, written from the app's calls: a list that loads its rows page by page.
package com.mdx.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AbsListView;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.Son;

/**
 * Sends the api's request with "page" = 1, 2, ... and gives each reply to the DataFormat. The next
 * page loads when the list is scrolled to its end; a pull down at the top reloads from page 1.
 */
public class MPageListView extends MListView implements AbsListView.OnScrollListener {
    private DataFormat dataFormat;
    private ApiUpdate api;
    private MpullView pullView;
    private OnDataLoaded onDataLoaded;
    private MAdapter<?> adapter;
    private int page;
    private boolean loading, restart, ended;
    private float downY;

    public MPageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
    }

    public void setDataFormat(DataFormat dataFormat) {
        this.dataFormat = dataFormat;
    }

    public void setApiUpdate(ApiUpdate api) {
        this.api = api;
    }

    public void setOnDataLoaded(OnDataLoaded onDataLoaded) {
        this.onDataLoaded = onDataLoaded;
    }

    public void setPullView(MpullView view) {
        if (pullView != null) {
            removeHeaderView(pullView);
        }
        pullView = view;
        addHeaderView(view, null, false);
    }

    /** Loads page 1; a page still on its way is dropped. */
    public void pullLoad() {
        page = 0;
        ended = false;
        if (loading) {
            restart = true;
        } else {
            send();
        }
    }

    public void reload() {
        if (onDataLoaded != null) {
            onDataLoaded.onReload();
        }
        pullLoad();
    }

    private void send() {
        loading = true;
        if (page == 0 && pullView != null) {
            pullView.setRefreshing(true);
        }
        ApiManager.LoadPage(getContext(), this, "onPageLoaded", api.getUpdateOne(), page + 1);
    }

    /** The reply to one page. */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void onPageLoaded(Son son) {
        loading = false;
        if (pullView != null) {
            pullView.setRefreshing(false);
        }
        if (restart) {
            restart = false;
            send();
            return;
        }
        if (son.getError() != 0) {
            ended = true;
        } else {
            MAdapter<?> rows = dataFormat.getAdapter(getContext(), son, ++page);
            if (page == 1) {
                adapter = rows;
                setAdapter(rows);
            } else {
                ((MAdapter) adapter).AddAll(rows.getList());
            }
            ended = rows.getCount() == 0;
        }
        if (onDataLoaded != null) {
            onDataLoaded.onDataLoaded(son);
        }
    }

    @Override
    public void onScroll(AbsListView view, int first, int visible, int total) {
        if (!loading && !ended && adapter != null && first + visible >= total) {
            send();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && pullView != null
                && getFirstVisiblePosition() == 0 && ev.getY() - downY > getHeight() / 4f) {
            reload();
        }
        return super.dispatchTouchEvent(ev);
    }
}
