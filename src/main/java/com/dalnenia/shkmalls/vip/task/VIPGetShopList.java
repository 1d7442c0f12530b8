/*
 * Loads the shop list in the background: the base address in params[0] gets /get_shop_list
 * appended, the reply text is parsed as a JSON object into VIPGetShopListResponse, and
 * onPostExecute passes that object to VIPRewardEasy.addVIPShopList. A missing reply, unparsable
 * JSON or any other exception yields null, which is passed on the same way unless the activity is
 * finishing.
 */
package com.dalnenia.shkmalls.vip.task;

import android.os.AsyncTask;
import android.util.Log;

import com.syralio.util.Util;
import com.dalnenia.shkmalls.util.HttpClient;
import com.dalnenia.shkmalls.vip.VIPRewardEasy;
import com.dalnenia.shkmalls.vip.task.object.response.VIPGetShopListResponse;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VIPGetShopList extends AsyncTask<String, Void, VIPGetShopListResponse>{

	private final VIPRewardEasy context;
	private static final String TAG = "VIPGetShopList";
	/**
	 * Holds the last parsed response; it is set on the background thread and also returned, and
	 * onPostExecute works from its argument, not from this field.
	 */
	private VIPGetShopListResponse response;
	public VIPGetShopList(VIPRewardEasy context) {
		this.context = context;
	}

	@Override
	protected void onPreExecute() {
	}

	@Override
	protected VIPGetShopListResponse doInBackground(String... params) {
		try {
			String url = params[0];
			Map<String, String> data = new HashMap<String, String>();
			String responseMsg = new HttpClient().getHttps(url + "/get_shop_list", data);
			Log.d(TAG, "response: " + responseMsg);
			if (Util.isMissing(responseMsg)) {
				return null;
			}
			try {
				Log.d(TAG, "json returned");
				JSONObject responseJson = new JSONObject(responseMsg);
				response = new VIPGetShopListResponse(responseJson);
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
	protected void onPostExecute(VIPGetShopListResponse result) {
		if(context != null && context.isFinishing())
			return;
		context.addVIPShopList(result);
	}
}
