/*
 * Static getters that each return a new instance of one request class. The class has no fields, so
 * the getters share no state and can be called in any order. For the request classes whose code is
 * shown here, ApiMFocusList, ApiMStoreCateList and ApiMToPay, the request parameters are supplied
 * only through the get, load or set methods called on the returned object.
 */
package com.daltetia.fx.proto;

import com.daltetia.common.proto.apis.ApiMCreditLogList;
import com.daltetia.fx.proto.apis.ApiMAgentInfo;
import com.daltetia.fx.proto.apis.ApiMAgentInvite;
import com.daltetia.fx.proto.apis.ApiMAgentLogin;
import com.daltetia.fx.proto.apis.ApiMApplyCash;
import com.daltetia.fx.proto.apis.ApiMApplyLog;
import com.daltetia.fx.proto.apis.ApiMBonusLog;
import com.daltetia.fx.proto.apis.ApiMInviteOrder;
import com.daltetia.fx.proto.apis.ApiMMyIncome;
import com.daltetia.fx.proto.apis.ApiMSendLog;
import com.daltetia.fx.proto.apis.ApiMSendMoney;

/**
 * Each getter builds a new instance and caches nothing. The API classes keep method, context and
 * parent as instance state set by get, so a fresh object per call keeps one caller's get from
 * overwriting another's. Classes come from both com.daltetia.common.proto.apis and
 * com.daltetia.fx.proto.apis. Most are written with their full package name, so an import added here
 * cannot change which class a getter returns.
 */
public class ApisFactory {
	/**
	 * The getters from here to getApiMCreditLogList use simple names resolved through the imports
	 * above. All of these classes come from com.daltetia.fx.proto.apis except ApiMCreditLogList.
	 */
	public static ApiMAgentLogin getApiMAgentLogin() {
		return new ApiMAgentLogin();
	}

	public static ApiMAgentInfo getApiMAgentInfo() {
		return new ApiMAgentInfo();
	}

	public static ApiMBonusLog getApiMBonusLog() {
		return new ApiMBonusLog();
	}

	public static ApiMMyIncome getApiMMyIncome() {
		return new ApiMMyIncome();
	}

	public static ApiMApplyLog getApiMApplyLog() {
		return new ApiMApplyLog();
	}

	public static ApiMInviteOrder getApiMInviteOrder() {
		return new ApiMInviteOrder();
	}

	public static ApiMApplyCash getApiMApplyCash() {
		return new ApiMApplyCash();
	}

	public static ApiMAgentInvite getApiMAgentInvite() {
		return new ApiMAgentInvite();
	}

	public static ApiMSendMoney getApiMSendMoney() {
		return new ApiMSendMoney();
	}

	public static ApiMSendLog getApiMSendLog() {
		return new ApiMSendLog();
	}

	/**
	 * ApiMCreditLogList comes from com.daltetia.common.proto.apis. It is a different class from
	 * ApiMCreditsLog, which getApiMCreditsLog returns from com.daltetia.fx.proto.apis, so choose
	 * the getter by the class the caller needs.
	 */
	public static ApiMCreditLogList getApiMCreditLogList() {
		return new ApiMCreditLogList();
	}

	/**
	 * When moving a getter between the common and fx groups, change both the return type and the
	 * new expression so they keep naming the same package.
	 */
	public static com.daltetia.common.proto.apis.ApiMUploadFile getApiMUploadFile() {
		return new com.daltetia.common.proto.apis.ApiMUploadFile();
	}

	public static com.daltetia.common.proto.apis.ApiMFeedback getApiMFeedback() {
		return new com.daltetia.common.proto.apis.ApiMFeedback();
	}

	public static com.daltetia.common.proto.apis.ApiMSysParams getApiMSysParams() {
		return new com.daltetia.common.proto.apis.ApiMSysParams();
	}

	/**
	 * The returned ApiMFocusList offers two request shapes, restraint with location or no
	 * parameters at all, and both send MFocusList.
	 */
	public static com.daltetia.common.proto.apis.ApiMFocusList getApiMFocusList() {
		return new com.daltetia.common.proto.apis.ApiMFocusList();
	}

	public static com.daltetia.common.proto.apis.ApiMNotifyList getApiMNotifyList() {
		return new com.daltetia.common.proto.apis.ApiMNotifyList();
	}

	public static com.daltetia.common.proto.apis.ApiMNotify getApiMNotify() {
		return new com.daltetia.common.proto.apis.ApiMNotify();
	}

	public static com.daltetia.common.proto.apis.ApiMDelNotify getApiMDelNotify() {
		return new com.daltetia.common.proto.apis.ApiMDelNotify();
	}

