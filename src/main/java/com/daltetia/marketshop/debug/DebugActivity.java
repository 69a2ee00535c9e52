/*
 * Shows a list of named debug entries and, when one is tapped, opens the screen that entry points
 * at. getData builds the entries in display order, and onCreate stores them in arrayData and wraps
 * that same list in an ArrayAdapter. onListItemClick looks the tapped position up in arrayData and
 * calls StartActivity on that TestActivity. Each TestActivity holds a label plus a fragment class,
 * a dialog or an activity class, and StartActivity checks them in that order to decide what to
 * launch.
 */
package com.daltetia.marketshop.debug;

import android.app.Dialog;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.marketshop.frg.FrgAshake;
import com.daltetia.marketshop.frg.FrgClassification;
import com.daltetia.marketshop.frg.FrgExchange;
import com.daltetia.marketshop.frg.FrgFeedback;
import com.daltetia.marketshop.frg.FrgFenxiaoorder;
import com.daltetia.marketshop.frg.FrgFillfrom;
import com.daltetia.marketshop.frg.FrgGeneralstore;
import com.daltetia.marketshop.frg.FrgGoodscomments;
import com.daltetia.marketshop.frg.FrgInvitationcode;
import com.daltetia.marketshop.frg.FrgJiameng;
import com.daltetia.marketshop.frg.FrgJoin;
import com.daltetia.marketshop.frg.FrgLoading;
import com.daltetia.marketshop.frg.FrgMain;
import com.daltetia.marketshop.frg.FrgMy;
import com.daltetia.marketshop.frg.FrgMycoupon;
import com.daltetia.marketshop.frg.FrgMyinfo;
import com.daltetia.marketshop.frg.FrgMyintegral;
import com.daltetia.marketshop.frg.FrgMymessage;
import com.daltetia.marketshop.frg.FrgMyvirtualcurrency;
import com.daltetia.marketshop.frg.FrgPagelistview;
import com.daltetia.marketshop.frg.FrgPersonlogin;
import com.daltetia.marketshop.frg.FrgProductdetails;
import com.daltetia.marketshop.frg.FrgProductslist;
import com.daltetia.marketshop.frg.FrgRecharge;
import com.daltetia.marketshop.frg.FrgRegisterfirst;
import com.daltetia.marketshop.frg.FrgRegisterinvitecode;
import com.daltetia.marketshop.frg.FrgRegisterphone;
import com.daltetia.marketshop.frg.FrgService;
import com.daltetia.marketshop.frg.FrgSetting;
import com.daltetia.marketshop.frg.FrgShakeconfrim;
import com.daltetia.marketshop.frg.FrgShakegoods;
import com.daltetia.marketshop.frg.FrgStoreaccount;
import com.daltetia.marketshop.frg.FrgStoredetails;
import com.daltetia.marketshop.frg.FrgStoreindex;
import com.daltetia.marketshop.frg.FrgStorelogin;
import com.daltetia.marketshop.frg.FrgStoreqrcode;
import com.daltetia.marketshop.frg.FrgStoreshouru;
import com.daltetia.marketshop.frg.FrgStorezhuanzeng;
import com.daltetia.marketshop.frg.FrgStorezhuanzenglist;
import com.daltetia.marketshop.frg.FrgTeambuy;
import com.daltetia.marketshop.frg.FrgTixian;
import com.daltetia.marketshop.frg.FrgTixianlist;
import com.daltetia.marketshop.frg.FrgTojoin;
import com.daltetia.marketshop.frg.FrgWebview;

import java.util.ArrayList;
import java.util.List;

