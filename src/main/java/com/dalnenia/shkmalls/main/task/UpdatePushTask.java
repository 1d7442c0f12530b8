/*
 * Registers the malls this device accepts push messages for. The background step posts the app id,
 * type, platform, device token and mall list to pushAcceptAPI under the language from
 * getCurrentCMSLang. The UI step then saves the same mall string with savePromoMallId unless the
 * call failed. The string arrives as uri[0] and is kept in mallStr, so the saved value is exactly
 * what was sent.
 */
package com.dalnenia.shkmalls.main.task;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.syralio.util.Util;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.util.HttpClient;
import com.dalnenia.shkmalls.util.SHKPMallUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class UpdatePushTask extends AsyncTask<String, Void, String> {
	private static final String TAG = "SettingPushTask";
	
	private final Context context;
	private String mallStr;
	
    public UpdatePushTask(Context context) {
    	this.context = context;
    }
    
    @Override
    protected void onPreExecute() {
    }

    @Override
    protected String doInBackground(String... uri) {
        try {
            Map<String, String> params = new HashMap<String, String>();
            params.put("appId", "com.dalnenia.shkmalls");
            params.put("type", "1");
            params.put("device", "ANDROID");
            params.put("token", SHKPMallUtil.getDeviceToken(context));
            
            mallStr = uri[0];
        	// For example "a,b" becomes ["a","b"] through Gson, and the map's toString sends
        	// pushAccept as {push=["a","b"]}.
        	String[] mallList = mallStr.split(",");
        	Map<String, String> pushAccept = new HashMap<String, String>();
        	pushAccept.put("push", new Gson().toJson(mallList));
        	params.put("pushAccept", pushAccept.toString());
            
            HttpClient hc = new HttpClient();
            String url = Common.PUSH_SERVER + SHKPMallUtil.getCurrentCMSLang(context) + "/pushAcceptAPI";
            String response = hc.postLMSHttps(url, Common.PUSH_API_KEY, null, params);
        	JSONObject json = new JSONObject(response);
        	if (json.has("status"))
        		return json.getString("status");
        	
        	return "";
        	
        } catch (Exception e) {
        	Log.e(TAG, "doInBackground, Exception: ", e);
	        return "";
        }
    }

    @Override
    protected void onPostExecute(String result) {
    	// Every error path returns an empty string, and a "failure" status in any letter case also
    	// blocks the save.
    	if (!Util.isMissing(result) && !result.equalsIgnoreCase("failure"))
    		SHKPMallUtil.savePromoMallId(context, mallStr);
    }
}
