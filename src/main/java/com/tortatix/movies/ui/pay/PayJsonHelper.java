/*
 * Turns the text returned by the Alipay SDK into an AlipayPluginResult. string2JSON splits it into
 * key=value pairs, then getAlipayPluginResult reads three keys and strips one character from each
 * end of their values.
 */
package com.tortatix.movies.ui.pay;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PayJsonHelper {

	public static JSONObject string2JSON(String str, String split) {
		JSONObject json = new JSONObject();

		try {
			// split takes a regex. Each key is the text before the first '=' and its value is the
			// rest, so "k=a=b" maps k to "a=b". An item without '=' throws, which ends the loop
			// and returns the pairs read so far.
			String[] arrStr = str.split(split);
			for (String s : arrStr) {
				String s1 = s.split("=")[0];
				json.put(s1, s.substring(s1.length() + 1));
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return json;
	}

	public static AlipayPluginResult getAlipayPluginResult(String resultstr) {
		try {
			AlipayPluginResult result = new AlipayPluginResult();
			// If any of the three keys is missing, getString throws and the method returns null; a
			// value such as "{42}" becomes "42".
			JSONObject json = string2JSON(resultstr, ";");
			String code = json.getString("resultStatus");
			if(!TextUtils.isEmpty(code)){
				result.setCode(Integer.valueOf(code.substring(1,code.length()-1)));
			}
			String msg = json.getString("memo");
			if(!TextUtils.isEmpty(code)){
				result.setMsg(msg.substring(1,msg.length()-1));
			}
			String ret = json.getString("result");
			if(!TextUtils.isEmpty(code)){
				result.setResult(ret.substring(1,ret.length()-1));
			}

			return result;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

}
