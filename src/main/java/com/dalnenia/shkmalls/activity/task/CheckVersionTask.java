/*
 * Fetches the version document in the background, takes the Android version string from the first
 * entry of its "version" array, and passes it to the start activity's saveCheckVersion after
 * updating the shared timestamp. The value passed is that string, an empty string when valid JSON
 * lacks those fields, or null on any request, parse or cast failure.
 */
package com.dalnenia.shkmalls.activity.task;

import android.os.AsyncTask;
import android.util.Log;

import com.syralio.util.Util;
import com.dalnenia.shkmalls.activity.StartActivity;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.util.HttpClient;
import com.dalnenia.shkmalls.util.SHKPMallUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckVersionTask extends AsyncTask<String, Void, String> {

	private static final String TAG = "CheckVersionTask";
	
	private final StartActivity context;
	private String version;
	
	public CheckVersionTask(StartActivity context) {
		this.context = context;
	}
	
	@Override
	protected void onPreExecute() {
	}

	@Override
	protected String doInBackground(String... data) {
		String json = null;
		try {
			Map<String, String> parameters = new HashMap<String, String>();
			HttpClient client = new HttpClient();

			String url = Common.ME_SERVER + "/api/version.json";
			
			json = client.getHttps(url, parameters);
			Log.i(TAG, "CheckVersionTask response: "+json);
			if(!Util.isMissing(json)){
				try {
					
					Log.d(TAG, "json returned");
					JSONObject obj = new JSONObject(json);
					version="";
					if(obj.has("version")) {
						// A non-array "version" or a non-object first entry throws
						// ClassCastException, which the outer handler catches, so the task yields
						// null.
						JSONArray array = (JSONArray)obj.get("version");
						if(array.length()>0) {
							JSONObject vObj = (JSONObject)array.get(0);
							if(vObj.has("android_version")) {
								version = vObj.getString("android_version");
							}
						}
					} 
					return version;
				} catch (JSONException je) {
					Log.e(TAG, "doInBackground, "+json+", JSONException: ", je);
					return null;
				}
			}
		} catch (Exception e) {
			Log.e(TAG, "doInBackground, Exception: ", e);
		} 
		return null;
	}

	@Override
	protected void onPostExecute(String json) {
		// Skips the timestamp update and the callback once the activity is closing;
		// saveCheckVersion must accept null.
		if(context.isFinishing()) {
			return ;
		}
		SHKPMallUtil.updateTimestamp();
		context.saveCheckVersion(json);
	}
}
