/*
 * Static getters that each construct and return a new instance of one API class. The classes come
 * from two packages, common.proto.apis and fx.proto.apis, and the getters switch between them in
 * blocks. No getter takes arguments, caches, or touches shared state, so every call hands the
 * caller an object it alone owns. There is no required call order; callers pick the getter
 * matching the API class they need. Adding an API means importing its class and adding one more
 * getter of the same shape.
 */
package com.daltetia.common.proto;

import com.daltetia.common.proto.apis.ApiMAddComment;
import com.daltetia.common.proto.apis.ApiMAddOrder;
import com.daltetia.common.proto.apis.ApiMAddShopCart;
import com.daltetia.common.proto.apis.ApiMAddSingleOrder;
import com.daltetia.common.proto.apis.ApiMBindPhone;
import com.daltetia.common.proto.apis.ApiMCatchGoodsCoupon;
import com.daltetia.common.proto.apis.ApiMCatchStoreCoupon;
import com.daltetia.common.proto.apis.ApiMChangePassword;
import com.daltetia.common.proto.apis.ApiMCheckMobileMsg;
import com.daltetia.common.proto.apis.ApiMCommentList;
import com.daltetia.common.proto.apis.ApiMCreditLogList;
import com.daltetia.common.proto.apis.ApiMDelMyAddress;
import com.daltetia.common.proto.apis.ApiMDelNotify;
import com.daltetia.common.proto.apis.ApiMDelShopCart;
import com.daltetia.common.proto.apis.ApiMEditAddress;
import com.daltetia.common.proto.apis.ApiMEditShopCart;
import com.daltetia.common.proto.apis.ApiMFeedback;
import com.daltetia.common.proto.apis.ApiMFinishPay;
import com.daltetia.common.proto.apis.ApiMFocusList;
import com.daltetia.common.proto.apis.ApiMForgetPassword;
import com.daltetia.common.proto.apis.ApiMGetBaseInfo;
import com.daltetia.common.proto.apis.ApiMGetGoodsCodeList;
import com.daltetia.common.proto.apis.ApiMGetMobileMsg;
import com.daltetia.common.proto.apis.ApiMGetTwoPrice;
import com.daltetia.common.proto.apis.ApiMLogin;
import com.daltetia.common.proto.apis.ApiMLogout;
import com.daltetia.common.proto.apis.ApiMMapStoreList;
import com.daltetia.common.proto.apis.ApiMMyAddressList;
import com.daltetia.common.proto.apis.ApiMMyCashList;
import com.daltetia.common.proto.apis.ApiMMyCouponList;
import com.daltetia.common.proto.apis.ApiMMyMoney;
import com.daltetia.common.proto.apis.ApiMMyOrderList;
import com.daltetia.common.proto.apis.ApiMNotify;
import com.daltetia.common.proto.apis.ApiMNotifyList;
import com.daltetia.common.proto.apis.ApiMOauthLogin;
import com.daltetia.common.proto.apis.ApiMOrderInfo;
import com.daltetia.common.proto.apis.ApiMReadNotify;
import com.daltetia.common.proto.apis.ApiMRegist;
import com.daltetia.common.proto.apis.ApiMShopCartList;
import com.daltetia.common.proto.apis.ApiMShopCartNum;
import com.daltetia.common.proto.apis.ApiMStoreCateList;
import com.daltetia.common.proto.apis.ApiMSysParams;
import com.daltetia.common.proto.apis.ApiMToPay;
import com.daltetia.common.proto.apis.ApiMUpdateOrder;
import com.daltetia.common.proto.apis.ApiMUpdateUser;
import com.daltetia.common.proto.apis.ApiMUploadFile;
import com.daltetia.fx.proto.apis.ApiDelShakeLog;
import com.daltetia.fx.proto.apis.ApiMAgentCounts;
import com.daltetia.fx.proto.apis.ApiMAgentInfo;
import com.daltetia.fx.proto.apis.ApiMAgentInvite;
import com.daltetia.fx.proto.apis.ApiMAgentLogin;
import com.daltetia.fx.proto.apis.ApiMApplyCash;
import com.daltetia.fx.proto.apis.ApiMApplyLog;
import com.daltetia.fx.proto.apis.ApiMAutoStore;
import com.daltetia.fx.proto.apis.ApiMBalanceLog;
import com.daltetia.fx.proto.apis.ApiMBonusLog;
import com.daltetia.fx.proto.apis.ApiMCityList;
import com.daltetia.fx.proto.apis.ApiMCouponList;
import com.daltetia.fx.proto.apis.ApiMCreditsLog;
import com.daltetia.fx.proto.apis.ApiMCreditsToMoney;
import com.daltetia.fx.proto.apis.ApiMDelCoupon;
import com.daltetia.fx.proto.apis.ApiMEnterShake;
import com.daltetia.fx.proto.apis.ApiMGetCoupon;
import com.daltetia.fx.proto.apis.ApiMGoodsDetail;
import com.daltetia.fx.proto.apis.ApiMGoodsList;
import com.daltetia.fx.proto.apis.ApiMIndexGoodsList;
import com.daltetia.fx.proto.apis.ApiMInviteOrder;
import com.daltetia.fx.proto.apis.ApiMMoneyToCredits;
import com.daltetia.fx.proto.apis.ApiMMostStore;
import com.daltetia.fx.proto.apis.ApiMMyIncome;
import com.daltetia.fx.proto.apis.ApiMSendLog;
import com.daltetia.fx.proto.apis.ApiMSendMoney;
import com.daltetia.fx.proto.apis.ApiMShake;
import com.daltetia.fx.proto.apis.ApiMShakeLogList;
import com.daltetia.fx.proto.apis.ApiMStoreDetail;
import com.daltetia.fx.proto.apis.ApiMStoreList;
import com.daltetia.fx.proto.apis.ApiMSumitInfo;
import com.daltetia.fx.proto.apis.ApiMTgService;
import com.daltetia.fx.proto.apis.ApiMUseCredits;
import com.daltetia.fx.proto.apis.ApiMUserJoin;
import com.daltetia.fx.proto.apis.ApiMUserMoney;
import com.daltetia.fx.proto.apis.ApiMUserPrizeList;
import com.daltetia.fx.proto.apis.ApiMUserRecharge;
import com.daltetia.fx.proto.apis.ApiMUserSign;
import com.daltetia.fx.proto.apis.ApiMUsualStore;