	public static com.daltetia.common.proto.apis.ApiMReadNotify getApiMReadNotify() {
		return new com.daltetia.common.proto.apis.ApiMReadNotify();
	}

	/**
	 * ApiMCouponList here is the fx class. The common package supplies the separate
	 * ApiMMyCouponList, which getApiMMyCouponList returns.
	 */
	public static com.daltetia.fx.proto.apis.ApiMCouponList getApiMCouponList() {
		return new com.daltetia.fx.proto.apis.ApiMCouponList();
	}

	public static com.daltetia.fx.proto.apis.ApiMGetCoupon getApiMGetCoupon() {
		return new com.daltetia.fx.proto.apis.ApiMGetCoupon();
	}

	public static com.daltetia.fx.proto.apis.ApiMDelCoupon getApiMDelCoupon() {
		return new com.daltetia.fx.proto.apis.ApiMDelCoupon();
	}

	public static com.daltetia.fx.proto.apis.ApiMIndexGoodsList getApiMIndexGoodsList() {
		return new com.daltetia.fx.proto.apis.ApiMIndexGoodsList();
	}

	public static com.daltetia.fx.proto.apis.ApiMGoodsList getApiMGoodsList() {
		return new com.daltetia.fx.proto.apis.ApiMGoodsList();
	}

	public static com.daltetia.fx.proto.apis.ApiMGoodsDetail getApiMGoodsDetail() {
		return new com.daltetia.fx.proto.apis.ApiMGoodsDetail();
	}

	public static com.daltetia.fx.proto.apis.ApiMTgService getApiMTgService() {
		return new com.daltetia.fx.proto.apis.ApiMTgService();
	}

	/**
	 * The returned ApiMStoreCateList sends either type alone or type with parent, depending on
	 * which get, load or set overload the caller uses.
	 */
	public static com.daltetia.common.proto.apis.ApiMStoreCateList getApiMStoreCateList() {
		return new com.daltetia.common.proto.apis.ApiMStoreCateList();
	}

	/**
	 * ApiMMapStoreList is the common class, while getApiMStoreList and getApiMStoreDetail return
	 * fx classes.
	 */
	public static com.daltetia.common.proto.apis.ApiMMapStoreList getApiMMapStoreList() {
		return new com.daltetia.common.proto.apis.ApiMMapStoreList();
	}

	public static com.daltetia.common.proto.apis.ApiMGetMobileMsg getApiMGetMobileMsg() {
		return new com.daltetia.common.proto.apis.ApiMGetMobileMsg();
	}

	public static com.daltetia.common.proto.apis.ApiMCheckMobileMsg getApiMCheckMobileMsg() {
		return new com.daltetia.common.proto.apis.ApiMCheckMobileMsg();
	}

	public static com.daltetia.common.proto.apis.ApiMRegist getApiMRegist() {
		return new com.daltetia.common.proto.apis.ApiMRegist();
	}

	public static com.daltetia.common.proto.apis.ApiMLogin getApiMLogin() {
		return new com.daltetia.common.proto.apis.ApiMLogin();
	}

	public static com.daltetia.common.proto.apis.ApiMOauthLogin getApiMOauthLogin() {
		return new com.daltetia.common.proto.apis.ApiMOauthLogin();
	}

	public static com.daltetia.common.proto.apis.ApiMUpdateUser getApiMUpdateUser() {
		return new com.daltetia.common.proto.apis.ApiMUpdateUser();
	}

	public static com.daltetia.common.proto.apis.ApiMForgetPassword getApiMForgetPassword() {
		return new com.daltetia.common.proto.apis.ApiMForgetPassword();
	}

	public static com.daltetia.common.proto.apis.ApiMChangePassword getApiMChangePassword() {
		return new com.daltetia.common.proto.apis.ApiMChangePassword();
	}

	public static com.daltetia.common.proto.apis.ApiMLogout getApiMLogout() {
		return new com.daltetia.common.proto.apis.ApiMLogout();
	}

	public static com.daltetia.common.proto.apis.ApiMBindPhone getApiMBindPhone() {
		return new com.daltetia.common.proto.apis.ApiMBindPhone();
	}

	public static com.daltetia.common.proto.apis.ApiMGetBaseInfo getApiMGetBaseInfo() {
		return new com.daltetia.common.proto.apis.ApiMGetBaseInfo();
	}

	public static com.daltetia.fx.proto.apis.ApiMEnterShake getApiMEnterShake() {
		return new com.daltetia.fx.proto.apis.ApiMEnterShake();
	}

