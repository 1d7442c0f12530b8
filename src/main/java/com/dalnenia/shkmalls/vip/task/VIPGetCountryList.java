/*
 * Fetches the country list from the server and gives the parsed reply to the VIPEditProfile
 * screen. The request goes by GET to the base URL from the first execute argument and carries no
 * member data. A progress dialog covers it; onPostExecute closes the dialog and either shows a
 * connection error or calls addVIPCountryList, with every background failure arriving as null.
 */
package com.dalnenia.shkmalls.vip.task;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import com.syralio.util.Util;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.util.HttpClient;
import com.dalnenia.shkmalls.vip.VIPEditProfile;
import com.dalnenia.shkmalls.vip.task.object.response.VIPGetCountryListResponse;
import com.dalnenia.shkmalls.vip.widget.VIPMsgWidget;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VIPGetCountryList extends AsyncTask<String, Void, VIPGetCountryListResponse>{
	private static final String TAG = "VIPGetCountryList";
	/**
	 * Edit-profile screen that hosts the dialog and receives the list.
	 */
	private final VIPEditProfile context;

	private ProgressDialog dialog;
	
	private VIPGetCountryListResponse response;

	
	public VIPGetCountryList(VIPEditProfile context){
		this.context = context;
	}


	@Override
	protected void onPreExecute(){
		if(context != null){
			dialog = ProgressDialog.show(context, context.getText(R.string.msg_loading_title),
					context.getText(R.string.msg_loading_login));
		}
	}

	@Override
	protected VIPGetCountryListResponse doInBackground(String... params){
		try{
			
			String url = params[0];
			
			// No member data is sent: the map stays empty for this request.
			Map<String, String> queryParam = new HashMap<String, String>();
			
			String json = new HttpClient().getHttps(url + "/get_country_list", queryParam);
			
			Log.d(TAG, "response: " + json);
			
			
			// Empty reply returns null here; bad JSON is logged and falls through to the final
			// return null.
			if(!Util.isMissing(json)){
				try{
					Log.d(TAG, "json returned");
					
					JSONObject jsonObj = new JSONObject(json);
					
					response = new VIPGetCountryListResponse(jsonObj);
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
	protected void onPostExecute(VIPGetCountryListResponse result) {
		// A finishing screen is left alone: no dismissal, no delivery.
		if(context !=null && context.isFinishing())
			return;
		if(dialog != null && dialog.isShowing()){
			dialog.dismiss();
			dialog = null;
		}
		
		// The same message is shown whether the reply was missing, unparsable or the request
		// threw.
		if(result == null){
			context.getVIPMsg(
					context.getString(R.string.error),
					context.getString(R.string.vip_connect_failed),
					VIPMsgWidget.msgOk,VIPMsgWidget.goNil);

			return;
		}
		
		this.context.addVIPCountryList(result);
	}
}
