/*
 * Fetches one mall's JSON from /api/<mallId>.json on Common.ME_SERVER and saves a usable response
 * with SHKPMallUtil.saveCmsMallJson on the background thread. Afterwards, on the UI thread, it
 * updates the timestamp and, if that mall is still Common.mallSelected, tells the LandingPage to
 * saveMall.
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

public class GetPribeZaTask extends AsyncTask<String, Void, String> {
	private static final String TAG = "GetPribeZaTask";
	
	private final LandingPage context;
	private Mall mall;
	
    public GetPribeZaTask(LandingPage context, Mall mall) {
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
            String url = Common.ME_SERVER + "/api/" + mall.getMallId() + ".json";
            String response = hc.getHttps(url, null);
            Log.d(TAG, "GetPribeZaTask response: " + response);
            if (!Util.isMissing(response))
            	SHKPMallUtil.saveCmsMallJson(context, response, mall.getMallId());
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
		// and can trigger saveMall.
		SHKPMallUtil.updateTimestamp();
		if (mall.getMallId().equals(Common.mallSelected.getMallId()))
			context.saveMall();
    }
}
