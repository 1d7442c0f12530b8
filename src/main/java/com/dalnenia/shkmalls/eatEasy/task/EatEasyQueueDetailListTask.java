/*
 * Fetches the queue detail list for the selected mall on a background thread and hands it to a
 * delegate on the UI thread. doInBackground builds the endpoint from the base URL passed to
 * execute(), sends the mall id as a parameter, and parses the body as a JSON array, one response
 * object per element. Any failure ends in null, and onPostExecute forwards only non-null lists, so
 * the delegate hears nothing when the fetch fails.
 */
package com.dalnenia.shkmalls.eatEasy.task;

import android.os.AsyncTask;
import android.util.Log;

import com.syralio.util.Util;
import com.dalnenia.shkmalls.eatEasy.object.response.EatEasyQueueDetailListResponse;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.util.HttpClient;
import com.dalnenia.shkmalls.util.SHKPMallUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Eat Easy - queue detail list task
 */
public class EatEasyQueueDetailListTask extends AsyncTask<String, Void, List<EatEasyQueueDetailListResponse>> {
    private static final String TAG = "EatEasyQueueDetailListTask";
    private final EatEasyQueueDetailListDelegate delegate;

    public EatEasyQueueDetailListTask(EatEasyQueueDetailListDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    protected List<EatEasyQueueDetailListResponse> doInBackground(String... strings) {
        try {
            // execute() must be given the base URL as its first argument; with none, the index
            // error is caught below and the task yields null.
            String url = strings[0];
            Map<String, String> params = new HashMap<>();
            // A null Common.mallSelected also lands in the outer catch, giving null.
            params.put("mall_id", Common.mallSelected.getMallId());

            HttpClient httpClient = new HttpClient();
            // The suffix depends on mall and host: with isMallTWP() false, base B becomes
            // B/queue_detail_list.ashx; with it true and B lacking maxims_mobile, it becomes
            // B/queue_detail_list.
            String response = httpClient.getHttps(url + "/queue_detail_list" + ((SHKPMallUtil.isMallTWP() && !url.contains("maxims_mobile"))? "": ".ashx"), params);
            Log.d(TAG, "url: " + url + ", response: " + response);

            if (!Util.isMissing(response)) {
                try {
                    // Job finish, return api response JSONArray object
                    Log.d(TAG, "json returned");
                    List<EatEasyQueueDetailListResponse> detailList = new ArrayList<>();
                    // A body that is not a JSON array throws JSONException and falls through to
                    // null; "[]" gives an empty list, which is still delivered.
                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        detailList.add(new EatEasyQueueDetailListResponse(jsonArray.getJSONObject(i)));
                    }
                    return detailList;
                } catch (JSONException e) {
                    Log.e(TAG, "doInBackground, " + response + ", JSONException: ", e);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "doInBackground, Exception: ", e);
        }
        return null;
    }

    @Override
    protected void onPostExecute(List<EatEasyQueueDetailListResponse> response) {
        if (response != null) {
            this.delegate.saveEatEasyQueueDetailListResponse(response);
        }
    }
}
