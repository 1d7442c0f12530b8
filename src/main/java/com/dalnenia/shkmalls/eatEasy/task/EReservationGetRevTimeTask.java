/*
 * Loads the available reservation times for a restaurant on one date under a progress dialog, and
 * hands them to the EReservation screen that started it. doInBackground sends r_id, and the date
 * as rev_date, to the get_rev_time endpoint and parses the reply into an
 * EReservationGetRevTimeResponse. onPostExecute closes the dialog, then shows an internet-error
 * alert for a null result. If the reply carries error text in the current language it shows that
 * instead. Otherwise it calls addRevTime on the screen.
 */
package com.dalnenia.shkmalls.eatEasy.task;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import com.syralio.util.UiUtil;
import com.syralio.util.Util;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.eatEasy.EReservation;
import com.dalnenia.shkmalls.eatEasy.object.response.EReservationGetRevTimeResponse;
import com.dalnenia.shkmalls.util.HttpClient;
import com.dalnenia.shkmalls.util.SHKPMallUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EReservationGetRevTimeTask extends AsyncTask<String, Void, EReservationGetRevTimeResponse> {
    private static final String TAG = "EReservationGetRevTime";
    /**
     * Typed as EReservation rather than Context so the result can go straight to its addRevTime
     * with no separate delegate.
     */
    private final EReservation context;
    private final Date revDate;
    private ProgressDialog dialog;
    private EReservationGetRevTimeResponse eReservationGetRevTimeResponse;

    public EReservationGetRevTimeTask(EReservation context, Date revDate) {
        this.context = context;
        this.revDate = revDate;
    }

    protected void onPreExecute() {
        if (context != null) {
            dialog = ProgressDialog.show(context, context.getText(R.string.msg_loading_title), context.getText(R.string.msg_loading_login));
        }
    }

    protected EReservationGetRevTimeResponse doInBackground(String... params) {
        try {
            final String url = params[0];
            final Map<String,String> args = new HashMap<>();
            args.put("r_id",params[1]);
            // The pattern gives the year, then month and day each padded to two digits, separated
            // by slashes, with the day taken in the default time zone; a null revDate throws here
            // and ends as a null result.
            String dateStr = new SimpleDateFormat("yyyy/MM/dd").format(revDate);
            args.put("rev_date", dateStr);
            Log.d(TAG, "url: " + url);
            Log.d(TAG, "r_id: " + params[1]);
            Log.d(TAG, "revDate: " + dateStr);

            final HttpClient client = new HttpClient();
            // Expects params as {base url, r_id}; ".ashx" is appended unless the mall is TWP and
            // the url lacks "maxims_mobile".
            final String response = client.getHttps(url + "/get_rev_time"+(!SHKPMallUtil.isMallTWP() || url.contains("maxims_mobile")?".ashx":""), args);
            Log.d(TAG, "response: " + response);

            if (!Util.isMissing(response)) {
                try {
                    Log.d(TAG, "json returned");
                    final JSONObject jsonObj = new JSONObject(response);
                    eReservationGetRevTimeResponse = new EReservationGetRevTimeResponse(jsonObj);
                    return eReservationGetRevTimeResponse;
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

    protected void onPostExecute(EReservationGetRevTimeResponse response) {
        if (context != null && context.isFinishing()) {
            return;
        }

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }

        if (response == null && context != null) {
            UiUtil.getAlertDialog(context,0,   R.string.msg_internet_error, R.string.ok).show();
        } else if (response != null && context != null) {
            String eMes = "";
            // Language id 0 selects the English error text, 1 the simplified Chinese and 2 the
            // traditional Chinese; error text that is present is shown instead of calling
            // addRevTime.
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
                context.addRevTime(response);
            }
        }
    }
}
