/*
 * Logs in to or registers a ParkEasy account, chosen by the login flag, and delivers the parsed
 * server reply to a delegate. The flag is fixed at construction and read twice: in doInBackground
 * to pick the endpoint, and in onPostExecute to pick the delegate method. onPreExecute shows a
 * progress dialog when a context exists. The background step sends the non-null ParkEasy fields
 * over HTTPS and parses the JSON reply. onPostExecute dismisses the dialog and shows either an
 * error alert or hands over the result.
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
import com.dalnenia.shkmalls.parkEasy.task.object.response.ParkEasyLoginRegistrationResponse;
import com.dalnenia.shkmalls.util.HttpClient;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ParkEasyLoginRegistrationTask extends AsyncTask<String, Void, ParkEasyLoginRegistrationResponse> {
    private static final String TAG = "ParkEasyRegistrationTask";

    private final Context context;
    private final ParkEasyLoginRegistrationDelegate delegate;
    /**
     * Example: true sends to /admin/carinfo/login and calls addLoginResponse, while false sends to
     * /admin/carinfo/register and calls addRegistrationResponse.
     */
    private final boolean login;
    private ParkEasyLoginRegistrationResponse response;
    private ParkEasy request;
    private ProgressDialog dialog;

    public ParkEasyLoginRegistrationTask(Context context, ParkEasyLoginRegistrationDelegate delegate, boolean login, ParkEasy request) {
        this.context = context;
        this.delegate = delegate;
        this.login = login;
        this.request = request;
    }

    protected void onPreExecute() {
        // With a null context no dialog is created, and onPostExecute then skips its alert because
        // it checks the same null, though a non-null result still reaches the delegate.
        if (context != null)
            dialog = ProgressDialog.show(context, context.getText(R.string.msg_loading_title), context.getText(R.string.msg_loading_login));
    }

    @Override
    protected ParkEasyLoginRegistrationResponse doInBackground(String... params) {
        try {
            // create request parameters
            Map<String, String> map = new HashMap<>();
            // Each of the six fields is sent only when non-null, so the query carries only what
            // the caller filled in on the ParkEasy.
            if (request.getCard() != null)
                map.put("card", request.getCard());
            if (request.getCar() != null)
                map.put("car", request.getCar());
            if (request.getPwd() != null)
               map.put("pwd", request.getPwd());
            if (request.getMallId() != null)
                map.put("mallId", request.getMallId());
            if (request.getPhaseId() != null)
                map.put("phaseId", request.getPhaseId());
            if (request.getToken() != null)
                map.put("token", request.getToken());

            String server = "";
            if (login)
                server = Common.ME_SERVER + "/admin/carinfo/login";
            else if (!login)
                server = Common.ME_SERVER + "/admin/carinfo/register";

            HttpClient client = new HttpClient();
            // Any exception from the HTTPS call is caught below and turns into a null result.
            String resultJson = client.getHttps(server, map);
            Log.d(TAG, "response: " + resultJson);
            // try to parse response
            if (!Util.isMissing(resultJson)) {
                try {
                    Log.d(TAG, "json returned");
                    JSONObject object = new JSONObject(resultJson);
                    response = new ParkEasyLoginRegistrationResponse(object);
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
    protected void onPostExecute(ParkEasyLoginRegistrationResponse result) {
        // Requires an Activity context. A finishing Activity gets no dialog dismissal, alert or
        // callback.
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
            if (login)
                delegate.addLoginResponse(result);
            else if (!login)
                delegate.addRegistrationResponse(result);
        }
    }
}
