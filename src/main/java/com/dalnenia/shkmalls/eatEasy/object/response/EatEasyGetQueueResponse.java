/*
 * Reads a queue reply from JSON into currentQueue and three remark texts. It is not Parcelable and
 * has only this JSON constructor.
 */
package com.dalnenia.shkmalls.eatEasy.object.response;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class EatEasyGetQueueResponse {
    public static final String TAG = "EatEasyGetQueueResponse";
    public String currentQueue;
    public String remarkTextZh;
    public String remarkTextTc;
    public String remarkTextEn;

    /**
     * Only currentQueue falls back to an empty string when its key is absent; the three remark
     * texts stay null when missing, so callers must check those for null. A JSONException is
     * logged and leaves the fields after it null.
     */
    public EatEasyGetQueueResponse(JSONObject jsonObject) {
        try {
            if (jsonObject.has("currentQueue")) {
                this.currentQueue = jsonObject.getString("currentQueue");
            } else {
                this.currentQueue = "";
            }
            if (jsonObject.has("remarkTextZh")) {
                this.remarkTextZh = jsonObject.getString("remarkTextZh");
            }
            if (jsonObject.has("remarkTextTc")) {
                this.remarkTextTc = jsonObject.getString("remarkTextTc");
            }
            if (jsonObject.has("remarkTextEn")) {
                this.remarkTextEn = jsonObject.getString("remarkTextEn");
            }
        } catch (JSONException e) {
            Log.e(TAG, "JSONException: ", e);
        }
    }

    public String getCurrentQueue() {
        return currentQueue;
    }

    public void setCurrentQueue(String currentQueue) {
        this.currentQueue = currentQueue;
    }

    public String getRemarkTextZh() {
        return remarkTextZh;
    }

    public void setRemarkTextZh(String remarkTextZh) {
        this.remarkTextZh = remarkTextZh;
    }

    public String getRemarkTextTc() {
        return remarkTextTc;
    }

    public void setRemarkTextTc(String remarkTextTc) {
        this.remarkTextTc = remarkTextTc;
    }

    public String getRemarkTextEn() {
        return remarkTextEn;
    }

    public void setRemarkTextEn(String remarkTextEn) {
        this.remarkTextEn = remarkTextEn;
    }
}
