/*
 * Loads a restaurant's reservation detail in the background while a modal progress dialog is
 * shown. onPreExecute opens the dialog, and doInBackground sends r_id to the get_rev_detail
 * endpoint and parses the reply into an EReservationGetRevDetailResponse. onPostExecute closes the
 * dialog. It then shows an internet-error alert for a null result or passes a non-null result to
 * the delegate. Only the UI-thread callbacks touch the dialog field.
 */
package com.dalnenia.shkmalls.eatEasy.task;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.syralio.util.UiUtil;
import com.syralio.util.Util;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.eatEasy.object.response.EReservationGetRevDetailResponse;
import com.dalnenia.shkmalls.util.HttpClient;
import com.dalnenia.shkmalls.util.SHKPMallUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EReservationGetRevDetailTask extends AsyncTask<String, Void, EReservationGetRevDetailResponse> {
    private static final String TAG = "GetRevDetailTask";
    private final Context context;
    private final EReservationGetRevDetailDelegate delegate;
    /**
     * Created in onPreExecute only when context is non-null, and set back to null once dismissed
     * so a later dismiss is skipped.
     */
    private ProgressDialog dialog;
    private EReservationGetRevDetailResponse eReservationGetRevDetailResponse;

    public EReservationGetRevDetailTask(Context context, EReservationGetRevDetailDelegate delegate) {
        this.context = context;
        this.delegate = delegate;
    }

    protected void onPreExecute() {
        if (context != null) {
            dialog = ProgressDialog.show(context, context.getText(R.string.msg_loading_title), context.getText(R.string.msg_loading_login));
        }
    }

    /**
     * Expects params as {base url, r_id}. A missing reply, a JSON parse error or any other
     * exception, such as too few params, all yield null, which onPostExecute reports as an
     * internet error.
     */
    protected EReservationGetRevDetailResponse doInBackground(String... params) {
        try {
            final String url = params[0];
            final Map<String,String> args = new HashMap<>();
            args.put("r_id",params[1]);
            Log.d(TAG, "url: " + url);
            Log.d(TAG, "r_id: " + params[1]);
            final HttpClient client = new HttpClient();
            // The ".ashx" suffix is left off only when SHKPMallUtil.isMallTWP() is true and the
            // url does not contain "maxims_mobile", so a TWP base "B" becomes "B/get_rev_detail".
            final String response = client.getHttps(url + "/get_rev_detail"+(!SHKPMallUtil.isMallTWP() || url.contains("maxims_mobile")?".ashx":""), args);
            Log.d(TAG, "response: " + response);

            if (!Util.isMissing(response)) {
                try {
                    Log.d(TAG, "json returned");
                    final JSONObject jsonObj = new JSONObject(response);
                    eReservationGetRevDetailResponse = new EReservationGetRevDetailResponse(jsonObj);
                    return eReservationGetRevDetailResponse;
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

    protected void onPostExecute(EReservationGetRevDetailResponse response) {
        // The cast requires context to be an Activity. When it is finishing, the dialog is
        // dismissed and nothing else below runs.
        if (context != null && ((Activity) context).isFinishing()) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
            return;
        }

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }

        // A null result with a null context shows nothing, and a non-null result reaches the
        // delegate whether or not context is null.
        if (response == null && context != null) {
            UiUtil.getAlertDialog(context,0,   R.string.msg_internet_error, R.string.ok).show();
        } else if (response != null && delegate != null) {
            delegate.addRevDetail(response);
        }
    }
}
