/*
 * Shows the signed-in user's profile summary and acts as a hub of buttons, each opening another
 * screen inside NoTitleAct. Data arrives only through messages. disposeMsg command 1001 loads both
 * base info and the store list, while 1002 and dataLoad_ICallback load base info alone. The
 * callbacks MGetBaseInfo and MStoreList then apply the results. MGetBaseInfo keeps the head image
 * and nickname in fields so the profile row can pass them on to FrgMyinfo, and FrgMyinfo and
 * FrgMymessage send 1001 or 1002 to this screen's id to make it refresh.
 */
package com.daltetia.marketshop.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.framewidget.newMenu.ICallback;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MMe;
import com.daltetia.common.proto.apis.ApiMGetBaseInfo;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MStoreList;
import com.daltetia.fx.proto.apis.ApiMStoreList;
import com.daltetia.marketshop.F;
import com.daltetia.marketshop.R;
import com.daltetia.marketshop.item.Headlayout;
import com.daltetia.shoppingcar.act.OrderListAct;

public class FrgMy extends MFragment implements ICallback,View.OnClickListener {
	public Headlayout head;
	public MImageView my_mimgv;
	public TextView my_tvname, my_tvaccount;
	public Button my_btnjifen, my_btndingdan, my_btnjiameng, my_btnjiangpin,
			my_btnyouhuiquan, my_btnxunibi, my_btnxiaoxi, my_btnchangyongdian;
	public RelativeLayout my_relayoutinfo;
	private ApiMGetBaseInfo apiinfo;
	private ApiMStoreList apistorelist;
	public ImageView my_imgvxiaoxi;
	/**
	 * Last head image and nickname from a successful MGetBaseInfo, forwarded to FrgMyinfo as the
	 * img and name extras; both are null until a base-info load succeeds.
	 */
	private String strImg,strName;

	@Override
	protected void create(Bundle savedInstanceState) {
		// This id matches the one FrgMyinfo and FrgMymessage pass to Frame.HANDLES.sentAll, which
		// is how their refresh commands reach disposeMsg.
		setId("FrgMy");
		setContentView(R.layout.frg_my);
		initView();
	}

	public void MGetBaseInfo(Son son) {
		// Only a zero error code with a non-null payload updates the view; on failure the previous
		// image, name and account stay shown.
		if (son.getError() == 0 && son.getBuild() != null) {
			MMe me = (MMe) son.getBuild();
			my_mimgv.setCircle(true);
			my_mimgv.setObj(me.headImg);
			my_tvname.setText("昵称: "+me.nickName);
			my_tvaccount.setText("账号: "+me.account);
			strImg=me.headImg;
			strName=me.nickName;
			// A null unRead leaves the message dot as it was; a count above zero shows it and zero
			// or less hides it, e.g. 3 shows it and 0 hides it.
			if (me.unRead!=null)
				if (me.unRead.intValue()>0) {
					my_imgvxiaoxi.setVisibility(View.VISIBLE);
				}else {
					my_imgvxiaoxi.setVisibility(View.GONE);
				}

		}

	}
	public void MStoreList(Son son){
		// A successful reply replaces the shared static F.STORELISTRENT; on error the previous
		// list is kept.
		if (son.getError()==0&&son.getBuild()!=null) {
			MStoreList storeList =(MStoreList) son.getBuild();
			F.STORELISTRENT=storeList;

		}
	}

