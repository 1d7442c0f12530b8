/*
 * Parses a welcome-message JSON reply into a mall id, a list of welcome strings and a list of
 * beacon strings, each held in a field that starts empty. The constructor reads an optional "mall"
 * object and an optional "iBeacon" array. A JSONException stops parsing and is only logged, so
 * fields set before it keep their values and the rest stay at their defaults.
 */
package com.dalnenia.shkmalls.ibeacon;

import android.content.Context;
import android.util.Log;

import com.dalnenia.shkmalls.util.SHKPMallUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BeaconWelcomeMsgJson {

	public static final String TAG = "BeaconWelcomeMsgJson";
	
	private String mallId = "";
	private List<String> welcomeMsg = new ArrayList<String>();
	private List<String> iBeaconList = new ArrayList<String>();
	
	/**
	 * A null json skips all parsing and leaves every field at its default.
	 */
	public BeaconWelcomeMsgJson(String json, Context ctx) {
		try {
			if (json != null) {
				if (new JSONObject(json).has("mall")) {
					JSONObject mallJson = new JSONObject(json).getJSONObject("mall");
					if (mallJson.has("mall_id")) {
						setMallId(mallJson.getString("mall_id"));
					}
					// Runs whenever "mall" exists, even without "mall_id"; optJSONObject yields
					// null when "welcome_msg" is absent or not an object.
					setWelcomeMsg(SHKPMallUtil.parseLangString(mallJson.optJSONObject("welcome_msg")));
				}
				
				if (new JSONObject(json).has("iBeacon")) {
					setiBeaconList(SHKPMallUtil.parseJSONArray(new JSONObject(json).getJSONArray("iBeacon")));
				}
				
			}
		} catch (JSONException je) {
			Log.e(TAG, "JSONException: ", je);
		}
	}

	public String getMallId() {
		return mallId;
	}
	
	public void setMallId(String mallId) {
		this.mallId = mallId;
	}

	public List<String> getWelcomeMsg() {
		return welcomeMsg;
	}
	
	public List<String> getiBeaconList() {
		return iBeaconList;
	}

	public void setiBeaconList(List<String> iBeaconList) {
		this.iBeaconList = iBeaconList;
	}

	public void setWelcomeMsg(List<String> welcomeMsg) {
		this.welcomeMsg = welcomeMsg;
	}
	
}
