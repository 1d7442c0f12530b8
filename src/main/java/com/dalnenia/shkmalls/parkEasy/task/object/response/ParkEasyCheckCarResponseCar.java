/*
 * Holds one car record from a car-check reply: an integer id and seven strings. Values come either
 * from a JSON object, where four keys use snake case, or from a Parcel. writeToParcel and
 * createFromParcel keep one fixed field order, so a parcelled record comes back with the same
 * values in the same fields.
 */
package com.dalnenia.shkmalls.parkEasy.task.object.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class ParkEasyCheckCarResponseCar implements Parcelable {
    public static final String TAG = "ParkEasyCheckResponseCar";

    /**
     * Stays 0 when the JSON has no id, since an int field starts at zero.
     */
    public int id;
    public String cameraId;
    public String carPosition;
    public String entryTime;
    public String parkingTime;
    public String carPhoto;
    public String livePhoto;
    public String indicator;

    /**
     * Fills every string with an empty string so a fresh record has no null fields.
     */
    public ParkEasyCheckCarResponseCar() {
        this.id = 0;
        this.cameraId = "";
        this.carPosition = "";
        this.entryTime = "";
        this.parkingTime = "";
        this.carPhoto = "";
        this.livePhoto = "";
        this.indicator = "";
    }

    /**
     * JSON keys differ from field names for four fields: entry_time, parking_time, car_photo and
     * live_photo, while id, cameraId, carPosition and indicator match. An absent key leaves its
     * string null. getInt throws JSONException for a value it cannot read as an int, which aborts
     * the rest of the parse. For example, a non-numeric id leaves all seven strings null because
     * id is read first.
     */
    public ParkEasyCheckCarResponseCar(JSONObject object) {
        try {
            if (object.has("id"))
                id = object.getInt("id");
            if (object.has("cameraId"))
                cameraId = object.getString("cameraId");
            if (object.has("carPosition"))
                carPosition = object.getString("carPosition");
            if (object.has("entry_time"))
                entryTime = object.getString("entry_time");
            if (object.has("parking_time"))
                parkingTime = object.getString("parking_time");
            if (object.has("car_photo"))
                carPhoto = object.getString("car_photo");
            if (object.has("live_photo"))
                livePhoto = object.getString("live_photo");
            if (object.has("indicator"))
                indicator = object.getString("indicator");
        } catch (JSONException e) {
            Log.e(TAG, "JSONException: ", e);
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCameraId() {
        return cameraId;
    }

    public void setCameraId(String cameraId) {
        this.cameraId = cameraId;
    }

    public String getCarPosition() {
        return carPosition;
    }

    public void setCarPosition(String carPosition) {
        this.carPosition = carPosition;
    }

    public String getEntryTime() {
        return entryTime;
    }

    public void setEntryTime(String entryTime) {
        this.entryTime = entryTime;
    }

    public String getParkingTime() {
        return parkingTime;
    }

    public void setParkingTime(String parkingTime) {
        this.parkingTime = parkingTime;
    }

    public String getCarPhoto() {
        return carPhoto;
    }

    public void setCarPhoto(String carPhoto) {
        this.carPhoto = carPhoto;
    }

    public String getLivePhoto() {
        return livePhoto;
    }

    public void setLivePhoto(String livePhoto) {
        this.livePhoto = livePhoto;
    }

    public String getIndicator() {
        return indicator;
    }

    public void setIndicator(String indicator) {
        this.indicator = indicator;
    }

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is id, then the seven strings in declaration order. createFromParcel must
        // read them in exactly this order, or values land in the wrong fields.
        dest.writeInt(id);
        dest.writeString(cameraId);
        dest.writeString(carPosition);
        dest.writeString(entryTime);
        dest.writeString(parkingTime);
        dest.writeString(carPhoto);
        dest.writeString(livePhoto);
        dest.writeString(indicator);
    }
    public static final Parcelable.Creator<ParkEasyCheckCarResponseCar> CREATOR = new Parcelable.Creator<ParkEasyCheckCarResponseCar>() {

        @Override
        public ParkEasyCheckCarResponseCar createFromParcel(Parcel source) {
            // The empty defaults from the no-argument constructor are all replaced by the parcel
            // values.
            ParkEasyCheckCarResponseCar car = new ParkEasyCheckCarResponseCar();
            car.id = source.readInt();
            car.cameraId = source.readString();
            car.carPosition = source.readString();
            car.entryTime = source.readString();
            car.parkingTime = source.readString();
            car.carPhoto = source.readString();
            car.livePhoto = source.readString();
            car.indicator = source.readString();
            return car;
        }

        @Override
        public ParkEasyCheckCarResponseCar[] newArray(int size) {
            return new ParkEasyCheckCarResponseCar[size];
        }
    };
}