	// 事件绑定
	private void initView() {
		head = (Headlayout) findViewById(R.id.head);
		my_mimgv = (MImageView) findViewById(R.id.my_mimgv);
		my_tvname = (TextView) findViewById(R.id.my_tvname);
		my_tvaccount = (TextView) findViewById(R.id.my_tvaccount);
		my_btnjifen = (Button) findViewById(R.id.my_btnjifen);
		my_btndingdan = (Button) findViewById(R.id.my_btndingdan);
		my_btnjiameng = (Button) findViewById(R.id.my_btnjiameng);
		my_btnxunibi = (Button) findViewById(R.id.my_btnxunibi);
		my_btnyouhuiquan = (Button) findViewById(R.id.my_btnyouhuiquan);
		my_btnxiaoxi = (Button) findViewById(R.id.my_btnxiaoxi);
		my_relayoutinfo = (RelativeLayout) findViewById(R.id.my_relayoutinfo);
		my_btnjiangpin=(Button) findViewById(R.id.my_btnjiangpin);
		my_btnchangyongdian=(Button) findViewById(R.id.my_btnchangyongdian);
		my_imgvxiaoxi=(ImageView) findViewById(R.id.my_imgvxiaoxi);
		my_mimgv.setCircle(true);

		apiinfo = ApisFactory.getApiMGetBaseInfo();
		apistorelist=ApisFactory.getApiMStoreList();
		LoadingShow=true;
		head.setTitle("我的");
		head.setLeftVis(true);
		head.setRightVis(true);
		// The header's right text opens the settings screen.
		head.setRightTvListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Helper.startActivity(getActivity(), FrgSetting.class, NoTitleAct.class);
			}
		});
		// Every profile and menu click goes to onClick, which dispatches by view id.
		my_relayoutinfo.setOnClickListener(this);
		my_btndingdan.setOnClickListener(this);
		my_btnjiameng.setOnClickListener(this);
		my_btnjifen.setOnClickListener(this);
		my_btnxiaoxi.setOnClickListener(this);
		my_btnxunibi.setOnClickListener(this);
		my_btnyouhuiquan.setOnClickListener(this);
		my_btnjiangpin.setOnClickListener(this);
		my_btnchangyongdian.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId()==R.id.my_relayoutinfo) {
			try {
				// Passes the cached strImg and strName, which are null if base info has not loaded
				// yet; any exception from starting the screen is printed and swallowed.
				Helper.startActivity(getActivity(), FrgMyinfo.class, NoTitleAct.class,"img",strImg,"name",strName);


			} catch (Exception e) {
				e.printStackTrace();
			}
		}else if (v.getId()==R.id.my_btndingdan) {
			Helper.startActivity(getActivity(), OrderListAct.class, NoTitleAct.class);
		}else if (v.getId()==R.id.my_btnjiameng) {
			Helper.startActivity(getActivity(), FrgJoin.class, NoTitleAct.class);
		}else if (v.getId()==R.id.my_btnjifen) {
			Helper.startActivity(getActivity(), FrgMyintegral.class, NoTitleAct.class);
		}else if (v.getId()==R.id.my_btnxiaoxi) {
			Helper.startActivity(getActivity(), FrgMymessage.class, NoTitleAct.class);
		}else if (v.getId()==R.id.my_btnxunibi) {
			Helper.startActivity(getActivity(), FrgMyvirtualcurrency.class, NoTitleAct.class);
		}else if (v.getId()==R.id.my_btnyouhuiquan) {
			// The from=my extra makes FrgMycoupon list the user's own coupons instead of the
			// general coupon list.
			Helper.startActivity(getActivity(), FrgMycoupon.class, NoTitleAct.class,"from","my");
		} else if (v.getId()==R.id.my_btnjiangpin) {
			Helper.startActivity(getActivity(), FrgShakegoods.class, NoTitleAct.class);
		}else if (v.getId()==R.id.my_btnchangyongdian) {
			Helper.startActivity(getActivity(), FrgGeneralstore.class, NoTitleAct.class);
		}
	}

	@Override
	public void disposeMsg(int cmd, Object obj) {
		// Command 1001 refreshes both profile and store list, while 1002 refreshes only the
		// profile, which also updates the unread-message dot; the last load argument names the
		// callback method on this fragment.
		if (cmd==1001) {
			LoadingShow=true;
			apiinfo.load(getActivity(), this, "MGetBaseInfo");
			apistorelist.load(getActivity(),this,"MStoreList");
		}else if (cmd==1002) {
			LoadingShow=true;
			apiinfo.load(getActivity(), this, "MGetBaseInfo");

		}

	}

	@Override
	public void dataLoad_ICallback() {
		// Reloads only the profile, not the store list.
		apiinfo.load(getActivity(), this, "MGetBaseInfo");
	}
}