public class DebugActivity extends ListActivity {
    /**
     * The same list instance the adapter displays, so a click position indexes it directly; it is
     * null until onCreate runs.
     */
    private List<TestActivity> arrayData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept in a field because onListItemClick needs it later to map a row position back to its
        // entry.
        arrayData = getData();
        // simple_list_item_1 gives one TextView per row, and ArrayAdapter fills it with each
        // entry's toString, which returns TestActivity.name.
        ArrayAdapter<TestActivity> adapter = new ArrayAdapter<TestActivity>(
                this, android.R.layout.simple_list_item_1, arrayData);
        setListAdapter(adapter);
    }

    /**
     * Entries appear in the list in the order added here, so an entry's index in this list is also
     * its click position.
     */
    private List<TestActivity> getData() {
        List<TestActivity> data = new ArrayList<TestActivity>();

        // The two-argument form sets only activity, so StartActivity falls through to a plain
        // Intent for DebugAdaActivity.
        data.add(new TestActivity("Card Test", DebugAdaActivity.class));
        data.add(new TestActivity("act_map.xml", com.daltetia.udowsmap.activity.ActivityMap.class));
        // The three-argument form with a null activity sets only fragment, so StartActivity takes
        // the fragment branch; the label shown in the row is the layout name.
        data.add(new TestActivity("frg_ashake.xml", FrgAshake.class, null));
        data.add(new TestActivity("frg_classification.xml",
                FrgClassification.class, null));
        data.add(new TestActivity("frg_exchange.xml", FrgExchange.class, null));
        data.add(new TestActivity("frg_feedback.xml", FrgFeedback.class, null));
        data.add(new TestActivity("frg_fenxiaoorder.xml",
                FrgFenxiaoorder.class, null));
        data.add(new TestActivity("frg_fillfrom.xml", FrgFillfrom.class, null));
        data.add(new TestActivity("frg_generalstore.xml",
                FrgGeneralstore.class, null));
        data.add(new TestActivity("frg_goodscomments.xml",
                FrgGoodscomments.class, null));
        data.add(new TestActivity("frg_invitationcode.xml",
                FrgInvitationcode.class, null));
        data.add(new TestActivity("frg_jiameng.xml", FrgJiameng.class, null));
        data.add(new TestActivity("frg_join.xml", FrgJoin.class, null));
        data.add(new TestActivity("frg_loading.xml", FrgLoading.class, null));
        data.add(new TestActivity("frg_main.xml", FrgMain.class, null));
        data.add(new TestActivity("frg_my.xml", FrgMy.class, null));
        data.add(new TestActivity("frg_mycoupon.xml", FrgMycoupon.class, null));
        data.add(new TestActivity("frg_myinfo.xml", FrgMyinfo.class, null));
        data.add(new TestActivity("frg_myintegral.xml", FrgMyintegral.class,
                null));
        data.add(new TestActivity("frg_mymessage.xml", FrgMymessage.class,
                null));
        data.add(new TestActivity("frg_myvirtualcurrency.xml",
                FrgMyvirtualcurrency.class, null));
        data.add(new TestActivity("frg_pagelistview.xml",
                FrgPagelistview.class, null));
        data.add(new TestActivity("frg_personlogin.xml",
                FrgPersonlogin.class, null));
        data.add(new TestActivity("frg_productdetails.xml",
                FrgProductdetails.class, null));
        data.add(new TestActivity("frg_productslist.xml",
                FrgProductslist.class, null));
        data.add(new TestActivity("frg_recharge.xml", FrgRecharge.class, null));
        data.add(new TestActivity("frg_registerfirst.xml",
                FrgRegisterfirst.class, null));
        data.add(new TestActivity("frg_registerinvitecode.xml",
                FrgRegisterinvitecode.class, null));
        data.add(new TestActivity("frg_registerphone.xml",
                FrgRegisterphone.class, null));
        data.add(new TestActivity("frg_service.xml", FrgService.class, null));
        data.add(new TestActivity("frg_setting.xml", FrgSetting.class, null));
        data.add(new TestActivity("frg_shakeconfrim.xml",
                FrgShakeconfrim.class, null));
        data.add(new TestActivity("frg_shakegoods.xml", FrgShakegoods.class,
                null));
        data.add(new TestActivity("frg_storeaccount.xml",
                FrgStoreaccount.class, null));
        data.add(new TestActivity("frg_storedetails.xml",
                FrgStoredetails.class, null));
        data.add(new TestActivity("frg_storeindex.xml",
                FrgStoreindex.class, null));
        data.add(new TestActivity("frg_storelogin.xml",
                FrgStorelogin.class, null));
        data.add(new TestActivity("frg_storeqrcode.xml",
                FrgStoreqrcode.class, null));
        data.add(new TestActivity("frg_storeshouru.xml",FrgStoreshouru.class, null));
        data.add(new TestActivity("frg_storezhuanzeng.xml",FrgStorezhuanzeng.class, null));
        data.add(new TestActivity("frg_storezhuanzenglist.xml",FrgStorezhuanzenglist.class, null));
        data.add(new TestActivity("frg_teambuy.xml",
                FrgTeambuy.class, null));
        data.add(new TestActivity("frg_tixian.xml",
                FrgTixian.class, null));
        data.add(new TestActivity("frg_tixianlist.xml",
                FrgTixianlist.class, null));
        data.add(new TestActivity("frg_tojoin.xml",
                FrgTojoin.class, null));
        data.add(new TestActivity("frg_webview.xml",
                FrgWebview.class, null));
        return data;
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // position is the adapter index, which matches arrayData because the adapter wraps that
        // same list.
        arrayData.get(position).StartActivity();
    }

    /**
     * Inner rather than static so StartActivity can use DebugActivity.this as the Context and call
     * the enclosing activity's startActivity.
     */
    public class TestActivity {
        public Dialog dialog;
        public Class<?> activity;
        public Class<?> fragment;
        /**
         * Every constructor overwrites this default with the name it is given.
         */
        public String name = "";

        public TestActivity(String name, Dialog dialog) {
            this.dialog = dialog;
            this.name = name;
        }

        public TestActivity(String name, Class<?> activity) {
            this.name = name;
            this.activity = activity;
        }

        /**
         * The fragment argument comes before activity; every call in getData passes null for
         * activity.
         */
        public TestActivity(String name, Class<?> fragment, Class<?> activity) {
            this.name = name;
            this.activity = activity;
            this.fragment = fragment;
        }

        public void StartActivity() {
            // fragment is checked first, so an entry with both fragment and activity set goes
            // through Helper and activity is not used.
            if (fragment != null) {
                // Hands the fragment class and TitleAct.class to the framework helper instead of
                // building an Intent here.
                Helper.startActivity(DebugActivity.this, fragment,
                        TitleAct.class);
            } else if (dialog != null) {
                dialog.show();
            } else {
                // Reached only when neither fragment nor dialog is set, as with entries made by
                // the two-argument Class constructor.
                Intent mIntent = new Intent(DebugActivity.this, activity);
                startActivity(mIntent);
            }
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
