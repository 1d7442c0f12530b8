/*
 * Sends a ParkEasy profile edit to the carinfo check endpoint and passes the parsed reply to a
 * delegate. onPreExecute shows a progress dialog. doInBackground then builds the query from the
 * ParkEasy given to the constructor, makes the HTTPS call and parses the JSON off the UI thread.
 * onPostExecute closes the dialog and either shows a network error alert or calls the delegate.
 * The dialog field is the state shared between the two UI-thread steps.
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
import com.dalnenia.shkmalls.parkEasy.task.object.response.ParkEasyEditProfileResponse;
import com.dalnenia.shkmalls.util.HttpClient;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ParkEasyEditProfileTask extends AsyncTask<String, Void, ParkEasyEditProfileResponse> {
    private static final String TAG = "ParkEasyEditProfileTask";

    /**
     * Must be an Activity, because onPostExecute casts it to check isFinishing.
     */
    private final Context context;
    private final ParkEasyEditProfileDelegate delegate;
    private ParkEasyEditProfileResponse response;
    private ParkEasy request;
    private ProgressDialog dialog;

    public ParkEasyEditProfileTask(Context context, ParkEasyEditProfileDelegate delegate, ParkEasy request) {
        this.context = context;
        this.delegate = delegate;
        this.request = request;
    }

    protected void onPreExecute() {
        dialog = ProgressDialog.show(context, context.getText(R.string.msg_loading_title), context.getText(R.string.msg_loading_login));
    }

    @Override
    protected ParkEasyEditProfileResponse doInBackground(String... params) {
        // Any exception, including a failed HTTPS call, makes the method return null, which
        // onPostExecute reports as an internet error.
        try {
            // create request parameters
            Map<String, String> map = new HashMap<>();

            // The old card is sent under the key card and the new card under newcard, so both
            // travel in one request. A null value is left out of the map.
            if (request.getOldcard() != null)
                map.put("card", request.getOldcard());
            if (request.getToken() != null)
                map.put("token", request.getToken());
            // page is always 4 here, while the list task calls the same URL with page 2.
            map.put("page", "4");
            if (request.getCar() != null)
                map.put("car", request.getCar());
            if (request.getPwd() != null)
                map.put("pwd", request.getPwd());
            if (request.getCard() != null)
                map.put("newcard", request.getCard());

            String server = Common.ME_SERVER + "/admin/carinfo/check";
            HttpClient client = new HttpClient();
            String resultJson = client.getHttps(server, map);
            Log.d(TAG, "response: " + resultJson);
            // try to parse response
            if (!Util.isMissing(resultJson)) {
                try {
                    Log.d(TAG, "json returned");
                    JSONObject object = new JSONObject(resultJson);
                    response = new ParkEasyEditProfileResponse(object);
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
    protected void onPostExecute(ParkEasyEditProfileResponse result) {
        if (context != null && ((Activity)context).isFinishing())
            return;

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }

        if (result == null && context != null) {
            UiUtil.getAlertDialog(context, 0, R.string.msg_internet_error, R.string.ok).show();
        }

        if (result != null && delegate != null) {
            delegate.addParkEasyEditProfileResponse(result);
        }
    }
}
