/*
 * Binds one order summary in an order list: store name, total price, item count, a status label,
 * the goods rows and the action buttons allowed for the order's state. setValues fills everything
 * from an MOrderMini and must run before any tap, since every listener reads the stored
 * builderInfo. Cancel, refund, confirm-receipt and delete taps go through onClick, which calls
 * apiupdate with an action code and the order id. Cancel and delete first ask for confirmation in
 * a dialog. MUpdateOrder takes the reply and, on success, messages the handlers registered as
 * "OrderListFragment". Paying and opening the order detail start PayTypeAct and MyOrderInfoAct
 * instead.
 */
package com.daltetia.shoppingcar.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MOrderMini;
import com.daltetia.common.proto.apis.ApiMUpdateOrder;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.act.MyOrderInfoAct;
import com.daltetia.shoppingcar.act.PayTypeAct;
import com.daltetia.shoppingcar.ada.ItemOrderListGoodsAda;
import com.daltetia.shoppingcar.card.OrderListCard;

public class ItemOrderListLayout extends LinearLayout implements View.OnClickListener {
    private OrderListCard cardInfo;
    /**
     * The order last bound by setValues; all click handlers read id, price, state and details from
     * here, so a reused view always acts on its current order.
     */
    private MOrderMini builderInfo;
    private CheckBox mCheckbox;
    private TextView tv_jine, tv_num, tv_title, tv_zhuangtai;
    private LinearLayout llayout_all, llayout_goodsinfo;
    private Button btn_cancle, btn_tuikuan, btn_confirm, btn_delete, btn_pay;
    private ItemOrderListGoodsAda ada;
    private ApiMUpdateOrder apiupdate; //修改订单

    public ItemOrderListLayout(Context context) {
        super(context);
        initView();
    }

    public ItemOrderListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void initView() {
        LayoutInflater lif = LayoutInflater.from(getContext());
        View view = lif.inflate(R.layout.item_orderlistlayout, this);
        mCheckbox = (CheckBox) view.findViewById(R.id.itemorderlist_checkbox);
        tv_jine = (TextView) view.findViewById(R.id.itemorderlist_tvjine);
        tv_num = (TextView) view.findViewById(R.id.itemorderlist_tvallnum);
        tv_title = (TextView) view.findViewById(R.id.itemorderlist_tvname);
        tv_zhuangtai = (TextView) view
                .findViewById(R.id.itemorderlist_tvzhuangtai);
        llayout_all = (LinearLayout) view
                .findViewById(R.id.itemorderlist_llayoutall);
        llayout_goodsinfo = (LinearLayout) view
                .findViewById(R.id.itemorderlist_llayoutgoods);
        btn_cancle = (Button) view.findViewById(R.id.itemorderlist_btnquxiao);
        btn_tuikuan = (Button) view.findViewById(R.id.itemorderlist_btntuikuan);
        btn_confirm = (Button) view.findViewById(R.id.itemorderlist_btnshouhuo);
        btn_delete = (Button) view.findViewById(R.id.itemorderlist_btnshanchu);
        btn_pay = (Button) view.findViewById(R.id.itemorderlist_btnfukuan);
        // A single request object is created per view and reused for every action this view sends.
        apiupdate = ApisFactory.getApiMUpdateOrder();
        btn_cancle.setOnClickListener(this);
        btn_tuikuan.setOnClickListener(this);
        btn_confirm.setOnClickListener(this);
        btn_delete.setOnClickListener(this);
        // The pay button is routed here too, but onClick has no branch for it; in state 1
        // setValues replaces this listener with one that opens the payment screen.
        btn_pay.setOnClickListener(this);
    }

