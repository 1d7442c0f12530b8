/*
 * Logs a VIP member out: onPreExecute shows a ProgressDialog on VIPMain, doInBackground sends the
 * member's number and token to /logout under the base address in params[0] and parses the JSON
 * reply into VIPLogoutResponse, and onPostExecute dismisses the dialog and gives the result to
 * VIPMain.addVIPLogoutResponse. The result is null on a missing reply, bad JSON or any exception.
 * If VIPMain is finishing when the task ends, onPostExecute returns at once, so the dialog is
 * neither dismissed nor the result delivered.
 */
package com.dalnenia.shkmalls.vip.task;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import com.syralio.util.Util;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.object.VIPMember;
import com.dalnenia.shkmalls.util.HttpClient;
import com.dalnenia.shkmalls.vip.VIPMain;
import com.dalnenia.shkmalls.vip.task.object.response.VIPLogoutResponse;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VIPLogout extends AsyncTask<String, Void, VIPLogoutResponse>{

	private final VIPMain vipMainContext;
	private static final String TAG = "VIPLogout";
	private VIPLogoutResponse response;
	/**
	 * Set only in onPreExecute when VIPMain is not null; onPostExecute clears it after dismissing,
	 * so the same dialog is not dismissed twice.
	 */
	private ProgressDialog dialog;
	private VIPMember vipMember;
	public VIPLogout(VIPMain context, VIPMember vipMember) {
		this.vipMainContext = context;
		this.vipMember = vipMember;
	}

	@Override
	protected void onPreExecute() {
		if(vipMainContext != null)
			dialog = ProgressDialog.show(vipMainContext, vipMainContext.getText(R.string.msg_loading_title), vipMainContext.getText(R.string.msg_loading_login));
	}

	@Override
	protected VIPLogoutResponse doInBackground(String... params) {
		try {
			String url = params[0];
			Map<String, String> data = new HashMap<String, String>();
			data.put("number", vipMember.getNumber());
			data.put("token", vipMember.getToken());
			String responseMsg = new HttpClient().getHttps(url + "/logout", data);
			Log.d(TAG, "response: " + responseMsg);
			if (Util.isMissing(responseMsg)) {
				return null;
			}
			try {
				Log.d(TAG, "json returned");
				JSONObject responseJson = new JSONObject(responseMsg);
				response = new VIPLogoutResponse(responseJson);
				return response;
			} catch (JSONException e) {
				Log.e(TAG, "doInBackground, " + responseMsg + ", JSONException: ", e);
				return null;
			}
		} catch (Exception e) {
			Log.e(TAG, "doInBackground, Exception: ", e);
			return null;
		}
	}

	@Override
	protected void onPostExecute(VIPLogoutResponse result) {
		if(vipMainContext != null && vipMainContext.isFinishing())
			return;
		if(dialog != null && dialog.isShowing()){
			dialog.dismiss();
			dialog = null;
		}
		// Checked again because the finishing test above only returns for a non-null VIPMain and
		// lets a null one fall through to here.
		if(vipMainContext != null)
			vipMainContext.addVIPLogoutResponse(result);
	}
}
