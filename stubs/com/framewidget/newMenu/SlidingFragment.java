// Replacement of the outside UI framework, written from the app's calls: a tab shell, one page shown above a bar of one button per tab.
package com.framewidget.newMenu;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Pages live in the activity's fragment manager (support-v4 r7 has no child fragments), in a
 * container of this view, and are shown or hidden. A tap on a tab tells the host's OnCheckChange;
 * goWhere and goBack tell its OnPageSelset: each selection tells the host once.
 */
public class SlidingFragment extends Fragment {
    private final OnCheckChange onCheckChange;
    private final OnPageSelset onPageSelset;
    private final List<Fragment> pages = new ArrayList<Fragment>();
    private final List<String> titles = new ArrayList<String>();
    private final List<Integer> icons = new ArrayList<Integer>();
    private final Set<Fragment> added = new HashSet<Fragment>();
    private final int contentId = View.generateViewId();
    private LinearLayout bar;
    private int current = -1, previous;

    public SlidingFragment(Object host) {
        onCheckChange = (OnCheckChange) host;
        onPageSelset = (OnPageSelset) host;
    }

    /** Only mode 0, the tab bar at the bottom, is used. */
    public void setMode(int mode) {
    }

    public void addContentView(Fragment page, String title, int iconRes) {
        pages.add(page);
        titles.add(title);
        icons.add(iconRes);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout content = new FrameLayout(getActivity());
        content.setId(contentId);
        root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        bar = new LinearLayout(getActivity());
        root.addView(bar);
        for (int i = 0; i < pages.size(); i++) {
            addTab(i);
        }
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        show(current < 0 ? 0 : current);
    }

    private void addTab(final int index) {
        Button tab = new Button(getActivity());
        tab.setText(titles.get(index));
        tab.setCompoundDrawablesWithIntrinsicBounds(0, icons.get(index), 0, 0);
        tab.setOnClickListener(v -> {
            show(index);
            onCheckChange.onCheckedChanged(0, index);
        });
        bar.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
    }

    public void goWhere(int index) {
        show(index);
        onPageSelset.OnPageSelseTed(index);
    }

    /** Back to the tab shown before the current one. */
    public void goBack() {
        goWhere(previous);
    }

    private void show(int index) {
        if (current >= 0 && index != current) {
            previous = current;
        }
        current = index;
        if (getView() == null) {
            return;
        }
        final Fragment page = pages.get(index);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        for (Fragment other : added) {
            if (other != page) {
                transaction.hide(other);
            }
        }
        if (added.add(page)) {
            transaction.add(contentId, page);
        } else {
            transaction.show(page);
        }
        transaction.commitAllowingStateLoss();
        for (int i = 0; i < bar.getChildCount(); i++) {
            bar.getChildAt(i).setSelected(i == index);
        }
        if (page instanceof ICallback) {
            // after the transaction has built the page
            new Handler(Looper.getMainLooper()).post(() -> {
                if (page.getView() != null) {
                    ((ICallback) page).dataLoad_ICallback();
                }
            });
        }
    }
}
