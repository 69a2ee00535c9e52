/*
 * Row holder for a store list. getView inflates the row layout, the constructor finds the text and
 * image views and tags itself onto the row, and set writes the store's name into the text view.
 */
package com.daltetia.marketshop.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltetia.fx.proto.MStoreMini;
import com.daltetia.marketshop.R;

public class Chocestorelist
{
	public TextView dialogchocestore_tvzongdian;
	public ImageView dialogchocestore_imgzongdian;
	private View contentview;
	private Context context;

	
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent)
	{
		View contentView = LayoutInflater.from(context).inflate(R.layout.item_chocestorelist, null);
		// The constructor has already tagged the view with this same holder, so this call stores
		// the same object again.
		contentView.setTag(new Chocestorelist(contentView));
		return contentView;
	}
	
	public Chocestorelist(View view)
	{
		contentview = view;
		context = contentview.getContext();
		initView();
	}
	
	private void initView()
	{
		contentview.setTag(this);
		dialogchocestore_tvzongdian=(TextView)contentview.findViewById(R.id.itemdialogchocestore_tvzongdian);
		dialogchocestore_imgzongdian=(ImageView)contentview.findViewById(R.id.itemdialogchocestore_imgzongdian);
	}
	
	public void set(final MStoreMini item)
	{
		dialogchocestore_tvzongdian.setText(item.name);
	}

}