/**
 * Holds no fields and only static members, so nothing needs an instance or any setup before a
 * getter is used.
 */
public class ApisFactory {
	/**
	 * Returns an fx.proto.apis type, as do the agent, bonus, income, apply, invite, send-money and
	 * send-log getters that follow it, down to getApiMSendLog.
	 */
	public static ApiMAgentLogin getApiMAgentLogin() {
		// A fresh object on every call; nothing is pooled, so two calls never return the same
		// instance.
		return new ApiMAgentLogin();
	}

	// 推广信息
	public static ApiMAgentInfo getApiMAgentInfo() {
		return new ApiMAgentInfo();
	}

	// 推广奖励明细
	public static ApiMBonusLog getApiMBonusLog() {
		return new ApiMBonusLog();
	}

	// 我的收益
	public static ApiMMyIncome getApiMMyIncome() {
		return new ApiMMyIncome();
	}

	// 提现信息
	public static ApiMApplyLog getApiMApplyLog() {
		return new ApiMApplyLog();
	}

	// 推广订单
	public static ApiMInviteOrder getApiMInviteOrder() {
		return new ApiMInviteOrder();
	}

	// 申请提现
	public static ApiMApplyCash getApiMApplyCash() {
		return new ApiMApplyCash();
	}

	// 推广码
	public static ApiMAgentInvite getApiMAgentInvite() {
		return new ApiMAgentInvite();
	}

	// 金额转账
	public static ApiMSendMoney getApiMSendMoney() {
		return new ApiMSendMoney();
	}

	// 转账明细
	public static ApiMSendLog getApiMSendLog() {
		return new ApiMSendLog();
	}

