/*
 * Registers a confirmed table reservation with the push server so this device can receive
 * notifications about it. doInBackground turns the reservation into form fields, adds the device
 * token and posts them with the push API key, then returns the status field of the JSON reply.
 * onPostExecute only logs the outcome; nothing is shown to the user.
 */
package com.dalnenia.shkmalls.eatEasy.task;

import android.os.AsyncTask;
import android.util.Log;

import com.syralio.util.Util;
import com.dalnenia.shkmalls.eatEasy.EReservation;
import com.dalnenia.shkmalls.eatEasy.object.EReservationEReservation;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.util.HttpClient;
import com.dalnenia.shkmalls.util.SHKPMallUtil;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EReservationPushDeviceTask extends
		AsyncTask<EReservationEReservation, Void, String> {

	private final static String TAG = "ERevPushDeviceTask";

	private final EReservation context;

	public EReservationPushDeviceTask(EReservation context) {
		this.context = context;
	}

	protected void onPreExecute() {
	}

	protected String doInBackground(EReservationEReservation... ereservation) {
		String responseString = null;
		try {

			EReservationEReservation request = ereservation[0];

			final Map<String, String> paraMap = new HashMap<String, String>();
			paraMap.put("appId", "com.dalnenia.shkmalls");
			paraMap.put("type", "5");
			paraMap.put("revId", String.valueOf(request.getRevId()));
			paraMap.put("device", "ANDROID");
			paraMap.put("token", SHKPMallUtil.getDeviceToken(context));
			paraMap.put("mallId", request.getMallId());
			paraMap.put("phaseId", request.getPhaseId());
			paraMap.put("phoneNo", request.getPhone());
			paraMap.put("rId", String.valueOf(request.getrId()));

			// revDate arrives as year/month/day with slashes and is sent as day_month_year with
			// underscores; an unparsable or null date throws into the outer catch, so nothing is
			// posted and the task yields null.
			SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy/MM/dd");
			SimpleDateFormat sdf2 = new SimpleDateFormat("dd_MM_yyyy");
			paraMap.put("revDate", sdf2.format(sdf1.parse(request.getRevDate())));
			paraMap.put("revTime", request.getRevTime());
			paraMap.put("pId", request.getpId());
			paraMap.put("ppId", request.getPpId());
			paraMap.put("shopId", request.getShopId());

			// push function url
			final String url = Common.PUSH_SERVER + SHKPMallUtil.getCurrentCMSLang(context) + "/tableBookingAPI";
			final HttpClient httpClient = new HttpClient();
			responseString = httpClient
					.postLMSHttps(url, Common.PUSH_API_KEY, null, paraMap);

			Log.i(TAG, "EReservationPushDeviceTask response: " + responseString);

			if (Util.isMissing(responseString))
				return null;

			try {
				Log.i(TAG, "EReservationPushDeviceTask json returned");

				JSONObject json = new JSONObject(responseString);
				// A reply without a status key throws JSONException here and the task yields null.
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

		Log.i(TAG, "EReservationPushDeviceTask result: " + result);
		// Only a null result or the status F1001, in any letter case, is logged as a failure;
		// other statuses pass without action.
		if(result == null || result.equalsIgnoreCase("F1001")){
			Log.e(TAG, "submit push ereservation fail");
		} // end if push device fail
		
	}
	
}
