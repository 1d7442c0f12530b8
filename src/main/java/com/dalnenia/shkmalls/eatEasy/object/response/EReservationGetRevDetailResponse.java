/*
 * Parses the reply holding reservation-form settings: a start and end date, a guest limit, and
 * lists of preference and purpose options, with each list element parsed by its own class. The
 * object is Parcelable so it can be passed between Android components. CREATOR starts from the
 * no-argument defaults and fills the fields in the exact order writeToParcel wrote them. The two
 * lists are written with writeList and read back into the empty lists that constructor already
 * created.
 */
package com.dalnenia.shkmalls.eatEasy.object.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.syralio.util.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EReservationGetRevDetailResponse implements Parcelable {
    public static final String TAG = "GetRevDetailResponse";

    public Date startDate;
    public Date endDate;
    public int maxGuest;
    public List<EReservationGetRevDetailPreference> preferenceList;
    public List<EReservationGetRevDetailPurpose> purposeList;

    /**
     * Sets the defaults used as the base for Parcel reads: both dates at the moment of
     * construction, one guest and empty lists. The JSON constructor does not start from these, so
     * there an absent key leaves a date or list null and maxGuest 0.
     */
    public EReservationGetRevDetailResponse() {
        this.startDate = new Date();
        this.endDate = new Date();
        this.maxGuest = 1;
        this.preferenceList = new ArrayList<>();
        this.purposeList = new ArrayList<>();
    }

    public EReservationGetRevDetailResponse(JSONObject jsonObject) {
        try {
            // Date errors are caught separately so that a bad date does not stop maxGuest and the
            // lists from being read. A ParseException on startDate also skips endDate, which then
            // stays null.
            try {
                // Uses a slash-separated year/month/day pattern. A new formatter is made on each
                // call, with the default locale and time zone. It is lenient by default, so an
                // out-of-range month or day rolls over instead of failing.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
                if(jsonObject.has("startDate")){
                    String startDate = jsonObject.getString("startDate");
                    // Only strings that Util.isMissing does not flag are parsed; a flagged string
                    // leaves the date unset.
                    if(!Util.isMissing(startDate)){
                        this.startDate = sdf.parse(startDate);
                    }
                }
                if(jsonObject.has("endDate")){
                    String endDate = jsonObject.getString("endDate");
                    if(!Util.isMissing(endDate)){
                        this.endDate = sdf.parse(endDate);
                    }
                }
            } catch (ParseException e) {
                Log.e(TAG, "convert date, Exception: ", e);
            }

            if(jsonObject.has("maxGuest")){
                this.maxGuest = jsonObject.getInt("maxGuest");
            }

            if(jsonObject.has("preference")){
                // A new list is made only when the key exists. Elements parsed before a
                // JSONException stay in it, and in that case the purpose list is never read.
                this.preferenceList = new ArrayList<>();
                JSONArray preferenceArray = jsonObject.getJSONArray("preference");
                for(int i = 0; i < preferenceArray.length(); i++){
                    EReservationGetRevDetailPreference temp = new EReservationGetRevDetailPreference(preferenceArray.getJSONObject(i));
                    this.preferenceList.add(temp);
                }
            }

            if(jsonObject.has("purpose")){
                this.purposeList = new ArrayList<>();
                JSONArray purposeArray = jsonObject.getJSONArray("purpose");
                for(int j = 0; j < purposeArray.length(); j++){
                    EReservationGetRevDetailPurpose temp = new EReservationGetRevDetailPurpose(purposeArray.getJSONObject((j)));
                    this.purposeList.add(temp);
                }
            }

        }catch (JSONException e) {
            Log.e(TAG, "JSONException: ", e);
        }
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public int getMaxGuest() {
        return maxGuest;
    }

    public void setMaxGuest(int maxGuest) {
        this.maxGuest = maxGuest;
    }

    public List<EReservationGetRevDetailPreference> getPreferenceList() {
        return preferenceList;
    }

    public void setPreferenceList(List<EReservationGetRevDetailPreference> preferenceList) {
        this.preferenceList = preferenceList;
    }

    public List<EReservationGetRevDetailPurpose> getPurposeList() {
        return purposeList;
    }

    public void setPurposeList(List<EReservationGetRevDetailPurpose> purposeList) {
        this.purposeList = purposeList;
    }

    public static final Creator<EReservationGetRevDetailResponse> CREATOR = new Creator<EReservationGetRevDetailResponse>() {
        @Override
        public EReservationGetRevDetailResponse createFromParcel(Parcel in) {
            EReservationGetRevDetailResponse getRevDetailResponse = new EReservationGetRevDetailResponse();
            getRevDetailResponse.startDate = (Date) in.readSerializable();
            getRevDetailResponse.endDate = (Date) in.readSerializable();
            getRevDetailResponse.maxGuest = in.readInt();
            // readList appends into the empty lists the no-argument constructor made. The class
            // loader lets the Parcel find each element's CREATOR.
            in.readList(getRevDetailResponse.preferenceList, EReservationGetRevDetailPreference.class.getClassLoader());
            in.readList(getRevDetailResponse.purposeList, EReservationGetRevDetailPurpose.class.getClassLoader());
            return getRevDetailResponse;
        }

        @Override
        public EReservationGetRevDetailResponse[] newArray(int size) {
            return new EReservationGetRevDetailResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this.startDate);
        dest.writeSerializable(this.endDate);
        dest.writeInt(this.maxGuest);
        dest.writeList(this.preferenceList);
        dest.writeList(this.purposeList);
    }

}
