/*
 * Turns one JSON object into a restaurant entry with an id, three name variants, an order flag and
 * a list of tickets. Each ticket is built by EatEasyGetBookingResponseTicket from one element of
 * the "ticket" array. The constructor copies only keys that are present. An absent key leaves the
 * Java default: 0, null or false, and for a missing "ticket" array a null ticketList.
 */
package com.dalnenia.shkmalls.eatEasy.object.response;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EatEasyQueueDetailListResponse {
    public static final String TAG = "EatEasyQueueDetailListResponse";
    public int      rId;
    public String   nameEn;
    public String   nameZht;
    public String   nameZhs;
    public List<EatEasyGetBookingResponseTicket> ticketList;
    public boolean  orderEnable;

    /**
     * Fields are read in a fixed order, and one JSONException ends the whole parse after it is
     * logged. Fields after the failing key keep their defaults while earlier ones stay set. An
     * error inside the ticket loop leaves a list holding only the tickets before the bad element.
     */
    public EatEasyQueueDetailListResponse(JSONObject jsonObj) {
        try {
            if (jsonObj.has("rId")) {
                setrId(jsonObj.getInt("rId"));
            }

            if (jsonObj.has("nameEn")) {
                setNameEn(jsonObj.getString("nameEn"));
            }

            if (jsonObj.has("nameZht")) {
                setNameZht(jsonObj.getString("nameZht"));
            }

            if (jsonObj.has("nameZhs")) {
                setNameZhs(jsonObj.getString("nameZhs"));
            }

            if (jsonObj.has("orderEnable")) {
                setOrderEnable(jsonObj.getBoolean("orderEnable"));
            }

            if (jsonObj.has("ticket")) {
                // The list must be installed before the loop, because the loop adds to the field
                // directly rather than through a setter.
                setTicketList(new ArrayList<>());
                final JSONArray jsonArray = jsonObj.getJSONArray("ticket");
                for (int i = 0; i < jsonArray.length(); i++) {
                    EatEasyGetBookingResponseTicket data = new EatEasyGetBookingResponseTicket(jsonArray.getJSONObject(i));
                    ticketList.add(data);
                }
            }
        } catch (JSONException e) {
            Log.e(TAG, "JSONException: ", e);
        }
    }

    public int getrId() {
        return rId;
    }

    public void setrId(int rId) {
        this.rId = rId;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getNameZht() {
        return nameZht;
    }

    public void setNameZht(String nameZht) {
        this.nameZht = nameZht;
    }

    public String getNameZhs() {
        return nameZhs;
    }

    public void setNameZhs(String nameZhs) {
        this.nameZhs = nameZhs;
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
}
