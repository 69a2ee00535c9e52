/*
 * Loads a page in a JavaScript-enabled WebView and, for product pages, offers add-to-cart, buy-now
 * and go-to-cart actions. initView reads the "url", "from" and "mid" intent extras and builds the
 * page address from BaseConfig.getUri(). It uses "from" to pick the title and to decide whether
 * the purchase bar is shown. onClick routes the three purchase actions, each gated on a logged-in
 * user, and MAddShopCart reports the add-to-cart result.
 */
package com.daltetia.marketshop.frg;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.apis.ApiMAddShopCart;
import com.daltetia.marketshop.F;
import com.daltetia.marketshop.R;
import com.daltetia.marketshop.item.Headlayout;
import com.daltetia.shoppingcar.act.ConfirmOrderAct;
import com.daltetia.shoppingcar.act.ShoppingCarAct;

public class FrgWebview extends MFragment implements View.OnClickListener
{
	private ImageButton webvproductdetails_imgbtntocar;
	private TextView webvproductdetails_tvjiaru;
	private TextView webvproductdetails_tvliji;
	private RelativeLayout webvproductdetails_relayoutgoumai;
	public Headlayout head;
	public WebView webview_webview;
	/**
	 * Intent extras read in initView: strFrom selects the header mode, and strUrl is the path
	 * appended to the base address.
	 */
	private String strUrl,strFrom;
	/**
	 * Product id from the "mid" extra, sent both to the cart API and to the order screen.
	 */
	private String strGoodsId;
	private ApiMAddShopCart apiaddshop;
	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_webview);
	    initView();
	}
	@SuppressLint("SetJavaScriptEnabled")
	private void initView() 
	{
		strUrl=getActivity().getIntent().getStringExtra("url");
		strFrom=getActivity().getIntent().getStringExtra("from");
		strGoodsId=getActivity().getIntent().getStringExtra("mid");
		head=(Headlayout)findViewById(R.id.head);
		webview_webview=(WebView)findViewById(R.id.webview_webview);
		webview_webview.getSettings().setJavaScriptEnabled(true);
		
		webvproductdetails_relayoutgoumai=(RelativeLayout)findViewById(R.id.webvproductdetails_relayoutgoumai);
	    webvproductdetails_imgbtntocar=(ImageButton)findViewById(R.id.webvproductdetails_imgbtntocar);
		webvproductdetails_tvliji=(TextView)findViewById(R.id.webvproductdetails_tvliji);
		webvproductdetails_tvjiaru=(TextView)findViewById(R.id.webvproductdetails_tvjiaru);
		
		webvproductdetails_relayoutgoumai.setOnClickListener(this);
		webvproductdetails_tvliji.setOnClickListener(this);
		webvproductdetails_imgbtntocar.setOnClickListener(this);
		webvproductdetails_tvjiaru.setOnClickListener(this);
		
		LoadingShow=true;
		apiaddshop=ApisFactory.getApiMAddShopCart();
		
		// "index" clears the title and leaves the purchase bar at its layout default. "aboutus"
		// hides the bar. Any other value, including a missing extra, is treated as a product page
		// and shows the bar.
		if (strFrom!=null && strFrom.equals("index")) 
		{
			head.setTitle("");
		}else if (strFrom!=null && strFrom.equals("aboutus")) 
		{
			head.setTitle("关于我们");
			webvproductdetails_relayoutgoumai.setVisibility(View.GONE);
		}else 
		{
			head.setTitle("产品详情");
			webvproductdetails_relayoutgoumai.setVisibility(View.VISIBLE);
		}
		// Passing true hides the header's right button.
		head.setRightVis(true);
		head.setLeftListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().finish();
			}
		});
		// The address is the base URI, then the literal "fx", then the url extra, with nothing
		// inserted between them, so strUrl must carry any separator it needs.
		webview_webview.loadUrl(BaseConfig.getUri()+"fx"+strUrl);
	}
	@Override
	public void onClick(View v) 
	{
		if (v.getId()==R.id.webvproductdetails_tvjiaru) 
		{
			// An empty F.UserId means no login; each of the three actions shows the same prompt
			// toast instead of proceeding.
			if (F.UserId.equals("")) 
			{
				Toast.makeText(getActivity(), "您未登陆，请先登录。", Toast.LENGTH_LONG).show();
			}else
			{
				// Adds one unit of the product. The reply is handled by MAddShopCart, whose name
				// matches the string given here.
				apiaddshop.load(getActivity(), this, "MAddShopCart",strGoodsId,1.0,null);
			}
			
		}else if (v.getId()==R.id.webvproductdetails_tvliji) 
		{
			if (F.UserId.equals("")) 
			{
				Toast.makeText(getActivity(), "您未登陆，请先登录。", Toast.LENGTH_LONG).show();
			}else 
			{
				// Opens order confirmation with the product id under the "goods" key.
				Helper.startActivity(getActivity(), ConfirmOrderAct.class, NoTitleAct.class, "goods",strGoodsId);
			}
			
		}else if (v.getId()==R.id.webvproductdetails_imgbtntocar) 
		{
			if (F.UserId.equals("")) 
			{
				Toast.makeText(getActivity(), "您未登陆，请先登录。", Toast.LENGTH_LONG).show();
			}else 
			{
				// Opens the cart screen with "from" set to 1.
				Helper.startActivity(getActivity(), ShoppingCarAct.class, NoTitleAct.class, "from",1);
			}
			
		}
	}
	public void MAddShopCart(Son son)
	{
		// Success needs both a zero error code and a built payload; otherwise nothing is shown.
		if (son.getError()==0) 
		{
			if (son.getBuild()!=null) 
			{
				Toast.makeText(getActivity(), "添加成功", Toast.LENGTH_LONG).show();
			}
		}
	}
}
