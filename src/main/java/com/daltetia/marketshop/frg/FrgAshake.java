/*
 * Runs a shake-to-win screen. An accelerometer reading above 17 on any axis vibrates the phone
 * and, if no draw is in flight, sends the shake request. The prize reply fills an overlay with an
 * image and possibly a confirm button. The enter-shake request runs at start and again after each
 * prize, and refreshes the free-versus-paid notice from the returned count and money. The isShake
 * flag gates draws: a shake clears it, and either the prize reply or the delayed runable sets it
 * back. The confirm button opens a confirmation screen for goods type 1 or claims a coupon for
 * type 2, using the prize id and type saved from the last prize.
 */
package com.daltetia.marketshop.frg;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.MPrize;
import com.daltetia.fx.proto.MShake;
import com.daltetia.fx.proto.apis.ApiMEnterShake;
import com.daltetia.fx.proto.apis.ApiMGetCoupon;
import com.daltetia.fx.proto.apis.ApiMShake;
import com.daltetia.marketshop.R;
import com.daltetia.marketshop.item.Headlayout;

public class FrgAshake extends MFragment implements SensorEventListener,
		View.OnClickListener {
	public Headlayout head;
	private SensorManager sm = null;// 定义传感器管理器
	private Vibrator mVibrator = null;
	private ApiMEnterShake apientershake;
	private ApiMShake apishake;
	private ApiMGetCoupon apigetcoupon;
	public RelativeLayout ashake_relayout;
	public MImageView ashake_img;
	public TextView ashake_tvnum;
	private Button ashake_btnconfrim;
	public ImageView ashake_imgdele;
	/**
	 * Count from the last enter-shake reply; above 1 selects the paid notice, otherwise the free
	 * one.
	 */
	private int shakeCount;
	/**
	 * Charge text from the enter-shake reply, placed inside the paid notice.
	 */
	private String money;
	private int confrimState;
	/**
	 * True when a shake may send a draw request; it starts true so the first shake goes through.
	 */
	private boolean isShake = true;
	private Handler handler = new Handler();
	/**
	 * Id of the last prize, sent with the coupon claim or passed to the confirm screen as "mid".
	 */
	private String mid;
	/**
	 * Type of the last prize: 1 opens the confirm screen, 2 claims a coupon, and any other value
	 * makes the confirm button do nothing. It keeps its old value when a reply has no type.
	 */
	private int goodsType;

	// state 按钮是否显示 1代表显示 0代表隐藏

	@Override
	protected void create(Bundle savedInstanceState) {
		// Other screens target this id with Frame.HANDLES.sentAll; tag 1001 sent to it hides the
		// overlay in disposeMsg.
		setId("FrgAshake");
		setContentView(R.layout.frg_ashake);
		initView();
	}

	private void initView() {
		head = (Headlayout) findViewById(R.id.head);
		ashake_relayout = (RelativeLayout) findViewById(R.id.ashake_relayout);
		ashake_img = (MImageView) findViewById(R.id.ashake_img);
		ashake_tvnum = (TextView) findViewById(R.id.ashake_tvnum);
		ashake_btnconfrim = (Button) findViewById(R.id.ashake_btnconfrim);
		ashake_imgdele = (ImageView) findViewById(R.id.ashake_imgdele);
		head.setTitle("摇一摇");
		head.setLeftListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().finish();
			}
		});
		head.setRightTvVis(false);
		head.setRightTvText("充值");
		head.setRightTvListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Helper.startActivity(getActivity(), FrgRecharge.class,NoTitleAct.class);
			}
		});
		ashake_btnconfrim.setOnClickListener(this);
		ashake_imgdele.setOnClickListener(this);
		// Set before the first request; MEnterShake clears it once a reply with a payload arrives.
		LoadingShow = true;
		sm = (SensorManager) getActivity().getSystemService(getContext().SENSOR_SERVICE);
		mVibrator = (Vibrator) getActivity().getSystemService(
				getContext().VIBRATOR_SERVICE);
		apientershake = ApisFactory.getApiMEnterShake();
		apishake = ApisFactory.getApiMShake();
		apigetcoupon = ApisFactory.getApiMGetCoupon();
		apientershake.load(getActivity(), this, "MEnterShake");
	}

	@Override
	public void onResume() {
		super.onResume();
		// sm comes from the service lookup in initView; the check skips registration if that
		// lookup gave null.
		if (sm != null) {
			sm.registerListener(this,
					sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
					SensorManager.SENSOR_DELAY_NORMAL);
		}

	}

	public void MEnterShake(Son son) {
		// Replies with an error or no payload are ignored, and the previous notice stays in place.
		if (son.getError() == 0) {
			if (son.getBuild() != null) {
				LoadingShow = false;
				MShake rent = (MShake) son.getBuild();
				shakeCount = rent.count;
				money = rent.money;
				// Example: count 2 with money "1" shows the paid notice quoting 1, while count 0
				// or 1 shows the free notice.
				if (shakeCount > 1) {
					ashake_tvnum.setText("今天免费机会已经用光,如果继续将扣除" + money + "余额");
				} else {
					ashake_tvnum.setText("本次抽奖免费");
				}
			}
		}
	}

	public void MShake(Son son) {
		if (son.getError() == 0) {
			if (son.getBuild() != null) {
				MPrize rent = (MPrize) son.getBuild();
				ashake_relayout.setVisibility(View.VISIBLE);
				// Code 1 shows the button, 0 hides it, and -1 hides it and asks for a top-up;
				// other codes leave it as it was.
				if (rent.code == 1) {
					ashake_btnconfrim.setVisibility(View.VISIBLE);
				} else if (rent.code == 0) {
					ashake_btnconfrim.setVisibility(View.GONE);
				} else if (rent.code == -1) {
					ashake_btnconfrim.setVisibility(View.GONE);
					Toast.makeText(getActivity(), "余额不足，请充值。", Toast.LENGTH_LONG)
							.show();
				}
				// A non-null state overrides the code's choice: 1 shows the button and any other
				// value hides it.
				if (rent.state != null) {
					if (rent.state == 1) {
						ashake_btnconfrim.setVisibility(View.VISIBLE);
					} else {
						ashake_btnconfrim.setVisibility(View.GONE);
					}
				}
				ashake_img.setObj(rent.img);
				// Re-arms shaking as soon as the prize arrives, without waiting for runable.
				isShake = true;
				mid = rent.id;
				if (rent.type != null) {
					goodsType = rent.type;
				}
				// Re-reads the count so the notice reflects the draw just made.
				apientershake.load(getActivity(), this, "MEnterShake");
			}
		}
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
			// Accelerometer values are in m/s² and include gravity, about 9.8 on the downward axis
			// at rest, so a plain tilt stays under 17 and only a sharp movement passes.
			if (Math.abs(event.values[0]) > 17
					|| Math.abs(event.values[1]) > 17
					|| Math.abs(event.values[2]) > 17) {
				// Vibrates for 100 ms on every reading over the threshold, even while a draw is
				// pending.
				mVibrator.vibrate(100);
				// Shows the notice from the cached count; it updates again once the next
				// enter-shake reply arrives.
				if (shakeCount > 1) {
					ashake_tvnum.setText("今天免费机会已经用光,如果继续将扣除" + money + "余额");
				} else {
					ashake_tvnum.setText("本次抽奖免费");
				}
				// Only one draw request goes out until the prize reply or runable sets isShake
				// true again.
				if (isShake) {
					apishake.load(getActivity(), this, "MShake");
					isShake = false;
				}
				// Each strong reading posts another runable 2000 ms later, so a sustained shake
				// queues several.
				handler.postDelayed(runable, 2000);

			}
		}
	}
	public void MGetCoupon(Son son) {
		if (son.getError() == 0) {
			if (son.getBuild() != null) {
				MRet rent = (MRet) son.getBuild();
				// The overlay closes whatever the result code is.
				ashake_relayout.setVisibility(View.GONE);
				if (rent.code == 1) {
					Toast.makeText(getActivity(), "领取成功", Toast.LENGTH_LONG)
							.show();
					// Sends tag 1001 to the screen registered as FrgMycoupon.
					Frame.HANDLES.sentAll("FrgMycoupon", 1001, "");
				} else {
					Toast.makeText(getActivity(), rent.msg, Toast.LENGTH_LONG)
							.show();
				}
			}
		}
	}

	/**
	 * Sets isShake true and reposts itself every 2000 ms; onDestroy removes it.
	 */
	Runnable runable = new Runnable() {
		@Override
		public void run() {
			try {

				handler.postDelayed(this, 2000);
				isShake = true;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	};

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {

	}

	@Override
	public void disposeMsg(int tag, Object msg) {
		// Tag 1001 hides the prize overlay; other tags are ignored.
		switch (tag) {
		case 1001:
			ashake_relayout.setVisibility(View.GONE);
			break;
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.ashake_btnconfrim) {
			// goodsType is 0 until a prize reply carries a type, and with 0 neither branch runs.
			if (goodsType == 1) {
				Helper.startActivity(getActivity(), FrgShakeconfrim.class,NoTitleAct.class,
						"mid", mid);
			} else if (goodsType == 2) {
				// 领取优惠券
				apigetcoupon.load(getActivity(), this, "MGetCoupon", mid);
			}
		} else if (v.getId() == R.id.ashake_imgdele) {
			ashake_relayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Stops the accelerometer callbacks while the screen is away; onResume registers again.
		sm.unregisterListener(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stops the accelerometer callbacks registered in onResume, and the reposting runable.
		sm.unregisterListener(this);
		handler.removeCallbacks(runable);
	}

}