	// 我的积分
	public static ApiMCreditLogList getApiMCreditLogList() {
		// Switches to the common.proto.apis package. ApiMCreditLogList is a different type from
		// ApiMCreditsLog further down, which is imported from fx.proto.apis.
		return new ApiMCreditLogList();
	}

	// 文件上传
	public static ApiMUploadFile getApiMUploadFile() {
		return new ApiMUploadFile();
	}

	// 反馈信息
	public static ApiMFeedback getApiMFeedback() {
		return new ApiMFeedback();
	}

	// 系统参数
	public static ApiMSysParams getApiMSysParams() {
		return new ApiMSysParams();
	}

	// 首页焦点图
	public static ApiMFocusList getApiMFocusList() {
		return new ApiMFocusList();
	}

	// 得到消息列表
	public static ApiMNotifyList getApiMNotifyList() {
		// The notify getters here each yield a separate object, so a list call and a later read or
		// delete call share no state through this class.
		return new ApiMNotifyList();
	}

	// 发送消息
	public static ApiMNotify getApiMNotify() {
		return new ApiMNotify();
	}

	// 删除消息
	public static ApiMDelNotify getApiMDelNotify() {
		return new ApiMDelNotify();
	}

	// 读取消息
	public static ApiMReadNotify getApiMReadNotify() {
		return new ApiMReadNotify();
	}

	// 优惠券列表
	public static ApiMCouponList getApiMCouponList() {
		// ApiMCouponList comes from fx.proto.apis and is a distinct type from ApiMMyCouponList,
		// returned later from common.proto.apis. Choosing the wrong getter gives the other
		// package's class.
		return new ApiMCouponList();
	}

	// 领取优惠券
	public static ApiMGetCoupon getApiMGetCoupon() {
		return new ApiMGetCoupon();
	}

	// 删除优惠券
	public static ApiMDelCoupon getApiMDelCoupon() {
		return new ApiMDelCoupon();
	}

	// 商品大类列表
	public static ApiMIndexGoodsList getApiMIndexGoodsList() {
		// This getter and the goods, detail and TgService getters after it return fx.proto.apis
		// types.
		return new ApiMIndexGoodsList();
	}

	// 商品列表
	public static ApiMGoodsList getApiMGoodsList() {
		return new ApiMGoodsList();
	}

	// 商品详情
	public static ApiMGoodsDetail getApiMGoodsDetail() {
		return new ApiMGoodsDetail();
	}

	// 二维码扫描
	public static ApiMTgService getApiMTgService() {
		return new ApiMTgService();
	}

	// 商家分类列表
	public static ApiMStoreCateList getApiMStoreCateList() {
		return new ApiMStoreCateList();
	}

	// 得到地图页面的商家列表
	public static ApiMMapStoreList getApiMMapStoreList() {
		// ApiMMapStoreList is a common.proto.apis type, distinct from the fx.proto.apis
		// ApiMStoreList, ApiMMostStore and ApiMUsualStore returned near the end.
		return new ApiMMapStoreList();
	}

	// 获取手机验证码接口
	public static ApiMGetMobileMsg getApiMGetMobileMsg() {
		// From here through getApiMGetBaseInfo every getter returns a common.proto.apis type.
		return new ApiMGetMobileMsg();
	}

	// 验证短信码是否正确接口
	public static ApiMCheckMobileMsg getApiMCheckMobileMsg() {
		return new ApiMCheckMobileMsg();
	}

	// 注册接口
	public static ApiMRegist getApiMRegist() {
		return new ApiMRegist();
	}

	// 登录接口
	public static ApiMLogin getApiMLogin() {
		// This ApiMLogin is the common.proto.apis type. The agent login getter at the top of the
		// class returns a different fx.proto.apis type.
		return new ApiMLogin();
	}

	// QQ登录接口
	public static ApiMOauthLogin getApiMOauthLogin() {
		return new ApiMOauthLogin();
	}

	// 更新用户信息
	public static ApiMUpdateUser getApiMUpdateUser() {
		return new ApiMUpdateUser();
	}

	// 忘记密码接口
	public static ApiMForgetPassword getApiMForgetPassword() {
		return new ApiMForgetPassword();
	}

