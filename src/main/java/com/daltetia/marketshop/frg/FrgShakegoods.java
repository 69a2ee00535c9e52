/*
 * Lists the user's prizes in a pull-to-refresh list. create registers this fragment under the id
 * "FrgShakegoods", builds the view and sends the prize-list request. It then sets up the list with
 * DfShakegoods, a pull view and the same api before calling pullLoad. A message with action 1001
 * reloads the list.
 */
package com.daltetia.marketshop.frg;

import android.os.Bundle;
import android.view.View;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.MpullView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.apis.ApiMUserPrizeList;
import com.daltetia.marketshop.R;
import com.daltetia.marketshop.dataformat.DfShakegoods;
import com.daltetia.marketshop.item.Headlayout;

/**
 * 摇一摇-我的奖品
 *
 */
public class FrgShakegoods extends MFragment {
    public Headlayout head;
    public MPageListView shakegoods_listview;
    private ApiMUserPrizeList apilist;

    @Override
    protected void create(Bundle savedInstanceState) {
        setId("FrgShakegoods");
        setContentView(R.layout.frg_shakegoods);
        initView();
        // Must come after initView, which creates apilist; called earlier, it would use a null
        // field.
        apilist.get(getActivity(), this, "MUserPrizeList");
        setListvData();

    }

    private void initView() {
        head = (Headlayout) findViewById(R.id.head);
        shakegoods_listview = (MPageListView) findViewById(R.id.shakegoods_listview);
        head.setTitle("我的奖品");
        head.setLeftListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        apilist = ApisFactory.getApiMUserPrizeList();
    }

    public void setListvData() {
        shakegoods_listview.setDataFormat(new DfShakegoods());
        shakegoods_listview.setPullView(new MpullView(getActivity()));
        shakegoods_listview.setApiUpdate(apilist);
        shakegoods_listview.pullLoad();
    }

    @Override
    public void disposeMsg(int action, Object value) {
        // Only action 1001 is handled, and any other action is ignored.
        if(action==1001){
            shakegoods_listview.reload();
        }
    }
}
