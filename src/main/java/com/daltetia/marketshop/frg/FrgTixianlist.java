/*
 * Shows the user's withdrawal history in a paged, pull-to-refresh list fed by ApiMApplyLog. create
 * runs initView first because it creates apilog, then calls get on it and binds the list to it.
 * pullLoad in setListvData starts the first fetch.
 */
package com.daltetia.marketshop.frg;

import android.os.Bundle;
import android.view.View;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.MpullView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.apis.ApiMApplyLog;
import com.daltetia.marketshop.R;
import com.daltetia.marketshop.dataformat.DfTixianlist;
import com.daltetia.marketshop.item.Headlayout;

public class FrgTixianlist extends MFragment {
    public Headlayout head;
    public MPageListView tixianlist_listview;
    private ApiMApplyLog apilog;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_tixianlist);
        initView();
        apilog.get(getActivity(), this, "MApplyLog");
        setListvData();
    }

    // 隐式的初始化
    private void initView() {
        head = (Headlayout) findViewById(R.id.head);
        tixianlist_listview = (MPageListView) findViewById(R.id.tixianlist_listview);

        head.setTitle("提现记录");
        head.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        apilog = ApisFactory.getApiMApplyLog();
    }

    public void setListvData() {
        // The format, pull view and data source must all be set before pullLoad runs.
        tixianlist_listview.setDataFormat(new DfTixianlist());
        tixianlist_listview.setPullView(new MpullView(getActivity()));
        tixianlist_listview.setApiUpdate(apilog);
        tixianlist_listview.pullLoad();

    }

}
