/*
 * Holds the parsed edit-profile reply as three strings, error, bye and ok, filled either from a
 * JSON object or from a Parcel. ParkEasyEditProfileTask builds it from the server's JSON. Parcel
 * writing and reading follow one order so the object keeps its values when parcelled.
 */
package com.dalnenia.shkmalls.parkEasy.task.object.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class ParkEasyEditProfileResponse implements Parcelable {
    public static final String TAG = "ParkEasyEditProfileResponse";

    public String error;
    public String bye;
    public String ok;

    public ParkEasyEditProfileResponse() {
        this.error = "";
        this.bye = "";
        this.ok = "";
    }

    /**
     * Reads each key only if present, so a missing key leaves its field null rather than the empty
     * string the no-argument constructor sets. A JSONException stops the parse at that key and
     * keeps the fields read so far. Example: {"ok":"1"} gives error null, bye null and ok 1.
     */
    public ParkEasyEditProfileResponse(JSONObject object) {
        try {
            if (object.has("error"))
                error = object.getString("error");
            if (object.has("bye"))
                bye = object.getString("bye");
            if (object.has("ok"))
                ok = object.getString("ok");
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

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order error, bye, ok must match createFromParcel.
        dest.writeString(error);
        dest.writeString(bye);
        dest.writeString(ok);
    }
    public static final Parcelable.Creator<ParkEasyEditProfileResponse> CREATOR = new Parcelable.Creator<ParkEasyEditProfileResponse>() {

        @Override
        public ParkEasyEditProfileResponse createFromParcel(Parcel source) {
            // Values written as null come back as null, replacing the empty defaults.
            ParkEasyEditProfileResponse response = new ParkEasyEditProfileResponse();
            response.error = source.readString();
            response.bye = source.readString();
            response.ok = source.readString();
            return response;
        }

        @Override
        public ParkEasyEditProfileResponse[] newArray(int size) {
            return new ParkEasyEditProfileResponse[size];
        }
    };
}
