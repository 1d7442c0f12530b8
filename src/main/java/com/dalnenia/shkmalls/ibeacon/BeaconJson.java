/*
 * Parses a JSON string into an optional offer and a list of beacon id strings, reading each one
 * only when its key is present. When Util.isMissing reports the string as missing, both fields
 * keep their defaults, an empty Offer and an empty list. A JSON parse error is logged, and any
 * field not yet assigned keeps its default.
 */
package com.dalnenia.shkmalls.ibeacon;

import android.content.Context;
import android.util.Log;

import com.syralio.util.Util;
import com.dalnenia.shkmalls.offersEvents.object.Offer;
import com.dalnenia.shkmalls.util.SHKPMallUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BeaconJson {
	
public static final String TAG = "BeaconJson";
	
	public Offer offer = new Offer();
	public List<String> iBeaconList = new ArrayList<String>();
	
	public BeaconJson(String jStr, Context context) {
		if (!Util.isMissing(jStr)) {
			try {
				if(new JSONObject(jStr).has("offer")) {
					JSONObject jObj = new JSONObject(jStr).getJSONObject("offer");
					offer = new Offer(jObj, context);
				}
				
				if(new JSONObject(jStr).has("iBeacon")) {
					iBeaconList = SHKPMallUtil.parseJSONArray(new JSONObject(jStr).getJSONArray("iBeacon"));
				}
			} catch (JSONException ex) {
				Log.e(TAG, "JSONException: ", ex);
			}
		}
	}

	public List<String> getiBeaconList() {
		return iBeaconList;
	}

	public void setiBeaconList(List<String> iBeaconList) {
		this.iBeaconList = iBeaconList;
	}

	public Offer getOffer() {
		return offer;
	}

	public void setOffer(Offer offer) {
		this.offer = offer;
	}
	

}
