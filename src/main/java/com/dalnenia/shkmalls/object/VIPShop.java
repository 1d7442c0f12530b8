/*
 * Holds one shop as an id plus a three-entry name list, parsed from JSON or moved through an
 * Android Parcel. Names are stored English, simplified Chinese, traditional Chinese, and the
 * parcel carries the id first and then the list, which createFromParcel reads back in the same
 * order.
 */
package com.dalnenia.shkmalls.object;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VIPShop implements Parcelable {
	
	public static final String TAG = "VIPShop";
	
	public String shopId;
    public List<String> shopName;
	
	/**
	 * Empty defaults; createFromParcel reads the names into the list made here, so it must not be
	 * null.
	 */
	public VIPShop() {
		this.shopId = "";
		this.shopName = new ArrayList<String>();
	}
	
	/**
	 * shopId stays null when "shop_id" is absent, since the no-arg defaults are not run; each
	 * missing name becomes "" and each present one is trimmed, so shop_name_cht " A " gives "A" at
	 * index 2.
	 */
	public VIPShop(JSONObject jsonObj) {
		try {
			if (jsonObj.has("shop_id"))
				this.shopId = jsonObj.getString("shop_id");
			
			this.shopName = new ArrayList<String>();			
			String shopNameEng = "";
			String shopNameChs = "";
			String shopNameCht = "";

			if (jsonObj.has("shop_name_eng"))
				shopNameEng = jsonObj.getString("shop_name_eng");

			if (jsonObj.has("shop_name_chs"))
				shopNameChs = jsonObj.getString("shop_name_chs");

			if (jsonObj.has("shop_name_cht"))
				shopNameCht = jsonObj.getString("shop_name_cht");

			shopName.add(shopNameEng.trim());
			shopName.add(shopNameChs.trim());
			shopName.add(shopNameCht.trim());
		} catch (JSONException e) {
			Log.e(TAG, "JSONException: ", e);
		}
	}	
	
	public String getShopId() {
		return shopId;
	}

	public void setShopId(String shopId) {
		this.shopId = shopId;
	}

	public List<String> getShopName() {
		return shopName;
	}

	public void setShopName(List<String> shopName) {
		this.shopName = shopName;
	}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(shopId);
        dest.writeList(shopName);
    }


    public static final Creator<VIPShop> CREATOR = new Creator<VIPShop>()
    {
        @Override
        public VIPShop createFromParcel(Parcel source)
        {
            VIPShop object  = new VIPShop();
            object.shopId = source.readString();
            source.readList(object.shopName, String.class.getClassLoader());
            
            return object;
        }

        @Override
        public VIPShop[] newArray(int size)
        {
            return new VIPShop[size];
        }
    };


}
