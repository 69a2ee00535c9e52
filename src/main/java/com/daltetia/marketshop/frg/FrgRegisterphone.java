/*
 * Drives one phone form in two modes chosen by the "forget" intent extra: account registration, or
 * password reset when the extra equals "forget". The user first requests an SMS code through
 * getCode, which also starts a 60-second countdown that locks the button. Submitting sends the
 * typed code for checking through doSubmit. Only when MCheckMobileMsg gets a success does it
 * validate the two password fields, hash the password with Md5 and send either the register or the
 * forget-password request. MRegist stores the returned account id and verify token in F and closes
 * the screen, while MForgetPassword only confirms and closes.
 */
package com.daltetia.marketshop.frg;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.commons.verify.Md5;
import com.mdx.framework.server.api.Son;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MAccount;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.apis.ApiMCheckMobileMsg;
import com.daltetia.common.proto.apis.ApiMForgetPassword;
import com.daltetia.common.proto.apis.ApiMGetMobileMsg;
import com.daltetia.common.proto.apis.ApiMRegist;
import com.daltetia.marketshop.F;
import com.daltetia.marketshop.R;
import com.daltetia.marketshop.item.Headlayout;

public class FrgRegisterphone extends MFragment implements View.OnClickListener {
	public Headlayout head;
	public ImageView registerphone_imgvleft;
	public EditText registerphone_edtphone;
	public Button registerphone_btngetcode;
	public EditText registerphone_edtcode;
	public EditText registerphone_edtpwd;
	public EditText registerphone_edtrepwd;
	public Button registerphone_btnregister;
	public CheckBox registerphone_cbread;
	public TextView registerphone_tvread;
	/**
	 * Countdown shared by getCode and the inner TimeCount class, built once in initView for 60000
	 * ms in total with a tick every 1000 ms.
	 */
	private TimeCount timeCount;
	private ApiMCheckMobileMsg apicheck;
	private ApiMGetMobileMsg apigetcode;
	private ApiMRegist apiregister;
	/**
	 * Invite value from the "invite" intent extra, set to an empty string when absent so the
	 * register request always gets a non-null last argument.
	 */
	private String strCode;
	private ApiMForgetPassword apiforget;
	/**
	 * Mode flag from the "forget" intent extra; every branch checks for null first, so a missing
	 * extra means registration mode.
	 */
	private String strFrom;
	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_registerphone);
		initView();
	}


	private void initView(){
		strCode=getActivity().getIntent().getStringExtra("invite");
		strFrom=getActivity().getIntent().getStringExtra("forget");
		head=(Headlayout)findViewById(R.id.head);
		registerphone_imgvleft=(ImageView)findViewById(R.id.registerphone_imgvleft);
		registerphone_edtphone=(EditText)findViewById(R.id.registerphone_edtphone);
		registerphone_btngetcode=(Button)findViewById(R.id.registerphone_btngetcode);
		registerphone_edtcode=(EditText)findViewById(R.id.registerphone_edtcode);
		registerphone_edtpwd=(EditText)findViewById(R.id.registerphone_edtpwd);
		registerphone_edtrepwd=(EditText)findViewById(R.id.registerphone_edtrepwd);
		registerphone_btnregister=(Button)findViewById(R.id.registerphone_btnregister);
		registerphone_cbread=(CheckBox)findViewById(R.id.registerphone_cbread);
		registerphone_tvread=(TextView)findViewById(R.id.registerphone_tvread);
		timeCount=new TimeCount(60000, 1000);
		LoadingShow=true;
		if(strCode==null){
			strCode="";
		}

		head.setRightVis(true);
		// Here the mode only sets the labels; getCode and MCheckMobileMsg repeat the same check to
		// pick the request type.
		if(strFrom!=null&&strFrom.equals("forget")){
			head.setTitle("找回密码");
			registerphone_btnregister.setText("提交");
		}else{
			head.setTitle("注册");
			registerphone_btnregister.setText("注册");

		}

		head.setLeftListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				getActivity().finish();

			}
		});
		apicheck=ApisFactory.getApiMCheckMobileMsg();
		apigetcode=ApisFactory.getApiMGetMobileMsg();
		apiregister=ApisFactory.getApiMRegist();
		apiforget=ApisFactory.getApiMForgetPassword();
		registerphone_btnregister.setOnClickListener(this);
		registerphone_btngetcode.setOnClickListener(this);


	}

	public void getCode(){
		// Only a minimum length is enforced on the trimmed number: 10 digits are refused, while 11
		// or 12 are sent.
		if(registerphone_edtphone.getText().toString().trim().length()<11){
			Toast.makeText(getActivity(), "手机号码不小于11位", Toast.LENGTH_LONG).show();
		}else{
			// The trailing number depends on the mode: 2.0 for password reset and 1.0 for
			// registration.
			if(strFrom!=null&&strFrom.equals("forget")){
				apigetcode.load(getActivity(),this, "MGetMobileMsg", registerphone_edtphone.getText().toString().trim(),2.0);
			}else{
				apigetcode.load(getActivity(),this, "MGetMobileMsg", registerphone_edtphone.getText().toString().trim(),1.0);
			}
			// The countdown starts as soon as the request is sent, without waiting for
			// MGetMobileMsg, so the button locks even if the server later reports an error.
			timeCount.start();
		}
	}

	/**
	 * 获取验证码
	 * @param son
	 */
	public void MGetMobileMsg(Son son){
		// Only a zero error with a non-null body is handled, and the server's message is just
		// shown as a toast.
		if (son.getError() == 0) {
            if(son.getBuild()!=null){
                MRet builder=(MRet) son.getBuild();
                Toast.makeText(getActivity(), builder.msg, Toast.LENGTH_LONG).show();



            }
        }

	}

	/**
	 * 校验验证码
	 * @param son
	 */
	public void MCheckMobileMsg(Son son){
		if (son.getError() == 0) {
            if(son.getBuild()!=null){
            	// Password checks run only after the server accepts the code. Both fields are
            	// trimmed before they are compared, so "abc " and "abc" count as equal.
            	if(registerphone_edtpwd.getText().toString().trim().equals("")){
					Toast.makeText(getActivity(),"密码不能为空", Toast.LENGTH_LONG).show();
				}else if(!registerphone_edtpwd.getText().toString().trim().
						equals(registerphone_edtrepwd.getText().toString().trim())){
					Toast.makeText(getActivity(),"两次密码不一致", Toast.LENGTH_LONG).show();
				}else{
					//首先判断是否是注册还是忘记密码
					if(strFrom!=null&&strFrom.equals("forget")){
						try {
							// The password is sent only as an Md5 hash. Any exception from hashing
							// or loading is printed, and no request or message follows.
							String pwd=Md5.md5(registerphone_edtpwd.getText().toString().trim());
							apiforget.load(getActivity(), this, "MForgetPassword", registerphone_edtphone.getText().toString().trim(),
									registerphone_edtcode.getText().toString().trim(),pwd,"android");
						} catch (Exception e) {
							e.printStackTrace();
						}

					}else{
						try {
							// The register request carries an empty string in the slot just before
							// the invite value strCode.
							String pwd=Md5.md5(registerphone_edtpwd.getText().toString().trim());
							apiregister.load(getActivity(), this, "MRegist", registerphone_edtphone.getText().toString().trim(),
									registerphone_edtcode.getText().toString().trim(), pwd, "android", "", strCode);
						} catch (Exception e) {
							e.printStackTrace();
						}

					}
				}

            }
        }

	}


	public void MForgetPassword(Son son){
		if (son.getError() == 0) {
            if(son.getBuild()!=null){
            	// On success the screen closes without storing any login, unlike MRegist.
            	Toast.makeText(getActivity(),"密码修改成功", Toast.LENGTH_LONG).show();
            	getActivity().finish();
            }
        }
	}
	/**
	 * 注册
	 * @param son
	 */
	public void MRegist(Son son){
		if (son.getError() == 0) {
            if(son.getBuild()!=null){
            	LoadingShow=false;
                MAccount builder=(MAccount) son.getBuild();
                		Toast.makeText(getActivity(),"注册成功", Toast.LENGTH_LONG).show();
                		// Puts the new account id and verify token in the static F fields and
                		// saves them with flag 1. FrgSetting's logout reverses this with empty
                		// strings and flag 0.
                		F.UserId = builder.id;
						F.Verify = builder.verify;
						F.saveInfo(getActivity(), builder.id, builder.verify, 1);
                		getActivity().finish();

            }
        }
	}

	public void doSubmit(){

	
		// An empty code is rejected locally. Otherwise the phone number and the code, converted to
		// a Double, go to the check request, and its result is handled by MCheckMobileMsg.
		if(registerphone_edtcode.getText().toString().trim().equals("")){
			Toast.makeText(getActivity(),"验证码不能为空", Toast.LENGTH_LONG).show();

		}else{
			LoadingShow=true;
			apicheck.load(getActivity(), this, "MCheckMobileMsg", registerphone_edtphone.getText().toString().trim(),
					Double.valueOf(registerphone_edtcode.getText().toString().trim()));
		}


	}


	@SuppressLint("NewApi")
	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		}

		@Override
		public void onFinish() {// 计时完毕时触发
			try {
				registerphone_btngetcode.setBackgroundDrawable(getActivity().
						getResources().getDrawable(R.drawable.btn_loginpersonclick));
				registerphone_btngetcode.setText("获取验证码");
				registerphone_btngetcode.setClickable(true);
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

		@Override
		public void onTick(long millisUntilFinished) {// 计时过程显示
			try {
				registerphone_btngetcode.setBackgroundDrawable(getActivity().
						getResources().getDrawable(R.drawable.bt_dengluyhui_n));
				registerphone_btngetcode.setClickable(false);
				// The label shows whole seconds by integer division, so 59999 ms displays "59 秒".
				// Any exception while updating is printed and ignored.
				registerphone_btngetcode.setText(millisUntilFinished / 1000 + " 秒");
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	@Override
	public void onClick(View v) {
		// Routes the two buttons by view id; the back arrow has its own listener set in initView.
		switch (v.getId()) {
		case R.id.registerphone_btnregister:
			doSubmit();
			break;
		case R.id.registerphone_btngetcode:
			getCode();
			break;
		default:
			break;
		}


	}


}
