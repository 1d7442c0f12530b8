/*
 * Fetches one mall's offer JSON from Common.ME_SERVER and saves a usable response with
 * SHKPMallUtil.saveOffersJson on the background thread. Afterwards, on the UI thread, it updates
 * the timestamp and, if that mall is still Common.mallSelected, tells the LandingPage to
 * saveOffers.
 */
package com.dalnenia.shkmalls.main.task;

import android.os.AsyncTask;
import android.util.Log;

import com.syralio.util.Util;
import com.dalnenia.shkmalls.main.LandingPage;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.object.Mall;
import com.dalnenia.shkmalls.util.HttpClient;
import com.dalnenia.shkmalls.util.SHKPMallUtil;

public class GetOffersTask extends AsyncTask<String, Void, String> {
	private static final String TAG = "GetOffersTask";
	
	private final LandingPage context;
	private Mall mall;
	
    public GetOffersTask(LandingPage context, Mall mall) {
    	this.context = context;
    	this.mall = mall;
    }
    
    @Override
    protected void onPreExecute() {
    }

    @Override
    protected String doInBackground(String... uri) {
        try {
            HttpClient hc = new HttpClient();
            String response = hc.getHttps(Common.ME_SERVER + "/api/offer/" + mall.getMallId() + "_offer.json", null);
            Log.d(TAG, mall.getMallId() + " " + TAG + " response: " + response);
            if (!Util.isMissing(response))
            	SHKPMallUtil.saveOffersJson(context, response, mall.getMallId());
	        return response;
        } catch (Exception e) {
        	Log.e(TAG, "doInBackground, Exception: ", e);
        	return null;
        }
    }

    @Override
    protected void onPostExecute(String result) {
		// Nothing runs once the activity is finishing.
		if (context.isFinishing())
			return;
		
		// The result is not checked here, so even a failed download (null) updates the timestamp
		// and can trigger saveOffers.
		SHKPMallUtil.updateTimestamp();
		if (mall.getMallId().equals(Common.mallSelected.getMallId()))
			context.saveOffers();
    }
}
