/*
 * Requests the shop_cat JSON off the UI thread, saves it with saveShopCatJson when a body comes
 * back, and returns that body, or null after any exception. onPostExecute then refreshes the
 * shared timestamp and calls StartActivity.saveShopCat. The exception is a missing body while the
 * "first_open_app" preference reads true, which raises an internet-error alert whose OK button
 * finishes the activity.
 */
package com.dalnenia.shkmalls.activity.task;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import com.syralio.util.Util;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.activity.StartActivity;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.util.HttpClient;
import com.dalnenia.shkmalls.util.SHKPMallUtil;

public class GetShopCatTask extends AsyncTask<String, Void, String> {

	private static final String TAG = "GetShopCatTask";
	private final StartActivity context;
	
	public GetShopCatTask(StartActivity context) {
		this.context = context;
	}
	
	@Override
	protected void onPreExecute() {
	}

	@Override
	protected String doInBackground(String... data) {
		// Stays null if getHttps throws, and is forced back to null in the catch even when the
		// body was already received.
		String json = null;
		try {
			
			HttpClient client = new HttpClient();

			String url = Common.ME_SERVER + "/api/shop_cat.json";
			
			json = client.getHttps(url, null);
			if(!Util.isMissing(json)){
				SHKPMallUtil.saveShopCatJson(context, json);
			}
		} catch (Exception e) {
			Log.e(TAG, "doInBackground, Exception: ", e);
			json = null;
		} 
		return json;
	}

	@Override
	protected void onPostExecute(String json) {
		// Guards against showing a dialog or calling back into an activity that is already
		// closing.
		if(context.isFinishing()) {
			return ;
		}
		SHKPMallUtil.updateTimestamp();
		SharedPreferences pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE);
		Boolean firstOpenApp = pref.getBoolean("first_open_app", true);
		if(Util.isMissing(json)&&firstOpenApp) {
			AlertDialog alert = new AlertDialog.Builder(context).create();
        	alert.setIcon(android.R.drawable.ic_dialog_info);
			alert.setMessage(context.getText(R.string.msg_internet_error));
			alert.setButton(Dialog.BUTTON_POSITIVE, context.getString(R.string.ok), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					context.finish();
				}
			});
			alert.show();
		} else {
			context.saveShopCat();
		}
	}
}
