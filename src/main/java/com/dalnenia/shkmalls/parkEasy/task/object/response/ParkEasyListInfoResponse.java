/*
 * Holds the parsed list-info reply from ParkEasyListInfoTask as three strings, error, bye and car.
 * It is created from a JSON object or rebuilt from a Parcel in a fixed field order.
 */
package com.dalnenia.shkmalls.parkEasy.task.object.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class ParkEasyListInfoResponse implements Parcelable {
    public static final String TAG = "ParkEasyListInfoResponse";

    public String error;
    public String bye;
    /**
     * Stored as a plain string, unlike the nested object used for car in the check-car reply.
     */
    public String car;

    public ParkEasyListInfoResponse() {
        this.error = "";
        this.bye = "";
        this.car = "";
    }

    /**
     * A missing key leaves its field null. A JSONException keeps the fields already read and skips
     * the rest. Example: {"bye":"1"} yields error null, bye 1 and car null.
     */
    public ParkEasyListInfoResponse(JSONObject object) {
        try {
            if (object.has("error"))
                error = object.getString("error");
            if (object.has("bye"))
                bye = object.getString("bye");
            if (object.has("car"))
                car = object.getString("car");
        } catch (JSONException e) {
            Log.e(TAG, "JSONException: ", e);
        }
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getBye() {
        return bye;
    }

    public void setBye(String bye) {
        this.bye = bye;
    }

    public String getCar() {
        return car;
    }

    public void setCar(String car) {
        this.car = car;
    }

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with createFromParcel, which reads error, bye and car in this order.
        dest.writeString(error);
        dest.writeString(bye);
        dest.writeString(car);
    }
    public static final Parcelable.Creator<ParkEasyListInfoResponse> CREATOR = new Parcelable.Creator<ParkEasyListInfoResponse>() {

        @Override
        public ParkEasyListInfoResponse createFromParcel(Parcel source) {
            // Values written as null come back as null, replacing the empty defaults set by the
            // no-argument constructor.
            ParkEasyListInfoResponse response = new ParkEasyListInfoResponse();
            response.error = source.readString();
            response.bye = source.readString();
            response.car = source.readString();
            return response;
        }

        @Override
        public ParkEasyListInfoResponse[] newArray(int size) {
            return new ParkEasyListInfoResponse[size];
        }
    };
}
