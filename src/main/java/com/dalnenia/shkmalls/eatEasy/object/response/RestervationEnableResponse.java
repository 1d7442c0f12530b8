/*
 * Holds whether reservations are enabled for a restaurant id, filled from the "rId" and
 * "reservationEnable" keys of a JSON object. A missing key, or a JSONException (which is logged),
 * leaves that field at 0 or false.
 */
package com.dalnenia.shkmalls.eatEasy.object.response;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class RestervationEnableResponse {
    public static final String TAG = "RestervationEnableResponse";
    public int rId;
    public boolean reservationEnable;

    /**
     * Leaves rId at 0 and reservationEnable false until the setters are called.
     */
    public RestervationEnableResponse() {
    }

    public RestervationEnableResponse(JSONObject jsonObj) {
        try {
            if (jsonObj.has("rId")) {
                setrId(jsonObj.getInt("rId"));
            }

            if (jsonObj.has("reservationEnable")) {
                setReservationEnable(jsonObj.getBoolean("reservationEnable"));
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

    public boolean isReservationEnable() {
        return reservationEnable;
    }

    public void setReservationEnable(boolean reservationEnable) {
        this.reservationEnable = reservationEnable;
    }
}