    public void setValues(OrderListCard card, final MOrderMini info) {
        this.cardInfo = card;
        this.builderInfo = info;
        // Price gets a ￥ prefix and the count is wrapped as 共计N件商品, e.g. total 3 shows 共计3件商品.
        tv_jine.setText("￥" + info.price);
        tv_num.setText("共计" + info.total
                + "件商品");
        tv_title.setText(info.storeName);

        // Each state hides the checkbox, sets the label and sets all five buttons. Hidden buttons
        // use INVISIBLE rather than GONE, so they keep their space and the row does not shift.
        // States -1, 4, 5, 7 and 8 show only delete; 1 shows cancel and pay; 2 shows refund; 3
        // shows confirm and refund; 6 shows none. Any other state falls to default and leaves the
        // label and buttons as the previous call set them.
        switch (info.state) {
            case -1://已取消
                this.mCheckbox.setVisibility(View.GONE);
                this.tv_zhuangtai.setText("已取消");
                this.btn_cancle.setVisibility(View.INVISIBLE);
                this.btn_confirm.setVisibility(View.INVISIBLE);
                this.btn_delete.setVisibility(View.VISIBLE);
                this.btn_pay.setVisibility(View.INVISIBLE);
                this.btn_tuikuan.setVisibility(View.INVISIBLE);
                break;
            case 1: //待付款
                this.mCheckbox.setVisibility(View.GONE);
                this.tv_zhuangtai.setText("待付款");
                this.btn_cancle.setVisibility(View.VISIBLE);
                this.btn_pay.setVisibility(View.VISIBLE);
                this.btn_confirm.setVisibility(View.INVISIBLE);
                this.btn_delete.setVisibility(View.INVISIBLE);
                this.btn_tuikuan.setVisibility(View.INVISIBLE);
                this.btn_pay.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The amount sent as "alltotal" is read back from the price label with the
                        // ￥ removed, e.g. "￥25.00" becomes "25.00". That label and this parsing
                        // must stay in step.
                        Helper.startActivity(getContext(), PayTypeAct.class,
                                NoTitleAct.class, "ids", builderInfo.id, "price", builderInfo.price,
                                "offline", "", "alltotal", tv_jine.getText().toString().trim().replace("￥",""));
                    }
                });
                break;
            case 2: //待发货
                this.mCheckbox.setVisibility(View.GONE);
                this.tv_zhuangtai.setText("待发货");
                this.btn_cancle.setVisibility(View.INVISIBLE);
                this.btn_confirm.setVisibility(View.INVISIBLE);
                this.btn_delete.setVisibility(View.INVISIBLE);
                this.btn_pay.setVisibility(View.INVISIBLE);
                this.btn_tuikuan.setVisibility(View.VISIBLE);
                break;
            case 3: //待收货
                this.mCheckbox.setVisibility(View.GONE);
                this.tv_zhuangtai.setText("待收货");
                this.btn_cancle.setVisibility(View.INVISIBLE);
                this.btn_confirm.setVisibility(View.VISIBLE);
                this.btn_delete.setVisibility(View.INVISIBLE);
                this.btn_pay.setVisibility(View.INVISIBLE);
                this.btn_tuikuan.setVisibility(View.VISIBLE);
                break;
            case 4: //交易完成
                this.mCheckbox.setVisibility(View.GONE);
                this.tv_zhuangtai.setText("交易完成");
                this.btn_cancle.setVisibility(View.INVISIBLE);
                this.btn_confirm.setVisibility(View.INVISIBLE);
                this.btn_delete.setVisibility(View.VISIBLE);
                this.btn_pay.setVisibility(View.INVISIBLE);
                this.btn_tuikuan.setVisibility(View.INVISIBLE);
                break;
            case 5: //已评价
                this.mCheckbox.setVisibility(View.GONE);
                this.tv_zhuangtai.setText("已评价");
                this.btn_cancle.setVisibility(View.INVISIBLE);
                this.btn_confirm.setVisibility(View.INVISIBLE);
                this.btn_delete.setVisibility(View.VISIBLE);
                this.btn_pay.setVisibility(View.INVISIBLE);
                this.btn_tuikuan.setVisibility(View.INVISIBLE);
                break;
            case 6: //退款中
                this.mCheckbox.setVisibility(View.GONE);
                this.tv_zhuangtai.setText("退款中");
                this.btn_cancle.setVisibility(View.INVISIBLE);
                this.btn_confirm.setVisibility(View.INVISIBLE);
                this.btn_delete.setVisibility(View.INVISIBLE);
                this.btn_pay.setVisibility(View.INVISIBLE);
                this.btn_tuikuan.setVisibility(View.INVISIBLE);
                break;
            case 7: //退款成功
                this.mCheckbox.setVisibility(View.GONE);
                this.tv_zhuangtai.setText("退款成功");
                this.btn_cancle.setVisibility(View.INVISIBLE);
                this.btn_confirm.setVisibility(View.INVISIBLE);
                this.btn_delete.setVisibility(View.VISIBLE);
                this.btn_pay.setVisibility(View.INVISIBLE);
                this.btn_tuikuan.setVisibility(View.INVISIBLE);
                break;
            case 8: //退款失败
                this.mCheckbox.setVisibility(View.GONE);
                this.tv_zhuangtai.setText("退款失败");
                this.btn_cancle.setVisibility(View.INVISIBLE);
                this.btn_confirm.setVisibility(View.INVISIBLE);
                this.btn_delete.setVisibility(View.VISIBLE);
                this.btn_pay.setVisibility(View.INVISIBLE);
                this.btn_tuikuan.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }

        // A new adapter is built on every call from this order's details and pay type.
        ada = new ItemOrderListGoodsAda(getContext(), info.detail, info.payType);
        // The container is reused across calls, so the old goods rows are removed first; without
        // this, rows from earlier orders would pile up.
        if (llayout_goodsinfo != null && llayout_goodsinfo.getChildCount() > 0) {
            llayout_goodsinfo.removeAllViews();
        }
        // Passing a null convert view makes the adapter build a fresh row for each detail; an
        // empty detail list leaves the container empty.
        for (int i = 0; i < info.detail.size(); i++) {
            this.llayout_goodsinfo.addView(ada.getDropDownView(i, null, null));
        }
        llayout_all.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // type becomes 1 when any detail has type 1 and stays 0 otherwise, e.g. detail
                // types 0, 1, 0 give 1. It goes to the detail screen with the order id as "mid"
                // and the state as "status".
                int type=0;
                if(builderInfo.detail.size()>0){
                	for(int i=0;i<builderInfo.detail.size();i++){
                		if(builderInfo.detail.get(i).type==1)
                			type=1;
                	}
                }
                Helper.startActivity(getContext(), MyOrderInfoAct.class,
                        NoTitleAct.class, "type",type, "mid", builderInfo.id, "status",
                        builderInfo.state);
            }
        });
    }

    // 更新订单
    public void MUpdateOrder(Son son) {
        // Every apiupdate.load call names "MUpdateOrder" as a string equal to this method's name,
        // so rename both together. Only a reply with error 0 and a non-null build sends message
        // 100 to "OrderListFragment". Any other reply is dropped without notice.
        if (son.getError() == 0 && son.getBuild() != null) {
            Frame.HANDLES.sentAll("OrderListFragment", 100, "");
        }
    }

    @Override
    public void onClick(View v) {
        // For cancel and delete, "否" only closes the dialog, and the request is sent only after
        // "是".
        if (v.getId() == R.id.itemorderlist_btnquxiao) { //取消订单
            new AlertDialog.Builder(getContext())
                    .setTitle("是否取消订单?")
                    .setNegativeButton("否",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    dialog.dismiss();
                                }
                            })
                    .setPositiveButton("是",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    apiupdate.load(getContext(),
                                            ItemOrderListLayout.this, "MUpdateOrder",
                                            UPDATAORDER_CANCLEORDER, builderInfo.id);
                                    dialog.dismiss();
                                }
                            }).show();
        } else if (v.getId() == R.id.itemorderlist_btntuikuan) { //退款
            // Refund and confirm-receipt are sent at once, with no dialog.
            apiupdate.load(getContext(),
                    ItemOrderListLayout.this, "MUpdateOrder",
                    UPDATAORDER_TUIKUAN, builderInfo.id);
        } else if (v.getId() == R.id.itemorderlist_btnshouhuo) { //收货
            apiupdate.load(getContext(),
                    ItemOrderListLayout.this, "MUpdateOrder",
                    UPDATAORDER_SHOUHUO, builderInfo.id);
        } else if (v.getId() == R.id.itemorderlist_btnshanchu) { //删除订单
            new AlertDialog.Builder(getContext())
                    .setTitle("是否删除订单?")
                    .setNegativeButton("否",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    dialog.dismiss();
                                }
                            })
                    .setPositiveButton("是",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    apiupdate.load(getContext(),
                                            ItemOrderListLayout.this, "MUpdateOrder",
                                            UPDATAORDER_DELETEORDER, builderInfo.id);
                                    // 此处执行是否删除点击操作
                                    dialog.dismiss();
                                }
                            }).show();
        }
    }

    /**
     * The action codes passed to apiupdate.load after the callback name, each paired with the
     * order id. Each of the four buttons handled in onClick maps to one code.
     */
    private static final double UPDATAORDER_CANCLEORDER = 1;
    private static final double UPDATAORDER_TUIKUAN = 2;
    private static final double UPDATAORDER_DELETEORDER = 3;
    private static final double UPDATAORDER_SHOUHUO = 4;
}
