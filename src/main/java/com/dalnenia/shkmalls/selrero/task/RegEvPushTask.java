/*
 * Registers a member for pushes by posting params[0] as memberId plus the device token to the push
 * server's evChargingReg path under the current CMS language, then returns the reply's "status".
 * Any exception, from the request, a non-JSON reply or a missing status, yields null.
 * onPostExecute asks the view to retry when the status is missing or "F1001".
 */
package com.dalnenia.shkmalls.selrero.task;

import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import com.dalnenia.shkmalls.selrero.SelreRoView;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.util.HttpClient;
import com.dalnenia.shkmalls.util.SHKPMallUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RegEvPushTask extends AsyncTask<String, Void, String> {
	
	private static final String TAG = "RegEvPushTask";
	
	private final SelreRoView context;
	
	public RegEvPushTask(SelreRoView context) {
		this.context = context;
	}

	@Override
	protected void onPreExecute() {
	}

	@Override
	protected String doInBackground(String... params) {
		try {
			Map<String, String> paramMap = new HashMap<String, String>();

			//--- memberId ---
			paramMap.put("memberId", String.valueOf(params[0]));

    		//--- Device Token ---
    		paramMap.put("token", SHKPMallUtil.getDeviceToken(context));

			//--- Send the result ---
			String webURL = Common.PUSH_SERVER + SHKPMallUtil.getCurrentCMSLang(context) + "/evChargingReg";
			String resultJsonStr = new HttpClient().postLMSHttps(webURL, Common.PUSH_API_KEY, null, paramMap);

			//--- Handle result ---
			JSONObject obj = new JSONObject(resultJsonStr);
			return obj.getString("status");

		} catch (Exception e) {
			Log.e(TAG, "doInBackground, Exception: ", e);
			return null;
		}
	}

	@Override
	protected void onPostExecute(String status) {
		// Skips the view once it is finishing or destroyed; isDestroyed only exists from API 17,
		// hence the version check.
		if (context.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && context.isDestroyed())) {
			return;
		}
		if (SHKPMallUtil.isMissing(status) || status.equalsIgnoreCase("F1001")) {
			context.retryRegAlert();
		}
	}
}
