/*
 * Holds a parsed car-check reply: two status strings and a nested car record, built either from a
 * JSON object or from a Parcel. The JSON constructor hands the nested car object to
 * ParkEasyCheckCarResponseCar. writeToParcel and createFromParcel handle the same three values in
 * the same order, so the object survives parcelling.
 */
package com.dalnenia.shkmalls.parkEasy.task.object.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class ParkEasyCheckCarResponse implements Parcelable {
    public static final String TAG = "ParkEasyCheckResponse";

    public String error;
    public String bye;
    public ParkEasyCheckCarResponseCar car;

    public ParkEasyCheckCarResponse() {
        this.error = "";
        this.bye = "";
        this.car = new ParkEasyCheckCarResponseCar();
    }

    /**
     * Keys absent from the JSON leave their fields null rather than empty, unlike the no-argument
     * constructor. A JSONException stops parsing at that key and keeps the values already read.
     * Example: {"error":"x"} gives error x, bye null and car null.
     */
    public ParkEasyCheckCarResponse(JSONObject object) {
        try {
            if (object.has("error"))
                error = object.getString("error");
            if (object.has("bye"))
                bye = object.getString("bye");
            if (object.has("car"))
                car = new ParkEasyCheckCarResponseCar(object.getJSONObject("car"));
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

    public ParkEasyCheckCarResponseCar getCar() {
        return car;
    }

    public void setCar(ParkEasyCheckCarResponseCar car) {
        this.car = car;
    }

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(error);
        dest.writeString(bye);
        // Order here must match createFromParcel: error, bye, then the car.
        dest.writeParcelable(car, PARCELABLE_WRITE_RETURN_VALUE);
    }
    public static final Parcelable.Creator<ParkEasyCheckCarResponse> CREATOR = new Parcelable.Creator<ParkEasyCheckCarResponse>() {

        @Override
        public ParkEasyCheckCarResponse createFromParcel(Parcel source) {
            // Starts from the no-argument constructor, whose empty defaults are then overwritten
            // by the parcel values.
            ParkEasyCheckCarResponse response = new ParkEasyCheckCarResponse();
            response.error = source.readString();
            response.bye = source.readString();
            response.car = source.readParcelable(ParkEasyCheckCarResponseCar.class.getClassLoader());
            return response;
        }

        @Override
        public ParkEasyCheckCarResponse[] newArray(int size) {
            return new ParkEasyCheckCarResponse[size];
        }
    };
}
