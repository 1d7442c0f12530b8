/*
 * Sends one check-in request for an event on a background thread and turns the server's integer
 * result into an outcome for the EventCheckIn screen. doInBackground sends the event id and a
 * language code to the check-in API. It returns the JSON result field, or -1 for an empty
 * response, a missing field or any exception. onPostExecute then maps that value to 1, 2 or 3.
 */
package com.dalnenia.shkmalls.eventCheckIn.task;

import android.os.AsyncTask;
import android.util.Log;

import com.syralio.util.LocaleUtil;
import com.syralio.util.Util;
import com.dalnenia.shkmalls.eventCheckIn.EventCheckIn;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.util.HttpClient;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class EventCheckInCheckInTask extends AsyncTask<Integer, Void, Integer> {
	private static final String TAG = "EventCheckInCheckInTask";

	private String eventId;
	private EventCheckIn context;

	public EventCheckInCheckInTask(EventCheckIn context, String eventId){
		this.eventId = eventId;
		this.context = context;
	}

	@Override
	protected Integer doInBackground(Integer... params) {
		try {
			Map<String, String> postData = new HashMap<String, String>();
			postData.put("event_id", eventId);

			// Locale en maps to eng, zh to tch, and every other value to sch.
			String lang = "eng";
			if (LocaleUtil.getLangValue().equalsIgnoreCase("en")){
				lang = "eng";
			} else if (LocaleUtil.getLangValue().equalsIgnoreCase("zh")){
				lang = "tch";
			} else {
				lang = "sch";
			}

			postData.put("lang", lang);
			String urlString = Common.ME_SERVER + "/eventCheckIn/EventCheckInAPI";
			HttpClient client = new HttpClient();
			String response = client.getHttps(urlString, postData);

			Log.d(TAG, "GetEventCheckInTask response: " + response);
			if (Util.isMissing(response)) {
				return -1;
			}

			JSONObject json = new JSONObject(response);
			if (!json.has("result"))
				return -1;
			return json.getInt("result");
		} catch (Exception e) {
			Log.e(TAG, "doInBackground, Exception: ", e);
		}
		return -1;
	}

	@Override
	protected void onPostExecute(Integer result) {
		// 1: success, 3: quota full, 2: failed
		if (result == 1){
			this.context.checkInResult(1);
		} else if (result == -3){
			this.context.checkInResult(3);
		} else {
			this.context.checkInResult(2);
		}
	}
}
