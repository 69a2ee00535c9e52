/*
 * Binds one MCoupon to the item_mycoupon row in one of two modes and, in claim mode, requests the
 * coupon from the server. getView inflates the layout and tags it with a Mycoupon holder. set
 * picks the mode from flag, and the button's click calls apiget.load, whose result comes back in
 * MGetCoupon. apiget is created once per holder in initView, so every bind of that row reuses it.
 */
package com.daltetia.marketshop.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MCoupon;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.apis.ApiMGetCoupon;
import com.daltetia.marketshop.R;

public class Mycoupon {
    private View contentview;
    private Context context;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_mycoupon, null);
        convertView.setTag(new Mycoupon(convertView));
        return convertView;
    }

    public Mycoupon(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    public MImageView itemmycoupon_mimg;
    public LinearLayout itemmycoupon_llayout;
    public Button itemmycoupon_btnconfrim;
    public TextView  itemmycoupon_tvshengyu;
    private void initView() {
        contentview.setTag(this);
        itemmycoupon_mimg = (MImageView) contentview
                .findViewById(R.id.itemmycoupon_mimg);
        itemmycoupon_llayout = (LinearLayout) contentview
                .findViewById(R.id.itemmycoupon_llayout);
        itemmycoupon_btnconfrim = (Button) contentview
                .findViewById(R.id.itemmycoupon_btnconfrim);
        itemmycoupon_tvshengyu=(TextView) contentview
                .findViewById(R.id.itemmycoupon_tvshengyu);

        apiget= ApisFactory.getApiMGetCoupon();
    }

    public void set(final MCoupon item,String flag) {
        itemmycoupon_mimg.setObj(item.img);
        // Only the exact string "my" selects the view-only mode; null or any other flag, such as
        // "get", falls through to the claim mode below.
        if(flag!=null&&flag.equals("my")){
            // In "my" mode the layout holding the button and the remaining count is hidden, and
            // tapping the image opens item.img in PhotoShow.
            itemmycoupon_llayout.setVisibility(View.GONE);
            itemmycoupon_mimg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PhotoShow ph = new PhotoShow(context, item.img);
                    ph.show();
                }
            });
        }else{
            itemmycoupon_llayout.setVisibility(View.VISIBLE);
            itemmycoupon_tvshengyu.setText("剩余"+item.total);
            itemmycoupon_btnconfrim.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The string "MGetCoupon" matches the method below that receives the Son
                    // result; item.id identifies the coupon requested.
                    apiget.load(context,Mycoupon.this,"MGetCoupon",item.id);
                }
            });
        }
    }
    private ApiMGetCoupon apiget;
    public void MGetCoupon(Son son){
        // A response with an error or no body is ignored. Only code 1 reports success and passes
        // 1001 to the "FrgMycoupon" handlers; any other code shows the server's msg in a toast.
        if(son.getError()==0&&son.getBuild()!=null){
            MRet rent=(MRet)son.getBuild();
            if(rent.code==1){
                Toast.makeText(context,"领取成功",Toast.LENGTH_LONG).show();
                Frame.HANDLES.sentAll("FrgMycoupon",1001,"");
            }else{
                Toast.makeText(context,rent.msg,Toast.LENGTH_LONG).show();
            }

        }
    }
}
