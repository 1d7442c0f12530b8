/*
 * Cancels a reservation in the background and reports the outcome to a delegate. doInBackground
 * sends r_id and rev_id to the cancel_rev endpoint and parses the reply into an
 * EReservationCancelRevResponse. It returns null on a missing reply or any exception. On the UI
 * thread, onPostExecute shows the server's error text in the current language if there is one.
 * Otherwise it passes the reservation, reply and position to the delegate.
 */
package com.dalnenia.shkmalls.eatEasy.task;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.syralio.util.UiUtil;
import com.syralio.util.Util;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.eatEasy.object.EReservationEReservation;
import com.dalnenia.shkmalls.eatEasy.object.response.EReservationCancelRevResponse;
import com.dalnenia.shkmalls.util.HttpClient;
import com.dalnenia.shkmalls.util.SHKPMallUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EReservationCancelRevTask extends AsyncTask<String, Void, EReservationCancelRevResponse> {
    private static final String TAG = "EReservationCancelRevTask";
    private final Context context;
    private final EReservationCancelRevDelegate delegate;
    /**
     * The request itself uses neither the position nor the reservation; both are only handed back
     * to the delegate together with the reply.
     */
    private int position;
    private EReservationEReservation eReservation;

    public EReservationCancelRevTask(Context context, EReservationCancelRevDelegate delegate, EReservationEReservation eReservation, int position) {
        this.context = context;
        this.delegate = delegate;
        this.position = position;
        this.eReservation = eReservation;
    }

    protected void onPreExecute() {
    }

    /**
     * Expects params as {base url, r_id, rev_id}; fewer elements throw, which the outer catch
     * turns into null. The ".ashx" suffix is added unless SHKPMallUtil.isMallTWP() is true and the
     * url lacks "maxims_mobile", so a base "B" outside TWP becomes "B/cancel_rev.ashx".
     */
    protected EReservationCancelRevResponse doInBackground(String... params) {
        try {
            final String url = params[0];
            final Map<String,String> args = new HashMap<>();
            args.put("r_id",params[1]);
            args.put("rev_id",params[2]);
            final HttpClient client = new HttpClient();
            final String response = client.getHttps(url + "/cancel_rev"+(!SHKPMallUtil.isMallTWP() || url.contains("maxims_mobile")?".ashx":""), args);
            Log.d(TAG, "response: " + response);

            if (!Util.isMissing(response)) {
                try {
                    Log.d(TAG, "json returned");
                    final JSONObject jsonObj = new JSONObject(response);
                    return new EReservationCancelRevResponse(jsonObj);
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

    protected void onPostExecute(EReservationCancelRevResponse response) {
        if (context != null && ((Activity) context).isFinishing()) {
            return;
        }

        if (response != null && context != null) {
            String eMes = "";
            // Language id 0 picks the English error, 1 the simplified Chinese and 2 the
            // traditional Chinese one; any other id keeps eMes at its initial value.
            switch (SHKPMallUtil.getCurrentLangId(context)) {
                case 0:
                    eMes = response.getErrorEn();
                    break;

                case 1:
                    eMes = response.getErrorZhs();
                    break;
                case 2:
                    eMes = response.getErrorZht();
                    break;
            }
            if(!Util.isMissing(eMes)) {
                UiUtil.getAlertDialog(context, 0, eMes, R.string.ok).show();
            } else {
                delegate.cancelEReservation(eReservation, response, position);
            }
        }
    }
}