	public static com.daltetia.fx.proto.apis.ApiMShake getApiMShake() {
		return new com.daltetia.fx.proto.apis.ApiMShake();
	}

	public static com.daltetia.fx.proto.apis.ApiMSumitInfo getApiMSumitInfo() {
		return new com.daltetia.fx.proto.apis.ApiMSumitInfo();
	}

	public static com.daltetia.fx.proto.apis.ApiMShakeLogList getApiMShakeLogList() {
		return new com.daltetia.fx.proto.apis.ApiMShakeLogList();
	}

	/**
	 * The getter name matches the class name ApiDelShakeLog, which has no M after Api, unlike its
	 * neighbours.
	 */
	public static com.daltetia.fx.proto.apis.ApiDelShakeLog getApiDelShakeLog() {
		return new com.daltetia.fx.proto.apis.ApiDelShakeLog();
	}

	public static com.daltetia.fx.proto.apis.ApiMUserPrizeList getApiMUserPrizeList() {
		return new com.daltetia.fx.proto.apis.ApiMUserPrizeList();
	}

	/**
	 * The shopping cart getters from here through getApiMShopCartList all return classes from the
	 * common package.
	 */
	public static com.daltetia.common.proto.apis.ApiMAddShopCart getApiMAddShopCart() {
		return new com.daltetia.common.proto.apis.ApiMAddShopCart();
	}

	public static com.daltetia.common.proto.apis.ApiMEditShopCart getApiMEditShopCart() {
		return new com.daltetia.common.proto.apis.ApiMEditShopCart();
	}

	public static com.daltetia.common.proto.apis.ApiMShopCartNum getApiMShopCartNum() {
		return new com.daltetia.common.proto.apis.ApiMShopCartNum();
	}

	public static com.daltetia.common.proto.apis.ApiMDelShopCart getApiMDelShopCart() {
		return new com.daltetia.common.proto.apis.ApiMDelShopCart();
	}

	public static com.daltetia.common.proto.apis.ApiMShopCartList getApiMShopCartList() {
		return new com.daltetia.common.proto.apis.ApiMShopCartList();
	}

	public static com.daltetia.common.proto.apis.ApiMMyCouponList getApiMMyCouponList() {
		return new com.daltetia.common.proto.apis.ApiMMyCouponList();
	}

	public static com.daltetia.common.proto.apis.ApiMCatchStoreCoupon getApiMCatchStoreCoupon() {
		return new com.daltetia.common.proto.apis.ApiMCatchStoreCoupon();
	}

	public static com.daltetia.common.proto.apis.ApiMCatchGoodsCoupon getApiMCatchGoodsCoupon() {
		return new com.daltetia.common.proto.apis.ApiMCatchGoodsCoupon();
	}

	public static com.daltetia.common.proto.apis.ApiMMyCashList getApiMMyCashList() {
		return new com.daltetia.common.proto.apis.ApiMMyCashList();
	}

	/**
	 * ApiMMyMoney is from the common package, while getApiMUserMoney returns the fx class
	 * ApiMUserMoney. These are separate classes.
	 */
	public static com.daltetia.common.proto.apis.ApiMMyMoney getApiMMyMoney() {
		return new com.daltetia.common.proto.apis.ApiMMyMoney();
	}

	public static com.daltetia.common.proto.apis.ApiMMyAddressList getApiMMyAddressList() {
		return new com.daltetia.common.proto.apis.ApiMMyAddressList();
	}

	public static com.daltetia.common.proto.apis.ApiMDelMyAddress getApiMDelMyAddress() {
		return new com.daltetia.common.proto.apis.ApiMDelMyAddress();
	}

	public static com.daltetia.common.proto.apis.ApiMEditAddress getApiMEditAddress() {
		return new com.daltetia.common.proto.apis.ApiMEditAddress();
	}

	public static com.daltetia.common.proto.apis.ApiMMyOrderList getApiMMyOrderList() {
		return new com.daltetia.common.proto.apis.ApiMMyOrderList();
	}

	public static com.daltetia.common.proto.apis.ApiMAddOrder getApiMAddOrder() {
		return new com.daltetia.common.proto.apis.ApiMAddOrder();
	}

	public static com.daltetia.common.proto.apis.ApiMAddSingleOrder getApiMAddSingleOrder() {
		return new com.daltetia.common.proto.apis.ApiMAddSingleOrder();
	}

	/**
	 * The returned ApiMToPay has a four-value form (id, userMoney, cashId, type) and an id-only
	 * form; userMoney and type are Doubles that the class turns into text.
	 */
	public static com.daltetia.common.proto.apis.ApiMToPay getApiMToPay() {
		return new com.daltetia.common.proto.apis.ApiMToPay();
	}

