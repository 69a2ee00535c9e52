/*
 * Shows one product's detail screen. create reads the goods id from the hosting activity's intent,
 * wires the views in initView, then asks the detail API to load that id. The reply arrives in
 * MGoodsDetail, the method whose name is passed as a string to load. MGoodsDetail fills the
 * banner, prices, spec rows and up to two related goods, and keeps the response in rentGoods,
 * which the detail row and the related-goods taps read later. The cart, buy-now and add-to-cart
 * actions first check F.UserId and show a toast instead when it is empty; add-to-cart replies
 * through MAddShopCart. One onClick serves all six views registered in initView, telling them
 * apart by view id.
 */
package com.daltetia.marketshop.frg;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.apis.ApiMAddShopCart;
import com.daltetia.fx.proto.MGoodsDetail;
import com.daltetia.fx.proto.apis.ApiMGoodsDetail;
import com.daltetia.marketshop.F;
import com.daltetia.marketshop.R;
import com.daltetia.marketshop.ada.AdaGoodDetailsBanner;
import com.daltetia.marketshop.ada.AdaProductshuxing;
import com.daltetia.marketshop.item.Headlayout;
import com.daltetia.marketshop.view.CirleCurr;
import com.daltetia.shoppingcar.act.ConfirmOrderAct;
import com.daltetia.shoppingcar.act.ShoppingCarAct;

import java.util.ArrayList;
import java.util.List;

public class FrgProductdetails extends MFragment implements View.OnClickListener {
    public CirleCurr productdetails_mCirleCurr;
    public TextView productdetails_tvname, productdetails_tvprice,
            productdetails_tvoldprice, productdetails_tvperplenum,productdetails_tvtitlea,productdetails_tvtitleb,
            productdetails_tvoldpricea,productdetails_tvoldpriceb,productdetails_tvpricea,productdetails_tvpriceb;
    public LinearLayout productdetails_llayoutshuxing;
    public RelativeLayout productdetails_relayoutxiangqing, productdetails_relayoutpinglun, productdetails_relayoutgoumai,
            productdetails_llayoutgoodsa,productdetails_llayoutgoodsb;
    public TextView productdetails_relayoutliji, productdetails_relayoutjiaru;
    private ImageButton productdetails_imgbtntocar;
    private ApiMGoodsDetail apidetail;
    private ApiMAddShopCart apiaddshop;
    public Headlayout head;
    public MImageView productdetails_imggoodsa,productdetails_imggoodsb;
    /**
     * strGoodsId comes from the intent's "mid" extra in initView; strDetailsUrl is set only by a
     * successful MGoodsDetail reply.
     */
    private String strGoodsId,strDetailsUrl;
    private List<String> imgsList;
    /**
     * Tracks whether the spec panel was opened with the arrow; starting at false means the first
     * tap opens it.
     */
    private boolean isShow = false;
    private ImageView productdetails_imgvshuxing;
    /**
     * Stays null until a detail reply succeeds; onClick checks it before opening the detail page.
     */
    private MGoodsDetail rentGoods;

    @Override
    protected void create(Bundle savedInstanceState) {
        this.setContentView(R.layout.frg_productdetails);
        initView();
        // Must come after initView, which fills strGoodsId and creates apidetail, both used here.
        apidetail.load(getActivity(), this, "MGoodsDetail", strGoodsId);
    }

