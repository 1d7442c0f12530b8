/*
 * Holds the reply to a pending redemption request: result, result messages in three languages, a
 * list of VIPRedemption and a kiosk message. The JSON constructor reads each part only when its
 * key is present, while the no-argument constructor starts every field empty instead of null.
 */
package com.dalnenia.shkmalls.vip.task.object.response;

import android.util.Log;

import com.dalnenia.shkmalls.object.VIPRedemption;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VIPGetPendingRedemptionResponse {
	
	public String result;
	public List<String> resultMessage;
	public List<VIPRedemption> redemptions;
	/**
	 * Null after JSON parsing when kiosk_message is absent, and also when parsing fails earlier,
	 * since it is read last.
	 */
	public String kioskMessage;
	public static final String TAG = "VIPGetPendingRedemptionResponse";
	
	public VIPGetPendingRedemptionResponse() {
		this.result = "";
		this.resultMessage = new ArrayList<String>();
		this.redemptions = new ArrayList<VIPRedemption>();
		this.kioskMessage = "";
	}

	public VIPGetPendingRedemptionResponse(JSONObject obj) {
		try {
			if(obj.has("result"))
				this.result = obj.getString("result");
			
			// Index 0 comes from result_message_eng, 1 from result_message_chs and 2 from
			// result_message_cht, each trimmed.
			this.resultMessage = new ArrayList<String>();
			String resultEng = obj.has("result_message_eng") ? obj.getString("result_message_eng") : "";
			String resultChs = obj.has("result_message_chs") ? obj.getString("result_message_chs") : "";
			String resultCht = obj.has("result_message_cht") ? obj.getString("result_message_cht") : "";
			this.resultMessage.add(resultEng.trim());
			this.resultMessage.add(resultChs.trim());
			this.resultMessage.add(resultCht.trim());
			
			if (obj.has("redemptions")) {
				this.redemptions = new ArrayList<VIPRedemption>();
				JSONArray jArray = obj.getJSONArray("redemptions");
				// Each element must be a JSON object; the first one that is not ends parsing
				// through the catch, keeping the redemptions read so far and leaving kioskMessage
				// unread.
				for (int i = 0; i < jArray.length(); i++) {
					JSONObject j = jArray.getJSONObject(i);
					VIPRedemption vipRedemption = new VIPRedemption(j);
					this.redemptions.add(vipRedemption);
				}
			}
			if(obj.has("kiosk_message"))
				this.kioskMessage = obj.getString("kiosk_message");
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

	public List<VIPRedemption> getRedemptions() {
		return redemptions;
	}

	public void setRedemptions(List<VIPRedemption> redemptions) {
		this.redemptions = redemptions;
	}

	public String getKioskMessage() {
		return kioskMessage;
	}

	public void setKioskMessage(String kioskMessage) {
		this.kioskMessage = kioskMessage;
	}
}
