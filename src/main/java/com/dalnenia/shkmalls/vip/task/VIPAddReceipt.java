/*
 * Uploads one receipt for a VIP member to the server in the background and hands the parsed reply
 * back to the VIPRewardEasyDetail screen that started the task. The caller passes the base URL as
 * the first execute argument. onPreExecute shows a progress dialog on the UI thread,
 * doInBackground builds the form fields and posts them, and onPostExecute closes the dialog and
 * then either shows a connection error or calls addVIPReceipt. A missing reply, unparsable JSON
 * and any exception in the background step all become a null result, so the screen handles them
 * through one error path.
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
import com.dalnenia.shkmalls.vip.task.object.response.VIPAddReceiptResponse;
import com.dalnenia.shkmalls.vip.widget.VIPMsgWidget;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VIPAddReceipt extends AsyncTask<String, Void, VIPAddReceiptResponse>{
	private static final String TAG = "VIPAddReceipt";
	/**
	 * Screen that hosts the progress dialog and receives the result; it is final, so it is never
	 * swapped during the task.
	 */
	private final VIPRewardEasyDetail context;

	/**
	 * Set in onPreExecute and cleared after dismissal; it stays null when no context was given.
	 */
	private ProgressDialog dialog;
	
	private VIPAddReceiptResponse response;
	
	private VIPReceipt vipReceipt;
	private VIPMember vipMember;
	
	public VIPAddReceipt(VIPRewardEasyDetail context, VIPMember vipMember, VIPReceipt vipReceipt){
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
	protected VIPAddReceiptResponse doInBackground(String... params){
		try{
			
			// Only the first execute argument is read; "/add_receipt" is appended to it to form
			// the POST target.
			String url = params[0];
			
			Map<String, String> queryParam = new HashMap<String, String>();
			queryParam.put("number", vipMember.getNumber());
			queryParam.put("token", vipMember.getToken());
			// sequence_number is sent as "0" on every upload, alongside the two encoded receipt
			// photos below.
			queryParam.put("sequence_number", "0");
			
			queryParam.put("photo0", vipReceipt.getBitmapVIPReceipt1String());
			queryParam.put("photo1", vipReceipt.getBitmapVIPReceipt2String());
			
			// SimpleDateFormat uses the device's default time zone, so the date string is the
			// receipt date as seen locally, zero-padded as year-month-day.
			queryParam.put("date", new SimpleDateFormat("yyyy-MM-dd").format(vipReceipt.getDate()));
			queryParam.put("shop_id", vipReceipt.getShop().getShopId());
			queryParam.put("amount", String.valueOf(vipReceipt.getAmount()));
			
			String json = new HttpClient().postHttps(url + "/add_receipt", queryParam);
			
			Log.d(TAG, "response: " + json);
			
			
			// An empty reply returns null at once; a reply that is not valid JSON is logged in the
			// catch below and falls through to the final return null.
			if(!Util.isMissing(json)){
				try{
					Log.d(TAG, "json returned");
					
					JSONObject jsonObj = new JSONObject(json);
					
					response = new VIPAddReceiptResponse(jsonObj);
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
	protected void onPostExecute(VIPAddReceiptResponse result) {
		// If the screen is already finishing, the method returns before dismissing the dialog or
		// delivering anything.
		if(context !=null && context.isFinishing())
			return;
		if(dialog != null && dialog.isShowing()){
			dialog.dismiss();
			dialog = null;
		}
		
		// null stands for no reply, bad JSON or an exception alike, so all three show the same
		// connection-failed message.
		if(result == null){
			context.getVIPMsg(
					context.getString(R.string.error),
					context.getString(R.string.vip_connect_failed),
					VIPMsgWidget.msgOk,VIPMsgWidget.goNil);

			return;
		}
		
		this.context.addVIPReceipt(result);
	}
}
