/*
 * Models one selectable reservation purpose: an id, a purpose text in three languages, and a
 * selected flag that exists only on the client. It is built from a JSON object or from the
 * no-argument constructor. It travels between Android components as a Parcelable, whose CREATOR
 * rebuilds it field by field in the order writeToParcel wrote them.
 */
package com.dalnenia.shkmalls.eatEasy.object.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class EReservationGetRevDetailPurpose implements Parcelable {
    public static final String TAG = "EReservationGetRevDetailPurpose";

    public int ppId;
    public String purposeEn;
    public String purposeZht;
    public String purposeZhs;
    public boolean selected;

    /**
     * Gives an id of -1 and empty texts. The JSON constructor does not call this one, so an object
     * parsed from JSON without ppId has id 0 and null texts.
     */
    public EReservationGetRevDetailPurpose() {
        this.ppId = -1;
        this.purposeEn = "";
        this.purposeZht = "";
        this.purposeZhs = "";
        this.selected = false;
    }

    /**
     * Reads ppId and the three texts only when present. A ppId that getInt cannot convert throws,
     * which skips all three texts; the error is only logged.
     */
    public EReservationGetRevDetailPurpose(JSONObject jsonObject) {
        try {
            if(jsonObject.has("ppId")){
                this.ppId = jsonObject.getInt("ppId");
            }
            if(jsonObject.has("purposeEn")){
                this.purposeEn = jsonObject.getString("purposeEn");
            }
            if(jsonObject.has("purposeZht")){
                this.purposeZht = jsonObject.getString("purposeZht");
            }
            if(jsonObject.has("purposeZhs")){
                this.purposeZhs = jsonObject.getString("purposeZhs");
            }
            // Selection is never taken from the server data, so every parsed purpose starts
            // unselected.
            this.selected = false;
        }catch (JSONException e) {
            Log.e(TAG, "JSONException: ", e);
        }
    }

    public int getPpId() {
        return ppId;
    }

    public void setPpId(int ppId) {
        this.ppId = ppId;
    }

    public String getPurposeEn() {
        return purposeEn;
    }

    public void setPurposeEn(String purposeEn) {
        this.purposeEn = purposeEn;
    }

    public String getPurposeZht() {
        return purposeZht;
    }

    public void setPurposeZht(String purposeZht) {
        this.purposeZht = purposeZht;
    }

    public String getPurposeZhs() {
        return purposeZhs;
    }

    public void setPurposeZhs(String purposeZhs) {
        this.purposeZhs = purposeZhs;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Read order mirrors writeToParcel: ppId, purposeEn, purposeZht, purposeZhs, then the selected
     * byte, where any non-zero value means true. Changing one side without the other shifts every
     * later field.
     */
    public static final Creator<EReservationGetRevDetailPurpose> CREATOR = new Creator<EReservationGetRevDetailPurpose>() {
        @Override
        public EReservationGetRevDetailPurpose createFromParcel(Parcel in) {
            EReservationGetRevDetailPurpose eReservationGetRevDetailPurpose = new EReservationGetRevDetailPurpose();
            eReservationGetRevDetailPurpose.ppId = in.readInt();
            eReservationGetRevDetailPurpose.purposeEn = in.readString();
            eReservationGetRevDetailPurpose.purposeZht = in.readString();
            eReservationGetRevDetailPurpose.purposeZhs = in.readString();
            eReservationGetRevDetailPurpose.selected = in.readByte() != 0;
            return eReservationGetRevDetailPurpose;
        }

        @Override
        public EReservationGetRevDetailPurpose[] newArray(int size) {
            return new EReservationGetRevDetailPurpose[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ppId);
        dest.writeString(this.purposeEn);
        dest.writeString(this.purposeZht);
        dest.writeString(this.purposeZhs);
        dest.writeByte((byte) (this.selected ? 1 : 0));
    }
}
