/*
 * Holds the single image view of a banner row. It binds that view either to a focus item that can
 * redirect on tap, or to a product photo that opens a gallery. getView inflates the row and stores
 * the holder as the view's tag so the view can be reused.
 */
package com.daltetia.marketshop.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MFocus;
import com.daltetia.marketshop.R;
import com.daltetia.marketshop.frg.FrgProductdetails;
import com.daltetia.marketshop.frg.FrgWebview;

import java.util.List;

public class Banner
{
	public MImageView itembanner_mimg;
	private View contentview;
	private Context context;

	
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent)
	{
		View contentView = LayoutInflater.from(context).inflate(R.layout.item_banner, null);
		contentView.setTag(new Banner(contentView));
		return contentView;
	}
	
	public Banner(View view)
	{
		contentview = view;
		context = contentview.getContext();
		initView();
	}
	
	private void initView()
	{
		contentview.setTag(this);
		itembanner_mimg=(MImageView)contentview.findViewById(R.id.itembanner_mimg);
	}
	
	public void set(final MFocus item)
	{
		itembanner_mimg.setObj(item.img);
		itembanner_mimg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) 
			{
				// redirectType 2 opens FrgWebview with redirectContent as the url and "from" set
				// to "index". Type 3 opens FrgProductdetails with redirectContent as the product
				// id. Type 0 and any other value do nothing.
				if (item.redirectType!=0) 
				{
					if (item.redirectType==2) 
					{
						Helper.startActivity(context, FrgWebview.class, NoTitleAct.class, "url",item.redirectContent,"from","index");
					}else if (item.redirectType==3) 
					{
						Helper.startActivity(context, FrgProductdetails.class, NoTitleAct.class, "mid",item.redirectContent);
					}
				}
			}
		});
	}
	public void setGoodsDetails(String item,final List<String> list)
	{
		itembanner_mimg.setObj(item);
		itembanner_mimg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) 
			{
				// The whole list is passed, not just the tapped image, so the viewer receives
				// every photo.
				PhotoShow  ps = new PhotoShow(context,list);
	   			ps.show();
			}
		});
	}
}
