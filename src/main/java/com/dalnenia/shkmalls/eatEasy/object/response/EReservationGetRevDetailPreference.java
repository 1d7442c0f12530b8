/*
 * Models one selectable preference option with an id, a title in three languages and a selected
 * flag. Instances come from a JSON object, from the no-argument constructor, or back out of a
 * Parcel through CREATOR. CREATOR reads the fields in the same order writeToParcel writes them.
 * The selected flag is never read from JSON; it starts false and is changed only through
 * setSelected.
 */
package com.dalnenia.shkmalls.eatEasy.object.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class EReservationGetRevDetailPreference implements Parcelable {
    public static final String TAG = "EReservationGetRevDetailPreference";

    public int pId;
    public String titleEn;
    public String titleZht;
    public String titleZhs;
    public boolean selected;

    /**
     * Defaults differ from the JSON path: here the id is -1 and the titles are empty strings. The
     * JSON constructor instead leaves absent keys at 0 and null.
     */
    public EReservationGetRevDetailPreference() {
        this.pId = -1;
        this.titleEn = "";
        this.titleZht = "";
        this.titleZhs = "";
        this.selected = false;
    }

    public EReservationGetRevDetailPreference(JSONObject jsonObject) {
        try {
            if(jsonObject.has("pId")){
                this.pId = jsonObject.getInt("pId");
            }
            if(jsonObject.has("titleEn")){
                this.titleEn = jsonObject.getString("titleEn");
            }
            if(jsonObject.has("titleZht")){
                this.titleZht = jsonObject.getString("titleZht");
            }
            if(jsonObject.has("titleZhs")){
                this.titleZhs = jsonObject.getString("titleZhs");
            }
            // Reached only if every read above succeeded. On a JSONException, selected still ends
            // false because that is the field's Java default.
            this.selected = false;
        }catch (JSONException e) {
            Log.e(TAG, "JSONException: ", e);
        }
    }

    public int getpId() {
        return pId;
    }

    public void setpId(int pId) {
        this.pId = pId;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn;
    }

    public String getTitleZht() {
        return titleZht;
    }

    public void setTitleZht(String titleZht) {
        this.titleZht = titleZht;
    }

    public String getTitleZhs() {
        return titleZhs;
    }

    public void setTitleZhs(String titleZhs) {
        this.titleZhs = titleZhs;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Starts from the no-argument instance and then overwrites each field. The read order must
     * stay one int, three strings, then one byte, exactly as writeToParcel writes them, so adding
     * a field means changing both sides together.
     */
    public static final Creator<EReservationGetRevDetailPreference> CREATOR = new Creator<EReservationGetRevDetailPreference>() {
        @Override
        public EReservationGetRevDetailPreference createFromParcel(Parcel in) {
            EReservationGetRevDetailPreference eReservationGetRevDetailPreference = new EReservationGetRevDetailPreference();
            eReservationGetRevDetailPreference.pId = in.readInt();
            eReservationGetRevDetailPreference.titleEn = in.readString();
            eReservationGetRevDetailPreference.titleZht = in.readString();
            eReservationGetRevDetailPreference.titleZhs = in.readString();
            eReservationGetRevDetailPreference.selected = in.readByte() != 0;
            return eReservationGetRevDetailPreference;
        }

        @Override
        public EReservationGetRevDetailPreference[] newArray(int size) {
            return new EReservationGetRevDetailPreference[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.pId);
        dest.writeString(this.titleEn);
        dest.writeString(this.titleZht);
        dest.writeString(this.titleZhs);
        // The boolean is stored as one byte, 1 for true and 0 for false; createFromParcel treats
        // any non-zero byte as true.
        dest.writeByte((byte) (this.selected ? 1 : 0));
    }
}
