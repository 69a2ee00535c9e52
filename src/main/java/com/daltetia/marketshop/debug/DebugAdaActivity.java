package com.daltetia.marketshop.debug;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

/**
 * Shows every item card of DebugAda in one list.
 */
public class DebugAdaActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ListView listView = new ListView(this);
		listView.setAdapter(new DebugAda(this));
		setContentView(listView);
	}
}
