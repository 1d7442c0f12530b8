/*
 * Queries /luckyDraw/dateValidation.jsp on Common.ME_SERVER and reduces the reply to the string
 * value of its "enable" field. It returns "error" instead when the response is missing, lacks that
 * field or any exception occurs. onPostExecute then updates the timestamp and passes two flags to
 * the delegate.
 */
package com.dalnenia.shkmalls.main.task;

import android.os.AsyncTask;
import android.util.Log;

import com.syralio.util.Util;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.util.HttpClient;
import com.dalnenia.shkmalls.util.SHKPMallUtil;

import org.json.JSONObject;

public class GetLuckyDrawTask extends AsyncTask<String, Void, String> {
	private static final String TAG = "GetLuckyDrawTask";
	
	private final GetLuckyDrawDelegate delegate;
	
    public GetLuckyDrawTask(GetLuckyDrawDelegate delegate) {
    	this.delegate = delegate;
    }

    @Override
	protected void onPreExecute() {
	}

	@Override
	protected String doInBackground(String... uri) {
		try {
			HttpClient hc = new HttpClient();
            String response = hc.getHttps(Common.ME_SERVER + "/luckyDraw/dateValidation.jsp", null);
            Log.d(TAG, "GetLuckyDrawTask response: " + response);
            if (Util.isMissing(response))
            	return "error";
            JSONObject responseObj = new JSONObject(response);
            if (!responseObj.has("enable"))
            	return "error";
            
            return responseObj.getString("enable");
		} catch (Exception e) {
			Log.e(TAG, "doInBackground, Exception: ", e);
			return "error";
		}
	}

	@Override
	protected void onPostExecute(String result) {
		SHKPMallUtil.updateTimestamp();
		// Both flags are derived case-insensitively: "true" gives (true, false), "error" gives
		// (false, true), and any other value such as "false" gives (false, false).
		if (delegate != null)
			delegate.updateLuckydraw(result.equalsIgnoreCase("true"), result.equalsIgnoreCase("error"));
    }
}
