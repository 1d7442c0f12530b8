/*
 * Fetches the restaurant list from the rest_list endpoint on a background thread and reports the
 * outcome to a delegate. doInBackground builds the endpoint from the base URL passed to execute()
 * and maps each element of the returned JSON array to a RestervationEnableResponse. On the UI
 * thread, onPostExecute does nothing if the hosting activity is finishing; otherwise it marks
 * table booking as loaded and calls either addReservationEnable or timeOut.
 */
package com.dalnenia.shkmalls.eatEasy.task;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.syralio.util.Util;
import com.dalnenia.shkmalls.eatEasy.object.response.RestervationEnableResponse;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.util.HttpClient;
import com.dalnenia.shkmalls.util.SHKPMallUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class RestListTask extends AsyncTask<String, Void, List<RestervationEnableResponse>> {
    private static final String TAG = "RestListTask";
    private final Context context;
    private final RestListDelegate delegate;

    public RestListTask(Context context, RestListDelegate restListDelegate){
        this.context = context;
        this.delegate = restListDelegate;
    }

    @Override
    protected void onPreExecute() {

    }

    @Override
    protected List<RestervationEnableResponse> doInBackground(String... strings) {
        try {
            String url = strings[0];

            // No query parameters are sent, unlike the queue detail task.
            HashMap<String, String> params = new HashMap<>();

            HttpClient httpClient = new HttpClient();
            // Same suffix rule as the queue detail task: .ashx is dropped only for a TWP mall
            // whose base URL lacks maxims_mobile.
            String response = httpClient.getHttps(url + "/rest_list" + ((SHKPMallUtil.isMallTWP() && !url.contains("maxims_mobile"))? "": ".ashx"), params);
            Log.d(TAG, "response: " + response);

            if (!Util.isMissing(response)) {
                try {
                    // Job finish, return api response JSONArray object
                    Log.d(TAG, "json returned");
                    List<RestervationEnableResponse> detailList = new ArrayList<RestervationEnableResponse>();
                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        detailList.add(new RestervationEnableResponse(jsonArray.getJSONObject(i)));
                    }
                    return detailList;
                } catch (JSONException e) {
                    Log.e(TAG, "doInBackground, " + response + ", JSONException: ", e);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "doInBackground, Exception: ", e);
        }
        // Null stands for every failure alike: a missing body, a parse error or any exception,
        // including a missing URL argument.
        return null;
    }

    @Override
    protected void onPostExecute(List<RestervationEnableResponse> response) {
        // A non-null context is cast to Activity, so it must be one; once the activity is
        // finishing, neither the flag nor the delegate is touched.
        if((context != null) && ((Activity)context).isFinishing()){
            return;
        }
        // Set on both success and failure, so it records that the fetch completed, not that it
        // succeeded.
        Common.loadedMallTableBooking = true;
        if (response != null) {
            if(this.delegate != null){
                this.delegate.addReservationEnable(response);
            }
        } else {
            // timeOut() is the only failure signal, so the delegate receives it for parse errors
            // too, not just slow responses.
            if (this.delegate != null) {
                this.delegate.timeOut();
            }
        }
    }
}
