/*
 * Fetches one reservation's status in the background and passes it to a delegate, with the list
 * position given at construction. The reply may be a single JSON object, which is parsed directly,
 * or an array of reservations. An array is searched for the entry whose revId equals the requested
 * id. No dialog or alert is shown: a null result from a missing reply, an unknown JSON shape, no
 * match or any exception is dropped silently.
 */
package com.dalnenia.shkmalls.eatEasy.task;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.syralio.util.Util;
import com.dalnenia.shkmalls.eatEasy.object.response.EReservationGetRevResponse;
import com.dalnenia.shkmalls.util.HttpClient;
import com.dalnenia.shkmalls.util.SHKPMallUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class EReservationGetRevTask extends AsyncTask<String, Void, EReservationGetRevResponse> {
    private static final String TAG = "EReservationGetRevTask";
    private final Context context;
    private final EReservationGetRevDelegate delegate;
    private int position;

    public EReservationGetRevTask(Context context, EReservationGetRevDelegate delegate, int position) {
        this.context = context;
        this.delegate = delegate;
        this.position = position;
    }

    protected void onPreExecute() {
    }

    /**
     * Expects params as {base url, rev_id}; the ".ashx" suffix follows the same rule as the other
     * reservation tasks, added unless the mall is TWP and the url lacks "maxims_mobile".
     */
    protected EReservationGetRevResponse doInBackground(String... params) {
        try {
            final String url = params[0];
            final Map<String,String> args = new HashMap<>();
            args.put("rev_id",params[1]);
            final HttpClient client = new HttpClient();
            final String response = client.getHttps(url + "/get_rev"+(!SHKPMallUtil.isMallTWP() || url.contains("maxims_mobile")?".ashx":""), args);

            if (!Util.isMissing(response)) {
                try {
                    Log.d(TAG, "json returned");
                    // nextValue only reads the first value to choose the branch; the full string
                    // is then parsed again by the matching JSONObject or JSONArray constructor.
                    final Object json = new JSONTokener(response).nextValue();
                    if (json instanceof JSONObject) {
                        final JSONObject jsonObj = new JSONObject(response);
                        return new EReservationGetRevResponse(jsonObj);
                    } else if (json instanceof JSONArray) {
                        final JSONArray jsonArray = new JSONArray(response);
                        EReservationGetRevResponse eReservationGetRevResponse = null;
                        for (int i = 0; i < jsonArray.length();i++) {
                            JSONObject jsonObj = jsonArray.getJSONObject(i);
                            if(jsonObj.has("revId")){
                                // The int revId becomes decimal text before the compare, so revId
                                // 1234 matches "1234" but not "01234". If several entries match,
                                // the later one replaces the earlier, and no match returns null.
                                if(String.valueOf(jsonObj.getInt("revId")).equalsIgnoreCase(params[1])){
                                    eReservationGetRevResponse = new EReservationGetRevResponse(jsonObj);
                                }
                            }
                        }
                        return eReservationGetRevResponse;
                    } else {
                        return null;
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "doInBackground, " + response + ", JSONException: ", e);
                    return null;
                }
            } else {
                return null;
            }
        } catch (Exception e) {
            Log.e(TAG, "doInBackground, Exception: ", e);
            return null;
        }
    }

    protected void onPostExecute(EReservationGetRevResponse response) {
        // The cast needs context to be an Activity; when it is finishing the result is discarded.
        if (context != null && ((Activity) context).isFinishing()) {
            return;
        }

        if (response != null && delegate != null) {
            delegate.setStatusForTicket(response, position);
        }
    }
}
