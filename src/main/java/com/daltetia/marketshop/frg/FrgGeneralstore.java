/*
 * Shows the user's usual store and lets them change it. The usual-store request fills the name
 * text, and the button opens a dialog listing the stores in F.STORELISTRENT.mini. Picking one
 * sends the most-store request with that store's id and closes the dialog. A successful reply
 * shows a toast and reloads the usual store so the new name appears.
 */
package com.daltetia.marketshop.frg;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.server.api.Son;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MStoreMini;
import com.daltetia.fx.proto.apis.ApiMMostStore;
import com.daltetia.fx.proto.apis.ApiMUsualStore;
import com.daltetia.marketshop.F;
import com.daltetia.marketshop.R;
import com.daltetia.marketshop.ada.AdaChocestorelist;
import com.daltetia.marketshop.item.Headlayout;

public class FrgGeneralstore extends MFragment implements View.OnClickListener {
	public Headlayout head;
	public TextView generalstore_tvintegral;
	public Button generalstore_btnexchange;
	private ApiMUsualStore apistore;
	private ApiMMostStore apimost;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_generalstore);
		initView();
		loaddata();
	}

	private void initView() {
		head = (Headlayout) findViewById(R.id.head);
		head.setTitle("常用店");
		head.setLeftListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().finish();
			}
		});
		generalstore_tvintegral = (TextView) findViewById(R.id.generalstore_tvintegral);
		generalstore_btnexchange = (Button) findViewById(R.id.generalstore_btnexchange);
		LoadingShow = true;
		apistore = ApisFactory.getApiMUsualStore();
		apimost = ApisFactory.getApiMMostStore();
		generalstore_btnexchange.setOnClickListener(this);
	}

	/**
	 * 数据加载
	 */
	public void loaddata() {
		// MUsualStore handles the reply; it is also called again after a new store is set.
		apistore.load(getActivity(), this, "MUsualStore");
	}

	public void MUsualStore(Son son) {
		if (son.getError() == 0) {
			if (son.getBuild() != null) {
				MStoreMini rent = (MStoreMini) son.getBuild();
				// Shows the usual store's name; error replies and empty payloads leave the old
				// text.
				generalstore_tvintegral.setText(rent.name);
			}
		}
	}

	public void MMostStore(Son son) {
		if (son.getError() == 0) {
			if (son.getBuild() != null) {
				Toast.makeText(getActivity(), "设定常用店成功", Toast.LENGTH_LONG)
						.show();
				// Reloads so the displayed name changes to the store just chosen.
				loaddata();
			}
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.generalstore_btnexchange) {
			// A new dialog is built on each tap; it is final so the listeners below can dismiss
			// it.
			final Dialog mdialog = new Dialog(getActivity(), R.style.MyDialog);
			mdialog.setContentView(R.layout.dialog_chocestorelist);
			TextView tv_cancle = (TextView) mdialog
					.findViewById(R.id.dialogchocestorelist_tvcancle);
			ListView listv = (ListView) mdialog
					.findViewById(R.id.dialogchocestorelist_listv);

			mdialog.show();
			// The dialog lists the entries of F.STORELISTRENT.mini, so F.STORELISTRENT must be set
			// before the button is tapped.
			final AdaChocestorelist ada = new AdaChocestorelist(getActivity(),
					F.STORELISTRENT.mini);
			listv.setAdapter(ada);
			listv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// Sends the chosen store's id; MMostStore handles the reply and reloads the
					// usual store.
					apimost.load(getActivity(), FrgGeneralstore.this,
							"MMostStore", ada.get(position).id);
					mdialog.dismiss();
				}
			});
			tv_cancle.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mdialog.dismiss();
				}
			});
		}
	}
}
