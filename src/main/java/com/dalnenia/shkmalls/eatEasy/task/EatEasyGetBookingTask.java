/*
 * Fetches booking information for one restaurant and hands it to a delegate when ordering is open.
 * The restaurant id comes from the second execute argument and the mall id from the shared
 * Common.mallSelected, which must be set before the task runs. onPostExecute reports a null result
 * as a network error, shows a localized suspend notice when ordering is disabled, and otherwise
 * calls addBooking. A null context disables the progress dialog and every alert.
 */
package com.dalnenia.shkmalls.eatEasy.task;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.syralio.util.UiUtil;
import com.syralio.util.Util;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.eatEasy.object.response.EatEasyGetBookingResponse;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.util.HttpClient;
import com.dalnenia.shkmalls.util.SHKPMallUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EatEasyGetBookingTask extends AsyncTask<String, Void, EatEasyGetBookingResponse> {
	
	@SuppressWarnings("unused")
	private final static String TAG = "EatEasyGetBooking";
	
	/**
	 * May be null; when set it must be an Activity, because onPostExecute casts it to check
	 * isFinishing.
	 */
	private Context context;
	/**
	 * Holds the last parsed response, which is also the value returned to onPostExecute.
	 */
	private EatEasyGetBookingResponse eatEasyGetBookingResponse;
	private final EatEasyGetBookingDelegate delegate;
	
	private ProgressDialog dialog;
	
	public EatEasyGetBookingTask(Context context, EatEasyGetBookingDelegate delegate) {
    	this.context = context;
    	this.delegate = delegate;
    }
	
	protected void onPreExecute() {
		if (context != null) {
		dialog = ProgressDialog.show(context, context
                .getText(R.string.msg_loading_title), context
                .getText(R.string.msg_loading_login));
		}
    }
	
	protected EatEasyGetBookingResponse doInBackground(String... urls) {
		
    	String resultString = null;
        try {
        	String baseUrl = urls[0];
        	
        	Map<String, String> paraMap = new HashMap<String, String>();
        	// The caller passes the base URL first and the restaurant id second; fewer arguments
        	// end in the outer catch and a null result.
        	paraMap.put("r_id", urls[1]);
        	paraMap.put("mall_id", Common.mallSelected.getMallId());
        	
        	Log.d(TAG, "url: " + baseUrl);
        	Log.d(TAG, "r_id: " + urls[1]);
        	final HttpClient httpClient = new HttpClient();
        	// The suffix is empty only for a TWP mall whose base URL lacks maxims_mobile,
        	// otherwise .ashx is appended.
        	resultString = httpClient.getHttps(baseUrl + "/get_booking" + ((SHKPMallUtil.isMallTWP() && !baseUrl.contains("maxims_mobile"))?"":".ashx"), paraMap);
        	
        	Log.d(TAG, "response: " + resultString);

            if (Util.isMissing(resultString))
                return null;

            try {
                Log.d(TAG, "json returned");

                JSONObject json = new JSONObject(resultString);
                eatEasyGetBookingResponse = new EatEasyGetBookingResponse(json);

                return eatEasyGetBookingResponse;
            } catch (JSONException jsonException) {
            	Log.e(TAG, "doInBackground, " + resultString + ", JSONException: ", jsonException);
            }

        } catch (Exception e) {
        	Log.e(TAG, "doInBackground, Exception: ", e);
        } 
        return null;
    }
	
	protected void onPostExecute(EatEasyGetBookingResponse resultMessage) {
		
    	if (context != null && ((Activity)context).isFinishing())
            return;
    	
    	if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }

        // This alert does not return, but the next check is skipped anyway because the result is
        // null.
        if (resultMessage == null && context != null) {
        	UiUtil.getAlertDialog(context, 0, R.string.msg_internet_error, R.string.ok)
                    .show();
        }

        if (resultMessage != null && delegate != null) {
        	if (!resultMessage.isOrderEnable()) {
				if (context == null)
					return;
				String suspendMessage = "";
				// Ids 0 to 2 select English, simplified or traditional Chinese; any other id, or
				// an empty text, falls back to the default_suspend_reason string.
				switch (SHKPMallUtil.getCurrentLangId(context)) {
				case 0:
					suspendMessage = resultMessage.getSuspendEn();
					break;
				case 1:
					suspendMessage = resultMessage.getSuspendZhs();
					break;
				case 2:
					suspendMessage = resultMessage.getSuspendZht();
					break;
				default:
					break;
				}
				if (Util.isMissing(suspendMessage)) {
					suspendMessage = context.getString(R.string.default_suspend_reason);
				}
				SHKPMallUtil
				.getAlertDialog(context, -1, suspendMessage, R.string.ok, -1)
				.show();
				// The delegate is not called when ordering is disabled.
				return;
			}
			
        	delegate.addBooking(resultMessage);
        }
    }

}
