/*
 * Binds the header of the home list: a banner carousel, the current store's name, a store-switch
 * dialog, and shortcut entries that open FrgMycoupon, FrgAshake, FrgTeambuy and FrgService.
 * getView inflates the layout and tags it with the holder, and set fills it from a focus list and
 * the current store. The store id is kept in a field that the store-details tap reads at tap time.
 * The switch dialog writes the chosen store back into the caller's storeRent object and sends a
 * message through Frame.HANDLES, so store state is shared between this header, its caller and the
 * global F values.
 */
package com.daltetia.marketshop.item;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.MFocusList;
import com.daltetia.fx.proto.MStoreList;
import com.daltetia.fx.proto.MStoreMini;
import com.daltetia.marketshop.F;
import com.daltetia.marketshop.R;
import com.daltetia.marketshop.ada.AdaBanner;
import com.daltetia.marketshop.ada.AdaChocestorelist;
import com.daltetia.marketshop.frg.FrgAshake;
import com.daltetia.marketshop.frg.FrgMycoupon;
import com.daltetia.marketshop.frg.FrgService;
import com.daltetia.marketshop.frg.FrgStoredetails;
import com.daltetia.marketshop.frg.FrgTeambuy;
import com.daltetia.marketshop.view.CirleCurr;

public class Indexhead {

    private Context context;
    private View contentview;
    public CirleCurr itemindexhead_mCirleCurr;
    public ImageView itemindexhead_imgvaddress;
    public TextView itemindexhead_tvaddress;
    public TextView itemindexhead_tvaddressinfo;
    public ImageView itemindexhead_imgvupdate;
    public TextView itemindexhead_tvupdate;
    public LinearLayout itemindexhead_llayoutyouhuiquan;
    public LinearLayout itemindexhead_llayoutyaoyiyao;
    public LinearLayout itemindexhead_llayouttuangou;
    public LinearLayout itemindexhead_llayoutfuwu;
    public LinearLayout itemindexhead_llayoutmore;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_indexhead,
                null);
        Indexhead holder = new Indexhead(v);
        v.setTag(holder);
        return v;
    }

    public Indexhead(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        itemindexhead_mCirleCurr = (CirleCurr) contentview
                .findViewById(R.id.itemindexhead_mCirleCurr);
        itemindexhead_imgvaddress = (ImageView) contentview
                .findViewById(R.id.itemindexhead_imgvaddress);
        itemindexhead_tvaddress = (TextView) contentview
                .findViewById(R.id.itemindexhead_tvaddress);
        itemindexhead_tvaddressinfo = (TextView) contentview
                .findViewById(R.id.itemindexhead_tvaddressinfo);
        itemindexhead_tvupdate = (TextView) contentview
                .findViewById(R.id.itemindexhead_tvupdate);
        itemindexhead_imgvupdate = (ImageView) contentview
                .findViewById(R.id.itemindexhead_imgvupdate);
        itemindexhead_llayoutyouhuiquan = (LinearLayout) contentview
                .findViewById(R.id.itemindexhead_llayoutyouhuiquan);
        itemindexhead_llayoutyaoyiyao = (LinearLayout) contentview
                .findViewById(R.id.itemindexhead_llayoutyaoyiyao);
        itemindexhead_llayouttuangou = (LinearLayout) contentview
                .findViewById(R.id.itemindexhead_llayouttuangou);
        itemindexhead_llayoutfuwu = (LinearLayout) contentview
                .findViewById(R.id.itemindexhead_llayoutfuwu);
        itemindexhead_llayoutmore = (LinearLayout) contentview
                .findViewById(R.id.itemindexhead_llayoutmore);
    }

    /**
     * Store id from the latest set call; the address-info listener reads this field when tapped,
     * instead of copying the id when set runs.
     */
    private String stroeId;

    /**
     * storeRent and mlist.list are dereferenced without checks, so both must be non-null when set
     * is called.
     */
    public void set(MFocusList mlist, final MStoreMini storeRent, final MStoreList storelistRent) {
    	stroeId = storeRent.id;
        itemindexhead_tvaddress.setText(storeRent.name);
        // Indicator colours are only set when there is at least one banner, while the adapter is
        // attached in every case, including an empty list.
        if(mlist.list.size()>0){
        	itemindexhead_mCirleCurr.setFillColor(context.getResources().getColor(R.color.text_Fd3));
            itemindexhead_mCirleCurr.setPageColor(context.getResources().getColor(R.color.white));
        }
         itemindexhead_mCirleCurr.setAdapter(new AdaBanner(context, mlist.list));
        itemindexhead_tvaddressinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(context, FrgStoredetails.class, NoTitleAct.class, "id", stroeId);

            }
        });
        itemindexhead_tvupdate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 切换门店
                final Dialog mdialog = new Dialog(context, R.style.MyDialog);
                // The dialog and its adapter are built anew on every tap of the switch text, so
                // each tap lists the current contents of the store list.
                mdialog.setContentView(R.layout.dialog_chocestorelist);
                TextView tv_cancle = (TextView) mdialog.findViewById(R.id.dialogchocestorelist_tvcancle);
                final ListView listv = (ListView) mdialog.findViewById(R.id.dialogchocestorelist_listv);
                mdialog.show();
                // The store list comes from the shared F.STORELISTRENT.mini rather than from set's
                // arguments.
                final AdaChocestorelist ada = new AdaChocestorelist(context, F.STORELISTRENT.mini);
                listv.setAdapter(ada);
                listv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // 通知页面改变数据
                        Frame.HANDLES.sentAll("FrgIndex", 1001, ada.get(position).id);
                        // After the message with "FrgIndex", code 1001 and the chosen id has been
                        // sent, the chosen store is written into the caller's storeRent object.
                        // Neither the address text nor stroeId changes here, so the header shows
                        // the new store only after set runs again.
                        storeRent.id = ada.get(position).id;
                        storeRent.name = ada.get(position).name;
                        mdialog.dismiss();
                    }
                });
                tv_cancle.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Cancel closes the dialog without changing the store or sending any
                        // message.
                        mdialog.dismiss();
                    }
                });
            }
        });
        itemindexhead_llayoutyouhuiquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转页面
                Helper.startActivity(context, FrgMycoupon.class, NoTitleAct.class);
            }
        });
        itemindexhead_llayoutyaoyiyao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // F.UserId is compared with equals, so it must be non-null. An empty id shows a
                // long toast asking the user to log in, and FrgAshake is not opened.
                if(F.UserId.equals("")){
                    Toast.makeText(context, "您未登陆，请先登录。", Toast.LENGTH_LONG).show();
                }else{
                // 跳转页面
                  Helper.startActivity(context, FrgAshake.class, NoTitleAct.class);
                }
            }
        });
        itemindexhead_llayouttuangou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转页面
                Helper.startActivity(context, FrgTeambuy.class, NoTitleAct.class);
            }
        });
        itemindexhead_llayoutfuwu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转页面
                Helper.startActivity(context, FrgService.class, NoTitleAct.class);
            }
        });
        itemindexhead_llayoutmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

}
