/*
 * Settings screen whose four rows and logout button share one click handler, which compares the
 * clicked view's id with each field's id. Logout clears the stored user id and verify token in F,
 * saves the empty values with flag 0, sends a message to FrgMain and closes. The other actions
 * open the about page or the feedback screen, clear three caches after a confirmation, or start an
 * update check. initView reads the version label from the package manager.
 */
package com.daltetia.marketshop.frg;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.cache.DataStoreCacheManage;
import com.mdx.framework.cache.FileStoreCacheManage;
import com.mdx.framework.cache.ImageStoreCacheManage;
import com.mdx.framework.utility.Helper;
import com.daltetia.marketshop.F;
import com.daltetia.marketshop.R;
import com.daltetia.marketshop.item.Headlayout;

/**
 * 设置
 *
 */
public class FrgSetting extends MFragment implements View.OnClickListener {
	public Headlayout head;
	public RelativeLayout setting_relayoutaboutus;
	public ImageView setting_imgaboutus;
	public RelativeLayout setting_relayoutfeedback;
	public ImageView setting_imgfeedback;
	public RelativeLayout setting_relayoutupdate;
	public ImageView setting_imgupdates;
	public RelativeLayout setting_relayoutclear;
	public ImageView setting_imgclear;
	public Button setting_btncancle;
	public TextView setting_tvvisoncode;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_setting);
		initView();
	}

	private void initView() {
		head = (Headlayout) findViewById(R.id.head);
		setting_relayoutaboutus = (RelativeLayout) findViewById(R.id.setting_relayoutaboutus);
		setting_imgaboutus = (ImageView) findViewById(R.id.setting_imgaboutus);
		setting_relayoutfeedback = (RelativeLayout) findViewById(R.id.setting_relayoutfeedback);
		setting_imgfeedback = (ImageView) findViewById(R.id.setting_imgfeedback);
		setting_relayoutupdate = (RelativeLayout) findViewById(R.id.setting_relayoutupdate);
		setting_imgupdates = (ImageView) findViewById(R.id.setting_imgupdates);
		setting_relayoutclear = (RelativeLayout) findViewById(R.id.setting_relayoutclear);
		setting_imgclear = (ImageView) findViewById(R.id.setting_imgclear);
		setting_btncancle = (Button) findViewById(R.id.setting_btncancle);
		setting_tvvisoncode = (TextView) findViewById(R.id.setting_tvvisoncode);

		head.setTitle("设置");
		head.setLeftListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				getActivity().finish();

			}
		});

		setting_btncancle.setOnClickListener(this);
		setting_relayoutaboutus.setOnClickListener(this);
		setting_relayoutclear.setOnClickListener(this);
		setting_relayoutfeedback.setOnClickListener(this);
		setting_relayoutupdate.setOnClickListener(this);
		PackageInfo info;
		try {
			// Shows the installed versionName with a "v" in front, so "1.2" becomes "v1.2". If the
			// package lookup fails, the exception is printed and the label keeps its layout text.
			info = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
			String version = info.versionName;
			setting_tvvisoncode.setText("v"+version);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == setting_btncancle.getId()) {
			// Logout is the reverse of FrgRegisterphone.MRegist, which stores the id and token
			// with flag 1. Here both become empty strings with flag 0, and message 101 is sent to
			// "FrgMain" through Frame.HANDLES.sentAll before the screen finishes.
			F.UserId = "";
			F.Verify = "";
			F.saveInfo(getActivity(), "", "", 0);
			setting_btncancle.setVisibility(View.GONE);
			Frame.HANDLES.sentAll("FrgMain", 101, "");
			getActivity().finish();
		} else if (v.getId() == setting_relayoutaboutus.getId()) {
			// Opens FrgWebview in a NoTitleAct with two key/value extras: a relative "url" path,
			// and "from" set to "aboutus".
			Helper.startActivity(getActivity(), FrgWebview.class,
					NoTitleAct.class, "url", "/singlePage?code=about","from","aboutus");
		} else if (v.getId() == setting_relayoutclear.getId()) {
			// Caches are cleared only when the user confirms. The negative button has a null
			// listener, so cancelling just closes the dialog.
			new AlertDialog.Builder(getActivity()).setMessage("确认清空缓存吗？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					DataStoreCacheManage.FILEMANAGER.clear(null);
					FileStoreCacheManage.FILEMANAGER.clear(null);
					ImageStoreCacheManage.FILEMANAGER.clear(null);
					Toast.makeText(getActivity(), "清理完成", Toast.LENGTH_LONG).show();
					dialog.dismiss();
				}
			}).setNegativeButton("取消", null).create().show();

		} else if (v.getId() == setting_relayoutfeedback.getId()) {
			Helper.startActivity(getActivity(), FrgFeedback.class,
					NoTitleAct.class);

		} else if (v.getId() == setting_relayoutupdate.getId()) {
			// The toast shows before the update check starts; what the check finds is left to
			// Frame.UpdateSelf.
			Toast.makeText(getActivity(), "检查升级...", Toast.LENGTH_LONG).show();
			Frame.UpdateSelf(getActivity(),true);
		}

	}



}
