/*
 * Fetches the welcome message for a beacon group on a background thread and hands the parsed
 * result to a delegate on the UI thread. doInBackground sends the group id through
 * HttpClient.getHttps to the server's welcome-message page. It parses a non-missing reply with
 * BeaconWelcomeMsgJson and returns null for a missing reply or any exception. onPostExecute then
 * passes that value to the delegate, null included.
 */
package com.dalnenia.shkmalls.ibeacon.task;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.syralio.util.Util;
import com.dalnenia.shkmalls.ibeacon.BeaconWelcomeMsgJson;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.util.HttpClient;

import java.util.HashMap;

public class BeaconWelcomeMsgTask extends AsyncTask<String, Void, BeaconWelcomeMsgJson>{
	private static final String TAG = "BeaconWelcomeMsgTask";
	
	private BeaconWelcomeMsgDelegate delegate = null;
	private Context context;
	public BeaconWelcomeMsgTask(BeaconWelcomeMsgDelegate delegate, Context context) {
		this.delegate = delegate;
		this.context = context;
	}
	
	@Override
	protected BeaconWelcomeMsgJson doInBackground(String... params) {
		try {
			HashMap<String,String> data = new HashMap<String,String>();
			// params[0] must be present; calling execute() with no arguments throws here, is
			// caught below and yields null.
			data.put("ibeaconGroupId", params[0]);
			String ibeaconWelcomeMsgUrl = Common.ME_SERVER + "/ibeacon/ibeaconWelcomeMsg.jsp";
			HttpClient client = new HttpClient();
			String json = client.getHttps(ibeaconWelcomeMsgUrl, data);
			if(!Util.isMissing(json)) {
				BeaconWelcomeMsgJson jsonParser = new BeaconWelcomeMsgJson(json, context);
				return jsonParser;
			} else {
				return null;
			}
		}catch(Exception e) {
			Log.e(TAG, "doInBackground, Exception: ", e);
			return null;
		}
	}
	
	protected void onPreExecute(){}
	/**
	 * Runs on the UI thread after doInBackground, so the delegate must be ready for a null
	 * argument.
	 */
	protected void onPostExecute(BeaconWelcomeMsgJson beaconWelcomeMsg) {
		delegate.processBeaconWelcomeMsgDelegate(beaconWelcomeMsg);
	}
}
