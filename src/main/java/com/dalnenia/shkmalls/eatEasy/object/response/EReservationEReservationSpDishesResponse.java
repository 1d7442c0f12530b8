/*
 * Holds one special dish from a reservation: an id, a quantity, a name in three languages and a
 * rejection text in three languages. It is filled from a JSON object and then read or changed
 * through getters and setters.
 */
package com.dalnenia.shkmalls.eatEasy.object.response;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class EReservationEReservationSpDishesResponse {
    public static final String TAG = "EReservationSpDishes";

    /**
     * Set from the sdId key. It is 0 both when the key is absent and when parsing failed before
     * reaching it, so 0 alone does not tell these cases apart.
     */
    public int sdId;
    public String sdZht;
    public String sdZhs;
    public String sdEn;
    public int sdQty;
    public String sdRejectZht;
    public String sdRejectZhs;
    public String sdRejectEn;

    /**
     * Leaves the ints at 0 and the strings null; this is the only way to build an instance without
     * JSON.
     */
    public EReservationEReservationSpDishesResponse() {

    }

    /**
     * Reads each of the eight keys only if present, in declaration order, inside one try, and an
     * absent key keeps the Java default (0 or null). If getInt meets a value it cannot turn into a
     * number, the JSONException stops parsing there. Earlier fields keep their values, later ones
     * keep their defaults, and the error is only logged.
     */
    public EReservationEReservationSpDishesResponse(JSONObject jsonObject) {
        try {
            if(jsonObject.has("sdId")){
                this.sdId = jsonObject.getInt("sdId");
            }
            if(jsonObject.has("sdZht")){
                this.sdZht = jsonObject.getString("sdZht");
            }
            if(jsonObject.has("sdZhs")){
                this.sdZhs = jsonObject.getString("sdZhs");
            }
            if(jsonObject.has("sdEn")){
                this.sdEn = jsonObject.getString("sdEn");
            }
            if(jsonObject.has("sdQty")){
                this.sdQty = jsonObject.getInt("sdQty");
            }
            if(jsonObject.has("sdRejectZht")){
                this.sdRejectZht = jsonObject.getString("sdRejectZht");
            }
            if(jsonObject.has("sdRejectZhs")){
                this.sdRejectZhs = jsonObject.getString("sdRejectZhs");
            }
            if(jsonObject.has("sdRejectEn")){
                this.sdRejectEn = jsonObject.getString("sdRejectEn");
            }
        }catch (JSONException e) {
            Log.e(TAG, "JSONException: ", e);
        }
    }

    public int getSdId() {
        return sdId;
    }

    public void setSdId(int sdId) {
        this.sdId = sdId;
    }

    public String getSdZht() {
        return sdZht;
    }

    public void setSdZht(String sdZht) {
        this.sdZht = sdZht;
    }

    public String getSdZhs() {
        return sdZhs;
    }

    public void setSdZhs(String sdZhs) {
        this.sdZhs = sdZhs;
    }

    public String getSdEn() {
        return sdEn;
    }

    public void setSdEn(String sdEn) {
        this.sdEn = sdEn;
    }

    public int getSdQty() {
        return sdQty;
    }

    public void setSdQty(int sdQty) {
        this.sdQty = sdQty;
    }

    public String getSdRejectZht() {
        return sdRejectZht;
    }

    public void setSdRejectZht(String sdRejectZht) {
        this.sdRejectZht = sdRejectZht;
    }

    public String getSdRejectZhs() {
        return sdRejectZhs;
    }

    public void setSdRejectZhs(String sdRejectZhs) {
        this.sdRejectZhs = sdRejectZhs;
    }

    public String getSdRejectEn() {
        return sdRejectEn;
    }

    public void setSdRejectEn(String sdRejectEn) {
        this.sdRejectEn = sdRejectEn;
    }
}
