/*
 * Wraps a single reservation record from a JSON reply. It holds the record's id, a reservation
 * text, a numeric status, rejection texts in three languages, and a nested detail object whose
 * special-dish list is parsed by the detail class.
 */
package com.dalnenia.shkmalls.eatEasy.object.response;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class EReservationGetRevResponse {

    public static final String TAG = "EReservationGetRevResponse";
    public int revId;
    public String myReservation;
    public int status;
    public String rejectEn;
    public String rejectZht;
    public String rejectZhs;
    public EReservationEReservationDetailResponse myReservationDetail;

    /**
     * All fields are read inside one try. The first JSONException, for example from a non-numeric
     * revId, ends parsing and leaves every later field at its Java default (0 or null), and the
     * error is only logged.
     */
    public EReservationGetRevResponse(JSONObject jsonObject) {
        try {
            // Set before any key is read, so the detail is never null after this constructor. An
            // absent key keeps this empty one, with an empty dish list.
            this.myReservationDetail = new EReservationEReservationDetailResponse();

            if(jsonObject.has("revId")){
                this.revId = jsonObject.getInt("revId");
            }
            if(jsonObject.has("myReservation")){
                this.myReservation = jsonObject.getString("myReservation");
            }
            if(jsonObject.has("status")){
                // Kept as received; it is 0 when the key is absent, which cannot be told apart
                // from a real 0.
                this.status = jsonObject.getInt("status");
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
            if(jsonObject.has("myReservationDetail")){
                // A non-object value, including JSON null, throws JSONException, which the catch
                // below logs; the detail then keeps its empty default.
                JSONObject myReservationDetail = jsonObject.getJSONObject("myReservationDetail");
                // The detail constructor catches its own JSONException, so a bad dish list is
                // logged there and does not stop this constructor.
                this.myReservationDetail = new EReservationEReservationDetailResponse(myReservationDetail);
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

    public String getMyReservation() {
        return myReservation;
    }

    public void setMyReservation(String myReservation) {
        this.myReservation = myReservation;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public EReservationEReservationDetailResponse getMyReservationDetail() {
        return myReservationDetail;
    }

    public void setMyReservationDetail(EReservationEReservationDetailResponse myReservationDetail) {
        this.myReservationDetail = myReservationDetail;
    }
}
