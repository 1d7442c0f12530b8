/*
 * Fetches /api/weather_details.json from Common.ME_SERVER and extracts its "code" field. It
 * returns null when the response is missing, lacks that field, fails to parse or the request
 * throws. On the UI thread only the timestamp is updated, and not even that if the LandingPage is
 * finishing.
 */
package com.dalnenia.shkmalls.main.task;

import android.os.AsyncTask;
import android.util.Log;

import com.syralio.util.Util;
import com.dalnenia.shkmalls.main.LandingPage;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.util.HttpClient;
import com.dalnenia.shkmalls.util.SHKPMallUtil;

import org.json.JSONObject;

public class GetWeatherTask extends AsyncTask<String, Void, String> {
	private static final String TAG = "GetWeatherTask";
	
	private final LandingPage context;
	
    public GetWeatherTask(LandingPage context) {
    	this.context = context;
    }
    
    @Override
    protected void onPreExecute() {
    }

    @Override
    protected String doInBackground(String... uri) {
    	try {
	        String response = new HttpClient().getHttps(Common.ME_SERVER + "/api/weather_details.json", null);
    		if (!Util.isMissing(response)) {
	    		// Parse errors get their own catch so they are logged and then fall through to the
	    		// shared null return.
	    		try {
	    			JSONObject result = new JSONObject(response);
	    			if (result.has("code"))
	    				return result.getString("code");
	    		} catch (Exception e) {
	    			Log.e(TAG, "getShopCatList, Exception: ", e);
	    		}
    		}
    	} catch (Exception e) {
			Log.e(TAG, "doInBackground, Exception: ", e);
    	}
    	return null;
    }

    @Override
    protected void onPostExecute(String result) {
		if (context.isFinishing())
			return;
		
		SHKPMallUtil.updateTimestamp();
    }
}
