/*
 * Requests a queue ticket for the EatEasyReserve screen and saves it when the restaurant accepts
 * orders. The request object supplies every query parameter, including the mall id, and
 * doInBackground parses the JSON reply into an EatEasyGetTicketResponse. onPostExecute dismisses
 * the progress dialog and shows a network error for a null result. It shows a localized suspend
 * notice when ordering is disabled, and otherwise calls saveToMyTicket.
 */
package com.dalnenia.shkmalls.eatEasy.task;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import com.syralio.util.UiUtil;
import com.syralio.util.Util;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.eatEasy.EatEasyReserve;
import com.dalnenia.shkmalls.eatEasy.object.request.EatEasyGetTicketRequest;
import com.dalnenia.shkmalls.eatEasy.object.response.EatEasyGetTicketResponse;
import com.dalnenia.shkmalls.util.HttpClient;
import com.dalnenia.shkmalls.util.SHKPMallUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EatEasyGetTicketTask extends AsyncTask<String, Void, EatEasyGetTicketResponse> {
	
	@SuppressWarnings("unused")
	private final static String TAG = "EatEasyGetTicketTask";
	
	/**
	 * Owns the dialog and receives saveToMyTicket; its finishing state cancels all result
	 * handling.
	 */
	private final EatEasyReserve context;
	private EatEasyGetTicketRequest request;
	
	private ProgressDialog dialog;
	
	public EatEasyGetTicketTask(EatEasyReserve context, EatEasyGetTicketRequest request) {
    	this.context = context;
    	this.request = request;
    }
	
	protected void onPreExecute() {
		dialog = ProgressDialog.show(context, context
                .getText(R.string.msg_loading_title), context
                .getText(R.string.msg_loading_login));
    }
	
	protected EatEasyGetTicketResponse doInBackground(String... urls) {
		
    	String resultString = null;
        try {
        	String baseUrl = urls[0];
        	
        	Map<String, String> paraMap = new HashMap<String, String>();
        	paraMap.put("r_id", request.getR_id());
        	paraMap.put("p_id", request.getP_id());
        	paraMap.put("ppl", request.getPpl());
        	paraMap.put("phone", request.getPhone());
        	paraMap.put("title", request.getTitle());
        	paraMap.put("name", request.getName());
        	// The IVR flag is sent as the text form of the value getIsIvr returns.
        	paraMap.put("isivr", String.valueOf(request.getIsIvr()));
        	paraMap.put("mall_id", request.getMallId());

        	final HttpClient httpClient = new HttpClient();
        	// The suffix is empty only for a TWP mall whose base URL lacks maxims_mobile;
        	// otherwise base/get_ticket.ashx is called.
        	resultString = httpClient.getHttps(baseUrl + "/get_ticket" + ((SHKPMallUtil.isMallTWP() && !baseUrl.contains("maxims_mobile"))?"":".ashx"), paraMap);
        	
        	Log.d(TAG, "response: " + resultString);

            // An empty body, bad JSON or any exception yields null, which onPostExecute reports as
            // an internet error.
            if (Util.isMissing(resultString))
                return null;

            try {
                Log.d(TAG, "json returned");

                JSONObject json = new JSONObject(resultString);
                EatEasyGetTicketResponse response = new EatEasyGetTicketResponse(json);

                return response;
            } catch (JSONException jsonException) {
            	Log.e(TAG, "doInBackground, " + resultString + ", JSONException: ", jsonException);
            }

        } catch (Exception e) {
        	Log.e(TAG, "doInBackground, Exception: ", e);
        } 
        return null;
    }
	
	protected void onPostExecute(EatEasyGetTicketResponse resultMessage) {
		
    	// When the screen is finishing, the dialog is left as is and nothing is shown or saved.
    	if (context.isFinishing())
            return;
    	
    	if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }

        if (resultMessage == null) {
        	UiUtil.getAlertDialog(context, 0, R.string.msg_internet_error, R.string.ok)
                    .show();
        }

        if (resultMessage != null) {
        	if (!resultMessage.isOrderEnable()) {
				String suspendMessage = "";
				// Ids 0 to 2 pick English, simplified or traditional Chinese; any other id leaves
				// the text empty, and the alert is shown with no fallback message.
				switch (SHKPMallUtil.getCurrentLangId(context)) {
				case 0:
					suspendMessage = resultMessage.getSuspendEn();
					break;
				case 1:
					suspendMessage = resultMessage.getSuspendZhs();
					break;
				case 2:
					suspendMessage = resultMessage.getSuspendZht();
					break;
				default:
					break;
				}
				SHKPMallUtil
				.getAlertDialog(context, -1, suspendMessage, R.string.ok, -1)
				.show();
				// A suspended restaurant yields no saved ticket.
				return;
			}
        	
        	context.saveToMyTicket(resultMessage);
        }
    }

}
