/*
 * Starts a payment through one of two mobile payment SDKs from a server-supplied order string and
 * reports the outcome as PayEvent objects on the default EventBus. ALIpay hands the string
 * unchanged to the Alipay PayTask on a new thread, parses the returned text with PayJsonHelper and
 * posts the result. WXPay splits the string into the fields of a WeChat PayReq and checks that the
 * WeChat app is installed and supports the API. It then either sends the request or shows a dialog
 * whose confirm button opens the store page through gotoMarket.
 */
package com.tortatix.movies.ui.pay;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tortatix.movies.view.WMDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: payer: 给一个订单串：orderParam，调用它，就可以购买
 */
public class MobileSecurePayer {
	static String TAG = "MobileSecurePayer";

	public static void ALIpay(final String orderParam, final Activity activity) {
		// PayTask.pay is a synchronous call that returns only when the payment flow ends, so the
		// whole exchange runs on its own thread and the result is delivered through EventBus, not
		// returned.
		new Thread(new Runnable() {
			@Override
			public void run() {
				String retVal = "";
				PayTask task = new PayTask(activity);
				// 调用支付接口
				retVal = task.pay(orderParam, true);

				// 处理交易结果
				AlipayPluginResult result = PayJsonHelper.getAlipayPluginResult(retVal);
				// A null result (unparseable reply) posts nothing, and neither does a failure
				// whose memo is empty, so listeners hear only about failures that carry a message.
				// Success posts code 0; a failure posts -1 with the message prefixed by a space.
				if (result != null) {
					if (result.isPluginPaySuccess())
						EventBus.getDefault().post(new PayEvent(0));
					else {
						if (!TextUtils.isEmpty(result.getMsg())) {
							PayEvent mEvent = new PayEvent(-1, " " + result.getMsg());
							EventBus.getDefault().post(mEvent);
						}
					}
				}
			}
		}).start();
	}


	public static void WXPay(String orderParam, final Activity activity) {
		String[] paramList = orderParam.split("&");
		PayReq req = new PayReq();
		// Each item is matched by substring in the order below, so the first key the item contains
		// wins; the value is everything after the item's first '=', e.g. "prepayid=a=b" sets
		// prepayId to "a=b". Items matching no key are ignored, leaving that PayReq field unset.
		for (String item : paramList) {
			if (item.contains("noncestr=")) {
				req.nonceStr = item.substring(item.indexOf("=") + 1);
			} else if (item.contains("partnerid=")) {
				req.partnerId = item.substring(item.indexOf("=") + 1);
			} else if (item.contains("prepayid=")) {
				req.prepayId = item.substring(item.indexOf("=") + 1);
			} else if (item.contains("sign=")) {
				req.sign = item.substring(item.indexOf("=") + 1);
			} else if (item.contains("appid=")) {
				req.appId = item.substring(item.indexOf("=") + 1);
			} else if (item.contains("timestamp=")) {
				req.timeStamp = item.substring(item.indexOf("=") + 1);
			} else if (item.contains("package=")) {
				req.packageValue = item.substring(item.indexOf("=") + 1);
			}
		}
		// appId comes from the parsed string, so the whole string is parsed before the API object
		// is created with it.
		IWXAPI msgApi = WXAPIFactory.createWXAPI(activity, req.appId);
		boolean isOK = msgApi.isWXAppInstalled();
		boolean isSupport = msgApi.isWXAppSupportAPI();
		// Both dialogs post -1000 whether the user cancels or confirms, so a listener can leave
		// its waiting state either way; confirm additionally opens the store.
		if (!isOK) {
			new WMDialog.Builder(activity)
					.setMessage("您还没有安装微信，请先下载微信客户端")
					.setOnCancelListener(new WMDialog.OnCancelClickListener() {
						@Override
						public void onCancel() {
							EventBus.getDefault().post(new PayEvent(-1000));
						}
					}).setConfirmButton("去下载", new WMDialog.OnConfirmClickListener() {
				@Override
				public void onConfirm() {
					EventBus.getDefault().post(new PayEvent(-1000));
					gotoMarket(activity);
				}
			}).build().show();
		} else if (!isSupport) {
			new WMDialog.Builder(activity)
					.setMessage("您安装的微信版本过低无法进行支付，请重新下载")
					.setOnCancelListener(new WMDialog.OnCancelClickListener() {
						@Override
						public void onCancel() {
							EventBus.getDefault().post(new PayEvent(-1000));
						}
					}).setConfirmButton("去下载", new WMDialog.OnConfirmClickListener() {
				@Override
				public void onConfirm() {
					EventBus.getDefault().post(new PayEvent(-1000));
					gotoMarket(activity);
				}
			}).build().show();
		} else {
			// Only a refused send is reported here, as -1; a request that was sent posts no event
			// from this class.
			boolean isSendReq = msgApi.sendReq(req);
			if (!isSendReq) {
				EventBus.getDefault().post(new PayEvent(-1));
			}
		}
	}

	private static void gotoMarket(Activity activity) {
		// Opens the store listing for the WeChat package; if no app handles the market: scheme,
		// startActivity throws and a short toast is shown instead.
		try {
			Uri uri = Uri.parse(
					"market://details?id=com.tencent.mm");
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			activity.startActivity(intent);
		} catch (Exception e) {
			Toast.makeText(activity, "您没有应用市场", Toast.LENGTH_SHORT).show();
		}
	}
}
