/*
 * Holds the reply to an earning history request: a result string and a three-entry list of trimmed
 * result messages taken from the result_message_eng, result_message_chs and result_message_cht
 * keys, in that order.
 */
package com.dalnenia.shkmalls.vip.task.object.response;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VIPEarningHistoryResponse {
	
	public String result;
	public List<String> resultMessage;
	public static final String TAG = "VIPEarningHistoryResponse";
	
	public VIPEarningHistoryResponse() {
		this.result = "";
		this.resultMessage = new ArrayList<String>();
	}

	/**
	 * When the result key is missing, result stays null, while a missing message key stores an
	 * empty string instead. A JSONException is only logged, so the caller gets a partly filled
	 * object, not an exception.
	 */
	public VIPEarningHistoryResponse(JSONObject obj) {
		try {
			if(obj.has("result"))
				this.result = obj.getString("result");
			
			this.resultMessage = new ArrayList<String>();
			String resultEng = obj.has("result_message_eng") ? obj.getString("result_message_eng") : "";
			String resultChs = obj.has("result_message_chs") ? obj.getString("result_message_chs") : "";
			String resultCht = obj.has("result_message_cht") ? obj.getString("result_message_cht") : "";
			this.resultMessage.add(resultEng.trim());
			this.resultMessage.add(resultChs.trim());
			this.resultMessage.add(resultCht.trim());
		} catch (JSONException e) {
			Log.e(TAG, "JSONException: ", e);
		}
	}
	
	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public List<String> getResultMessage() {
		return resultMessage;
	}

	public void setResultMessage(List<String> resultMessage) {
		this.resultMessage = resultMessage;
	}
}
