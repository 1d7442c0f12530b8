/*
 * Holds the reply to a country list request: result, a single result message and a list of
 * VIPCountry built from each element of the countrys JSON array. It is Parcelable; writeToParcel
 * writes the two strings and then the list, and CREATOR reads them back in the same order, loading
 * list entries with VIPCountry's class loader.
 */
package com.dalnenia.shkmalls.vip.task.object.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.dalnenia.shkmalls.object.VIPCountry;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VIPGetCountryListResponse implements Parcelable{
	
	public String result;
	public String resultMessage;
	/**
	 * Null after JSON parsing when the countrys key is absent; the no-argument constructor and
	 * parcel reading instead give a list, possibly empty.
	 */
	public List<VIPCountry> countrys;
	public static final String TAG = "VIPGetCountryListResponse";
	
	public VIPGetCountryListResponse() {
		this.result = "";
		this.resultMessage = "";
		this.countrys = new ArrayList<VIPCountry>();
	}

	public VIPGetCountryListResponse(JSONObject obj) {
		try {
			if(obj.has("result"))
				this.result = obj.getString("result");
			if(obj.has("result_message"))
				this.resultMessage = obj.getString("result_message");
			
			if (obj.has("countrys")) {
				this.countrys = new ArrayList<VIPCountry>();
				JSONArray jArray = obj.getJSONArray("countrys");
				// A non-object element makes getJSONObject throw; the catch logs it and the list
				// keeps the countries read before that index, so a failure at index 2 leaves two
				// entries.
				for (int i = 0; i < jArray.length(); i++) {
					JSONObject j = jArray.getJSONObject(i);
					VIPCountry vipCountry = new VIPCountry(j);
					this.countrys.add(vipCountry);
				}
			}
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

	public String getResultMessage() {
		return resultMessage;
	}

	public void setResultMessage(String resultMessage) {
		this.resultMessage = resultMessage;
	}

	public List<VIPCountry> getCountrys() {
		return countrys;
	}

	/**
	 * Replaces the list that getCountrys returns and writeToParcel writes.
	 */
	public void setShops(List<VIPCountry> countrys) {
		this.countrys = countrys;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(result);
		dest.writeString(resultMessage);
		dest.writeList(countrys);
	}
	
	public static final Parcelable.Creator<VIPGetCountryListResponse> CREATOR = new Parcelable.Creator<VIPGetCountryListResponse>() {  
			public VIPGetCountryListResponse createFromParcel(Parcel in) {  
			    VIPGetCountryListResponse object = new VIPGetCountryListResponse();  
			    object.setResult(in.readString());  
			    object.setResultMessage(in.readString());
			    in.readList(object.countrys, VIPCountry.class.getClassLoader());
			    return object;  
			 }  
			  
			public VIPGetCountryListResponse[] newArray(int size) {  
			    return new VIPGetCountryListResponse[size];  
			 }  
	}; 
}
