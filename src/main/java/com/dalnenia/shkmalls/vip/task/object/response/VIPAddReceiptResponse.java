/*
 * Holds the server's reply to adding a receipt: a result string, the result message in three
 * languages and a transaction number. The JSON constructor fills these from the reply, and the
 * class can be passed between Android components as a Parcelable, with writeToParcel and CREATOR
 * writing and reading the fields in matching order.
 */
package com.dalnenia.shkmalls.vip.task.object.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VIPAddReceiptResponse  implements Parcelable{
	
	public String result;
	/**
	 * Built by the JSON constructor with three trimmed entries, index 0 from result_message_eng, 1
	 * from result_message_chs and 2 from result_message_cht; an absent key leaves an empty string
	 * in its slot.
	 */
	public List<String> resultMessage;
	public String transactionNumber;
	public static final String TAG = "VIPAddReceiptResponse";
	
	public VIPAddReceiptResponse() {
		this.result = "";
		this.resultMessage = new ArrayList<String>();
		this.transactionNumber = "";
	}

	/**
	 * Keys absent from the object leave result and transactionNumber null rather than empty, since
	 * this constructor does not start from the no-argument constructor's defaults; a JSONException
	 * is only logged, leaving a partly filled object.
	 */
	public VIPAddReceiptResponse(JSONObject obj) {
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
			
			if(obj.has("transaction_number"))
				this.transactionNumber = obj.getString("transaction_number");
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

	public String getTransactionNumber() {
		return transactionNumber;
	}

	public void setTransactionNumber(String transactionNumber) {
		this.transactionNumber = transactionNumber;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Write order is result, then the message list, then the transaction number;
		// createFromParcel reads them in the same order.
		dest.writeString(result);
		dest.writeStringList(resultMessage);
		dest.writeString(transactionNumber);
		
	}
	
	public static final Parcelable.Creator<VIPAddReceiptResponse> CREATOR = new Parcelable.Creator<VIPAddReceiptResponse>() {  
			public VIPAddReceiptResponse createFromParcel(Parcel in) {  
			    VIPAddReceiptResponse object = new VIPAddReceiptResponse();  
			    object.setResult(in.readString());  
			    // Fills the list the no-argument constructor created, so the entries read are
			    // appended to an empty list.
			    in.readStringList(object.resultMessage);
			    object.setTransactionNumber(in.readString());
			    return object;  
			 }  
			  
			public VIPAddReceiptResponse[] newArray(int size) {  
			    return new VIPAddReceiptResponse[size];  
			 }  
	}; 
}
