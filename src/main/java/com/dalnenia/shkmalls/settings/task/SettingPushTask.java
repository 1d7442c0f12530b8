/*
 * Posts the device's accepted push mall ids to the push server on a background thread while a
 * progress dialog is shown, then hands the returned status and the sent id list to its delegate on
 * the main thread. Any exception, or a response without a status field, yields an empty status.
 */
package com.dalnenia.shkmalls.settings.task;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.util.HttpClient;
import com.dalnenia.shkmalls.util.SHKPMallUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SettingPushTask extends AsyncTask<String, Void, String> {
	
	private static final String TAG = "SettingPushTask";
	
	private final SettingPushDelegate delegate;
	private final Context context;
	private ProgressDialog dialog;
	/**
	 * Set in doInBackground and read in onPostExecute, so the delegate receives the exact list
	 * that was sent.
	 */
	private String mallStr;
	
	public SettingPushTask(Context context, SettingPushDelegate delegate) {
		this.context = context;
		this.delegate = delegate;
	}
	
	@Override
	protected void onPreExecute(){
		dialog = ProgressDialog.show(this.context, this.context.getText(R.string.msg_loading_title), this.context.getText(R.string.msg_loading_login));
	}

	@Override
	protected String doInBackground(String... params) {
		
		try{
			Map<String, String> jsonValues = new HashMap<String, String>();
			jsonValues.put("appId", "com.dalnenia.shkmalls");
			jsonValues.put("type", "1");
			jsonValues.put("device", "ANDROID");
			jsonValues.put("token", SHKPMallUtil.getDeviceToken(this.context));
			
			this.mallStr = params[0];
			// split drops the trailing empty entry, so "3,5," gives ["3","5"], which Gson writes
			// as a JSON array of strings.
			String[] mallIds = mallStr.split(",");

			Map<String, String> pushAcceptMap = new HashMap<String, String>();
		    pushAcceptMap.put("push", new Gson().toJson(mallIds));
			
			// HashMap.toString formats the entry as {push=[...]} around the JSON array, and that
			// string is the value sent as pushAccept.
			jsonValues.put("pushAccept", pushAcceptMap.toString());
			String jsonResult = (new HttpClient()).postLMSHttps(Common.PUSH_SERVER + SHKPMallUtil.getCurrentCMSLang(this.context) + "/pushAcceptAPI",Common.PUSH_API_KEY, null, jsonValues);
			JSONObject json = new JSONObject(jsonResult);
			
			if(json.has("status"))
				return json.getString("status");
			else
				return "";
		}catch(Exception e){
			Log.e(SettingPushTask.TAG, "doInBackground, " + "Exception: ", e);
			return "";
		}
		
	}
	
	@Override
	protected void onPostExecute(String result) {
        // The cast requires an Activity context; if that activity is finishing, the method returns
        // before dismissing the dialog or calling the delegate, so nothing is saved and no alert
        // is shown.
        if (((Activity) context).isFinishing()) {
            return;
        }
		if (this.dialog != null && this.dialog.isShowing()){
	        this.dialog.dismiss();
	        this.dialog = null;
		}
		
		// An empty result reaches the delegate as a missing status, which the adapter treats as a
		// failed push.
		this.delegate.pushTaskResult(result, mallStr);
	}

}
