/*
 * Holds the views of one item_mymessage row and fills them from an MNotify. getView inflates the
 * layout without a parent and stores a Mymessage holder as its tag, so an adapter can fetch the
 * holder with getTag on a recycled view instead of repeating the findViewById lookups. set writes
 * title, createTime and content. The more, delete and content-layout views are only looked up and
 * exposed as public fields.
 */
package com.daltetia.marketshop.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetia.common.proto.MNotify;
import com.daltetia.marketshop.R;

public class Mymessage{
	private View contentview;
	private Context context;

    @SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_mymessage, null);
		convertView.setTag(new Mymessage(convertView));
		return convertView;
	}

	public Mymessage(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

    public LinearLayout itemmymessage_more;
    public Button itemmymessage_delete;
    public LinearLayout itemmymessage_llayoutcontent;
    public TextView itemmymessage_tvtitle;
    public TextView itemmymessage_tvtime;
    public TextView itemmymessage_tvcontent;
    private void initView() {
		// Setting the tag here means the view carries its holder even when the constructor is
		// called directly rather than through getView.
		contentview.setTag(this);
        itemmymessage_more = (LinearLayout) contentview.findViewById(R.id.itemmymessage_more);
        itemmymessage_delete = (Button) contentview.findViewById(R.id.itemmymessage_delete);
        itemmymessage_llayoutcontent = (LinearLayout) contentview.findViewById(R.id.itemmymessage_llayoutcontent);
        itemmymessage_tvtitle = (TextView) contentview.findViewById(R.id.itemmymessage_tvtitle);
        itemmymessage_tvtime = (TextView) contentview.findViewById(R.id.itemmymessage_tvtime);
        itemmymessage_tvcontent = (TextView) contentview.findViewById(R.id.itemmymessage_tvcontent);
	}

	public void set(final MNotify item) {
        itemmymessage_tvtitle.setText(item.title);
        itemmymessage_tvtime.setText(item.createTime);
        itemmymessage_tvcontent.setText(item.content);
    }

}
