/*
 * Shows the details of one order and lets the user act on it. create reads the order id and two
 * flags from the launching intent and binds the views. Each onResume requests the order detail
 * again, and the reply comes back to MOrderInfo. MOrderInfo fills in the texts, picks which
 * buttons are visible from the order state, and rebuilds the goods rows. Button presses in onClick
 * send an update request for the loaded order, and its reply comes back to MUpdateOrder. That
 * method notifies the order list and closes the page.
 */
package com.daltetia.shoppingcar.act;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MOrder;
import com.daltetia.common.proto.apis.ApiMOrderInfo;
import com.daltetia.common.proto.apis.ApiMUpdateOrder;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.ada.ItemMyOrderGoodsAda;
import com.daltetia.shoppingcar.widget.ItemCartHeadLayout;

public class MyOrderInfoAct extends MFragment implements View.OnClickListener {
    /**
     * Order id taken from the intent extra "mid". It is the only argument of the detail request,
     * so a missing extra sends a null id.
     */
    private String mid;
    private ItemCartHeadLayout head;
    private TextView tv_kuaidi, tv_kuaididanhao, tv_address, tv_ddh, tv_name,
            tv_phone, tv_quanma, tv_storename, tv_tjsj, tv_zongjia, tv_zt;
    private LinearLayout llayout_allgoods;
    private RelativeLayout relayout_quanma;
    private Button btn_cancle, btn_tuikuan, btn_delete, btn_confirm, btn_pay;
    private ApiMOrderInfo apiorderinfo/*详情网络请求*/;
    private ApiMUpdateOrder apiupdate/*取消,退款,完成,删除操作网络请求*/;
    /**
     * Holds the last successfully loaded order, and stays null until the first reply arrives.
     * onClick and the pay listener both read its id and price.
     */
    private MOrder builderInfo;
    private ItemMyOrderGoodsAda ada;
    /**
     * Read from the intent extra "status" with a default of 0. This class uses it only to pass it
     * on to the goods adapter.
     */
    private int commentStatus;
    /**
     * Read from the intent extra "type" with a default of 0. Its only effect here is that the
     * value 1 hides the coupon row.
     */
    private int goodsType;


    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.act_myorderinfo);
        mid = getActivity().getIntent().getStringExtra("mid");//获取上级页面传递过来的ID
        // Both extras fall back to 0 when absent, so a launch without them behaves like status 0
        // and type 0.
        commentStatus = getActivity().getIntent().getIntExtra("status", 0);
        goodsType = getActivity().getIntent().getIntExtra("type", 0);
        initView();
    }

    public void initView() {
        head = (ItemCartHeadLayout) findViewById(R.id.head);
        head.setTitle("订单详情");
        head.setLeftClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();

            }
        });
        tv_kuaidi = (TextView) findViewById(R.id.myorderinfo_tvkuaidimingcheng);
        tv_kuaididanhao = (TextView) findViewById(R.id.myorderinfo_tvkuaididanhao);
        tv_address = (TextView) findViewById(R.id.myorderinfo_tvaddress);
        tv_ddh = (TextView) findViewById(R.id.myorderinfo_tvdingdanhao);
        tv_name = (TextView) findViewById(R.id.myorderinfo_tvname);
        tv_phone = (TextView) findViewById(R.id.myorderinfo_tvphone);
        tv_quanma = (TextView) findViewById(R.id.myorderinfo_tvquanma);
        tv_storename = (TextView) findViewById(R.id.myorderinfo_tvstorename);
        tv_tjsj = (TextView) findViewById(R.id.myorderinfo_tvtijiaoshijian);
        tv_zongjia = (TextView) findViewById(R.id.myorderinfo_tvjine);
        tv_zt = (TextView) findViewById(R.id.myorderinfo_tvzhuangtai);
        llayout_allgoods = (LinearLayout) findViewById(R.id.myorderinfo_llayoutgoods);
        relayout_quanma = (RelativeLayout) findViewById(R.id.myorderinfo_relayoutquanma);
        btn_cancle = (Button) findViewById(R.id.myorderinfo_btnquxiao);
        btn_tuikuan = (Button) findViewById(R.id.myorderinfo_btntuikuan);
        btn_confirm = (Button) findViewById(R.id.myorderinfo_btnshouhuo);
        btn_delete = (Button) findViewById(R.id.myorderinfo_btnshanchu);
        btn_pay = (Button) findViewById(R.id.myorderinfo_btnfukuan);
        // LoadingShow comes from MFragment. This class sets it to true before each request and
        // back to false only in the success branches of the replies.
        LoadingShow = true;
        // A single update request object is created here and reused for every button press. The
        // detail request, by contrast, is recreated on each resume.
        apiupdate = ApisFactory.getApiMUpdateOrder();
        //根据类型判断是否显示券码
        if (goodsType == 1) {
            relayout_quanma.setVisibility(View.GONE);
        } else {
            relayout_quanma.setVisibility(View.VISIBLE);
        }

        btn_cancle.setOnClickListener(this);
        btn_tuikuan.setOnClickListener(this);
        btn_confirm.setOnClickListener(this);
        btn_delete.setOnClickListener(this);
        // btn_pay is left out on purpose, since MOrderInfo gives it its own listener while the
        // order is in state 1.
        relayout_quanma.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The detail is loaded on every resume, so the page picks up changes made on other pages.
        // The string "MOrderInfo" names the handler method below, so the two must be renamed
        // together.
        apiorderinfo = ApisFactory.getApiMOrderInfo();
        apiorderinfo.load(getActivity(), this, "MOrderInfo", mid);

    }

    /**
     * Reply handler for the detail request. If getError is nonzero or there is no payload, nothing
     * is touched and LoadingShow stays true.
     */
    public void MOrderInfo(Son son) {
        if (son.getError() == 0) {
            if (son.getBuild() != null) {
                LoadingShow = false;
                MOrder order = (MOrder) son.getBuild();
                // The order is stored before the views are filled, so a button press from this
                // point on acts on this reply's order.
                MyOrderInfoAct.this.builderInfo = order;
                tv_address.setText(order.address.address);
                tv_name.setText(order.address.name);
                tv_phone.setText(order.address.phone);
                // Each courier line is shown only when its field is non-empty. For states -1, 1
                // and 2, the switch below hides both lines again.
                if (!order.press.name.equals("")) {
                    tv_kuaidi.setVisibility(View.VISIBLE);
                    tv_kuaidi.setText("快递名称：" + order.press.name);
                } else {
                    tv_kuaidi.setVisibility(View.GONE);
                }
                if (!order.press.code.equals("")) {
                    tv_kuaididanhao.setVisibility(View.VISIBLE);
                    tv_kuaididanhao.setText("快递单号：" + order.press.code);
                } else {
                    tv_kuaididanhao.setVisibility(View.GONE);
                }
                tv_ddh.setText("订单编号：" + order.code);
                tv_tjsj.setText("提交时间：" + order.time);
                tv_zongjia.setText("￥" + order.price);
                // An empty store name hides the view. No branch here makes it visible again.
                if (!order.storeName.equals("")) {
                    tv_storename.setText(order.storeName);
                } else {
                    tv_storename.setVisibility(View.GONE);
                }
                // The state decides the status text and which buttons are visible. States 3 to 8
                // show both courier lines, which overrides the empty-field check above. The hidden
                // buttons use INVISIBLE, so they keep their place in the layout.
                switch (order.state) {
                    case -1://已取消
                        tv_kuaidi.setVisibility(View.GONE);
                        tv_kuaididanhao.setVisibility(View.GONE);
                        tv_zt.setText("已取消");
                        btn_cancle.setVisibility(View.INVISIBLE);
                        btn_confirm.setVisibility(View.INVISIBLE);
                        btn_delete.setVisibility(View.VISIBLE);
                        btn_pay.setVisibility(View.INVISIBLE);
                        btn_tuikuan.setVisibility(View.INVISIBLE);
                        break;
                    case 1://待付款   取消  付款
                        tv_kuaidi.setVisibility(View.GONE);
                        tv_kuaididanhao.setVisibility(View.GONE);
                        tv_zt.setText("待付款");
                        btn_cancle.setVisibility(View.VISIBLE);
                        btn_pay.setVisibility(View.VISIBLE);
                        btn_confirm.setVisibility(View.INVISIBLE);
                        btn_delete.setVisibility(View.INVISIBLE);
                        btn_tuikuan.setVisibility(View.INVISIBLE);
                        /**
                         * 跳转到去付款
                         */
                        btn_pay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The "alltotal" value is taken from the displayed total rather
                                // than from the order. For example, the text "￥25.00" is trimmed
                                // and the ￥ is removed, which passes "25.00".
                                Helper.startActivity(getActivity(), PayTypeAct.class, NoTitleAct.class, "ids", builderInfo.id, "price", builderInfo.price, "offline", "", "alltotal", tv_zongjia.getText().toString().trim().replace("￥", ""));

                            }
                        });
                        break;
                    case 2://待发货
                        tv_kuaidi.setVisibility(View.GONE);
                        tv_kuaididanhao.setVisibility(View.GONE);
                        tv_zt.setText("待发货");
                        btn_cancle.setVisibility(View.INVISIBLE);
                        btn_confirm.setVisibility(View.INVISIBLE);
                        btn_delete.setVisibility(View.INVISIBLE);
                        btn_pay.setVisibility(View.INVISIBLE);
                        btn_tuikuan.setVisibility(View.VISIBLE);
                        break;
                    // In state 3 only the confirm and refund buttons are visible, and pressing
                    // them sends the actions 4.0 and 2.0 respectively.
                    case 3://待收货  退款  确定
                        tv_kuaidi.setVisibility(View.VISIBLE);
                        tv_kuaididanhao.setVisibility(View.VISIBLE);
                        tv_zt.setText("待收货");
                        btn_cancle.setVisibility(View.INVISIBLE);
                        btn_confirm.setVisibility(View.VISIBLE);
                        btn_delete.setVisibility(View.INVISIBLE);
                        btn_pay.setVisibility(View.INVISIBLE);
                        btn_tuikuan.setVisibility(View.VISIBLE);
                        break;
                    case 4://交易完成
                        tv_kuaidi.setVisibility(View.VISIBLE);
                        tv_kuaididanhao.setVisibility(View.VISIBLE);
                        tv_zt.setText("交易完成");
                        btn_cancle.setVisibility(View.INVISIBLE);
                        btn_confirm.setVisibility(View.INVISIBLE);
                        btn_delete.setVisibility(View.VISIBLE);
                        btn_pay.setVisibility(View.INVISIBLE);
                        btn_tuikuan.setVisibility(View.INVISIBLE);
                        break;
                    case 5://已评价
                        tv_kuaidi.setVisibility(View.VISIBLE);
                        tv_kuaididanhao.setVisibility(View.VISIBLE);
                        tv_zt.setText("已评价");
                        btn_cancle.setVisibility(View.INVISIBLE);
                        btn_confirm.setVisibility(View.INVISIBLE);
                        btn_delete.setVisibility(View.VISIBLE);
                        btn_pay.setVisibility(View.INVISIBLE);
                        btn_tuikuan.setVisibility(View.INVISIBLE);
                        break;
                    case 6://退款中
                        tv_zt.setText("退款中");
                        tv_kuaidi.setVisibility(View.VISIBLE);
                        tv_kuaididanhao.setVisibility(View.VISIBLE);
                        btn_cancle.setVisibility(View.INVISIBLE);
                        btn_confirm.setVisibility(View.INVISIBLE);
                        btn_delete.setVisibility(View.INVISIBLE);
                        btn_pay.setVisibility(View.INVISIBLE);
                        btn_tuikuan.setVisibility(View.INVISIBLE);
                        break;
                    case 7://退款成功
                        tv_kuaidi.setVisibility(View.VISIBLE);
                        tv_kuaididanhao.setVisibility(View.VISIBLE);
                        tv_zt.setText("退款成功");
                        btn_cancle.setVisibility(View.INVISIBLE);
                        btn_confirm.setVisibility(View.INVISIBLE);
                        btn_delete.setVisibility(View.VISIBLE);
                        btn_pay.setVisibility(View.INVISIBLE);
                        btn_tuikuan.setVisibility(View.INVISIBLE);
                        break;
                    case 8://退款失败
                        tv_kuaidi.setVisibility(View.VISIBLE);
                        tv_kuaididanhao.setVisibility(View.VISIBLE);
                        tv_zt.setText("退款失败");
                        btn_cancle.setVisibility(View.INVISIBLE);
                        btn_confirm.setVisibility(View.INVISIBLE);
                        btn_delete.setVisibility(View.VISIBLE);
                        btn_pay.setVisibility(View.INVISIBLE);
                        btn_tuikuan.setVisibility(View.INVISIBLE);
                        break;
                    // An unlisted state leaves the status text and the button visibility as they
                    // were in the layout or the previous load.
                    default:
                        break;
                }
                // A new adapter is built from this reply's detail list, the comment status from
                // the intent, and the store name.
                ada = new ItemMyOrderGoodsAda(
                        getContext(), order.detail, commentStatus,
                        order.storeName);
                // The reply arrives again on every resume, so the old rows are removed first.
                // Otherwise each reload would append a duplicate set of rows.
                if (llayout_allgoods != null) {
                    if (llayout_allgoods.getChildCount() > 0) {
                        llayout_allgoods.removeAllViews();
                    }
                }
                // Each row is built with a null convertView and a null parent. Three detail items,
                // for example, give three fresh row views added in list order.
                for (int i = 0; i < order.detail.size(); i++) {
                    llayout_allgoods.addView(ada.getDropDownView(i, null, null));
                }
            }
        }
    }

    /**
     * Reply handler for the update request. On success it sends code 100 with an empty payload to
     * what is registered as "OrderListFragment", then closes this page. On error or an empty
     * payload, the page stays open.
     */
    public void MUpdateOrder(Son son) {
        if (son.getError() == 0) {
            if (son.getBuild() != null) {
                LoadingShow = false;
                Frame.HANDLES.sentAll("OrderListFragment", 100, "");
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Presses before the first successful detail reply are ignored, because every action needs
        // the loaded order.
        if (builderInfo == null) {
            return;
        }
        LoadingShow = true;
        // The same request is sent with a different first argument for each button: 1.0 for the
        // cancel button, 2.0 for refund, 4.0 for the receive button, and 3.0 for delete. Each
        // carries the loaded order's id.
        if (v.getId() == R.id.myorderinfo_btnquxiao) {
            apiupdate.load(getContext(), this, "MUpdateOrder", 1.0, builderInfo.id);
        } else if (v.getId() == R.id.myorderinfo_btntuikuan) {
            apiupdate.load(getContext(), this, "MUpdateOrder", 2.0, builderInfo.id);
        } else if (v.getId() == R.id.myorderinfo_btnshouhuo) {
            apiupdate.load(getContext(), this, "MUpdateOrder", 4.0, builderInfo.id);
        } else if (v.getId() == R.id.myorderinfo_btnshanchu) {
            apiupdate.load(getContext(), this, "MUpdateOrder", 3.0, builderInfo.id);
        } else if (v.getId() == R.id.myorderinfo_relayoutquanma) {
            // The coupon row starts one CouponCodeList activity for each goods item and passes
            // that item's id, so an order with two items opens two pages.
            for (int i = 0; i < builderInfo.detail.size(); i++) {
                Helper.startActivity(getActivity(), CouponCodeList.class,
                        NoTitleAct.class, "ids", builderInfo.detail.get(i).id);
            }
        }
    }
}
