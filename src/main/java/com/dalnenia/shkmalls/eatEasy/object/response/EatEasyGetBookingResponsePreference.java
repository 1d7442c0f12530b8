/*
 * Holds one preference option with an id, three titles and a selected flag, filled from a JSON
 * object or from a Parcel. The selected flag never comes from JSON and is carried only through the
 * Parcel, so a selection made on the object survives parcelling.
 */
package com.dalnenia.shkmalls.eatEasy.object.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class EatEasyGetBookingResponsePreference implements Parcelable {
    public static final String TAG = "EatEasyRestaurantBookingPreference";
    public int pId;
    public String titleEn;
    public String titleZht;
    public String titleZhs;
    public boolean selected;

    /**
     * Starts pId at -1 and the titles empty; CREATOR overwrites every field after this.
     */
    public EatEasyGetBookingResponsePreference() {
        this.pId = -1;
        this.titleEn = "";
        this.titleZht = "";
        this.titleZhs = "";
        this.selected = false;
    }

    /**
     * This does not call the no-argument constructor, so a missing pId stays 0, not -1, and
     * missing titles stay null. A JSONException from a bad pId is logged and skips all three
     * titles.
     */
    public EatEasyGetBookingResponsePreference(JSONObject jsonObject) {
        try {
            if (jsonObject.has("pId")) {
                this.pId = jsonObject.getInt("pId");
            }

            if (jsonObject.has("titleEn")) {
                this.titleEn = jsonObject.getString("titleEn");
            }
            if (jsonObject.has("titleZht")) {
                this.titleZht = jsonObject.getString("titleZht");
            }
            if (jsonObject.has("titleZhs")) {
                this.titleZhs = jsonObject.getString("titleZhs");
            }

            // Selection is forced to false whatever the JSON holds, so each parsed preference
            // starts unselected; if an earlier read throws, this line is skipped but the field is
            // false anyway as the Java default.
            selected = false;
        } catch (JSONException e) {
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match createFromParcel: pId, the three titles, then selected as one
        // byte that is read back as not 0.
        dest.writeInt(this.pId);
        dest.writeString(this.titleEn);
        dest.writeString(this.titleZht);
        dest.writeString(this.titleZhs);
        dest.writeByte((byte) (this.selected ? 1 : 0));
    }

    public static final Creator<EatEasyGetBookingResponsePreference> CREATOR = new Creator<EatEasyGetBookingResponsePreference>() {
        @Override
        public EatEasyGetBookingResponsePreference createFromParcel(Parcel source) {
            EatEasyGetBookingResponsePreference object = new EatEasyGetBookingResponsePreference();
            object.pId = source.readInt();
            object.titleEn = source.readString();
            object.titleZht = source.readString();
            object.titleZhs = source.readString();
            object.selected = source.readByte() != 0;
            return object;
        }

        @Override
        public EatEasyGetBookingResponsePreference[] newArray(int size) {
            return new EatEasyGetBookingResponsePreference[size];
        }
    };
}
