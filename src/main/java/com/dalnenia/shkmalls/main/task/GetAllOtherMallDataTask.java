/*
 * Downloads the mall, event and offer JSON of every mall in Common.mallList except the one
 * matching selectedMallId, and stores each usable response through SHKPMallUtil keyed by mall id.
 * The three requests per mall run in sequence, each on a new HttpClient, all on the background
 * thread. One try block wraps the whole loop, so an exception from any request stops it and the
 * remaining malls are not fetched. onPostExecute does nothing, so callers get no signal that the
 * work has finished.
 */
package com.dalnenia.shkmalls.main.task;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.syralio.util.Util;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.object.Mall;
import com.dalnenia.shkmalls.util.HttpClient;
import com.dalnenia.shkmalls.util.SHKPMallUtil;

public class GetAllOtherMallDataTask extends AsyncTask<String, Void, String> {
	private static final String TAG = "GetAllOtherMallDataTask";
	
	private Context context;
	private String selectedMallId;
	
    public GetAllOtherMallDataTask(Context context, String selectedMallId) {
    	this.context = context;
    	this.selectedMallId = selectedMallId;
    }

    @Override
    protected String doInBackground(String... uri) {
        try {
        	for (Mall mall : Common.mallList) {
        		// equals is called on the list entry's id, so a null selectedMallId simply matches
        		// nothing and every mall is fetched.
        		if (mall.getMallId().equals(selectedMallId))
        			continue;
        		
        		HttpClient hc = new HttpClient();
                String response = hc.getHttps(Common.ME_SERVER + "/api/" + mall.getMallId() + ".json", null);
                Log.d(TAG, "GetPribeZaTask response: " + response);
                if (!Util.isMissing(response))
                	SHKPMallUtil.saveCmsMallJson(context, response, mall.getMallId());
                
                hc = new HttpClient();
                response = hc.getHttps(Common.ME_SERVER + "/api/event/" + mall.getMallId() + "_event.json", null);
                Log.d(TAG, mall.getMallId() + " GetEventsTask response: " + response);
                if (!Util.isMissing(response))
                	SHKPMallUtil.saveEventsJson(context, response, mall.getMallId());
                
                hc = new HttpClient();
                response = hc.getHttps(Common.ME_SERVER + "/api/offer/" + mall.getMallId() + "_offer.json", null);
                Log.d(TAG, mall.getMallId() + " GetOffersTask response: " + response);
                if (!Util.isMissing(response))
                	SHKPMallUtil.saveOffersJson(context, response, mall.getMallId());
        	}
        	
	        return null;
        } catch (Exception e) {
        	Log.e(TAG, "doInBackground, Exception: ", e);
        	return null;
        }
    }

    @Override
    protected void onPostExecute(String result) {
    }
}
