/*
 * Loads the pending gift redemptions for a VIP member and hands the parsed reply to the
 * VIPGiftRedemption screen. The request goes by GET to the base URL from the first execute
 * argument, with fixed start and limit values and the member's number. A progress dialog covers
 * it; onPostExecute closes the dialog and either shows a connection error or calls
 * addVIPPendingRedemption. A missing reply, bad JSON or any exception all arrive as null.
 */
package com.dalnenia.shkmalls.vip.task;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import com.syralio.util.Util;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.object.VIPMember;
import com.dalnenia.shkmalls.util.HttpClient;
import com.dalnenia.shkmalls.vip.VIPGiftRedemption;
import com.dalnenia.shkmalls.vip.task.object.response.VIPGetPendingRedemptionResponse;
import com.dalnenia.shkmalls.vip.widget.VIPMsgWidget;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VIPGetPendingRedemption extends AsyncTask<String, Void, VIPGetPendingRedemptionResponse>{
	private static final String TAG = "VIPGetPendingRedemption";
	private final VIPGiftRedemption context;

	private ProgressDialog dialog;
	
	private VIPGetPendingRedemptionResponse response;
	
	/**
	 * Only the member number is read from this object.
	 */
	private VIPMember vipMember;
	
	public VIPGetPendingRedemption(VIPGiftRedemption context, VIPMember vipMember){
		this.context = context;
		this.vipMember = vipMember;
	}


	@Override
	protected void onPreExecute(){
		if(context != null){
			dialog = ProgressDialog.show(context, context.getText(R.string.msg_loading_title),
						context.getText(R.string.msg_loading_login));
		}
	}

	@Override
	protected VIPGetPendingRedemptionResponse doInBackground(String... params){
		try{
			
			String url = params[0];
			
			Map<String, String> queryParam = new HashMap<String, String>();
			// start and limit are the same fixed strings on every call; only the member number
			// varies between requests.
			queryParam.put("start", "0");
			queryParam.put("limit", "-1");
			// Only the member number is sent here; no token is included in this request.
			queryParam.put("number", vipMember.getNumber());
			
			String json = new HttpClient().getHttps(url + "/get_pending_redemption", queryParam);
			
			Log.d(TAG, "response: " + json);
			
			
			// Empty reply returns null here; bad JSON is logged and reaches the final return null.
			if(!Util.isMissing(json)){
				try{
					Log.d(TAG, "json returned");
					
					JSONObject jsonObj = new JSONObject(json);
					
					response = new VIPGetPendingRedemptionResponse(jsonObj);
					return response;
				}catch(JSONException e){
					Log.e(TAG, "doInBackground, " + json + ", JSONException: ", e);
				}
			}else{
				return null;
			}

		}catch(Exception e){
			Log.e(TAG, "doInBackground, Exception: ", e);
		}
		return null;
	}
	
	
	@Override
	protected void onPostExecute(VIPGetPendingRedemptionResponse result) {
		// Returns without dismissing the dialog or delivering when the screen is finishing.
		if(context !=null && context.isFinishing())
			return;
		if(dialog != null && dialog.isShowing()){
			dialog.dismiss();
			dialog = null;
		}
		
		// One connection-failed message covers every null result.
		if(result == null){
			context.getVIPMsg(
					context.getString(R.string.error),
					context.getString(R.string.vip_connect_failed),
					VIPMsgWidget.msgOk,VIPMsgWidget.goNil);

			return;
		}
		
		this.context.addVIPPendingRedemption(result);
	}
}