	public static com.daltetia.common.proto.apis.ApiMAddComment getApiMAddComment() {
		return new com.daltetia.common.proto.apis.ApiMAddComment();
	}

	public static com.daltetia.common.proto.apis.ApiMUpdateOrder getApiMUpdateOrder() {
		return new com.daltetia.common.proto.apis.ApiMUpdateOrder();
	}

	public static com.daltetia.common.proto.apis.ApiMOrderInfo getApiMOrderInfo() {
		return new com.daltetia.common.proto.apis.ApiMOrderInfo();
	}

	public static com.daltetia.common.proto.apis.ApiMCommentList getApiMCommentList() {
		return new com.daltetia.common.proto.apis.ApiMCommentList();
	}

	public static com.daltetia.common.proto.apis.ApiMGetGoodsCodeList getApiMGetGoodsCodeList() {
		return new com.daltetia.common.proto.apis.ApiMGetGoodsCodeList();
	}

	public static com.daltetia.common.proto.apis.ApiMFinishPay getApiMFinishPay() {
		return new com.daltetia.common.proto.apis.ApiMFinishPay();
	}

	public static com.daltetia.common.proto.apis.ApiMGetTwoPrice getApiMGetTwoPrice() {
		return new com.daltetia.common.proto.apis.ApiMGetTwoPrice();
	}

	/**
	 * The getters from here to the end all return classes from com.daltetia.fx.proto.apis.
	 */
	public static com.daltetia.fx.proto.apis.ApiMAutoStore getApiMAutoStore() {
		return new com.daltetia.fx.proto.apis.ApiMAutoStore();
	}

	public static com.daltetia.fx.proto.apis.ApiMStoreList getApiMStoreList() {
		return new com.daltetia.fx.proto.apis.ApiMStoreList();
	}

	public static com.daltetia.fx.proto.apis.ApiMStoreDetail getApiMStoreDetail() {
		return new com.daltetia.fx.proto.apis.ApiMStoreDetail();
	}

	public static com.daltetia.fx.proto.apis.ApiMUseCredits getApiMUseCredits() {
		return new com.daltetia.fx.proto.apis.ApiMUseCredits();
	}

	public static com.daltetia.fx.proto.apis.ApiMUserMoney getApiMUserMoney() {
		return new com.daltetia.fx.proto.apis.ApiMUserMoney();
	}

	public static com.daltetia.fx.proto.apis.ApiMCreditsLog getApiMCreditsLog() {
		return new com.daltetia.fx.proto.apis.ApiMCreditsLog();
	}

	public static com.daltetia.fx.proto.apis.ApiMBalanceLog getApiMBalanceLog() {
		return new com.daltetia.fx.proto.apis.ApiMBalanceLog();
	}

	public static com.daltetia.fx.proto.apis.ApiMAgentCounts getApiMAgentCounts() {
		return new com.daltetia.fx.proto.apis.ApiMAgentCounts();
	}

	public static com.daltetia.fx.proto.apis.ApiMCityList getApiMCityList() {
		return new com.daltetia.fx.proto.apis.ApiMCityList();
	}

	public static com.daltetia.fx.proto.apis.ApiMUserJoin getApiMUserJoin() {
		return new com.daltetia.fx.proto.apis.ApiMUserJoin();
	}

	/**
	 * getApiMMoneyToCredits and getApiMCreditsToMoney return two separate classes whose names
	 * differ only in word order, so check which one a caller takes.
	 */
	public static com.daltetia.fx.proto.apis.ApiMMoneyToCredits getApiMMoneyToCredits() {
		return new com.daltetia.fx.proto.apis.ApiMMoneyToCredits();
	}

	public static com.daltetia.fx.proto.apis.ApiMCreditsToMoney getApiMCreditsToMoney() {
		return new com.daltetia.fx.proto.apis.ApiMCreditsToMoney();
	}

	public static com.daltetia.fx.proto.apis.ApiMUserRecharge getApiMUserRecharge() {
		return new com.daltetia.fx.proto.apis.ApiMUserRecharge();
	}

	public static com.daltetia.fx.proto.apis.ApiMUserSign getApiMUserSign() {
		return new com.daltetia.fx.proto.apis.ApiMUserSign();
	}

	public static com.daltetia.fx.proto.apis.ApiMMostStore getApiMMostStore() {
		return new com.daltetia.fx.proto.apis.ApiMMostStore();
	}

	public static com.daltetia.fx.proto.apis.ApiMUsualStore getApiMUsualStore() {
		return new com.daltetia.fx.proto.apis.ApiMUsualStore();
	}

}
