/*
 * Looks up one detected beacon on the server in the background and reports the parsed BeaconJson
 * to a delegate on the UI thread, together with the id that was looked up. A missing reply or any
 * exception gives null instead of a parsed object.
 */
package com.dalnenia.shkmalls.ibeacon.task;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.syralio.util.Util;
import com.dalnenia.shkmalls.ibeacon.BeaconJson;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.util.HttpClient;

import java.util.HashMap;

public class CheckBeaconTask extends AsyncTask<String, Void, BeaconJson>{
	private static final String TAG = "CheckBeaconTask";
	
	private CheckBeaconDelegate delegate = null;
	private Context context;
	/**
	 * Saved in doInBackground so onPostExecute can pass it alongside the result; it stays null if
	 * no parameter was given.
	 */
	private String detectBeaconId;
	
	public CheckBeaconTask(CheckBeaconDelegate delegate, Context context) {
		this.delegate = delegate;
		this.context = context;
	}
	
	@Override
	protected BeaconJson doInBackground(String... params) {
		try {
			detectBeaconId = params[0];
			
			HashMap<String,String> data = new HashMap<String,String>();
			data.put("ibeaconId", detectBeaconId);
			String ibeaconPageUrl = Common.ME_SERVER + "/ibeacon/ibeacon.jsp";
			HttpClient client = new HttpClient();
			String json = client.getHttps(ibeaconPageUrl, data);
			if(!Util.isMissing(json)) {
				BeaconJson jsonParser = new BeaconJson(json, context);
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
	protected void onPostExecute(BeaconJson beaconJson) {
		delegate.processCheckBeaconDelegate(beaconJson, detectBeaconId);
	}
}
