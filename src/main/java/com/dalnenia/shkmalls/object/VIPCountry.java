/*
 * Holds one country as an id plus a three-entry name list, built from a JSON object or from a
 * Parcel so it can pass between Android components. The names are kept in the order English,
 * simplified Chinese, traditional Chinese, and writeToParcel and CREATOR write and read the id
 * first and then the list, in that same order.
 */
package com.dalnenia.shkmalls.object;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VIPCountry implements Parcelable {
	
	public static final String TAG = "VIPShop";
	
	public String countryId;
    public List<String> countryName;
	
	/**
	 * Gives empty defaults; createFromParcel relies on this to have a non-null list that readList
	 * can append into.
	 */
	public VIPCountry() {
		this.countryId = "";
		this.countryName = new ArrayList<String>();
	}
	
	/**
	 * Unlike the no-arg constructor, this leaves countryId null when its key is absent, and a
	 * missing name becomes "". For {"country_id":"7","country_name_eng":" Japan "} the result is
	 * id "7" and names ["Japan", "", ""].
	 */
	public VIPCountry(JSONObject jsonObj) {
		try {
			if (jsonObj.has("country_id"))
				this.countryId = jsonObj.getString("country_id");
			
			this.countryName = new ArrayList<String>();			
			String countryNameEng = "";
			String countryNameChs = "";
			String countryNameCht = "";

			if (jsonObj.has("country_name_eng"))
				countryNameEng = jsonObj.getString("country_name_eng");

			if (jsonObj.has("country_name_chs"))
				countryNameChs = jsonObj.getString("country_name_chs");

			if (jsonObj.has("country_name_cht"))
				countryNameCht = jsonObj.getString("country_name_cht");

			countryName.add(countryNameEng.trim());
			countryName.add(countryNameChs.trim());
			countryName.add(countryNameCht.trim());
		} catch (JSONException e) {
			Log.e(TAG, "JSONException: ", e);
		}
	}	
	
	public String getCountryId() {
		return countryId;
	}

	public void setCountryId(String countryId) {
		this.countryId = countryId;
	}

	public List<String> getCountryName() {
		return countryName;
	}

	public void setCountryName(List<String> countryName) {
		this.countryName = countryName;
	}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(countryId);
        dest.writeList(countryName);
    }


    public static final Creator<VIPCountry> CREATOR = new Creator<VIPCountry>()
    {
        @Override
        public VIPCountry createFromParcel(Parcel source)
        {
            VIPCountry object  = new VIPCountry();
            object.countryId = source.readString();
            source.readList(object.countryName, String.class.getClassLoader());
            
            return object;
        }

        @Override
        public VIPCountry[] newArray(int size)
        {
            return new VIPCountry[size];
        }
    };


}
