/*
 * Grid cell for a store category. set shows the category icon and title and makes the cell's
 * layout open FrgProductslist for that category. The holder is created in getView and kept as the
 * row's tag, so a recycled view can be rebound by calling set again.
 */
package com.daltetia.marketshop.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MStoreCate;
import com.daltetia.marketshop.R;
import com.daltetia.marketshop.frg.FrgProductslist;

public class Classificationgridv
{
	public MImageView itemclassifictaiongridv_mimg;
	public TextView itemclassifictaiongridv_tv;
	private LinearLayout itemclassifictaiongridv_llayout;
	private View contentview;
	private Context context;

	
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent)
	{
		View contentView = LayoutInflater.from(context).inflate(R.layout.item_classificationgridv, null);
		contentView.setTag(new Classificationgridv(contentView));
		return contentView;
	}
	
	public Classificationgridv(View view)
	{
		contentview = view;
		context = contentview.getContext();
		initView();
	}
	
	private void initView()
	{
		contentview.setTag(this);
		itemclassifictaiongridv_mimg=(MImageView)contentview.findViewById(R.id.itemclassifictaiongridv_mimg);
		itemclassifictaiongridv_tv=(TextView)contentview.findViewById(R.id.itemclassifictaiongridv_tv);
		itemclassifictaiongridv_llayout=(LinearLayout)contentview.findViewById(R.id.itemclassifictaiongridv_llayout);
	}
	
	public void set(final MStoreCate item)
	{
		itemclassifictaiongridv_mimg.setObj(item.icon);
		itemclassifictaiongridv_tv.setText(item.title);
		// The listener sits on the LinearLayout rather than the image. Each set call replaces the
		// previous listener, so a reused cell opens the category it was last bound to; the
		// category code travels under the "code" key.
		itemclassifictaiongridv_llayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgProductslist.class, NoTitleAct.class, "code",item.code);
			}
		});
	}
	
}
