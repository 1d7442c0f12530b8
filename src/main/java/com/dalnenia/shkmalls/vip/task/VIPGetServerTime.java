/*
 * Fetches the server time off the main thread: doInBackground appends /server_time to the base
 * address given as the first execute parameter and sends it through HttpClient with an empty data
 * map. onPostExecute hands the raw reply text to VIPRewardEasy.addVIPServerTime, which receives
 * null when Util.isMissing flags the reply or any exception was caught, unless that activity is
 * already finishing.
 */
package com.dalnenia.shkmalls.vip.task;

import android.os.AsyncTask;
import android.util.Log;

import com.syralio.util.Util;
import com.dalnenia.shkmalls.util.HttpClient;
import com.dalnenia.shkmalls.vip.VIPRewardEasy;

import java.util.HashMap;
import java.util.Map;

public class VIPGetServerTime extends AsyncTask<String, Void, String>{

	private final VIPRewardEasy context;
	private static final String TAG = "VIPGetServerTime";
	public VIPGetServerTime(VIPRewardEasy context) {
		this.context = context;
	}

	@Override
	protected void onPreExecute() {
	}

	@Override
	protected String doInBackground(String... params) {
		try {
			String url = params[0];
			Map<String, String> data = new HashMap<String, String>();
			String response = new HttpClient().getHttps(url + "/server_time", data);
			Log.d(TAG, "response: " + response);
			if (Util.isMissing(response)) {
				return null;
			}
			return response;
		} catch (Exception e) {
			Log.e(TAG, "doInBackground, Exception: ", e);
			return null;
		}
	}

	@Override
	protected void onPostExecute(String result) {
		if(context != null && context.isFinishing())
			return;
		context.addVIPServerTime(result);
	}
}