	// 修改密码接口
	public static ApiMChangePassword getApiMChangePassword() {
		return new ApiMChangePassword();
	}

	// 退出登录接口
	public static ApiMLogout getApiMLogout() {
		return new ApiMLogout();
	}

	// 绑定手机接口
	public static ApiMBindPhone getApiMBindPhone() {
		return new ApiMBindPhone();
	}

	// 获取基础信息接口
	public static ApiMGetBaseInfo getApiMGetBaseInfo() {
		return new ApiMGetBaseInfo();
	}

	// 使用金币进入摇一摇接口
	public static ApiMEnterShake getApiMEnterShake() {
		// From here through getApiMUserPrizeList every getter returns an fx.proto.apis type.
		return new ApiMEnterShake();
	}

	// 摇一摇接口
	public static ApiMShake getApiMShake() {
		return new ApiMShake();
	}

	// 提交中奖信息
	public static ApiMSumitInfo getApiMSumitInfo() {
		return new ApiMSumitInfo();
	}

	// 游戏记录接口
	public static ApiMShakeLogList getApiMShakeLogList() {
		return new ApiMShakeLogList();
	}

	// 删除无用中奖记录
	public static ApiDelShakeLog getApiDelShakeLog() {
		// ApiDelShakeLog is the only imported type without the ApiM prefix, and its getter keeps
		// that exact spelling.
		return new ApiDelShakeLog();
	}

	public static ApiMUserPrizeList getApiMUserPrizeList() {
		return new ApiMUserPrizeList();
	}

	/**
	 * 添加商品到购物车接口
	 */
	public static ApiMAddShopCart getApiMAddShopCart() {
		// From here through getApiMGetTwoPrice every getter returns a common.proto.apis type.
		return new ApiMAddShopCart();
	}

	/**
	 * 修改购物车商品数量接口
	 */
	public static ApiMEditShopCart getApiMEditShopCart() {
		return new ApiMEditShopCart();
	}

	/**
	 * 获取购物车中商品总数量接口
	 */
	public static ApiMShopCartNum getApiMShopCartNum() {
		return new ApiMShopCartNum();
	}

	/**
	 * 删除购物车中商品
	 */
	public static ApiMDelShopCart getApiMDelShopCart() {
		return new ApiMDelShopCart();
	}

	/**
	 * 购物车列表
	 */
	public static ApiMShopCartList getApiMShopCartList() {
		return new ApiMShopCartList();
	}

	/**
	 * 我的优惠卷列表
	 */
	public static ApiMMyCouponList getApiMMyCouponList() {
		// ApiMMyCouponList is the common.proto.apis type, separate from the fx.proto.apis
		// ApiMCouponList returned earlier.
		return new ApiMMyCouponList();
	}

	/**
	 * 抢店铺优惠卷
	 */
	public static ApiMCatchStoreCoupon getApiMCatchStoreCoupon() {
		return new ApiMCatchStoreCoupon();
	}

	/**
	 * 抢商品优惠卷
	 */
	public static ApiMCatchGoodsCoupon getApiMCatchGoodsCoupon() {
		return new ApiMCatchGoodsCoupon();
	}

	/**
	 * 提现列表接口
	 */
	public static ApiMMyCashList getApiMMyCashList() {
		return new ApiMMyCashList();
	}

	/**
	 * 我的现金
	 */
	public static ApiMMyMoney getApiMMyMoney() {
		// ApiMMyMoney here (common.proto.apis) and ApiMUserMoney near the end (fx.proto.apis) are
		// separate types; only the getter name tells them apart.
		return new ApiMMyMoney();
	}

	/**
	 * 我的收货地址列表
	 */
	public static ApiMMyAddressList getApiMMyAddressList() {
		return new ApiMMyAddressList();
	}

	/**
	 * 删除收货地址接口
	 */
	public static ApiMDelMyAddress getApiMDelMyAddress() {
		return new ApiMDelMyAddress();
	}

	/**
	 * 添加或者编辑收货地址接口
	 */
	public static ApiMEditAddress getApiMEditAddress() {
		return new ApiMEditAddress();
	}

