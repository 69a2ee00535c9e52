/*
 * A custom header bar built as a LinearLayout that inflates item_headlayout into itself. It
 * exposes a title, a left back button, a right image button and a right text view. Screens set the
 * title, visibility, backgrounds and click listeners through its methods, and the visibility
 * setters take true to hide and false to show. Setting a listener also makes its view visible, so
 * it overrides an earlier call that hid that view.
 */
package com.daltetia.marketshop.item;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetia.marketshop.R;

public class Headlayout extends LinearLayout
{
	public ImageButton itemheadlayout_imgbback;
	public TextView itemheadlayout_tvtitle,itemheadlayout_tvbrightsetting;
	public ImageButton itemheadlayout_imgbright;
	
	/**
	 * Both constructors run initView, so the child views exist whether the header comes from XML
	 * or is created in code.
	 */
	public Headlayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initView();
	}
	
	public Headlayout(Context context)
	{
		super(context);
		initView();
	}
	private void initView()
	{
		// Passing this as the root attaches the inflated children directly to the header, and the
		// lookups that follow search within it.
		View convertView=LayoutInflater.from(getContext()).inflate(R.layout.item_headlayout, this);
		itemheadlayout_imgbback=(ImageButton)convertView.findViewById(R.id.itemheadlayout_imgbback);
		itemheadlayout_tvtitle=(TextView)convertView.findViewById(R.id.itemheadlayout_tvtitle);
		itemheadlayout_imgbright=(ImageButton)convertView.findViewById(R.id.itemheadlayout_imgbright);
		itemheadlayout_tvbrightsetting=(TextView)convertView.findViewById(R.id.itemheadlayout_tvbrightsetting);
	}
	
	public void setTitle(String title)
	{
		itemheadlayout_tvtitle.setText(title);
	}

	// true hides the right text, false shows it
	public void setRightTvVis(boolean hide)
	{
		if (hide) 
		{
			itemheadlayout_tvbrightsetting.setVisibility(View.GONE);
		}else {
			itemheadlayout_tvbrightsetting.setVisibility(View.VISIBLE);
		}
	}

	// true hides the back button, false shows it
	public void setLeftVis(boolean hide)
	{
		if (hide) 
		{
			itemheadlayout_imgbback.setVisibility(View.GONE);
		}else {
			itemheadlayout_imgbback.setVisibility(View.VISIBLE);
		}
	}

	// true hides the right button, false shows it
	public void setRightVis(boolean hide)
	{
		if (hide) 
		{
			itemheadlayout_imgbright.setVisibility(View.GONE);
		}else {
			itemheadlayout_imgbright.setVisibility(View.VISIBLE);
		}
	}

	public void setLeftBackground(Drawable background)
	{
		itemheadlayout_imgbback.setBackgroundDrawable(background);
	}

	public void setRightBackground(Drawable background)
	{
		itemheadlayout_imgbright.setBackgroundDrawable(background);
	}

	/**
	 * Shows the right text view before attaching the listener, undoing any earlier
	 * setRightTvVis(true).
	 */
	public void setRightTvListener(OnClickListener click)
	{
		itemheadlayout_tvbrightsetting.setVisibility(View.VISIBLE);
		itemheadlayout_tvbrightsetting.setOnClickListener(click);
	}

	public void setRightTvText(String text)
	{
		itemheadlayout_tvbrightsetting.setText(text);
	}

	public void setLeftListener(OnClickListener click)
	{
		itemheadlayout_imgbback.setVisibility(View.VISIBLE);
		itemheadlayout_imgbback.setOnClickListener(click);
	}

	public void setRightListener(OnClickListener click)
	{
		itemheadlayout_imgbright.setVisibility(View.VISIBLE);
		itemheadlayout_imgbright.setOnClickListener(click);
	}
}
