/*
 * Compound title bar inflated from item_carthead into this LinearLayout. setTitle writes the title
 * text. setLeftClickListener both makes the back button visible and attaches the listener, so
 * until then the button keeps the visibility the layout gives it.
 */
package com.daltetia.shoppingcar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetia.shoppingcar.R;

/**
 * Title bar of the cart screens: a back button, shown once it has a listener, and a title.
 */
public class ItemCartHeadLayout extends LinearLayout {
	private Button btn_back;
	private TextView tv_title;

	public ItemCartHeadLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Passing this as root attaches the inflated views directly to this layout.
		View view = LayoutInflater.from(context).inflate(R.layout.item_carthead, this);
		btn_back = (Button) view.findViewById(R.id.itemcarthead_btnback);
		tv_title = (TextView) view.findViewById(R.id.itemcarthead_tvtitle);
	}

	public void setTitle(String title) {
		tv_title.setText(title);
	}

	public void setLeftClickListener(OnClickListener click) {
		btn_back.setVisibility(View.VISIBLE);
		btn_back.setOnClickListener(click);
	}
}
