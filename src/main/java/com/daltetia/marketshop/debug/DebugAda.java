/*
 * Supplies a fixed card list for a debug screen in which each item card follows a plain text label
 * naming its layout. getDefaultList builds that list, and both constructors pass it to
 * CardAdapter. CardNameView renders each label as a padded TextView over a translucent background.
 */
package com.daltetia.marketshop.debug;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.daltetia.marketshop.Card.CardBanner;
import com.daltetia.marketshop.Card.CardChocestorelist;
import com.daltetia.marketshop.Card.CardClassificationgridv;
import com.daltetia.marketshop.Card.CardClassificationlistv;
import com.daltetia.marketshop.Card.CardFenxiaoorder;
import com.daltetia.marketshop.Card.CardHeadlayout;
import com.daltetia.marketshop.Card.CardIndexproducts;
import com.daltetia.marketshop.Card.CardJiameng;
import com.daltetia.marketshop.Card.CardJiamenggridview;
import com.daltetia.marketshop.Card.CardJoingridv;
import com.daltetia.marketshop.Card.CardMycoupon;
import com.daltetia.marketshop.Card.CardMyintegralrecord;
import com.daltetia.marketshop.Card.CardMymessage;
import com.daltetia.marketshop.Card.CardMyshakegood;
import com.daltetia.marketshop.Card.CardProduct;
import com.daltetia.marketshop.Card.CardProductcomment;
import com.daltetia.marketshop.Card.CardProductshuxing;
import com.daltetia.marketshop.Card.CardService;
import com.daltetia.marketshop.Card.CardServicegridvitem;
import com.daltetia.marketshop.Card.CardShakegoods;
import com.daltetia.marketshop.Card.CardStoreaccountlist;
import com.daltetia.marketshop.Card.CardTixianlist;
import com.daltetia.marketshop.Card.CardZhuanzenglist;

import java.util.ArrayList;
import java.util.List;

public class DebugAda extends CardAdapter {

	/**
	 * Builds its cards from getDefaultList, just as the other constructor does.
	 */
	public DebugAda(Context context, List<Card<?>> list) {
		super(context, getDefaultList());
	}

	public DebugAda(Context context) {
		super(context, getDefaultList());
	}

	/**
	 * Returns a new list on each call, so each adapter gets its own card instances; entries are
	 * added label first, then the card for that layout.
	 */
	public static List<Card<?>> getDefaultList() {
		List<Card<?>> list = new ArrayList<Card<?>>();
		list.add(new CardNameView("item_banner.xml"));
		list.add(new CardBanner());
		list.add(new CardNameView("item_chocestorelist.xml"));
		list.add(new CardChocestorelist());
		list.add(new CardNameView("item_classificationgridv.xml"));
		list.add(new CardClassificationgridv());
		list.add(new CardNameView("item_classificationlistv.xml"));
		list.add(new CardClassificationlistv());
		list.add(new CardNameView("item_fenxiaoorder.xml"));
		list.add(new CardFenxiaoorder());
		list.add(new CardNameView("item_headlayout.xml"));
		list.add(new CardHeadlayout());
		list.add(new CardNameView("item_indexgoodslist.xml"));
		list.add(new CardNameView("item_indexproducts.xml"));
		list.add(new CardIndexproducts());
		list.add(new CardNameView("item_jiameng.xml"));
		list.add(new CardJiameng());
		list.add(new CardNameView("item_jiamenggridview.xml"));
		list.add(new CardJiamenggridview());
		list.add(new CardNameView("item_joingridv.xml"));
		list.add(new CardJoingridv());
		list.add(new CardNameView("item_mycoupon.xml"));
		list.add(new CardMycoupon());
		list.add(new CardNameView("item_myintegralrecord.xml"));
		list.add(new CardMyintegralrecord());
		list.add(new CardNameView("item_mymessage.xml"));
		list.add(new CardMymessage());
		list.add(new CardNameView("item_myshakegood.xml"));
		list.add(new CardMyshakegood());
		list.add(new CardNameView("item_product.xml"));
		list.add(new CardProduct());
		list.add(new CardNameView("item_productcomment.xml"));
		list.add(new CardProductcomment());
		list.add(new CardNameView("item_productshuxing.xml"));
		list.add(new CardProductshuxing());
		list.add(new CardNameView("item_service.xml"));
		list.add(new CardService());
		list.add(new CardNameView("item_servicegridvitem.xml"));
		list.add(new CardServicegridvitem());
		list.add(new CardNameView("item_shakegoods.xml"));
		list.add(new CardShakegoods());
		list.add(new CardNameView("item_storeaccountlist.xml"));
		list.add(new CardStoreaccountlist());
		list.add(new CardNameView("item_tixianlist.xml"));
		list.add(new CardTixianlist());
		list.add(new CardNameView("item_zhuanzenglist.xml"));
		list.add(new CardZhuanzenglist());
		return list;
	}

	/**
	 * Static nested so the static getDefaultList can create it without an adapter instance.
	 */
	public static class CardNameView extends Card<String> {
		public String item;

		public CardNameView(String item) {
			// Sets the type field inherited from Card; every label card gets the same value, 7999.
			type = 7999;
			this.item = item;
		}

		@Override
		public View getView(Context context, View contentView) {
			// A new TextView is made only when no view is passed in; a passed-in view is cast to
			// TextView below, so it must be one built by this branch.
			if (contentView == null) {
				contentView = new TextView(context, null);
				// Padding is left, top, right, bottom in pixels.
				contentView.setPadding(30, 15, 30, 15);
				// ARGB value: black at alpha 0x33 (51 of 255, about 20%), giving a faint grey band
				// behind the label.
				contentView.setBackgroundColor(0x33000000);
			}
			TextView mMain = (TextView) contentView;
			// Text is set on every call, including for reused views, so a recycled row shows this
			// card's label and not the previous one.
			mMain.setText(item);
			return contentView;
		}

	}
}
