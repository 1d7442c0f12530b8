/*
 * Carries the server's reply to confirming a transaction: a result string plus one result message
 * per language, parsed from a JSON object and passable between Android components as a Parcelable.
 * writeToParcel writes result then the message list, and CREATOR reads them back in that order
 * into a freshly built default instance.
 */
package com.dalnenia.shkmalls.vip.task.object.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VIPConfirmTransactionResponse  implements Parcelable{
	
	public String result;
	public List<String> resultMessage;
	public static final String TAG = "VIPConfirmTransactionResponse";
	
	public VIPConfirmTransactionResponse() {
		this.result = "";
		this.resultMessage = new ArrayList<String>();
	}

	/**
	 * An absent result key leaves result null; each absent message key gives an empty entry, so
	 * once parsing reaches the adds, resultMessage holds three trimmed strings in eng, chs, cht
	 * key order.
	 */
	public VIPConfirmTransactionResponse(JSONObject obj) {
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

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(result);
		dest.writeStringList(resultMessage);
		
	}
	
	/**
	 * Reading must follow writeToParcel's order; a new field has to be written and read at the
	 * same position in both.
	 */
	public static final Parcelable.Creator<VIPConfirmTransactionResponse> CREATOR = new Parcelable.Creator<VIPConfirmTransactionResponse>() {  
			public VIPConfirmTransactionResponse createFromParcel(Parcel in) {  
			    VIPConfirmTransactionResponse object = new VIPConfirmTransactionResponse();  
			    object.setResult(in.readString());  
			    in.readStringList(object.resultMessage);
			    return object;  
			 }  
			  
			public VIPConfirmTransactionResponse[] newArray(int size) {  
			    return new VIPConfirmTransactionResponse[size];  
			 }  
	}; 
}
