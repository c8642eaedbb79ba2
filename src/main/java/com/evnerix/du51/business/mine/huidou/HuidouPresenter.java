/*
 * Talks to the server for the recharge screen: start posts the token to fetch the balance and
 * package list and passes any data to the view. createOrderAndPay chains two POSTs, first creating
 * an order for the package and then requesting payment data for the returned order id. It then
 * hands that data to the Alipay or WeChat helper depending on the pay type. handleIntent serves
 * the logout and bind-phone buttons. The only state is the view reference, through whose fragment
 * every call reads its token, context and activity.
 */
package com.evnerix.du51.business.mine.huidou;

import android.text.TextUtils;
import android.view.View;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.R;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.business.event.LoginEvent;
import com.evnerix.du51.business.mine.model.HuiDouListBean;
import com.evnerix.du51.business.mine.model.SuccessOrderBean;
import com.evnerix.du51.thirdly.pay.PayListener;
import com.evnerix.du51.thirdly.pay.PayUtils;
import com.evnerix.du51.thirdly.pay.weixinpay.WeiXinPayUtil;
import com.evnerix.du51.utils.SectionUtils;
import com.evnerix.du51.utils.StringUtls;
import com.evnerix.du51.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class HuidouPresenter implements HuidouContract.HuidouPresenter {
	private HuidouContract.HuidouUI mUI;

	/**
	 * Registers itself with the view, which is the only way the view obtains its presenter.
	 */
	public HuidouPresenter(HuidouContract.HuidouUI UI) {
		mUI = UI;
		mUI.setPresenter(this);
	}

	@Override
	public void start() {

		RequestParams requestParams = new RequestParams();
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("token",mUI.getThis().getToken());
		requestParams.applicationJson(jsonObject);

		HttpRequest.post(ApiConfig.HOT_INDEX(), requestParams, new BaseHttpRequestCallback<HuiDouListBean>() {

			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			protected void onSuccess(HuiDouListBean hotListBean) {

				// Success means errcode equals the string "0"; any other code is passed with its
				// message to jungleErrcode, and null data is skipped so the grid keeps its current
				// contents.
				if ("0".equals(hotListBean.getErrcode())) {
					HuiDouListBean.DataBean data = hotListBean.getData();
					if (data!=null)
					mUI.showData(data);
				} else {
					StringUtls.jungleErrcode(hotListBean.getErrcode(), hotListBean.getErrmsg());
				}
			}

			@Override
			public void onFailure(int errorCode, String msg) {
				// Only the base handling runs, so a failed list request gives the screen no
				// feedback here.
				super.onFailure(errorCode, msg);
			}
		});
	}

	@Override
	public void handleIntent(View view) {
		int id = view.getId();
		switch (id) {
			//退出登录
			case R.id.btn_loginOut:
				// The token is removed before the event is posted, so LoginEvent(false)
				// subscribers already see the logged-out state; the activity is finished last.
				SectionUtils.remove(mUI.getThis().mContext, "token");
				//给个登录事件
				LoginEvent loginEvent = new LoginEvent(false);
				EventBus.getDefault().post(loginEvent);
				//销毁当前界面
				mUI.getThis().getActivity().finish();
				break;

			case R.id.cib_binding_phone:

				// The "" default means bindPhone always gets a non-null string, and an absent
				// token shows up as empty.
				String token = (String) SectionUtils.get(mUI.getThis().mContext, "token", "");
				//检查是否登录
				bindPhone(token);
				break;
		}
	}

	@Override
	public void createOrderAndPay(String packageId, String orderType) {
		RequestParams requestParams = new RequestParams();
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("token",mUI.getThis().getToken());
		// The order type is fixed at "2" here; the orderType argument is not used until it is sent
		// as pay_type in the payment request.
		jsonObject.put("order_type","2");
		jsonObject.put("package_id",packageId);
		requestParams.applicationJson(jsonObject);
		
		// The payment request is made only inside this success branch, because it needs the
		// order_id from the created order.
		HttpRequest.post(ApiConfig.ORDER_PLANCE(), requestParams, new BaseHttpRequestCallback<SuccessOrderBean>() {
			@Override
			protected void onSuccess(SuccessOrderBean successOrderBean) {
				if ("0".equals(successOrderBean.getErrcode())) {
					//创建订单成功
					
					RequestParams orderPay = new RequestParams();
					JSONObject jsonObject = new JSONObject();
					jsonObject.put("token",mUI.getThis().getToken());
					jsonObject.put("pay_type",orderType);
					jsonObject.put("order_id",successOrderBean.getData().getOrder_id());
					orderPay.applicationJson(jsonObject);
					
					HttpRequest.post(ApiConfig.ORDER_PAY(), orderPay, new JsonHttpRequestCallback() {
						
						@Override
						protected void onSuccess(JSONObject jsonResult) {
							// getString reads errcode as text whether the JSON holds a number or a
							// string, so 0 and "0" both count as success.
							String errcode = jsonResult.getString("errcode");
							String errmsg = jsonResult.getString("errmsg");
							if ("0".equals(errcode)) {
								JSONObject jsonObjData = jsonResult.getJSONObject("data");
								if ("AliPay".equals(orderType)){
									// Alipay expects pay_data as a String and casts it, while the
									// WeChat branch below uses toString, which accepts whatever
									// type the value has.
									String payData = (String) jsonObjData.get("pay_data");
									// On success the screen closes after a toast; fail and cancel
									// only show a toast, and payConfirm does nothing.
									PayUtils payUtils = new PayUtils(mUI.getThis().mActivity, new PayListener() {
										@Override
										public void paySuccess() {
											ToastUtils.toast("支付成功");
											mUI.getThis().getActivity().finish();
										}

										@Override
										public void payFail() {
											ToastUtils.toast("支付失败");
										}

										@Override
										public void payCancel() {
											ToastUtils.toast("取消支付");
										}

										@Override
										public void payConfirm() {

										}
									});
									//订单信息调用支付宝支付
									payUtils.pay(payData);
								}else if("WxPay2".equals(orderType)){
									String payData = jsonObjData.get("pay_data").toString();

									if (!WeiXinPayUtil.isWeiXinInstall(mUI.getThis().mActivity)){
										ToastUtils.toast("请您先安装微信");
									}
									//注册微信并发起支付
									WeiXinPayUtil.registerWeiXin(mUI.getThis().mActivity);
									WeiXinPayUtil.payWEIXIN(WeiXinPayUtil.registerWeiXin(mUI.getThis().mActivity), payData);
								}
							} else {
								StringUtls.jungleErrcode(errcode, errmsg);
							}
						}
					});


				} else {
					StringUtls.jungleErrcode(successOrderBean.getErrcode(), successOrderBean.getErrmsg());
				}
			}
			
			@Override
			public void onFailure(int errorCode, String msg) {
				super.onFailure(errorCode, msg);
			}
		});
	}



	/**
	 * Only warns when the token is empty; a non-empty token causes no action here.
	 */
	private void bindPhone(String token) {
		if (TextUtils.isEmpty(token)) {
			ToastUtils.toast("请登录账号！");
		}
	}
}
