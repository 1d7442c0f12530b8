/*
 * Holds the reservation time windows from a reply, as two start and close pairs kept as raw
 * strings, plus error texts in three languages. It can be built from JSON, from the no-argument
 * constructor with every field empty, or from a Parcel. writeToParcel writes seven strings, and
 * CREATOR reads the same seven back in the same order.
 */
package com.dalnenia.shkmalls.eatEasy.object.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class EReservationGetRevTimeResponse implements Parcelable {

    public static final String TAG = "EReservationGetRevTimeResponse";
    /**
     * The pairs are kept exactly as received; nothing here parses them or checks that a start
     * comes before its close.
     */
    public String start1;
    public String close1;
    public String start2;
    public String close2;
    public String errorEn;
    public String errorZht;
    public String errorZhs;

    /**
     * Unlike the no-argument constructor, this one leaves any absent key null rather than empty,
     * so readers of these fields must allow for null. One try covers all seven reads. A failed
     * read is logged and leaves that field and every field after it null.
     */
    public EReservationGetRevTimeResponse(JSONObject jsonObject) {
        try {
            if(jsonObject.has("start1")){
                this.start1 = jsonObject.getString("start1");
            }
            if(jsonObject.has("close1")){
                this.close1 = jsonObject.getString("close1");
            }
            if(jsonObject.has("start2")){
                this.start2 = jsonObject.getString("start2");
            }
            if(jsonObject.has("close2")){
                this.close2 = jsonObject.getString("close2");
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

    public String getStart1() {
        return start1;
    }

    public void setStart1(String start1) {
        this.start1 = start1;
    }

    public String getClose1() {
        return close1;
    }

    public void setClose1(String close1) {
        this.close1 = close1;
    }

    public String getStart2() {
        return start2;
    }

    public void setStart2(String start2) {
        this.start2 = start2;
    }

    public String getClose2() {
        return close2;
    }

    public void setClose2(String close2) {
        this.close2 = close2;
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

    /**
     * Sets every field to an empty string, not null. createFromParcel uses this as its starting
     * point and then replaces all seven fields.
     */
    public EReservationGetRevTimeResponse() {
        this.start1 = "";
        this.close1 = "";
        this.start2 = "";
        this.close2 = "";
        this.errorEn = "";
        this.errorZht = "";
        this.errorZhs = "";
    }

    /**
     * The field order start1, close1, start2, close2, errorEn, errorZht, errorZhs must match
     * writeToParcel. A null written by writeString is read back as null.
     */
    public static final Creator<EReservationGetRevTimeResponse> CREATOR = new Creator<EReservationGetRevTimeResponse>() {
        @Override
        public EReservationGetRevTimeResponse createFromParcel(Parcel in) {
            EReservationGetRevTimeResponse eReservationGetRevTimeResponse = new EReservationGetRevTimeResponse();
            eReservationGetRevTimeResponse.start1 = in.readString();
            eReservationGetRevTimeResponse.close1 = in.readString();
            eReservationGetRevTimeResponse.start2 = in.readString();
            eReservationGetRevTimeResponse.close2 = in.readString();
            eReservationGetRevTimeResponse.errorEn = in.readString();
            eReservationGetRevTimeResponse.errorZht = in.readString();
            eReservationGetRevTimeResponse.errorZhs = in.readString();
            return eReservationGetRevTimeResponse;
        }

        @Override
        public EReservationGetRevTimeResponse[] newArray(int size) {
            return new EReservationGetRevTimeResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in declaration order. Reordering here without the same change in CREATOR would
        // swap fields on the receiving side, for example turning a start time into a close time.
        dest.writeString(this.start1);
        dest.writeString(this.close1);
        dest.writeString(this.start2);
        dest.writeString(this.close2);
        dest.writeString(this.errorEn);
        dest.writeString(this.errorZht);
        dest.writeString(this.errorZhs);
    }
}
