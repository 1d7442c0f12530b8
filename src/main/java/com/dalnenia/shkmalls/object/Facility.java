/*
 * Parses one facility entry from JSON into ids, a multi-language name list, remark, mall id, poi
 * and way-finding floor id. CMSMall reads it to copy selected fields into a Shop.
 */
package com.dalnenia.shkmalls.object;

import android.util.Log;

import com.dalnenia.shkmalls.util.SHKPMallUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Facility {
    
    public static final String TAG = "Facility";
    
    private String facilityId;
    private String floorId;
    private List<String> faciltyName;
    private String remark;
    private String mallId;
    private String poi;
    private String wayFindingFloorId;

    /**
     * Starts every string at "" and the name list empty, unlike the JSON constructor.
     */
    public Facility() {
        facilityId = "";
        floorId = "";
        faciltyName = new ArrayList<>();
        remark = "";
        mallId = "";
        poi = "";
        wayFindingFloorId = "";
    }
    
    /**
     * Fields whose keys are absent stay null here, since no defaults are set first; a
     * JSONException stops reading and leaves the later fields null too. Keys mix styles, e.g.
     * "floor_id" but "wayFindingFloorId".
     */
    public Facility(JSONObject json) {

        try {

            if (json.has("id")) {
                facilityId = json.getString("id");
            }

            if (json.has("floor_id")) {
                floorId = json.getString("floor_id");
            }

            // The name is read with optJSONObject, so a missing or non-object "name" passes null
            // to SHKPMallUtil.parseLangString.
            faciltyName = SHKPMallUtil.parseLangString(json.optJSONObject("name"));

            if (json.has("remark")) {
                remark = json.getString("remark");
            }

            if (json.has("mall_id")) {
                mallId = json.getString("mall_id");
            }

            if (json.has("poi")) {
                poi = json.getString("poi");
            }

            if (json.has("wayFindingFloorId")) {
                wayFindingFloorId = json.getString("wayFindingFloorId");
            }

        } catch (JSONException e) {
            Log.e(TAG, "JSONException: ", e);
        }
    }

    public String getFacilityId() {
        return facilityId;
    }

    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    public String getFloorId() {
        return floorId;
    }

    public void setFloorId(String floorId) {
        this.floorId = floorId;
    }

    public List<String> getFaciltyName() {
        return faciltyName;
    }

    public void setFaciltyName(List<String> faciltyName) {
        this.faciltyName = faciltyName;
    }
    
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getMallId() {
        return mallId;
    }

    public void setMallId(String mallId) {
        this.mallId = mallId;
    }

    public String getPoi() {
        return poi;
    }

    public void setPoi(String poi) {
        this.poi = poi;
    }

    public String getWayFindingFloorId() {
        return wayFindingFloorId;
    }

    public void setWayFindingFloorId(String wayFindingFloorId) {
        this.wayFindingFloorId = wayFindingFloorId;
    }
}
