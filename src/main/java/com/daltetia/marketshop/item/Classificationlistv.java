/*
 * List row for a store category that shows only its title. getView inflates the row and tags it
 * with a holder that looks up the text view once.
 */
package com.daltetia.marketshop.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.common.proto.MStoreCate;
import com.daltetia.marketshop.R;

public class Classificationlistv
{
	public TextView itemclassification_tv;
	private View contentview;
	private Context context;

	
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent)
	{
		View contentView = LayoutInflater.from(context).inflate(R.layout.item_classificationlistv, null);
		contentView.setTag(new Classificationlistv(contentView));
		return contentView;
	}
	
	public Classificationlistv(View view)
	{
		contentview = view;
		context = contentview.getContext();
		initView();
	}
	
	private void initView()
	{
		contentview.setTag(this);
		itemclassification_tv=(TextView)contentview.findViewById(R.id.itemclassificationlistv_tv);
	}
	
	/**
	 * Only the item's title is written to the row.
	 */
	public void set(final MStoreCate item,final int seletitem,final int pos)
	{
		itemclassification_tv.setText(item.title);
	}
}
