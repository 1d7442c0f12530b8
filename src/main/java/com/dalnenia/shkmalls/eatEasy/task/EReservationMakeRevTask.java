/*
 * Submits a restaurant reservation in the background and routes the reply back to the EReservation
 * screen. onPreExecute shows a progress dialog, doInBackground sends the stored request and parses
 * the JSON reply, and onPostExecute dismisses the dialog and picks the outcome. A null result
 * becomes a network error alert. A rejection text in the user's language becomes an alert, and
 * anything else goes to saveToMyEReservation.
 */
package com.dalnenia.shkmalls.eatEasy.task;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.syralio.util.UiUtil;
import com.syralio.util.Util;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.eatEasy.EReservation;
import com.dalnenia.shkmalls.eatEasy.object.request.EReservationMakeRevRequest;
import com.dalnenia.shkmalls.eatEasy.object.response.EReservationMakeRevResponse;
import com.dalnenia.shkmalls.util.HttpClient;
import com.dalnenia.shkmalls.util.SHKPMallUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EReservationMakeRevTask extends
		AsyncTask<String, Void, EReservationMakeRevResponse> {

	private final static String TAG = "EReservationMakeRev";

	private final EReservation context;

	private EReservationMakeRevRequest request;

	private ProgressDialog dialog;

	public EReservationMakeRevTask(EReservation context,
			EReservationMakeRevRequest request) {
		this.context = context;
		this.request = request;
	}

	protected void onPreExecute() {
		dialog = ProgressDialog.show(context, context
				.getText(R.string.msg_loading_title), context
				.getText(R.string.msg_loading_login));
	}

	protected EReservationMakeRevResponse doInBackground(String... urls) {

		String resultString = null;
		try {
			// The caller must pass the base URL as the first execute argument; with none, the
			// index error lands in the outer catch and the task yields null.
			String baseUrl = urls[0];
			final HttpClient httpClient = new HttpClient();
			// requests with special dishes are posted as JSON
			if (request.getSp_dishes() != null && request.getSp_dishes().size() > 0 && !baseUrl.contains("maxims_mobile") && !SHKPMallUtil.isMallTWP()
					){
					// This branch runs only when the request has at least one special dish, the
					// base URL lacks maxims_mobile and the mall is not TWP, so the suffix below
					// resolves to .ashx.
					String requestJson = new Gson().toJson(request);
					Log.i(TAG, "requestJson: " + requestJson);
					resultString = httpClient.postJsonHttps(baseUrl + "/make_rev" + ((SHKPMallUtil.isMallTWP() && !baseUrl.contains("maxims_mobile"))?"":".ashx"), requestJson);
					
			}else {
				Map<String, String> paraMap = new HashMap<String, String>();
				paraMap.put("r_id", request.getR_id());
				paraMap.put("rev_date", request.getRev_date());
				paraMap.put("rev_time", request.getRev_time());
				paraMap.put("pp_id", request.getPp_id());
				paraMap.put("p_id", request.getP_id());
				paraMap.put("ppl", request.getPpl());
				paraMap.put("phone", request.getPhone());
				paraMap.put("title", request.getTitle());
				paraMap.put("name", request.getName());
	
				// The endpoint suffix is empty only for a TWP mall whose base URL lacks
				// maxims_mobile, giving base/make_rev; the other cases give base/make_rev.ashx.
				resultString = httpClient.getHttps(baseUrl + "/make_rev" + ((SHKPMallUtil.isMallTWP() && !baseUrl.contains("maxims_mobile"))?"":".ashx"), paraMap);
			}
			Log.d(TAG, "response: " + resultString);

			// An empty or missing body counts as a network failure, because the null reaches
			// onPostExecute and triggers the internet error alert.
			if (Util.isMissing(resultString))
				return null;

			try {
				Log.d(TAG, "json returned");

				JSONObject json = new JSONObject(resultString);
				EReservationMakeRevResponse response = new EReservationMakeRevResponse(
						json);

				return response;
			} catch (JSONException jsonException) {
				Log.e(TAG, "doInBackground, " + resultString + ", JSONException: ", jsonException);
			}

		} catch (Exception e) {
			Log.e(TAG, "doInBackground, Exception: ", e);
		} 
		return null;
	}

	protected void onPostExecute(EReservationMakeRevResponse resultMessage) {

		if (context.isFinishing())
			return;

		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
			dialog = null;
		}

		if (resultMessage == null) {
			UiUtil.getAlertDialog(context, 0, R.string.msg_internet_error, R.string.ok)
					.show();
			return;
		}

		if (resultMessage != null) {

			String rejectMessage = "";
			// Language ids 0, 1 and 2 pick the English, simplified and traditional Chinese
			// rejection; any other id keeps the empty string, so the booking is saved without a
			// rejection check.
			switch (SHKPMallUtil.getCurrentLangId(context)) {
			case 0:
				rejectMessage = resultMessage.getRejectEn();
				break;
			case 1:
				rejectMessage = resultMessage.getRejectZhs();
				break;
			case 2:
				rejectMessage = resultMessage.getRejectZht();
				break;
			default:
				break;
			}

			// A non-empty rejection text stops the flow before saving, so a rejected booking is
			// not stored.
			if (!Util.isMissing(rejectMessage)) {
				UiUtil.getAlertDialog(context, 0, rejectMessage, R.string.ok).show();
				return;
			}

			context.saveToMyEReservation(resultMessage);
		}

	}
}
