/*
 * Holds one parsed booking response: a nested RestInfo object, lists of Preference and Ticket
 * objects, three enable flags, a guest limit and three suspend texts. It is built either from a
 * JSON object or from a Parcel through CREATOR. In the JSON path each key is read only when
 * present, and nested objects and array items go to the nested types' own JSON constructors.
 * writeToParcel and createFromParcel must keep the same field order because the Parcel carries no
 * field names, and the nested types are parcelled through their own Parcelable code.
 */
package com.dalnenia.shkmalls.eatEasy.object.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EatEasyGetBookingResponse implements Parcelable {
    public static final String TAG = "EatEasyGetBookingResponse";
    public EatEasyGetBookingResponseRestInfo restInfo;
    public List<EatEasyGetBookingResponsePreference> preferenceList;
    public List<EatEasyGetBookingResponseTicket> ticketList;
    public boolean orderEnable;
    public boolean phoneEnable;
    public boolean reservationEnable;
    public int maxGuest;
    public String suspendEn;
    public String suspendZht;
    public String suspendZhs;

    /**
     * Sets the defaults that CREATOR starts from: a blank RestInfo, two empty lists for readList
     * to fill, all three flags true, maxGuest 1 and empty suspend texts.
     */
    public EatEasyGetBookingResponse() {
        this.restInfo = new EatEasyGetBookingResponseRestInfo();
        this.preferenceList = new ArrayList<>();
        this.ticketList = new ArrayList<>();
        this.orderEnable = true;
        this.phoneEnable = true;
        this.reservationEnable = true;
        this.maxGuest = 1;
        this.suspendEn = "";
        this.suspendZht = "";
        this.suspendZhs = "";
    }

    /**
     * This does not call the no-argument constructor, so a key missing from the JSON leaves its
     * field at the Java default rather than the values above: restInfo and both lists null, the
     * three flags false, maxGuest 0 and the suspend texts null.
     */
    public EatEasyGetBookingResponse(JSONObject jsonObject) {
        // A JSONException is logged and swallowed, so the object is still returned part-filled:
        // keys read before the failure keep their values and every later key stays at its default.
        // For example, if the third preference item is not a JSON object, preferenceList holds two
        // items, ticketList stays null and no flag is read.
        try {
            if (jsonObject.has("restInfo")) {
                this.restInfo = new EatEasyGetBookingResponseRestInfo(jsonObject.getJSONObject("restInfo"));
            }

            // An empty preference array gives an empty list, while a missing key leaves the field
            // null.
            if (jsonObject.has("preference")) {
                this.preferenceList = new ArrayList<>();
                JSONArray preferenceArray = jsonObject.getJSONArray("preference");
                int count;
                for (count = 0; count < preferenceArray.length(); ++count) {
                    EatEasyGetBookingResponsePreference preference = new EatEasyGetBookingResponsePreference(preferenceArray.getJSONObject(count));
                    this.preferenceList.add(preference);
                }
            }

            if (jsonObject.has("ticket")) {
                this.ticketList = new ArrayList<>();
                JSONArray ticketArray = jsonObject.getJSONArray("ticket");
                int count;
                for (count = 0; count < ticketArray.length(); ++count) {
                    EatEasyGetBookingResponseTicket ticket = new EatEasyGetBookingResponseTicket(ticketArray.getJSONObject(count));
                    this.ticketList.add(ticket);
                }
            }

            if (jsonObject.has("orderEnable")) {
                this.orderEnable = jsonObject.getBoolean("orderEnable");
            }
            if (jsonObject.has("phoneEnable")) {
                this.phoneEnable = jsonObject.getBoolean("phoneEnable");
            }
            if (jsonObject.has("reservationEnable")) {
                this.reservationEnable = jsonObject.getBoolean("reservationEnable");
            }
            if (jsonObject.has("maxGuest")) {
                this.maxGuest = jsonObject.getInt("maxGuest");
            }
            if (jsonObject.has("suspendEn")) {
                this.suspendEn = jsonObject.getString("suspendEn");
            }
            if (jsonObject.has("suspendZht")) {
                this.suspendZht = jsonObject.getString("suspendZht");
            }
            if (jsonObject.has("suspendZhs")) {
                this.suspendZhs = jsonObject.getString("suspendZhs");
            }
        } catch (JSONException e) {
            Log.e(TAG, "JSONException: ", e);
        }
    }

    public EatEasyGetBookingResponseRestInfo getRestInfo() {
        return restInfo;
    }

    public void setRestInfo(EatEasyGetBookingResponseRestInfo restInfo) {
        this.restInfo = restInfo;
    }

    /**
     * Returns the held list itself, so changes made to the list or its items show in this object
     * and in what writeToParcel writes.
     */
    public List<EatEasyGetBookingResponsePreference> getPreferenceList() {
        return preferenceList;
    }

    public void setPreferenceList(List<EatEasyGetBookingResponsePreference> preferenceList) {
        this.preferenceList = preferenceList;
    }

    public List<EatEasyGetBookingResponseTicket> getTicketList() {
        return ticketList;
    }

    public void setTicketList(List<EatEasyGetBookingResponseTicket> ticketList) {
        this.ticketList = ticketList;
    }

    public boolean isOrderEnable() {
        return orderEnable;
    }

    public void setOrderEnable(boolean orderEnable) {
        this.orderEnable = orderEnable;
    }

    public boolean isPhoneEnable() {
        return phoneEnable;
    }

    public void setPhoneEnable(boolean phoneEnable) {
        this.phoneEnable = phoneEnable;
    }

    public boolean isReservationEnable() {
        return reservationEnable;
    }

    public void setReservationEnable(boolean reservationEnable) {
        this.reservationEnable = reservationEnable;
    }

    public int getMaxGuest() {
        return maxGuest;
    }

    public void setMaxGuest(int maxGuest) {
        this.maxGuest = maxGuest;
    }

    public String getSuspendEn() {
        return suspendEn;
    }

    public void setSuspendEn(String suspendEn) {
        this.suspendEn = suspendEn;
    }

    public String getSuspendZht() {
        return suspendZht;
    }

    public void setSuspendZht(String suspendZht) {
        this.suspendZht = suspendZht;
    }

    public String getSuspendZhs() {
        return suspendZhs;
    }

    public void setSuspendZhs(String suspendZhs) {
        this.suspendZhs = suspendZhs;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the parcelled fields hold file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable also records the class name so readParcelable can find its CREATOR; a
        // null restInfo, possible after the JSON constructor, is written as null and read back as
        // null.
        dest.writeParcelable(this.restInfo, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        // writeList writes each item as a typed value, which is why createFromParcel passes the
        // item classes' loaders to readList.
        dest.writeList(this.preferenceList);
        dest.writeList(this.ticketList);
        // Each boolean takes one byte, 1 for true and 0 for false, and is read back as not 0.
        dest.writeByte((byte) (this.orderEnable ? 1 : 0));
        dest.writeByte((byte) (this.phoneEnable ? 1 : 0));
        dest.writeByte((byte) (this.reservationEnable ? 1 : 0));
        dest.writeInt(this.maxGuest);
        dest.writeString(this.suspendEn);
        dest.writeString(this.suspendZht);
        dest.writeString(this.suspendZhs);
    }

    public static final Creator<EatEasyGetBookingResponse> CREATOR = new Creator<EatEasyGetBookingResponse>() {
        @Override
        public EatEasyGetBookingResponse createFromParcel(Parcel in) {
            // Reads in the exact order writeToParcel wrote: restInfo, the two lists, three flag
            // bytes, maxGuest, then three strings; a new field must go at the same position on
            // both sides.
            EatEasyGetBookingResponse object = new EatEasyGetBookingResponse();
            object.restInfo = in.readParcelable(EatEasyGetBookingResponseRestInfo.class.getClassLoader());
            // readList adds the read items to the list passed in, so it fills the empty ArrayList
            // from the no-argument constructor rather than making a new one.
            in.readList(object.preferenceList, EatEasyGetBookingResponsePreference.class.getClassLoader());
            in.readList(object.ticketList, EatEasyGetBookingResponseTicket.class.getClassLoader());
            object.orderEnable = (in.readByte() != 0);
            object.phoneEnable = (in.readByte() != 0);
            object.reservationEnable = (in.readByte() != 0);
            object.maxGuest = in.readInt();
            // readString returns null for a string written as null, so null suspend texts from a
            // JSON-built object stay null after the trip.
            object.suspendEn = in.readString();
            object.suspendZht = in.readString();
            object.suspendZhs = in.readString();
            return object;
        }

        @Override
        public EatEasyGetBookingResponse[] newArray(int size) {
            return new EatEasyGetBookingResponse[size];
        }
    };
}