    public void MGoodsDetail(Son son) {
        // Only a zero error code with a built body is handled; any other reply leaves the screen
        // as laid out and rentGoods null.
        if ((0 == son.getError())
                && (son.getBuild() != null)) {
            MGoodsDetail rent = (MGoodsDetail) son.getBuild();
            rentGoods = rent;
            productdetails_tvname.setText(rent.name);
            // A null or empty price leaves the view's text untouched; a price of "12.5" shows as
            // ￥12.5.
            if (rent.price != null && !rent.price.equals("")) {
                productdetails_tvprice.setText("￥" + rent.price);
            }
            if (rent.offline != null && !rent.offline.equals("")) {
                productdetails_tvoldprice.setText("￥" + rent.offline);
            }
            if (rent.soldOut != null && !rent.soldOut.equals("")) {
                // The sold count gets a "people bought" suffix, so "30" becomes "30人已购买".
                productdetails_tvperplenum.setText(rent.soldOut + "人已购买");
            }
            // imgs is a comma-separated list: "a.jpg,b.jpg" gives two banner pages. split drops
            // trailing empty pieces, so "a.jpg," gives one page.
            if (rent.imgs.length()>0) {
                imgsList=new ArrayList<String>();
                for (int i = 0; i < rent.imgs.split(",").length; i++) {
                    imgsList.add(rent.imgs.split(",")[i]);
                }
                // A string made only of commas, such as ",", splits to nothing. The list is then
                // empty, the indicator colours are skipped, and the adapter is still set with no
                // pages.
                if (imgsList.size()>0) {
                    productdetails_mCirleCurr.setFillColor(getResources()
                            .getColor(R.color.text_Fd3));
                    productdetails_mCirleCurr.setPageColor(getResources()
                            .getColor(R.color.white));
                }
                AdaGoodDetailsBanner ada=new AdaGoodDetailsBanner(getActivity(), imgsList);
                productdetails_mCirleCurr.setAdapter(ada);
            }
            if (rent.standard.size()>0) {
                // Each spec entry becomes one row, built by the adapter's getDropDownView with no
                // recycled view or parent. The rows are appended in order to the panel that
                // imgvshuxing shows and hides.
                AdaProductshuxing adashuxin = new AdaProductshuxing(getActivity(), rent.standard);
                for (int i = 0; i < rent.standard.size(); i++) {
                    productdetails_llayoutshuxing.addView(adashuxin.getDropDownView(i, null, null));
                }
            }
            // Kept for the detail row, which passes it to FrgWebview as "url".
            strDetailsUrl=rent.detail;
            // Up to two related goods are shown: with more than two, the first two fill the
            // slots. Both click listeners are attached whenever the
            // list is non-empty. Slot b is GONE when there is only one item, so its index 1 is not
            // reached from a tap.
            if (rent.mini!=null&&rent.mini.size()>0) {
                if (rent.mini.size()==1) {
                    productdetails_llayoutgoodsa.setVisibility(View.VISIBLE);
                    productdetails_llayoutgoodsb.setVisibility(View.GONE);
                    productdetails_tvtitlea.setText(rent.mini.get(0).name);
                    productdetails_tvpricea.setText("￥"+rent.mini.get(0).price);
                    productdetails_tvoldpricea.setText("￥"+rent.mini.get(0).offline);
                    productdetails_imggoodsa.setObj(rent.mini.get(0).img);
                }else {
                    productdetails_llayoutgoodsa.setVisibility(View.VISIBLE);
                    productdetails_llayoutgoodsb.setVisibility(View.VISIBLE);
                    productdetails_tvtitlea.setText(rent.mini.get(0).name);
                    productdetails_tvpricea.setText("￥"+rent.mini.get(0).price);
                    productdetails_tvoldpricea.setText("￥"+rent.mini.get(0).offline);
                    productdetails_imggoodsa.setObj(rent.mini.get(0).img);
                    productdetails_tvtitleb.setText(rent.mini.get(1).name);
                    productdetails_tvpriceb.setText("￥"+rent.mini.get(1).price);
                    productdetails_tvoldpriceb.setText("￥"+rent.mini.get(1).offline);
                    productdetails_imggoodsb.setObj(rent.mini.get(1).img);
                }
                productdetails_llayoutgoodsa.setOnClickListener(new View.OnClickListener() {
                    
                    @Override
                    public void onClick(View v) {
                        // Reads rentGoods at tap time and reopens this same fragment for the
                        // related id under "mid", which the new instance's initView reads back as
                        // strGoodsId.
                        Helper.startActivity(getActivity(), FrgProductdetails.class, NoTitleAct.class, "mid",rentGoods.mini.get(0).id);
                    }
                });
                productdetails_llayoutgoodsb.setOnClickListener(new View.OnClickListener() {
                    
                    @Override
                    public void onClick(View v) {
                        Helper.startActivity(getActivity(), FrgProductdetails.class, NoTitleAct.class, "mid",rentGoods.mini.get(1).id);
                    }
                });
            } else {
                // With no related goods, both slots are hidden and no listeners are attached to
                // them.
                productdetails_llayoutgoodsa.setVisibility(View.GONE);
                productdetails_llayoutgoodsb.setVisibility(View.GONE);
            }  
        }

    }

