/*
 * Fetches a VIP member's earning history for the VIPSpendingHistory screen: doInBackground sends
 * the member number and token to /earning_history under the base address in params[0] and parses
 * the JSON reply into VIPEarningHistoryResponse. A ProgressDialog covers the request;
 * onPostExecute dismisses it and then either passes the parsed response to addVIPEarningHistory
 * or, when the result is null, shows the connection-failed error message. If the screen is already
 * finishing, nothing further happens.
 */
package com.dalnenia.shkmalls.vip.task;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import com.syralio.util.Util;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.object.VIPMember;
import com.dalnenia.shkmalls.util.HttpClient;
import com.dalnenia.shkmalls.vip.VIPSpendingHistory;
import com.dalnenia.shkmalls.vip.task.object.response.VIPEarningHistoryResponse;
import com.dalnenia.shkmalls.vip.widget.VIPMsgWidget;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VIPUnderProcessing extends AsyncTask<String, Void, VIPEarningHistoryResponse>{

	private final VIPSpendingHistory context;
	private static final String TAG = "VIPUnderProcessing";
	private VIPEarningHistoryResponse response;
	private ProgressDialog dialog;
	/**
	 * Read in doInBackground for its number and token; a null member throws inside the try, which
	 * ends as a null result and the error message.
	 */
	private VIPMember vipMember;
	public VIPUnderProcessing(VIPSpendingHistory context, VIPMember vipMember) {
		this.context = context;
		this.vipMember = vipMember;
	}

	@Override
	protected void onPreExecute() {
		if(context != null)
			dialog = ProgressDialog.show(context, context.getText(R.string.msg_loading_title), context.getText(R.string.msg_loading_login));
	}

	@Override
	protected VIPEarningHistoryResponse doInBackground(String... params) {
		try {
			// Only the first execute parameter is used as the base address; executing with no
			// parameters throws, which is likewise caught and reported as a null result.
			String url = params[0];
			Map<String, String> data = new HashMap<String, String>();
			data.put("number", vipMember.getNumber());
			data.put("token", vipMember.getToken());
			String responseMsg = new HttpClient().getHttps(url + "/earning_history", data);
			Log.d(TAG, "response: " + responseMsg);
			if (Util.isMissing(responseMsg)) {
				return null;
			}
			try {
				Log.d(TAG, "json returned");
				JSONObject responseJson = new JSONObject(responseMsg);
				response = new VIPEarningHistoryResponse(responseJson);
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
	protected void onPostExecute(VIPEarningHistoryResponse result) {
		if(context != null && context.isFinishing())
			return;
		if(dialog != null && dialog.isShowing()){
			dialog.dismiss();
			dialog = null;
		}
		if(result == null){
			context.getVIPMsg(context.getString(R.string.error),
							context.getString(R.string.vip_connect_failed),
						  VIPMsgWidget.msgOk,
						  VIPMsgWidget.goNil);
		} else
			context.addVIPEarningHistory(result);
	}
}
