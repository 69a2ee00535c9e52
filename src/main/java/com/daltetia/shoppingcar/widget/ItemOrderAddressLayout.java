/*
 * Shows the delivery-address block of an order, either as name, phone and address text or, when
 * there is no address, as an add button. It has two setters. setValues reads the text from an
 * OrderAddressCard, while set2Values reads it from an MUserAddress directly. Both pick the branch
 * from status and store it. Whichever branch is shown, a tap opens DeliveryAddressAct, so the
 * address is chosen in that screen rather than here.
 */
package com.daltetia.shoppingcar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.MUserAddress;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.act.DeliveryAddressAct;
import com.daltetia.shoppingcar.card.OrderAddressCard;

public class ItemOrderAddressLayout extends LinearLayout {
    private OrderAddressCard addresscard;
    private Button btn_add;
    private LinearLayout llayout_address;
    private LinearLayout llayout;
    private TextView tv_name, tv_phone, tv_address;
    private MUserAddress builderInfo;
    private int status;//0或1  0：没有地址  1：有地址

    public ItemOrderAddressLayout(Context context) {
        super(context);
        initView();
    }

    public ItemOrderAddressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void initView() {
        LayoutInflater lif = LayoutInflater.from(getContext());
        View view = lif.inflate(R.layout.item_orderaddresslayout, this);
        llayout = (LinearLayout) view
                .findViewById(R.id.itemorderaddress_llayout);
        llayout_address = (LinearLayout) view.findViewById(R.id.itemorderaddress_llayoutaddress);
        tv_address = (TextView) view
                .findViewById(R.id.itemorderaddress_tvaddress);
        tv_name = (TextView) view.findViewById(R.id.itemorderaddress_tvname);
        tv_phone = (TextView) view.findViewById(R.id.itemorderaddress_tvphone);
        btn_add = (Button) view.findViewById(R.id.itemorderaddress_btnadd);
    }

    /**
     * The text comes from card.getAddressinfo(), so card must be non-null whenever status is not
     * 0.
     */
    public void setValues(MUserAddress info, OrderAddressCard card, int status) {
        this.addresscard = card;
        this.status = status;

        // Only 0 selects the add-button branch; any other value, e.g. 1 or 2, shows the address
        // and hides the button.
        if (this.status == 0) {
            this.llayout_address.setVisibility(View.GONE);
            this.btn_add.setVisibility(View.VISIBLE);
            this.btn_add.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    Helper.startActivity(getContext(), DeliveryAddressAct.class, NoTitleAct.class);
                }
            });
        } else {
            this.llayout_address.setVisibility(View.VISIBLE);
            this.btn_add.setVisibility(View.GONE);

            this.tv_address.setText(card.getAddressinfo().address);
            this.tv_name.setText(card.getAddressinfo().name);
            this.tv_phone.setText(card.getAddressinfo().phone);
            // The listener goes on the outer llayout, so the whole block is tappable and not only
            // the address row. A button listener from an earlier status-0 call stays attached, but
            // the button is GONE.
            this.llayout.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    Helper.startActivity(getContext(), DeliveryAddressAct.class, NoTitleAct.class);
                }
            });
        }
    }

    /**
     * Uses the same branching as setValues, but reads name, phone and address from info, which is
     * kept in builderInfo, so info must be non-null when status is not 0.
     */
    public void set2Values(MUserAddress info, int status) {
        this.builderInfo = info;
        this.status = status;

        // The listeners here match those in setValues, so both setters lead to the same address
        // screen.
        if (this.status == 0) {
            this.llayout_address.setVisibility(View.GONE);
            this.btn_add.setVisibility(View.VISIBLE);
            this.btn_add.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    Helper.startActivity(getContext(), DeliveryAddressAct.class, NoTitleAct.class);
                }
            });
        } else {
            this.llayout_address.setVisibility(View.VISIBLE);
            this.btn_add.setVisibility(View.GONE);
            this.tv_address.setText(builderInfo.address);
            this.tv_name.setText(builderInfo.name);
            this.tv_phone.setText(builderInfo.phone);
            this.llayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    Helper.startActivity(getContext(), DeliveryAddressAct.class, NoTitleAct.class);
                }
            });
        }
    }
}
