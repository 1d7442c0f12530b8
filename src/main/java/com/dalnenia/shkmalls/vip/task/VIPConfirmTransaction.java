/*
 * Confirms a receipt's transaction for a VIP member and passes the parsed reply to the
 * VIPRewardEasyDetail screen. The member number and token are posted with the receipt's
 * transaction number to the base URL given as the first execute argument. A progress dialog covers
 * the request; onPostExecute then either shows a connection error or calls
 * addVIPConfirmTransaction. Missing replies, bad JSON and any exception during the request all
 * reach the screen as the same null result.
 */
package com.dalnenia.shkmalls.vip.task;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import com.syralio.util.Util;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.object.VIPMember;
import com.dalnenia.shkmalls.object.VIPReceipt;
import com.dalnenia.shkmalls.util.HttpClient;
import com.dalnenia.shkmalls.vip.VIPRewardEasyDetail;
import com.dalnenia.shkmalls.vip.task.object.response.VIPConfirmTransactionResponse;
import com.dalnenia.shkmalls.vip.widget.VIPMsgWidget;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VIPConfirmTransaction extends AsyncTask<String, Void, VIPConfirmTransactionResponse>{
	private static final String TAG = "VIPConfirmTransaction";
	private final VIPRewardEasyDetail context;

	private ProgressDialog dialog;
	
	/**
	 * Also stored here when doInBackground returns it, though onPostExecute works from its
	 * parameter.
	 */
	private VIPConfirmTransactionResponse response;
	
	/**
	 * Only the transaction number is read from this receipt.
	 */
	private VIPReceipt vipReceipt;
	private VIPMember vipMember;
	
	public VIPConfirmTransaction(VIPRewardEasyDetail context, VIPMember vipMember, VIPReceipt vipReceipt){
		this.context = context;
		this.vipReceipt = vipReceipt;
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
	protected VIPConfirmTransactionResponse doInBackground(String... params){
		try{
			
			String url = params[0];
			
			Map<String, String> queryParam = new HashMap<String, String>();
			queryParam.put("number", vipMember.getNumber());
			queryParam.put("token", vipMember.getToken());
			
			queryParam.put("transaction_number", vipReceipt.getTransactionNumber());
			
			// Sent as a POST with "/confirm_transaction" appended to the base URL.
			String json = new HttpClient().postHttps(url + "/confirm_transaction", queryParam);
			
			Log.d(TAG, "response: " + json);
			
			
			if(!Util.isMissing(json)){
				try{
					Log.d(TAG, "json returned");
					
					JSONObject jsonObj = new JSONObject(json);
					
					response = new VIPConfirmTransactionResponse(jsonObj);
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
	protected void onPostExecute(VIPConfirmTransactionResponse result) {
		// A finishing screen gets neither the dialog dismissal nor the result.
		if(context !=null && context.isFinishing())
			return;
		if(dialog != null && dialog.isShowing()){
			dialog.dismiss();
			dialog = null;
		}
		
		// Shown for every null result, whether the reply was missing, unparsable or the request
		// threw.
		if(result == null){
			context.getVIPMsg(
					context.getString(R.string.error),
					context.getString(R.string.vip_connect_failed),
					VIPMsgWidget.msgOk,VIPMsgWidget.goNil);

			return;
		}
		
		this.context.addVIPConfirmTransaction(result);
	}
}
