/*
 * Registers a device id at a lucky-draw URL in the background, then tells the LuckyDrawView to
 * load its web content whatever the outcome. The reply's "status_message" becomes the task result,
 * and a failure status is only logged.
 */
package com.dalnenia.shkmalls.luckyDraw;

import android.os.AsyncTask;
import android.util.Log;

import com.syralio.util.Util;
import com.dalnenia.shkmalls.util.HttpClient;

import java.util.HashMap;

import org.json.JSONObject;

public class LuckyDrawRegTokenTask extends AsyncTask<String, Void, String> {
	private static final String TAG = "LuckyDrawRegTokenTask";

	private final LuckyDrawView context;
    private String regLink = null;
	
	public LuckyDrawRegTokenTask(LuckyDrawView context,String token_url) {
		super();
		this.context = context;
        this.regLink = token_url;
	}

	@Override  
    protected String doInBackground(String... params) { 
		try {
			HashMap<String,String> data = new HashMap<String,String>();
			data.put("deviceid", params[0]);
            data.put("pw", "YOUR_LUCKY_DRAW_PW");
            HttpClient client = new HttpClient();
            String json = client.postHttps(regLink,data);
			Log.i(TAG, "LuckyDrawRegTokenTask json: " + json);
            // Throws if the reply is not JSON or lacks "status_message"; the catch turns that into
            // a null result.
            return new JSONObject(json).getString("status_message");
		}catch(Exception e) {
			Log.e(TAG, "doInBackground, Exception: ", e);
			return null;
		}
    }
	protected void onPreExecute(){}
    protected void onPostExecute(String status) {
        // The comparison ignores case; a null or missing status, as after an exception, is not
        // logged as a failure.
        if (!Util.isMissing(status) && status.equalsIgnoreCase("fail")) {
            Log.e(TAG,"Lucky draw reg token fail");
        }
        // Runs for every result, so loading the page never depends on registration succeeding.
        context.loadWeb();
    }
}
