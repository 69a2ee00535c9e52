/*
 * Implements a swipeable list row for one MPrize. It extends SwipMoreView, inflates
 * item_myshakegood into itself, and reports which child slides and which child is revealed. set
 * binds the image, time and name and wires the delete button to ApiDelShakeLog, whose result
 * returns in DelShakeLog. Only left swipes are allowed, and a left swipe exposes the
 * itemmyshakegood_more view.
 */
package com.daltetia.marketshop.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.SwipMoreView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.MPrize;
import com.daltetia.fx.proto.apis.ApiDelShakeLog;
import com.daltetia.marketshop.R;

public class Myshakegood extends SwipMoreView {
    public TextView itemmyshakegood_tvtitle;
    public TextView itemmyshakegood_tvtime;
    public LinearLayout itemmyshakegood_llayout;
    public MImageView itemmyshakegood_mimg;
    private View moreView;
    private ApiDelShakeLog apidel;

    public Myshakegood(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }
    public Myshakegood(Context context) {
        super(context);
        initView();
    }

    private void initView() {
       // The layout is inflated with this as root, so its children become children of this view
       // and are found through contentview.
       View contentview = LayoutInflater.from(getContext()).inflate(
        R.layout.item_myshakegood, this);
        itemmyshakegood_llayout=(LinearLayout)contentview.findViewById(R.id.itemmyshakegood_llayout);
        itemmyshakegood_mimg = (MImageView) contentview.findViewById(R.id.itemmyshakegood_mimg);
        itemmyshakegood_tvtitle = (TextView) contentview.findViewById(R.id.itemmyshakegood_tvtitle);
        itemmyshakegood_tvtime = (TextView) contentview.findViewById(R.id.itemmyshakegood_tvtime);
        moreView = contentview.findViewById(R.id.itemmyshakegood_more);
        btn_delete = (Button) contentview.findViewById(R.id.itemmyshakegood_delete);
        apidel= ApisFactory.getApiDelShakeLog();
    }

    public void set(final MPrize item) {
        itemmyshakegood_mimg.setObj(item.img);
        itemmyshakegood_tvtime.setText("时间："+item.time);
        itemmyshakegood_tvtitle.setText(item.name);
        // reset() and setSwipable(true) run on every bind, so each bound item starts from the base
        // class's reset state with swiping enabled.
        reset();
        setSwipable(true);
        btn_delete.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // "DelShakeLog" matches the callback method below; item.id identifies the record
                // to delete.
                apidel.load(getContext(), Myshakegood.this, "DelShakeLog", item.id);
            }
        });
    }
    private Button btn_delete;
    public void DelShakeLog(Son son){
        // Only a response with no error, a body and code 1 shows the toast and passes 1001 to the
        // "FrgShakegoods" handlers; any other result leaves the row unchanged.
        if(son.getError()==0&&son.getBuild()!=null){
            MRet rent=(MRet)son.getBuild();
            if(rent.code==1){
                Toast.makeText(getContext(),"删除成功",Toast.LENGTH_LONG).show();
                Frame.HANDLES.sentAll("FrgShakegoods",1001,"");
            }
        }
    }

    @Override
    public boolean swipLeftAble() {
        return true;
    }

    @Override
    public boolean swipRightAble() {
        return false;
    }

    @Override
    public View swipView() {
        return itemmyshakegood_llayout;
    }

    @Override
    public View moreView() {
        return moreView;
    }
}
