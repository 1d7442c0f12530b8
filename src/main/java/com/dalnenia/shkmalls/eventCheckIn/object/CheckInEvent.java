/*
 * Holds one check-in event's configuration, parsed from a server JSON object. It keeps
 * per-language texts for the prompt, success, failure and full quota, per-language banner images
 * and detail URLs, the beacon keys that count as presence, and where the event is shown. The JSON
 * constructor fills the language lists through SHKPMallUtil.parseLangString and copies
 * ibeacon_list entries as strings. The no-argument constructor leaves every list empty.
 */
package com.dalnenia.shkmalls.eventCheckIn.object;

import android.util.Log;

import com.dalnenia.shkmalls.util.SHKPMallUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckInEvent {
	public static final String TAG = "CheckInEvent";

	/**
	 * Intended values of showLocation; the parser does not check that a value is one of these, and
	 * the field stays 0 when show_location is absent.
	 */
	public static final int LOCATION_SIDE_MENU = 1;
	public static final int LOCATION_EVENT_APGE = 2;
	public static final int LOCATION_BOTH = 3;

	private List<String> checkInText;
	private List<String> successText;
	private List<String> failText;
	private List<String> quotaFullText;
	private List<String> beaconList;
	private List<String> bannerImage;
	private List<String> detailUrl;
	private int showLocation;

	/**
	 * Gives every list a new empty ArrayList, so a default-constructed object returns empty lists
	 * rather than null from its getters.
	 */
	public void initVariable(){
		checkInText = new ArrayList<String>();
		successText = new ArrayList<String>();
		failText = new ArrayList<String>();
		quotaFullText = new ArrayList<String>();
		beaconList = new ArrayList<String>();
		bannerImage = new ArrayList<String>();
		detailUrl = new ArrayList<String>();
	}

	public CheckInEvent(){
		initVariable();
	}

	public CheckInEvent(JSONObject json){
		String beaconStr;
		// Lists start empty so that fields not yet reached when a JSONException is thrown stay
		// empty lists.
		initVariable();
		try {
			checkInText = SHKPMallUtil.parseLangString(json.optJSONObject("check_in_text"));
			successText = SHKPMallUtil.parseLangString(json.optJSONObject("check_in_success_text"));
			failText = SHKPMallUtil.parseLangString(json.optJSONObject("check_in_fail_text"));
			quotaFullText = SHKPMallUtil.parseLangString(json.optJSONObject("quota_full_text"));

			bannerImage = SHKPMallUtil.parseLangString(json.optJSONObject("check_in_banner_image"));
			detailUrl = SHKPMallUtil.parseLangString(json.optJSONObject("check_in_detail_url"));
			// getInt throws JSONException for a non-numeric value, which also skips the
			// ibeacon_list parsing after it.
			if (json.has("show_location"))
				showLocation = json.getInt("show_location");
			if (json.has("ibeacon_list")) {
				JSONArray ja = json.getJSONArray("ibeacon_list");
				for (int i=0; i<ja.length(); i++) {
					// Each element is kept in its text form; e.g. a JSON number 5 becomes "5", and
					// a string such as "10_3" stays as it is.
					beaconStr = ja.get(i).toString();
					Log.i(TAG, "beaconStr: " + beaconStr);
					beaconList.add(beaconStr);
				}
			}
		} catch (JSONException e) {
			// Parse errors are only logged, and the object keeps whatever fields were filled
			// before the failure.
			Log.e(TAG, "JSONException: ", e);
		}
	}

	public List<String> getCheckInText() {
		return checkInText;
	}

	public void setCheckInText(List<String> checkInText) {
		this.checkInText = checkInText;
	}

	public List<String> getSuccessText() {
		return successText;
	}

	public void setSuccessText(List<String> successText) {
		this.successText = successText;
	}

	public List<String> getFailText() {
		return failText;
	}

	public void setFailText(List<String> failText) {
		this.failText = failText;
	}

	public List<String> getQuotaFullText() {
		return quotaFullText;
	}

	public void setQuotaFullText(List<String> quotaFullText) {
		this.quotaFullText = quotaFullText;
	}

	public int getShowLocation() {
		return showLocation;
	}

	public void setShowLocation(int showLocation) {
		this.showLocation = showLocation;
	}

	public List<String> getBeaconList() {
		return beaconList;
	}

	public void setBeaconList(List<String> beaconList) {
		this.beaconList = beaconList;
	}

	public List<String> getBannerImage() {
		return bannerImage;
	}

	public void setBannerImage(List<String> bannerImage) {
		this.bannerImage = bannerImage;
	}

	public List<String> getDetailUrl() {
		return detailUrl;
	}

	public void setDetailUrl(List<String> detailUrl) {
		this.detailUrl = detailUrl;
	}
}
