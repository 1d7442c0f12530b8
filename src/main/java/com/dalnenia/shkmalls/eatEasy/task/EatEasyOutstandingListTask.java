/*
 * Fetches the outstanding count for every restaurant in one call and hands them to a delegate as a
 * map. The request carries no parameters; the mall id from the second execute argument is only
 * used to build the keys. Failures leave the delegate uncalled and show nothing.
 */
package com.dalnenia.shkmalls.eatEasy.task;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.syralio.util.Util;
import com.dalnenia.shkmalls.eatEasy.object.response.EatEasyOutstandingListResponse;
import com.dalnenia.shkmalls.util.HttpClient;
import com.dalnenia.shkmalls.util.SHKPMallUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class EatEasyOutstandingListTask extends AsyncTask<String, Void, Map<String, Integer>> {
	
	@SuppressWarnings("unused")
	private final static String TAG = "EatEasyOutstandingListTask";
	
	private final Context context;
	private final EatEasyOutstandingListDelegate delegate;
	
	public EatEasyOutstandingListTask(Context context, EatEasyOutstandingListDelegate delegate) {
    	this.context = context;
    	this.delegate = delegate;
    }
	
	protected void onPreExecute() {
    }
	
	protected Map<String, Integer> doInBackground(String... urls) {
    	String resultString = null;
        try {
        	String baseUrl = urls[0];
			// Must be supplied by the caller; with fewer than two arguments the outer catch
			// returns null.
			final String mallId = urls[1];
        	
        	Map<String, String> paraMap = new HashMap<String, String>();
        	
        	final HttpClient httpClient = new HttpClient();
        	resultString = httpClient.getHttps(baseUrl + "/outstanding_list" + ((SHKPMallUtil.isMallTWP() && !baseUrl.contains("maxims_mobile"))?"":".ashx"), paraMap);
        	
        	Log.d(TAG, "response: " + resultString);

            if (Util.isMissing(resultString))
                return null;

            try {
                Log.d(TAG, "json returned");

                // An empty array still yields an empty, non-null map, which does reach the
                // delegate.
                Map<String, Integer> outstandingList = new HashMap<String, Integer>();
                JSONArray jsonArray = new JSONArray(resultString);
                EatEasyOutstandingListResponse response;
                // Keys join the restaurant id and the mall id with an underscore, so restaurant 12
                // in mall M1 becomes 12_M1; a repeated restaurant id overwrites the earlier count.
                for (int i = 0; i < jsonArray.length(); i++) {
                	response = new EatEasyOutstandingListResponse(jsonArray.getJSONObject(i));
                	// keyed by restaurant id and mall id
                	outstandingList.put(response.getrId() + "_" + mallId, response.getOutstandingNum());
				}

                return outstandingList;
            } catch (JSONException jsonException) {
            	// One malformed element discards the whole list, since parsing stops at the first
            	// JSONException.
            	Log.e(TAG, "doInBackground, " + resultString + ", JSONException: ", jsonException);
            }

        } catch (Exception e) {
        	Log.e(TAG, "doInBackground, Exception: ", e);
        } 
        return null;
    }
	
	protected void onPostExecute(Map<String, Integer> resultMessage) {
		// The context, when set, must be an Activity for this cast.
		if (context != null && ((Activity)context).isFinishing())
            return;
        
        if (resultMessage != null && delegate != null) {
        	delegate.saveEatEasyOutstandingListResponse(resultMessage);
        }
    }}
