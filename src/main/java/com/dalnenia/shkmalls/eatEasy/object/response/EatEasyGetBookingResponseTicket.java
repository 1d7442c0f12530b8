/*
 * Holds one queue ticket entry of a booking response: three description texts plus currentQueue
 * and nextQueue, all kept as strings. It is built from one element of the booking JSON ticket
 * array or rebuilt from a Parcel. writeToParcel and CREATOR use the same field order.
 */
package com.dalnenia.shkmalls.eatEasy.object.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class EatEasyGetBookingResponseTicket implements Parcelable {
    public static final String TAG = "EatEasyRestaurantBookingTicket";
    public String queueDescEn;
    public String queueDescZht;
    public String queueDescZhs;
    public String currentQueue;
    public String nextQueue;

    /**
     * Sets every field to an empty string; CREATOR starts here and then replaces each field.
     */
    public EatEasyGetBookingResponseTicket() {
        this.queueDescEn = "";
        this.queueDescZht = "";
        this.queueDescZhs = "";
        this.currentQueue = "";
        this.nextQueue = "";
    }

    /**
     * Missing keys leave fields null, unlike the empty strings of the no-argument constructor. A
     * JSONException is logged, fields read before it keep their values, and the rest stay null.
     */
    public EatEasyGetBookingResponseTicket(JSONObject jsonObject) {
        try {
            if (jsonObject.has("queueDescEn")) {
                this.queueDescEn = jsonObject.getString("queueDescEn");
            }
            if (jsonObject.has("queueDescZht")) {
                this.queueDescZht = jsonObject.getString("queueDescZht");
            }
            if (jsonObject.has("queueDescZhs")) {
                this.queueDescZhs = jsonObject.getString("queueDescZhs");
            }
            if (jsonObject.has("currentQueue")) {
                // currentQueue and nextQueue are stored as strings, so nothing here compares or
                // counts them.
                this.currentQueue = jsonObject.getString("currentQueue");
            }
            if (jsonObject.has("nextQueue")) {
                this.nextQueue = jsonObject.getString("nextQueue");
            }
        } catch (JSONException e) {
            Log.e(TAG, "JSONException: ", e);
        }
    }

    public String getQueueDescEn() {
        return queueDescEn;
    }

    public void setQueueDescEn(String queueDescEn) {
        this.queueDescEn = queueDescEn;
    }

    public String getQueueDescZht() {
        return queueDescZht;
    }

    public void setQueueDescZht(String queueDescZht) {
        this.queueDescZht = queueDescZht;
    }

    public String getQueueDescZhs() {
        return queueDescZhs;
    }

    public void setQueueDescZhs(String queueDescZhs) {
        this.queueDescZhs = queueDescZhs;
    }

    public String getCurrentQueue() {
        return currentQueue;
    }

    public void setCurrentQueue(String currentQueue) {
        this.currentQueue = currentQueue;
    }

    public String getNextQueue() {
        return nextQueue;
    }

    public void setNextQueue(String nextQueue) {
        this.nextQueue = nextQueue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here, three descriptions then currentQueue and nextQueue, must match the reads
        // in createFromParcel; null strings pass through as null.
        dest.writeString(this.queueDescEn);
        dest.writeString(this.queueDescZht);
        dest.writeString(this.queueDescZhs);
        dest.writeString(this.currentQueue);
        dest.writeString(this.nextQueue);
    }

    public static final Creator<EatEasyGetBookingResponseTicket> CREATOR = new Creator<EatEasyGetBookingResponseTicket>() {
        @Override
        public EatEasyGetBookingResponseTicket createFromParcel(Parcel source) {
            // The empty defaults set by the no-argument constructor are all overwritten by the
            // five reads below.
            EatEasyGetBookingResponseTicket object = new EatEasyGetBookingResponseTicket();
            object.queueDescEn = source.readString();
            object.queueDescZht = source.readString();
            object.queueDescZhs = source.readString();
            object.currentQueue = source.readString();
            object.nextQueue = source.readString();
            return object;
        }

        @Override
        public EatEasyGetBookingResponseTicket[] newArray(int size) {
            return new EatEasyGetBookingResponseTicket[size];
        }
    };
}
