/*
 * Turns a reservation-detail JSON object into a list of special-dish records, each built by the
 * dish class's own JSON constructor. The no-argument constructor gives an empty list for callers
 * with no data.
 */
package com.dalnenia.shkmalls.eatEasy.object.response;

import android.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EReservationEReservationDetailResponse {
    public static final String TAG = "EReservationDetail";

    public ArrayList<EReservationEReservationSpDishesResponse> spDishes;

    public EReservationEReservationDetailResponse() {
        this.spDishes = new ArrayList<>();
    }

    public EReservationEReservationDetailResponse(JSONObject jsonObject) {
        try {
            // The list is created before any parsing, so it is non-null even when the key is
            // absent or parsing stops early. Dishes added before a failure stay in the list.
            this.spDishes = new ArrayList<>();

            if(jsonObject.has("spDishes")){
                // A non-array value or non-object element throws JSONException, which the catch
                // below logs.
                JSONArray spDishes = jsonObject.getJSONArray("spDishes");
                for (int i = 0; i < spDishes.length(); i++) {
                    EReservationEReservationSpDishesResponse tmp = new EReservationEReservationSpDishesResponse(spDishes.getJSONObject(i));
                    this.spDishes.add(tmp);
                }
            }
        }catch (JSONException e) {
            Log.e(TAG, "JSONException: ", e);
        }
    }

    public ArrayList<EReservationEReservationSpDishesResponse> getSpDishes() {
        return spDishes;
    }

    public void setSpDishes(ArrayList<EReservationEReservationSpDishesResponse> spDishes) {
        this.spDishes = spDishes;
    }
}
