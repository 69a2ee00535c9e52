/*
 * Shows one purchased item inside an order view and offers two ways out of it. Tapping the goods
 * area opens a detail screen for the goods, and the comment button opens GoodsCommentAct. Both
 * constructors run initView, which inflates the layout and wires the comment button once.
 * setValues must run before any click, because it stores the item and store name that onClick
 * reads and it installs the goods-area listener.
 */
package com.daltetia.shoppingcar.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MOrderGoods;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.act.GoodsCommentAct;

public class ItemMyOrderGoodsInfoLayout extends LinearLayout implements View.OnClickListener {
    private MImageView mimg;
    private TextView tv_nowprice, tv_num, tv_other, tv_title;
    private ImageView img_huodaofukuan;
    private RelativeLayout relayout_goods;
    private Button btn_comment;
    /**
     * Set by each setValues call and read by onClick, so both must be filled before the comment
     * button can be tapped.
     */
    private MOrderGoods goodInfo;
    private String storeName;

    public ItemMyOrderGoodsInfoLayout(Context context) {
        super(context);
        initView();
    }

    public ItemMyOrderGoodsInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void initView() {
        LayoutInflater lif = LayoutInflater.from(getContext());
        // Inflating with this as root attaches the layout's children directly to this
        // LinearLayout, which is why the lookups below find them.
        View view = lif.inflate(R.layout.item_myordergoodsinfolayout, this);
        mimg = (MImageView) view.findViewById(R.id.itemmyordergoodsinfo_mimg);
        tv_nowprice = (TextView) view
                .findViewById(R.id.itemmyordergoodsinfo_tvxianjia);
        tv_num = (TextView) view.findViewById(R.id.itemmyordergoodsinfo_tvnum);
        tv_other = (TextView) view
                .findViewById(R.id.itemmyordergoodsinfo_tvother);
        tv_title = (TextView) view
                .findViewById(R.id.itemmyordergoodsinfo_tvname);
        img_huodaofukuan = (ImageView) view
                .findViewById(R.id.itemmyordergoodsinfo_imghuodaofukuan);
        btn_comment = (Button) view
                .findViewById(R.id.itemmyordergoodsinfo_btncomment);
        relayout_goods = (RelativeLayout) view
                .findViewById(R.id.itemmyordergoodsinfo_relayoutgoods);
        // Only the comment button goes to this class's onClick; the goods area gets its own
        // listener in setValues.
        btn_comment.setOnClickListener(this);
    }

    public void setValues(final MOrderGoods info, int status, String storeName) {
        this.goodInfo = info;
        this.storeName = storeName;
        // the comment button is only offered for completed orders that have no comment yet
        if (status == 4) {
            if (info.hasComment == 0) {
                btn_comment.setVisibility(View.VISIBLE);
            } else {
                btn_comment.setVisibility(View.GONE);
            }
        } else {
            btn_comment.setVisibility(View.GONE);
        }
        // The price label uses oldPrice, the same value later sent as "price" to the comment
        // screen, and the count gets an x prefix, e.g. num 3 shows "x3".
        mimg.setObj(info.img);
        tv_nowprice.setText(info.oldPrice);
        tv_num.setText("x" + info.num);
        tv_title.setText(info.title);
        // Each call replaces the previous listener, so a reused row always opens the goods of its
        // latest info. Nothing happens while F.cartDetailName is null. With F.isFragment set it
        // starts F.notitleName and passes the target's class name as "className"; otherwise it
        // starts F.cartDetailName directly. Both routes pass goodsId as "mid" and the title as
        // "name", and any exception while starting is printed and dropped.
        relayout_goods.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (F.cartDetailName != null) {
                        if (F.isFragment) {
                            Intent i = new Intent(getContext(),
                                    F.notitleName);
                            i.putExtra("className", F.cartDetailName.getName());
                            i.putExtra("mid", info.goodsId);
                            i.putExtra("name", info.title);
                            getContext().startActivity(i);
                        } else {
                            Intent it = new Intent();
                            it.setClass(getContext(), F.cartDetailName);
                            it.putExtra("mid", info.goodsId);
                            it.putExtra("name", info.title);
                            getContext().startActivity(it);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Sends the order-goods id (id, not goodsId) as "mid" along with the title, price, count,
        // store name and image from the last setValues call.
        if (view.getId() == R.id.itemmyordergoodsinfo_btncomment) {
            Helper.startActivity(getContext(), GoodsCommentAct.class, NoTitleAct.class,
                    "mid", goodInfo.id, "name", goodInfo.title, "price", goodInfo.oldPrice,
                    "num", goodInfo.num, "storename", storeName,
                    "img", goodInfo.img);
        }
    }
}
