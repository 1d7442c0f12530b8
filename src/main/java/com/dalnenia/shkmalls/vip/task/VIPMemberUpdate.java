/*
 * Sends a VIP member's edited profile to the server and reports back to VIPEditProfile. A
 * ProgressDialog is shown before the request and dismissed when it ends; doInBackground sends the
 * member number, mobile, email and English home address to /member_update under the base address
 * in params[0] and parses the JSON reply into VIPMemberUpdateResponse. On a null result, from a
 * missing reply, bad JSON or any exception, the screen shows an error message through getVIPMsg
 * instead of receiving a response.
 */
package com.dalnenia.shkmalls.vip.task;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import com.syralio.util.Util;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.object.VIPMember;
import com.dalnenia.shkmalls.util.HttpClient;
import com.dalnenia.shkmalls.vip.VIPEditProfile;
import com.dalnenia.shkmalls.vip.task.object.response.VIPMemberUpdateResponse;
import com.dalnenia.shkmalls.vip.widget.VIPMsgWidget;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VIPMemberUpdate extends AsyncTask<String, Void, VIPMemberUpdateResponse>{

	private final VIPEditProfile context;
	private static final String TAG = "VIPMemberUpdate";
	private VIPMemberUpdateResponse response;
	private ProgressDialog dialog;
	private VIPMember vipMember;
	
	public VIPMemberUpdate(VIPEditProfile context, VIPMember vipMember) {
		this.context = context;
		this.vipMember = vipMember;
	}

	@Override
	protected void onPreExecute() {
		if(context != null)
			dialog = ProgressDialog.show(context, context.getText(R.string.msg_loading_title), context.getText(R.string.msg_loading_login));
	}

	@Override
	protected VIPMemberUpdateResponse doInBackground(String... params) {
		try {
			String url = params[0];
			Map<String, String> data = new HashMap<String, String>();
			// The member number goes with the edited telephone, email and address; unlike logout,
			// no token goes with this request.
			data.put("number", vipMember.getNumber());
			data.put("mobile", vipMember.getMobile());
			data.put("email", vipMember.getEmail());
			data.put("home_address_eng", vipMember.getHomeAddressEng());
			String responseMsg = new HttpClient().getHttps(url + "/member_update", data);
			Log.d(TAG, "response: " + responseMsg);
			if (Util.isMissing(responseMsg)) {
				return null;
			}
			try {
				Log.d(TAG, "json returned");
				JSONObject responseJson = new JSONObject(responseMsg);
				response = new VIPMemberUpdateResponse(responseJson);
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
	protected void onPostExecute(VIPMemberUpdateResponse result) {
		if(context != null && context.isFinishing())
			return;
		// Dismissed before either outcome is shown; when the activity is finishing this never
		// runs, because the method has already returned.
		if(dialog != null && dialog.isShowing()){
			dialog.dismiss();
			dialog = null;
		}
		// A null result only says the request or parsing failed; the user sees the generic error
		// and vip_connect_failed text with an OK button and goNil, and the actual cause is found
		// only in the log.
		if(result == null){
			context.getVIPMsg(context.getString(R.string.error),
							context.getString(R.string.vip_connect_failed),
						  VIPMsgWidget.msgOk,
						  VIPMsgWidget.goNil);
		} else
			context.addMemberUpdateResponse(result);
	}
}
