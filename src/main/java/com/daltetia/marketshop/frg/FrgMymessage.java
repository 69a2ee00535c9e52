/*
 * Shows the user's notifications in a paged pull-to-refresh list backed by ApiMNotifyList and
 * formatted by DfMymessage. On destroy it sends command 1002 to FrgMy, which reloads only its base
 * info and so refreshes the unread-message indicator there.
 */
package com.daltetia.marketshop.frg;

import android.os.Bundle;
import android.view.View;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.MpullView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.apis.ApiMNotifyList;
import com.daltetia.marketshop.R;
import com.daltetia.marketshop.dataformat.DfMymessage;
import com.daltetia.marketshop.item.Headlayout;

/**
 * 消息
 */
public class FrgMymessage extends MFragment {

    public Headlayout head;
    public MPageListView mymessage_listview;
    private ApiMNotifyList apilist;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_mymessage);
        initView();
        loaddata();
    }

    private void initView() {
        head = (Headlayout) findViewById(R.id.head);
        mymessage_listview = (MPageListView) findViewById(R.id.mymessage_listview);
        head.setTitle("我的消息");
        head.setRightVis(true);
        head.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        apilist = ApisFactory.getApiMNotifyList();
    }

    public void loaddata() {
        // The api is set up before setListvData hands it to the list, whose pullLoad starts
        // loading.
        apilist.get(getActivity(), this, "MNotifyList", 1.0, 2.0);
        setListvData();
    }

    public void setListvData() {
        mymessage_listview.setDataFormat(new DfMymessage());
        mymessage_listview.setPullView(new MpullView(getActivity()));
        mymessage_listview.setApiUpdate(apilist);
        mymessage_listview.pullLoad();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sent on every destroy, so FrgMy re-reads its unread count each time this screen closes.
        Frame.HANDLES.sentAll("FrgMy", 1002, "");
    }
}
