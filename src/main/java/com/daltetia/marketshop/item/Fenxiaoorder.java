/*
 * Row holder for a bonus record. set fills one text line with the buyer's name, the amount paid
 * and the bonus, and a second line with the time.
 */
package com.daltetia.marketshop.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.fx.proto.MUserBonus;
import com.daltetia.marketshop.R;

public class Fenxiaoorder {
	public TextView fenxiaoorder_tvcontent;
	public TextView fenxiaoorder_tvtime;
	private View contentview;
	private Context context;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent)
	{
		View contentView = LayoutInflater.from(context).inflate(R.layout.item_fenxiaoorder, null);
		contentView.setTag(new Fenxiaoorder(contentView));
		return contentView;
	}

	public Fenxiaoorder(View view)
	{
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView()
	{
		contentview.setTag(this);
		fenxiaoorder_tvcontent=(TextView)contentview.findViewById(R.id.fenxiaoorder_tvcontent);
		fenxiaoorder_tvtime=(TextView)contentview.findViewById(R.id.fenxiaoorder_tvtime);
	}

	public void set(final MUserBonus item)
	{
		// The fields are joined by string concatenation, so a name "A", with price and bonus
		// rendering as 10 and 1, yields "A 购买商品 实付：￥10 分红：￥1".
		fenxiaoorder_tvcontent.setText(item.name+" 购买商品"+" 实付：￥"+item.price+" 分红：￥"+item.bonus);
		fenxiaoorder_tvtime.setText(item.time);
	}
	
}