    private void initView() {
        // A missing extra yields null, which is then passed unchanged to the detail load and the
        // later actions.
        strGoodsId=getActivity().getIntent().getStringExtra("mid");
        head = (Headlayout) findViewById(R.id.head);
        productdetails_mCirleCurr = (CirleCurr) findViewById(R.id.productdetails_mCirleCurr);
        productdetails_tvname = (TextView) findViewById(R.id.productdetails_tvname);
        productdetails_tvprice = (TextView) findViewById(R.id.productdetails_tvprice);
        productdetails_tvoldprice = (TextView) findViewById(R.id.productdetails_tvoldprice);
        productdetails_tvperplenum = (TextView) findViewById(R.id.productdetails_tvperplenum);
        productdetails_llayoutshuxing = (LinearLayout) findViewById(R.id.productdetails_llayoutshuxing);
        productdetails_relayoutxiangqing = (RelativeLayout) findViewById(R.id.productdetails_relayoutxiangqing);
        productdetails_relayoutpinglun = (RelativeLayout) findViewById(R.id.productdetails_relayoutpinglun);
        productdetails_relayoutgoumai = (RelativeLayout) findViewById(R.id.productdetails_relayoutgoumai);
        productdetails_relayoutliji=(TextView) findViewById(R.id.productdetails_relayoutliji);
        productdetails_relayoutjiaru=(TextView) findViewById(R.id.productdetails_relayoutjiaru);
        productdetails_imgbtntocar = (ImageButton) findViewById(R.id.productdetails_imgbtntocar);
        productdetails_imggoodsa=(MImageView) findViewById(R.id.productdetails_imggoodsa);
        productdetails_imggoodsb=(MImageView) findViewById(R.id.productdetails_imggoodsb);
        productdetails_llayoutgoodsa=(RelativeLayout) findViewById(R.id.productdetails_llayoutgoodsa);
        productdetails_llayoutgoodsb=(RelativeLayout) findViewById(R.id.productdetails_llayoutgoodsb);
        productdetails_tvtitlea=(TextView) findViewById(R.id.productdetails_tvtitlea);
        productdetails_tvtitleb=(TextView) findViewById(R.id.productdetails_tvtitleb);
        productdetails_tvpricea=(TextView) findViewById(R.id.productdetails_tvpricea);
        productdetails_tvoldpricea=(TextView) findViewById(R.id.productdetails_tvoldpricea);
        productdetails_tvpriceb=(TextView) findViewById(R.id.productdetails_tvpriceb);
        productdetails_tvoldpriceb=(TextView) findViewById(R.id.productdetails_tvoldpriceb);
        productdetails_imgvshuxing=(ImageView) findViewById(R.id.productdetails_imgvshuxing);
        LoadingShow = true;
        head.setTitle("商品详情");
        head.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        head.setRightVis(false);
        head.setRightBackground(getActivity().getResources().getDrawable(R.drawable.bt_fenxiang_n));
        head.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                F.shareapp(getActivity(), "示例商城", "我在使用示例商城手机app，你也来试试吧！", "http://203.0.113.10/fx/m/fenxiang?i=", "");
            }
        });
        // setFlags replaces the whole flag set, so anti-aliasing is switched back on after it, not
        // before. All three old-price views get the same strike-through.
        productdetails_tvoldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        productdetails_tvoldprice.getPaint().setAntiAlias(true);   //抗锯齿
        productdetails_tvoldpricea.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        productdetails_tvoldpricea.getPaint().setAntiAlias(true);   //抗锯齿
        productdetails_tvoldpriceb.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        productdetails_tvoldpriceb.getPaint().setAntiAlias(true);   //抗锯齿
        // Both API objects are created here, so the load in create and the add-to-cart tap both
        // depend on initView having run first.
        apidetail = ApisFactory.getApiMGoodsDetail();
        apiaddshop = ApisFactory.getApiMAddShopCart();
        // These six views share this fragment's onClick, which dispatches on the clicked view's
        // id.
        productdetails_relayoutxiangqing.setOnClickListener(this);
        productdetails_imgbtntocar.setOnClickListener(this);
        productdetails_relayoutliji.setOnClickListener(this);
        productdetails_relayoutpinglun.setOnClickListener(this);
        productdetails_relayoutjiaru.setOnClickListener(this);
        productdetails_imgvshuxing.setOnClickListener(this);
    }
    
    public void MAddShopCart(Son son) {
        // Success shows a toast; a failed reply shows nothing.
        if (0 == son.getError()
                && son.getBuild() != null) {
            Toast.makeText(getActivity(), "添加成功", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.productdetails_relayoutxiangqing && rentGoods != null) {
            // strDetailsUrl and rentGoods come from the detail response, so the row opens nothing
            // until MGoodsDetail has succeeded.
            Helper.startActivity(getActivity(), FrgWebview.class, NoTitleAct.class,"url",strDetailsUrl,"mid",rentGoods.id);
        } else if (v.getId() == R.id.productdetails_imgbtntocar) {
            // An empty F.UserId is treated as logged out. The same check guards the cart, buy-now
            // and add-to-cart, while the detail, comments and spec toggle need no login.
            if (F.UserId.equals("")) {
                Toast.makeText(getActivity(), "您未登陆，请先登录。", Toast.LENGTH_LONG).show();
            }else{
                Helper.startActivity(getActivity(), ShoppingCarAct.class, NoTitleAct.class, "from",1);
            }
        } else if (v.getId() == R.id.productdetails_relayoutliji) {
            if (F.UserId.equals("")) {
                Toast.makeText(getActivity(), "您未登陆，请先登录。", Toast.LENGTH_LONG).show();
            }else{
                // Buy-now passes the intent's goods id under "goods", so it works even if the
                // detail never loaded.
                Helper.startActivity(getActivity(), ConfirmOrderAct.class, NoTitleAct.class, "goods", strGoodsId);
            }
        } else if (v.getId() == R.id.productdetails_relayoutjiaru) {
            if (F.UserId.equals("")) {
                Toast.makeText(getActivity(), "您未登陆，请先登录。", Toast.LENGTH_LONG).show();
            }else{
                // Uses the intent's goods id, not rentGoods.id, so this call (like buy-now and
                // the comments row) does not depend on the detail having loaded.
                apiaddshop.load(getActivity(), this, "MAddShopCart",strGoodsId, 1.0d,null);
            }
        }else if (v.getId() == R.id.productdetails_relayoutpinglun) {
            Helper.startActivity(getActivity(), FrgGoodscomments.class, NoTitleAct.class, "id", strGoodsId);  
        }else if (v.getId() == R.id.productdetails_imgvshuxing) {
            // Hides or shows the spec panel and swaps the arrow drawable to match. isShow is
            // updated in both branches, so it always ends up equal to the panel's new state.
            if (isShow) {
                productdetails_llayoutshuxing.setVisibility(View.GONE);
                productdetails_imgvshuxing.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.bt_dakai_n));
                isShow=false;
            } else {
                isShow=true;
                productdetails_llayoutshuxing.setVisibility(View.VISIBLE);
                productdetails_imgvshuxing.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.bt_detailsguanbi_n));
            }
        }
    }
}
