/*
 * Registers a queue ticket with the push server so this device can be reminded about its turn.
 * doInBackground copies the ticket's fields, its alert type and the device token into form fields.
 * It posts them with the push API key to the eateasyAPI path and returns the status of the JSON
 * reply. onPostExecute only logs the outcome.
 */
package com.dalnenia.shkmalls.eatEasy.task;

import android.os.AsyncTask;
import android.util.Log;

import com.syralio.util.Util;
import com.dalnenia.shkmalls.eatEasy.EatEasyReserve;
import com.dalnenia.shkmalls.eatEasy.object.EatEasyTicket;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.util.HttpClient;
import com.dalnenia.shkmalls.util.SHKPMallUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EatEasyPushDeviceTask extends
		AsyncTask<EatEasyTicket, Void, String> {

	private final static String TAG = "EatEasyPushDeviceTask";

	private final EatEasyReserve context;

	public EatEasyPushDeviceTask(EatEasyReserve context) {
		this.context = context;
	}

	protected void onPreExecute() {
	}

	protected String doInBackground(EatEasyTicket... tickets) {
		String responseString = null;
		try {

			// The caller must pass the ticket as the first execute argument; without it the outer
			// catch returns null.
			EatEasyTicket ticket = tickets[0];

			final Map<String, String> paraMap = new HashMap<String, String>();
			paraMap.put("appId", "com.dalnenia.shkmalls");
			paraMap.put("type", String.valueOf(ticket.getAlertType()));
			paraMap.put("device", "ANDROID");
			paraMap.put("token", SHKPMallUtil.getDeviceToken(context));
			paraMap.put("mallId", ticket.getMallId());
			paraMap.put("phoneNo", ticket.getPhoneNum());
			paraMap.put("rId", String.valueOf(ticket.getrId()));
			paraMap.put("qId", String.valueOf(ticket.getqId()));
			paraMap.put("queue", ticket.getMyQueue());
			paraMap.put("remind", ticket.getRemind());
			paraMap.put("phaseId", ticket.getPhaseId());
			paraMap.put("shopId", ticket.getShopId());
			// always empty
			paraMap.put("contentLang1", "");
			paraMap.put("contentLang2", "");
			paraMap.put("contentLang3", "");

			Log.i(TAG, "EatEasyPushDeviceTask request: " + paraMap);

			// push function url
			final String url = Common.PUSH_SERVER + SHKPMallUtil.getCurrentCMSLang(context) + "/eateasyAPI";
			final HttpClient httpClient = new HttpClient();
			responseString = httpClient
					.postLMSHttps(url, Common.PUSH_API_KEY, null, paraMap);

			Log.i(TAG, "EatEasyPushDeviceTask response: " + responseString);

			if (Util.isMissing(responseString))
				return null;

			try {
				JSONObject json = new JSONObject(responseString);

				// A reply lacking a status key throws here and the task yields null.
				return json.getString("status");
			} catch (JSONException jsonException) {
				Log.e(TAG, "doInBackground, " + responseString + ", JSONException: ", jsonException);
			}

		} catch (Exception e) {
			Log.e(TAG, "doInBackground, Exception: ", e);
		}

		return null;

	}

	protected void onPostExecute(String result) {
		if (context.isFinishing())
			return;

		Log.i(TAG, "EatEasyPushDeviceTask result: " + result);
		// Only a null result is logged as a failure; any returned status, whatever its value, is
		// accepted.
		if(result == null){
			Log.e(TAG, "submit push ticket fail");
		} // end if push device fail
	}
}
