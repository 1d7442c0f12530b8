/*
 * Holds the reply to a shop-list request: a result string, a message and the shops, each built by
 * VIPShop from one element of the JSON "shops" array. The object travels between Android
 * components as a Parcelable, so writeToParcel and CREATOR must handle the three fields in the
 * same order.
 */
package com.dalnenia.shkmalls.vip.task.object.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.dalnenia.shkmalls.object.VIPShop;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VIPGetShopListResponse implements Parcelable {
	public static final String TAG = "VIPGetShopListResponse";
	
	public String result;
	public String resultMessage;
	public List<VIPShop> shops;
	
	public VIPGetShopListResponse() {
		this.result = "";
		this.resultMessage = "";
		this.shops = new ArrayList<VIPShop>();
	}
	
	/**
	 * Unlike the no-arg constructor, this one leaves any field whose key is absent null, including
	 * shops. A JSONException is only logged, so fields parsed before it keep their values and
	 * shops may hold only the elements before the bad one.
	 */
	public VIPGetShopListResponse(JSONObject json) {
		try {
			if (json.has("result")) 
				this.result = json.getString("result");
			
			if (json.has("result_message")) 
				this.resultMessage = json.getString("result_message");
			
			if (json.has("shops")) {
				this.shops = new ArrayList<VIPShop>();
				
				JSONArray shopList = json.getJSONArray("shops");
				for (int i=0; i < shopList.length(); i++) {
					VIPShop shop = new VIPShop(shopList.getJSONObject(i));
					this.shops.add(shop);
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
	
	public List<VIPShop> getShops() {
		return shops;
	}

	public void setShops(List<VIPShop> shops) {
		this.shops = shops;
	}

	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flag) {
		dest.writeString(result);
		dest.writeString(resultMessage);
		dest.writeList(shops);
	}
	
	public static final Parcelable.Creator<VIPGetShopListResponse> CREATOR = new Creator<VIPGetShopListResponse>() {
		public VIPGetShopListResponse createFromParcel(Parcel source) {
			VIPGetShopListResponse response = new VIPGetShopListResponse();
			response.result = source.readString();
			response.resultMessage = source.readString();
			// readList adds into the list it is given, so the no-arg constructor above must
			// already have set shops to an empty list; the reads follow the write order in
			// writeToParcel.
			source.readList(response.shops, VIPShop.class.getClassLoader());
	        
            return response;
		}
		public VIPGetShopListResponse[] newArray(int size) {
			return new VIPGetShopListResponse[size];
		}
	};

}
