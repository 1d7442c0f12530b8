/*
 * Sends one value to the server's encrypt endpoint and gives the VIPLogin screen the part of the
 * reply before the first "<br>". execute takes the base URL and the value. The reply is used as
 * plain text, not parsed as JSON, and a progress dialog covers the request.
 */
package com.dalnenia.shkmalls.vip.task;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import com.syralio.util.Util;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.util.HttpClient;
import com.dalnenia.shkmalls.vip.VIPLogin;
import com.dalnenia.shkmalls.vip.widget.VIPMsgWidget;

import java.util.HashMap;
import java.util.Map;

public class VIPEncrypt extends AsyncTask<String, Void, String>{
	/**
	 * Log entries appear under "VIPEncryptPassword", not the class name.
	 */
	private static final String TAG = "VIPEncryptPassword";
	
	private final VIPLogin context;

	private ProgressDialog dialog;

	public VIPEncrypt(VIPLogin context){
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
	protected String doInBackground(String... params){
		// Stays null, and is returned, when the reply is missing or the request throws.
		String result = null;
		try{
			
			String url =  params[0];
			
			Map<String, String> queryParam = new HashMap<String, String>();
			queryParam.put("value", params[1]);
		
			String response = new HttpClient().getHttps(url + "/encrypt", queryParam);
			
			if(!Util.isMissing(response)){
				return response;
			}
		}catch(Exception e){
			Log.e(TAG, "doInBackground, Exception: ", e);
		}
		return result;
	}
	
	@Override
	protected void onPostExecute(String result) {
		if(context !=null && context.isFinishing())
			return;
		if(dialog != null && dialog.isShowing()){
			dialog.dismiss();
			dialog = null;
		}
		
		// An empty or missing reply shows the connection-failed message instead of passing
		// anything on.
		if(Util.isMissing(result)){
			context.getVIPMsg(
					context.getString(R.string.error),
					context.getString(R.string.vip_connect_failed),
					VIPMsgWidget.msgOk,VIPMsgWidget.goNil);

			return;
		}
		
		// Keeps the text before the first "<br>": "abc<br>def" gives "abc", a reply with no "<br>"
		// passes whole, and a reply starting with "<br>" gives an empty string.
		String strResult = result.split("<br>", -1)[0];
		
		context.addEncryptPasswordResponse(strResult);
	}


}