	/**
	 * 我的订单
	 */
	public static ApiMMyOrderList getApiMMyOrderList() {
		return new ApiMMyOrderList();
	}

	/**
	 * 提交订单接口
	 */
	public static ApiMAddOrder getApiMAddOrder() {
		// ApiMAddOrder and ApiMAddSingleOrder are separate types, and each order getter hands back
		// its own new object.
		return new ApiMAddOrder();
	}

	/**
	 * 即买即走接口
	 */
	public static ApiMAddSingleOrder getApiMAddSingleOrder() {
		return new ApiMAddSingleOrder();
	}

	/**
	 * 重新付款接口
	 */
	public static ApiMToPay getApiMToPay() {
		return new ApiMToPay();
	}

	/**
	 * 评论接口
	 */
	public static ApiMAddComment getApiMAddComment() {
		return new ApiMAddComment();
	}

	/**
	 * 修改订单状态
	 */
	public static ApiMUpdateOrder getApiMUpdateOrder() {
		return new ApiMUpdateOrder();
	}

	/**
	 * 订单详情
	 */
	public static ApiMOrderInfo getApiMOrderInfo() {
		return new ApiMOrderInfo();
	}

	/**
	 * 商品评论列表
	 */
	public static ApiMCommentList getApiMCommentList() {
		return new ApiMCommentList();
	}

	/**
	 * Has no comment of its own; like the two getters after it, it returns a common.proto.apis
	 * type.
	 */
	public static ApiMGetGoodsCodeList getApiMGetGoodsCodeList() {
		return new ApiMGetGoodsCodeList();
	}

	public static ApiMFinishPay getApiMFinishPay() {
		return new ApiMFinishPay();
	}

	public static ApiMGetTwoPrice getApiMGetTwoPrice() {
		return new ApiMGetTwoPrice();
	}

	/**
	 * From here to the end of the class every getter returns an fx.proto.apis type.
	 */
	public static ApiMAutoStore getApiMAutoStore() {
		return new ApiMAutoStore();
	}

	public static ApiMStoreList getApiMStoreList() {
		return new ApiMStoreList();
	}

	public static ApiMStoreDetail getApiMStoreDetail() {
		return new ApiMStoreDetail();
	}

	/**
	 * ApiMUseCredits, ApiMCreditsLog, ApiMMoneyToCredits and ApiMCreditsToMoney are four distinct
	 * fx.proto.apis types with one getter each.
	 */
	public static ApiMUseCredits getApiMUseCredits() {
		return new ApiMUseCredits();
	}

	public static ApiMUserMoney getApiMUserMoney() {
		return new ApiMUserMoney();
	}

	public static ApiMCreditsLog getApiMCreditsLog() {
		return new ApiMCreditsLog();
	}

	public static ApiMBalanceLog getApiMBalanceLog() {
		return new ApiMBalanceLog();
	}

	/**
	 * ApiMAgentCounts belongs to the same fx.proto.apis package as the agent getters at the top of
	 * the class.
	 */
	public static ApiMAgentCounts getApiMAgentCounts() {
		return new ApiMAgentCounts();
	}

	public static ApiMCityList getApiMCityList() {
		return new ApiMCityList();
	}

	public static ApiMUserJoin getApiMUserJoin() {
		return new ApiMUserJoin();
	}

	public static ApiMMoneyToCredits getApiMMoneyToCredits() {
		return new ApiMMoneyToCredits();
	}

	public static ApiMCreditsToMoney getApiMCreditsToMoney() {
		return new ApiMCreditsToMoney();
	}

	public static ApiMUserRecharge getApiMUserRecharge() {
		return new ApiMUserRecharge();
	}

	public static ApiMUserSign getApiMUserSign() {
		return new ApiMUserSign();
	}

	public static ApiMMostStore getApiMMostStore() {
		return new ApiMMostStore();
	}

	public static ApiMUsualStore getApiMUsualStore() {
		// Last getter; any new API class gets its import above and a getter of this same shape.
		return new ApiMUsualStore();
	}

}
