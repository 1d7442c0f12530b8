/*
 * Wraps the reply to a reservation request: the new reservation id, a time string and rejection
 * texts in three languages. These are copied from a JSON object into public fields with getters
 * and setters.
 */
package com.dalnenia.shkmalls.eatEasy.object.response;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class EReservationMakeRevResponse {

    public static final String TAG = "EReservationMakeRevResponse";
    /**
     * It is 0 both when the key is absent and when parsing failed.
     */
    public int revId;
    public String time;
    public String rejectEn;
    public String rejectZht;
    public String rejectZhs;


    /**
     * Each key is read only if present, inside one try, and revId stays 0 when absent. If getInt
     * fails on a non-numeric revId, the exception is logged and the time and reject texts are
     * never read, so they stay null.
     */
    public EReservationMakeRevResponse(JSONObject jsonObject) {
        try {
            if(jsonObject.has("revId")){
                this.revId = jsonObject.getInt("revId");
            }
            if(jsonObject.has("time")){
                this.time = jsonObject.getString("time");
            }
            if(jsonObject.has("rejectEn")){
                this.rejectEn = jsonObject.getString("rejectEn");
            }
            if(jsonObject.has("rejectZht")){
                this.rejectZht = jsonObject.getString("rejectZht");
            }
            if(jsonObject.has("rejectZhs")){
                this.rejectZhs = jsonObject.getString("rejectZhs");
            }

        }catch (JSONException e) {
            Log.e(TAG, "JSONException: ", e);
        }
    }

    public int getRevId() {
        return revId;
    }

    public void setRevId(int revId) {
        this.revId = revId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getRejectEn() {
        return rejectEn;
    }

    public void setRejectEn(String rejectEn) {
        this.rejectEn = rejectEn;
    }

    public String getRejectZht() {
        return rejectZht;
    }

    public void setRejectZht(String rejectZht) {
        this.rejectZht = rejectZht;
    }

    public String getRejectZhs() {
        return rejectZhs;
    }

    public void setRejectZhs(String rejectZhs) {
        this.rejectZhs = rejectZhs;
    }
}
