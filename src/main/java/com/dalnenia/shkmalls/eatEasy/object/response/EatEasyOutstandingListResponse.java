/*
 * Reads two integers, rId and outstandingNum, from a JSON object; each stays 0 when its key is
 * missing.
 */
package com.dalnenia.shkmalls.eatEasy.object.response;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class EatEasyOutstandingListResponse {
    public static final String TAG = "EatEasyOutstandingListResponse";
    public int rId;
    public int outstandingNum;

    /**
     * Both reads share one try block, so if rId is not a number the exception is logged and
     * outstandingNum stays 0 even when present.
     */
    public EatEasyOutstandingListResponse(JSONObject jsonObject) {
        try {
            if (jsonObject.has("rId")) {
                this.rId = jsonObject.getInt("rId");
            }
            if (jsonObject.has("outstandingNum")) {
                this.outstandingNum = jsonObject.getInt("outstandingNum");
            }
        } catch (JSONException e) {
            Log.e(TAG, "JSONException: ", e);
        }
    }

    public int getrId() {
        return rId;
    }

    public void setrId(int rId) {
        this.rId = rId;
    }

    public int getOutstandingNum() {
        return outstandingNum;
    }

    public void setOutstandingNum(int outstandingNum) {
        this.outstandingNum = outstandingNum;
    }
}
