package com.daltetia.marketshop.frg;

import android.os.Bundle;

import com.mdx.framework.activity.MFragment;
import com.daltetia.marketshop.R;

/**
 * Shows the plain page-list layout (a head and a paged list).
 */
public class FrgPagelistview extends MFragment {

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_pagelistview);
	}
}
