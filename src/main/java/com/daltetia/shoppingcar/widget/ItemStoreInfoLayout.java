/*
 * A swipeable shopping-cart row. setValues binds one MCart line and its ItemStoreInfoCard. After
 * that, the plus and minus buttons change the count held by the card and shown in edt_num, and a
 * debounced runnable sends that count through ApiMEditShopCart. Swiping left reveals a delete
 * button that sends ApiMDelShopCart. Each response lands in the public method of the same name,
 * which on success broadcasts to "ShoppingCarAct" handlers, with code 1 after an edit or checkbox
 * change and code 2 after a delete. setValues must run before any tap, because infoCard and
 * runnable stay null until then.
 */
package com.daltetia.shoppingcar.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.SwipMoreView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MCart;
import com.daltetia.common.proto.apis.ApiMDelShopCart;
import com.daltetia.common.proto.apis.ApiMEditShopCart;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.card.ItemStoreInfoCard;

public class ItemStoreInfoLayout extends SwipMoreView implements
		View.OnClickListener {
	private MImageView mimg;
	private TextView tv_name, tv_num, tv_other, tv_xianjia, tv_yuanjia;
	private Button btn_delete, btn_jia, btn_jian;
	private View moveView, moreView;
	private TextView edt_num;
	private CheckBox mCheckbox;
	private ApiMDelShopCart apidel;
	private ApiMEditShopCart apiedtcart;
	private RelativeLayout relayout_goodsinfo;
	private ItemStoreInfoCard infoCard;
	/**
	 * Per-order cap on the count. A 0 from the server is stored as Integer.MAX_VALUE, so it never
	 * blocks an increase.
	 */
	private int goodsMax;
	/**
	 * Stock on hand. A -1 from the server is stored as Integer.MAX_VALUE, meaning no stock limit
	 * applies.
	 */
	private int goodsTotal;
	/**
	 * Debounce delay in milliseconds between the last tap and the edit request.
	 */
	private static int time = 500;
	/**
	 * One Handler is shared by every row. removeCallbacks is given this row's own runnable, so one
	 * row's taps never cancel another row's pending request.
	 */
	static Handler handler = new Handler();
	private Runnable runnable;

	public ItemStoreInfoLayout(Context context) {
		super(context);
		initView();
	}

	public ItemStoreInfoLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	/**
	 * Inflates the layout into this view itself and caches its children. The two API objects are
	 * created once per view and reused on every rebind.
	 */
	public void initView() {
		LayoutInflater inflater = LayoutInflater.from(getContext());
		View view = inflater.inflate(R.layout.item_storeinfolayout, this);
		moveView = view.findViewById(R.id.itemstoreinfo_moveview);
		moreView = view.findViewById(R.id.itemstoreinfo_more);
		btn_delete = (Button) view.findViewById(R.id.itemstoreinfo_delete);
		mCheckbox = (CheckBox) view.findViewById(R.id.itemstoreinfo_checkbox);
		mimg = (MImageView) view.findViewById(R.id.itemstoreinfo_mimg);
		tv_name = (TextView) view.findViewById(R.id.itemstoreinfo_tvname);
		tv_num = (TextView) view.findViewById(R.id.itemstoreinfo_tvnum);
		tv_other = (TextView) view.findViewById(R.id.itemstoreinfo_tvother);
		tv_xianjia = (TextView) view.findViewById(R.id.itemstoreinfo_tvxianjia);
		tv_yuanjia = (TextView) view.findViewById(R.id.itemstoreinfo_tvyuanjia);
		btn_jia = (Button) view.findViewById(R.id.itemstoreinfo_btnjia);
		btn_jian = (Button) view.findViewById(R.id.itemstoreinfo_btnjian);
		edt_num = (TextView) view.findViewById(R.id.itemstoreinfo_edtnum);
		relayout_goodsinfo = (RelativeLayout) view
				.findViewById(R.id.itemstoreinfo_relayoutgoods);
		apiedtcart = ApisFactory.getApiMEditShopCart();
		apidel = ApisFactory.getApiMDelShopCart();
		tv_yuanjia.getPaint().setAntiAlias(true);
		// Draws the original price struck through next to the current price.
		tv_yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		btn_jia.setOnClickListener(this);
		btn_jian.setOnClickListener(this);

	}

	public void setValues(final MCart info, final ItemStoreInfoCard infocard) {
		infoCard = infocard;
		// F.goodsid is a single static, so once a list has bound its rows it holds the goods id of
		// whichever row was bound last.
		F.goodsid = info.goodsId;
		mimg.setObj(info.img);
		tv_name.setText(info.title);
		edt_num.setText(infocard.getGoodsNum() + "");
		tv_xianjia.setText("￥" + info.nowPrice);
		tv_yuanjia.setText("￥" + info.oldPrice);
		if (info.max == 0) {
			goodsMax = Integer.MAX_VALUE;
		} else {
			goodsMax = info.max;
		}
		if (info.total == -1) {
			goodsTotal = Integer.MAX_VALUE;
		} else {
			goodsTotal = info.total;
		}
		infocard.setStrPrice(info.nowPrice);
		// The listener is detached while the stored state is applied. Otherwise a recycled row
		// whose box changes state would call setChecked on the card and broadcast as if the user
		// had tapped it.
		mCheckbox.setOnCheckedChangeListener(null);
		mCheckbox.setChecked(infocard.ischecked);
		mCheckbox.setOnCheckedChangeListener(click);

		// Reads its card's count when it runs rather than when it is posted, so the count from the
		// last tap in the window is the one sent, to that card's line even if the row is rebound.
		runnable = new Runnable() {
			@Override
			public void run() {
				editShoppingCartNum(
						infocard.getData().id,
						infocard.getGoodsNum());

			}
		};
		// Opens the goods detail screen. In fragment mode the mid extra is info.goodsId, otherwise
		// it is info.id. Nothing opens when F.cartDetailName is null, and a failed start is only
		// printed.
		relayout_goodsinfo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					if (F.cartDetailName != null) {
						if (F.isFragment) {
							Intent i = new Intent(getContext(),
									F.notitleName);
							i.putExtra("className",
									F.cartDetailName.getName());
							i.putExtra("mid", info.goodsId);
							i.putExtra("name", info.title);
							getContext().startActivity(i);
						} else {
							Intent it = new Intent();
							it.setClass(getContext(),
									F.cartDetailName);
							it.putExtra("mid", info.id);
							it.putExtra("name", info.title);
							getContext().startActivity(it);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

		reset();
		btn_delete.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// "MDelShopCart" names the method below that takes the response. The id sent is
				// the card's line id, not the goods id.
				apidel.load(getContext(), ItemStoreInfoLayout.this,
						"MDelShopCart", infoCard.getData().id);
			}
		});
	}

	/**
	 * On success, asks the "ShoppingCarAct" handlers with code 2 to act on the removed line. On an
	 * error nothing happens and the row stays.
	 */
	public void MDelShopCart(Son son) {
		if (son.getError() == 0 && son.getBuild() != null) {
			Frame.HANDLES.sentAll("ShoppingCarAct", 2, "");
		}
	}

	public void onClick(View v) {
		if (v.getId() == R.id.itemstoreinfo_btnjia) {
			addCart();
		} else if (v.getId() == R.id.itemstoreinfo_btnjian) {
			delCart();
		}

	}

	/**
	 * The count is sent as a double, and the reply comes to MEditShopCart.
	 */
	public void editShoppingCartNum(String mid, double num) {
		apiedtcart.load(getContext(), this, "MEditShopCart",
				 mid, num);
	}

	/**
	 * On success only, recomputes the footer totals through the card before the code 1 broadcast.
	 * A failed edit leaves the local count already changed.
	 */
	public void MEditShopCart(Son son) {
		if (son.getError() == 0 && son.getBuild() != null) {
			infoCard.setFootCardAllValues();
			Frame.HANDLES.sentAll("ShoppingCarAct", 1, "");
		}
	}

	private void delCart() {
		// Returns without change when the field is empty or reads 1 or 0, so this button never
		// takes the count below 1. For example, 2 becomes 1, and 1 stays 1.
		String goodNum = edt_num.getText().toString().trim();
		if (TextUtils.isEmpty(goodNum) || goodNum.equals("1")
				|| goodNum.equals("0")) {
			return;
		}
		int goodNumInt = Integer.parseInt(goodNum);
		goodNumInt--;
		// A decrement can still exceed the limits if the shown count was already above them. For
		// example, total 3 with 5 shown gives 4 > 3, so the toast appears and the count still
		// goes down toward the limit.
		if (goodNumInt > goodsMax || goodNumInt > goodsTotal) {
			Toast.makeText(getContext(), "购买数量超出商品数量",
					Toast.LENGTH_LONG).show();
		}
		infoCard.setGoodsNum(goodNumInt);
		edt_num.setText(String.valueOf(goodNumInt));
		// Cancels any request still pending for this row and posts a new one, so taps closer
		// together than time merge into one request. For example, three taps 100 ms apart send one
		// edit about 500 ms after the last tap.
		handler.removeCallbacks(runnable);
		handler.postDelayed(runnable, time);
	}

	/**
	 * Unlike delCart, a count over either limit is refused. With max 3 and 3 shown, 3+1 = 4 > 3,
	 * so only the toast appears and nothing is posted.
	 */
	private void addCart() {
		String goodNum = edt_num.getText().toString().trim();
		if (TextUtils.isEmpty(goodNum)) {
			return;
		}
		int goodNumInt = Integer.parseInt(goodNum);
		goodNumInt++;
		if (goodNumInt > goodsMax || goodNumInt > goodsTotal) {
			Toast.makeText(getContext(), "购买数量超出商品数量",
					Toast.LENGTH_LONG).show();
		} else {
			infoCard.setGoodsNum(goodNumInt);
			edt_num.setText(String.valueOf(goodNumInt));
			handler.removeCallbacks(runnable);
			handler.postDelayed(runnable, time);
		}
	}

	/**
	 * The panel revealed by the swipe, which holds the delete button. swipView returns the part
	 * that slides.
	 */
	@Override
	public View moreView() {
		return moreView;
	}

	@Override
	public boolean swipLeftAble() {
		return true;
	}

	/**
	 * Only a left swipe opens the panel.
	 */
	@Override
	public boolean swipRightAble() {
		return false;
	}

	@Override
	public View swipView() {
		return moveView;
	}

	CompoundButton.OnCheckedChangeListener click = new CompoundButton.OnCheckedChangeListener() {
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			// Stores the new state on the card, then sends code 1 so the handlers recount. It
			// fires only for user taps, because setValues detaches it while restoring state.
			infoCard.setChecked(isChecked);
			Frame.HANDLES.sentAll("ShoppingCarAct", 1, "");
		};
	};
}
