/*
 * Posts this device's details to the push server's generalAPI endpoint: the app id, device type, a
 * numeric language code, the device token and a caller-supplied status. It returns the "status"
 * field of the JSON reply. Any failure yields null, and the result is only logged.
 */
package com.dalnenia.shkmalls.activity.task;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.syralio.util.LocaleUtil;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.util.HttpClient;
import com.dalnenia.shkmalls.util.SHKPMallUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RegPushDeviceTask extends AsyncTask<Integer, Void, String> {

	private static final String TAG = "RegPushDeviceTask";
	private final Context context;
	
	public RegPushDeviceTask(Context context) {
		this.context = context;
	}
	
	@Override
	protected void onPreExecute() {

	}

	@Override
	protected String doInBackground(Integer... data) {
		String json = null;
		try {
			Map<String, String> parameters = new HashMap<String, String>();
        	parameters.put("appId", "com.dalnenia.shkmalls");
        	parameters.put("type", "1");
        	parameters.put("device", "ANDROID");
        	// Maps "en" to "1", "zh" to "2", and every other language value to "3", ignoring case.
        	parameters.put("lang", LocaleUtil.getLangValue().equalsIgnoreCase("en") ?
        			"1" : LocaleUtil.getLangValue().equalsIgnoreCase("zh") ? "2" : "3");
        	parameters.put("token", SHKPMallUtil.getDeviceToken(context));
        	// Requires at least one argument; calling execute() with none throws here and the task
        	// returns null.
        	parameters.put("status", String.valueOf(data[0]));
			
			HttpClient client = new HttpClient();

			String url = Common.PUSH_SERVER+ SHKPMallUtil.getCurrentCMSLang(context)+ "/generalAPI";
			
			json = client.postLMSHttps(url, Common.PUSH_API_KEY,null,parameters);
			Log.i(TAG, "RegPushDeviceTask json: "+json);
			// A null or non-JSON reply, or one without "status", throws and ends in null.
			JSONObject newjson = new JSONObject(json);
			json = newjson.getString("status");
			
		} catch (Exception e) {
			Log.e(TAG, "doInBackground, Exception: ", e);
			json = null;
		}
		return json;
	}

	@Override
	protected void onPostExecute(String json) {
		Log.d(TAG, "RegPushDeviceTask result: "+json);
	}
}
