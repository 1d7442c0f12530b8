/*
 * Wraps the reply to a reservation cancellation. The constructor copies an optional time and three
 * localized error strings out of a JSON object, and the getters and setters expose them as plain
 * mutable fields.
 */
package com.dalnenia.shkmalls.eatEasy.object.response;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class EReservationCancelRevResponse{

    public static final String TAG = "EReservationCancelRevResponse";
    public String time;
    public String errorEn;
    public String errorZht;
    public String errorZhs;

    /**
     * Each key is read only when present, so an absent key leaves its field null. One try covers
     * all four reads. If getString fails, the fields read before it keep their values and the
     * later ones stay null. The exception is only logged, never rethrown.
     */
    public EReservationCancelRevResponse(JSONObject jsonObject) {
        try {
            if(jsonObject.has("time")){
                this.time = jsonObject.getString("time");
            }
            if(jsonObject.has("errorEn")){
                this.errorEn = jsonObject.getString("errorEn");
            }
            if(jsonObject.has("errorZht")){
                this.errorZht = jsonObject.getString("errorZht");
            }
            if(jsonObject.has("errorZhs")){
                this.errorZhs = jsonObject.getString("errorZhs");
            }

        }catch (JSONException e) {
            Log.e(TAG, "JSONException: ", e);
        }
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getErrorEn() {
        return errorEn;
    }

    public void setErrorEn(String errorEn) {
        this.errorEn = errorEn;
    }

    public String getErrorZht() {
        return errorZht;
    }

    public void setErrorZht(String errorZht) {
        this.errorZht = errorZht;
    }

    public String getErrorZhs() {
        return errorZhs;
    }

    public void setErrorZhs(String errorZhs) {
        this.errorZhs = errorZhs;
    }
}
