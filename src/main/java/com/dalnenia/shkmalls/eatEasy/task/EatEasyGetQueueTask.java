/*
 * Fetches the current queue state for one queue id and passes it, with the list position given at
 * construction, to a delegate. It shows no progress dialog and no error alert, so a failure simply
 * leaves the delegate uncalled.
 */
package com.dalnenia.shkmalls.eatEasy.task;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.syralio.util.Util;
import com.dalnenia.shkmalls.eatEasy.object.response.EatEasyGetQueueResponse;
import com.dalnenia.shkmalls.main.LandingPage;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.util.HttpClient;
import com.dalnenia.shkmalls.util.SHKPMallUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EatEasyGetQueueTask  extends AsyncTask<String, Void, EatEasyGetQueueResponse> {
	
	@SuppressWarnings("unused")
	private final static String TAG = "EatEasyGetQueueTask";
	
	private final Context context;
	private final EatEasyGetQueueDelegate delegate;
	/**
	 * A second screen whose finishing state also cancels delivery; either screen finishing drops
	 * the result.
	 */
	private final LandingPage mainContext;
	/**
	 * Echoed back to setQueueForTicket so the caller can match the result to the row that asked
	 * for it.
	 */
	private int position;
	
	public EatEasyGetQueueTask(Context context, EatEasyGetQueueDelegate delegate, LandingPage mainContext, int position) {
    	this.context = context;
    	this.delegate = delegate;
    	this.mainContext = mainContext;
    	this.position = position;
    }
	
	protected EatEasyGetQueueResponse doInBackground(String... urls) {
    	String resultString = null;
        try {
        	String baseUrl = urls[0];
        	
        	Map<String, String> paraMap = new HashMap<String, String>();
        	// The second execute argument is the queue id; the mall id comes from the shared
        	// Common.mallSelected, and a null there ends in the outer catch.
        	paraMap.put("q_id", urls[1]);
			paraMap.put("mall_id", Common.mallSelected.getMallId());
			
			final HttpClient httpClient = new HttpClient();
        	resultString = httpClient.getHttps(baseUrl + "/get_queue" + ((SHKPMallUtil.isMallTWP() && !baseUrl.contains("maxims_mobile"))?"":".ashx"), paraMap);
        	
        	Log.d(TAG, "response: " + resultString);

            if (Util.isMissing(resultString))
                return null;

            try {
                Log.d(TAG, "json returned");

                JSONObject json = new JSONObject(resultString);
                EatEasyGetQueueResponse response = new EatEasyGetQueueResponse(json);

                return response;
            } catch (JSONException jsonException) {
            	Log.e(TAG, "doInBackground, " + resultString + ", JSONException: ", jsonException);
            }

        } catch (Exception e) {
        	Log.e(TAG, "doInBackground, Exception: ", e);
        } 
        return null;
    }
	
	protected void onPreExecute() {
	}
	
	protected void onPostExecute(EatEasyGetQueueResponse resultMessage) {
		// A non-null context must be an Activity for this cast.
		if (context != null && ((Activity)context).isFinishing())
            return;

		if (mainContext != null && mainContext.isFinishing())
			return;
        
        // Null results from empty replies, bad JSON or exceptions are dropped silently.
        if (resultMessage != null && delegate != null) {
        	delegate.setQueueForTicket(resultMessage, position);
        }
    }}
