/*
 * Reads a ticket reply from JSON: an order flag, qId, myQueue, currentQueue, exceedNo, a time text
 * and three suspend texts. It is not Parcelable, and any field missing from the JSON keeps its
 * Java default of false, 0 or null.
 */
package com.dalnenia.shkmalls.eatEasy.object.response;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class EatEasyGetTicketResponse {
    public static final String TAG = "EatEasyGetTicketResponse";
    public boolean orderEnable;
    /**
     * Stays 0 both when the key is missing and when it is JSON null, so 0 here cannot be told
     * apart from a real id of 0.
     */
    public int qId;
    public String myQueue;
    public String currentQueue;
    public int exceedNo;
    public String time;
    public String suspendEn;
    public String suspendZht;
    public String suspendZhs;

    /**
     * Keys are read in declaration order inside one try block. A JSONException, for example from
     * orderEnable holding a value that is not a boolean, is logged and leaves every later field at
     * its default.
     */
    public EatEasyGetTicketResponse(JSONObject jsonObject) {
        try {
            if (jsonObject.has("orderEnable")) {
                this.orderEnable = jsonObject.getBoolean("orderEnable");
            }
            // An explicit JSON null for qId is skipped instead of passed to getInt, which would
            // throw and stop all the reads after it; qId then stays 0.
            if (jsonObject.has("qId") && !jsonObject.isNull("qId")) {
                this.qId = jsonObject.getInt("qId");
            }
            if (jsonObject.has("myQueue")) {
                this.myQueue = jsonObject.getString("myQueue");
            }
            if (jsonObject.has("currentQueue")) {
                this.currentQueue = jsonObject.getString("currentQueue");
            }
            // The isNull check lets an explicit JSON null for exceedNo leave it at 0, so time and the
            // three suspend texts are still read.
            if (jsonObject.has("exceedNo") && !jsonObject.isNull("exceedNo")) {
                this.exceedNo = jsonObject.getInt("exceedNo");
            }
            // time is kept as the raw string from the JSON, with no date parsing here.
            if (jsonObject.has("time")) {
                this.time = jsonObject.getString("time");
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

    public boolean isOrderEnable() {
        return orderEnable;
    }

    public void setOrderEnable(boolean orderEnable) {
        this.orderEnable = orderEnable;
    }

    public int getqId() {
        return qId;
    }

    public void setqId(int qId) {
        this.qId = qId;
    }

    public String getMyQueue() {
        return myQueue;
    }

    public void setMyQueue(String myQueue) {
        this.myQueue = myQueue;
    }

    public String getCurrentQueue() {
        return currentQueue;
    }

    public void setCurrentQueue(String currentQueue) {
        this.currentQueue = currentQueue;
    }

    public int getExceedNo() {
        return exceedNo;
    }

    public void setExceedNo(int exceedNo) {
        this.exceedNo = exceedNo;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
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
}
