/*
 * Holds the extra data of a special offer: per-language title and webview lists from
 * SHKPMallUtil.parseLangString, plus a register API string. The JSON constructor resets the fields
 * with initVariable and then fills them. A JSONException is logged and leaves the remaining fields
 * at their defaults. Offer builds one from its specialOffer key.
 */
package com.dalnenia.shkmalls.offersEvents.object;

import android.util.Log;

import com.dalnenia.shkmalls.util.SHKPMallUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SpecialOffer {
    public static final String TAG = "SpecialOffer";

    protected List<String> specialOfferTitle;
    protected List<String> specialOfferWebview;
    protected String specialOfferRegisterApi;

    public void initVariable() {
        specialOfferTitle = new ArrayList<>();
        specialOfferWebview = new ArrayList<>();
        specialOfferRegisterApi = "";
    }

    public SpecialOffer() {
        initVariable();
    }

    public SpecialOffer(JSONObject json) {
        initVariable();

        try {
            // Both lists are reassigned even when their keys are absent; optJSONObject then passes
            // null to parseLangString.
            this.specialOfferTitle = SHKPMallUtil.parseLangString(json.optJSONObject("specialOfferTitle"));
            this.specialOfferWebview = SHKPMallUtil.parseLangString(json.optJSONObject("specialOfferWebview"));
            // Without this key, specialOfferRegisterApi stays the empty string set by
            // initVariable.
            if (json.has("specialOfferRegisterApi")) {
                this.specialOfferRegisterApi = json.getString("specialOfferRegisterApi");
            }
        } catch (JSONException e) {
            Log.e(TAG, "JSONException: ", e);
        }
    }

    public List<String> getSpecialOfferTitle() {
        return specialOfferTitle;
    }

    public void setSpecialOfferTitle(List<String> specialOfferTitle) {
        this.specialOfferTitle = specialOfferTitle;
    }

    public List<String> getSpecialOfferWebview() {
        return specialOfferWebview;
    }

    public void setSpecialOfferWebview(List<String> specialOfferWebview) {
        this.specialOfferWebview = specialOfferWebview;
    }

    public String getSpecialOfferRegisterApi() {
        return specialOfferRegisterApi;
    }

    public void setSpecialOfferRegisterApi(String specialOfferRegisterApi) {
        this.specialOfferRegisterApi = specialOfferRegisterApi;
    }
}
