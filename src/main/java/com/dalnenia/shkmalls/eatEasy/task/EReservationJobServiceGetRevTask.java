/*
 * Fetches one reservation's status with no Context involved and passes it, with its list position,
 * to a delegate. Unlike the screen-bound variant, it takes the mall id at construction and uses
 * that, not SHKPMallUtil, to choose the endpoint suffix. onPostExecute has no finishing check. The
 * reply may be a single JSON object or an array searched by revId.
 */
package com.dalnenia.shkmalls.eatEasy.task;

import android.os.AsyncTask;
import android.util.Log;

import com.syralio.util.Util;
import com.dalnenia.shkmalls.eatEasy.object.response.EReservationGetRevResponse;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.util.HttpClient;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class EReservationJobServiceGetRevTask extends AsyncTask<String, Void, EReservationGetRevResponse> {
    private static final String TAG = "EReservationJobServiceGetRevTask";
    private final EReservationGetRevDelegate delegate;
    /**
     * Compared case-insensitively with Common.TWP_MALL_ID to pick the url suffix; a null mallId
     * throws inside doInBackground and yields a null result.
     */
    private String mallId;
    private int position;

    public EReservationJobServiceGetRevTask(EReservationGetRevDelegate delegate, int position, String mallId) {
        this.delegate = delegate;
        this.position = position;
        this.mallId = mallId;
    }

    protected void onPreExecute() {
    }

    protected EReservationGetRevResponse doInBackground(String... params) {
        try {
            final String url = params[0];
            final Map<String,String> args = new HashMap<>();
            args.put("rev_id",params[1]);
            final HttpClient client = new HttpClient();
            // A TWP mall id gives "B/get_rev" for base "B", and any other id gives
            // "B/get_rev.ashx"; the "maxims_mobile" check has no part in this choice.
            final String response = client.getHttps(url + "/get_rev"+(mallId.equalsIgnoreCase(Common.TWP_MALL_ID) ?"":".ashx"), args);
            Log.d(TAG, "response: " + response);

            if (!Util.isMissing(response)) {
                try {
                    Log.d(TAG, "json returned");
                    // The first value decides the shape: an object is parsed whole, an array is
                    // scanned, and any other top-level value returns null.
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
                                // Matching compares the int revId as decimal text with params[1],
                                // ignoring case; a later match overrides an earlier one, and no
                                // match leaves null.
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
        // A null result from any failure above is dropped without notice.
        if (response != null && delegate != null) {
            delegate.setStatusForTicket(response, position);
        }
    }
}
