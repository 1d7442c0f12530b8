/*
 * Fetches list information for a ParkEasy card from the carinfo check endpoint with page set to 2,
 * then hands the parsed reply to a delegate. onPreExecute opens a progress dialog. doInBackground
 * builds the query from the card and token of the ParkEasy given to the constructor, calls the
 * server over HTTPS and parses the JSON body. onPostExecute dismisses the dialog, then either
 * shows an error alert or calls the delegate.
 */
package com.dalnenia.shkmalls.parkEasy.task;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.syralio.util.UiUtil;
import com.syralio.util.Util;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.object.ParkEasy;
import com.dalnenia.shkmalls.parkEasy.task.object.response.ParkEasyListInfoResponse;
import com.dalnenia.shkmalls.util.HttpClient;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ParkEasyListInfoTask extends AsyncTask<String, Void, ParkEasyListInfoResponse> {
    private static final String TAG = "ParkEasyListInfoTask";

    private final Context context;
    private final ParkEasyListInfoDelegate delegate;
    private ParkEasyListInfoResponse response;
    private ParkEasy request;
    /**
     * Set in onPreExecute and set back to null after it is dismissed in onPostExecute.
     */
    private ProgressDialog dialog;

    public ParkEasyListInfoTask(Context context, ParkEasyListInfoDelegate delegate, ParkEasy request) {
        this.context = context;
        this.delegate = delegate;
        this.request = request;
    }

    protected void onPreExecute() {
        dialog = ProgressDialog.show(context, context.getText(R.string.msg_loading_title), context.getText(R.string.msg_loading_login));
    }

    @Override
    protected ParkEasyListInfoResponse doInBackground(String... params) {
        try {
            // create request parameters
            Map<String, String> map = new HashMap<>();
            // Only card, token and the fixed page are sent, and a null card or token is left out
            // of the query.
            if (request.getCard() != null)
                map.put("card", request.getCard());
            if (request.getToken() != null)
                map.put("token", request.getToken());
            map.put("page", "2");

            String server = Common.ME_SERVER + "/admin/carinfo/check";
            HttpClient client = new HttpClient();
            String resultJson = client.getHttps(server, map);
            Log.d(TAG, "response: " + resultJson);
            // try to parse response
            if (!Util.isMissing(resultJson)) {
                try {
                    Log.d(TAG, "json returned");
                    JSONObject object = new JSONObject(resultJson);
                    response = new ParkEasyListInfoResponse(object);
                    return response;
                } catch (JSONException e) {
                    Log.e(TAG, "doInBackground, " + resultJson + ", JSONException: ", e);
                }
            }

        } catch (Exception e) {
            Log.e(TAG, "doInBackground, Exception: ", e);
        }
        return null;
    }

    @Override
    protected void onPostExecute(ParkEasyListInfoResponse result) {
        // The cast assumes the context is an Activity. Once that Activity is finishing, no dialog
        // handling, alert or callback happens.
        if (context != null && ((Activity)context).isFinishing())
            return;

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }

        // result is null for every failure in doInBackground, so one generic alert covers network,
        // empty-body and parse errors.
        if (result == null && context != null) {
            UiUtil.getAlertDialog(context, 0, R.string.msg_internet_error, R.string.ok).show();
        }

        if (result != null && delegate != null) {
            delegate.addParkEasyListInfoResponse(result);
        }
    }
}
