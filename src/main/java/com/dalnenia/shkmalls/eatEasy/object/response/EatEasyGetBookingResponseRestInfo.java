/*
 * Holds five text fields read from a JSON object or a Parcel, with no checks or conversion on
 * their values. It serves as the restInfo part of the booking response and is parcelled inside it
 * through writeParcelable.
 */
package com.dalnenia.shkmalls.eatEasy.object.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class EatEasyGetBookingResponseRestInfo implements Parcelable {
    public static final String TAG = "EatEasyRestaurantBookingRestInfo";
    public String start1;
    public String close1;
    public String start2;
    public String close2;
    public String lastOrderTime;

    /**
     * Used by CREATOR and by the booking response's no-argument constructor; every field starts as
     * an empty string.
     */
    public EatEasyGetBookingResponseRestInfo() {
        this.start1 = "";
        this.close1 = "";
        this.start2 = "";
        this.close2 = "";
        this.lastOrderTime = "";
    }

    /**
     * Keys are read one by one in the listed order, and a missing key leaves its field null rather
     * than empty. If a read throws, the exception is logged and every field after it stays null
     * too. Values are kept as the strings the JSON holds, with no time parsing or format check
     * here.
     */
    public EatEasyGetBookingResponseRestInfo(JSONObject jsonObject) {
        try {
            if (jsonObject.has("start1")) {
                this.start1 = jsonObject.getString("start1");
            }
            if (jsonObject.has("close1")) {
                this.close1 = jsonObject.getString("close1");
            }
            if (jsonObject.has("start2")) {
                this.start2 = jsonObject.getString("start2");
            }
            if (jsonObject.has("close2")) {
                this.close2 = jsonObject.getString("close2");
            }
            if (jsonObject.has("lastOrderTime")) {
                this.lastOrderTime = jsonObject.getString("lastOrderTime");
            }
        } catch (JSONException e) {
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

    public String getLastOrderTime() {
        return lastOrderTime;
    }

    public void setLastOrderTime(String lastOrderTime) {
        this.lastOrderTime = lastOrderTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the five strings in a fixed order that createFromParcel reads back in the same
        // order; a null field is written and read back as null.
        dest.writeString(this.start1);
        dest.writeString(this.close1);
        dest.writeString(this.start2);
        dest.writeString(this.close2);
        dest.writeString(this.lastOrderTime);
    }

    public static final Creator<EatEasyGetBookingResponseRestInfo> CREATOR = new Creator<EatEasyGetBookingResponseRestInfo>() {
        @Override
        public EatEasyGetBookingResponseRestInfo createFromParcel(Parcel in) {
            // The empty defaults from the no-argument constructor are all replaced by the reads
            // below.
            EatEasyGetBookingResponseRestInfo object = new EatEasyGetBookingResponseRestInfo();
            object.start1 = in.readString();
            object.close1 = in.readString();
            object.start2 = in.readString();
            object.close2 = in.readString();
            object.lastOrderTime = in.readString();
            return object;
        }

        @Override
        public EatEasyGetBookingResponseRestInfo[] newArray(int size) {
            return new EatEasyGetBookingResponseRestInfo[size];
        }
    };
}
