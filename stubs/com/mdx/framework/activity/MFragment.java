/*
 * Replacement of the outside UI/network framework (com.mdx.framework): base of the app's screens.
 * create() builds the view through setContentView; setId registers the screen for
 * Frame.HANDLES.sentAll, which reaches it in disposeMsg.
 */
package com.mdx.framework.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.Frame;

public abstract class MFragment extends Fragment {
    public boolean LoadingShow = true;
    private String id;
    private LayoutInflater inflater;
    private ViewGroup container;
    private View root;

    protected abstract void create(Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        this.container = container;
        if (root == null) {
            create(savedInstanceState);
        }
        if (root.getParent() instanceof ViewGroup) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
        return root;
    }

    public void setContentView(int layoutResId) {
        root = inflater.inflate(layoutResId, container, false);
    }

    public View findViewById(int id) {
        return root == null ? null : root.findViewById(id);
    }

    public void setId(String id) {
        this.id = id;
        Frame.HANDLES.add(id, this);
    }

    public Context getContext() {
        return getActivity();
    }

    public void disposeMsg(int what, Object data) {
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    public void finish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /** Drops the view, so that the page builds it again when it is shown next. */
    public void clearView() {
        root = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (id != null) {
            Frame.HANDLES.remove(id, this);
        }
    }
}
