/*
 * Parses the reply to a member update request into a result string and a list of three messages,
 * one per language key, and exposes both through getters and setters.
 */
package com.dalnenia.shkmalls.vip.task.object.response;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VIPMemberUpdateResponse {
	
	public static final String TAG = "VIPMemberUpdateResponse";
	
	public String result;
	public List<String> resultMessage;
	
	public VIPMemberUpdateResponse() {
		this.result = "";
		this.resultMessage = new ArrayList<String>();
	}
	
	public VIPMemberUpdateResponse(JSONObject json) {
		try {
			if (json.has("result"))
				this.result = json.getString("result");
			
			// If no JSONException is thrown, the list gets three trimmed entries, English,
			// simplified Chinese, then traditional Chinese, with an empty string for any absent
			// key; an exception is only logged, so the list stays empty, or result and list both
			// stay null when it comes from reading result.
			this.resultMessage = new ArrayList<String>();
			String resultMessageEng = "";
			String resultMessageChs = "";
			String resultMessageCht = "";
			
			if (json.has("result_message_eng")) {
				resultMessageEng = json.getString("result_message_eng");
			}
			
			if (json.has("result_message_chs")) {
				resultMessageChs = json.getString("result_message_chs");
			}
			
			if (json.has("result_message_cht")) {
				resultMessageCht = json.getString("result_message_cht");
			}
			
			this.resultMessage.add(resultMessageEng.trim());
			this.resultMessage.add(resultMessageChs.trim());
			this.resultMessage.add(resultMessageCht.trim());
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
