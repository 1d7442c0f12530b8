/*
 * Loads the parking_tnc JSON from the server in the background, writes it through
 * saveParkingTncJson, and returns it. The UI-thread step does nothing if the activity is
 * finishing. Otherwise it updates the shared timestamp and, depending on whether a response
 * arrived and on the "first_open_app" preference, either shows a dialog that closes the activity
 * or calls saveParkingTnc.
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

public class GetParkingTncTask extends AsyncTask<String, Void, String> {

	private static final String TAG = "GetParkingTncTask";
	private final StartActivity context;
	
	public GetParkingTncTask(StartActivity context) {
		this.context = context;
	}
	
	@Override
	protected void onPreExecute() {
	}

	@Override
	protected String doInBackground(String... data) {
		String json = null;
		try {
			
			HttpClient client = new HttpClient();

			String url = Common.ME_SERVER + "/api/parking_tnc.json";
			
			// No query parameters are sent for this endpoint; getHttps receives null instead of a
			// map.
			json = client.getHttps(url, null);
			if(!Util.isMissing(json)){
				SHKPMallUtil.saveParkingTncJson(context, json);
			}
			
		} catch (Exception e) {
			Log.e(TAG, "doInBackground, Exception: ", e);
			json = null;
		} 
		return json;
	}

	@Override
	protected void onPostExecute(String json) {
		if(context.isFinishing()) {
			return ;
		}
		SHKPMallUtil.updateTimestamp();
		SharedPreferences pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE);
		Boolean firstOpenApp = pref.getBoolean("first_open_app", true);
		// Both conditions must hold for the dialog; a successful fetch always calls
		// saveParkingTnc, whatever the flag says.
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
			context.saveParkingTnc();
		}
	}
}
