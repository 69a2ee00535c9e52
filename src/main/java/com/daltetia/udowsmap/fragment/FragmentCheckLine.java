package com.daltetia.udowsmap.fragment;

import android.location.Location;
import android.os.Bundle;
import android.widget.TextView;

import com.mdx.framework.activity.MFragment;
import com.daltetia.udowsmap.F;
import com.daltetia.udowsmap.R;

/**
 * Route page from "from" (the user's position) to "go" (the store), with the endpoints ActivityMap
 * leaves in F and the straight-line distance between them.
 */
public class FragmentCheckLine extends MFragment {

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_checkline);
		String from = getActivity().getIntent().getStringExtra("from");
		String go = getActivity().getIntent().getStringExtra("go");
		float[] meters = new float[1];
		Location.distanceBetween(F.fromlat, F.fromlog, F.golat, F.golog, meters);
		((TextView) findViewById(R.id.tv_line_title)).setText(from + " → " + go);
		((TextView) findViewById(R.id.tv_line_from)).setText("起点：" + from + "（" + F.fromlat + "，" + F.fromlog + "）");
		((TextView) findViewById(R.id.tv_line_go)).setText("终点：" + F.storeName + "（" + F.golat + "，" + F.golog + "）");
		((TextView) findViewById(R.id.tv_line_distance)).setText(String.format("直线距离：%.2f公里", meters[0] / 1000));
	}
}
