/*
 * Shows the goods line passed in the intent extras (image, name, price, count, store) and posts a
 * comment for it. The submit button sends mid and the trimmed text to the add-comment API, whose
 * reply reaches MAddComment by name. On success OrderListFragment gets 100 and the screen closes.
 */
package com.daltetia.shoppingcar.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.widget.ItemCartHeadLayout;

/**
 * Comment on one goods line ("mid") of a finished order.
 */
public class GoodsCommentAct extends MFragment implements View.OnClickListener {
	private ItemCartHeadLayout head;
	private EditText edt_content;
	private String mid;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.act_goodscomment);
		Intent it = getActivity().getIntent();
		// mid is the only extra kept after create. The other extras are shown once and not stored.
		mid = it.getStringExtra("mid");
		head = (ItemCartHeadLayout) findViewById(R.id.head);
		head.setTitle("评价");
		head.setLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		((MImageView) findViewById(R.id.goodscomment_mimg)).setObj(it.getStringExtra("img"));
		((TextView) findViewById(R.id.goodscomment_tvname)).setText(it.getStringExtra("name"));
		((TextView) findViewById(R.id.goodscomment_tvprice)).setText("￥" + it.getStringExtra("price"));
		((TextView) findViewById(R.id.goodscomment_tvnum)).setText("x" + it.getIntExtra("num", 0));
		((TextView) findViewById(R.id.goodscomment_tvstorename)).setText(it.getStringExtra("storename"));
		edt_content = (EditText) findViewById(R.id.goodscomment_edtcontent);
		findViewById(R.id.goodscomment_btnsubmit).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		String content = edt_content.getText().toString().trim();
		// Blank or space-only text is refused here and never sent.
		if (content.equals("")) {
			Toast.makeText(getActivity(), "请填写评价内容", Toast.LENGTH_LONG).show();
		} else {
			ApisFactory.getApiMAddComment().load(getActivity(), this, "MAddComment", mid, content);
		}
	}

	public void MAddComment(Son son) {
		// Only the error code is checked, since no body is read from the reply. On failure the
		// screen stays open and the typed text stays in the field.
		if (son.getError() == 0) {
			Toast.makeText(getActivity(), "评价成功", Toast.LENGTH_LONG).show();
			Frame.HANDLES.sentAll("OrderListFragment", 100, "");
			finish();
		}
	}
}
