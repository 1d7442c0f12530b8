/*
 * Describes one floor of a mall from JSON: ids, a multi-language floor label, uploaded plan and
 * index image names, status and the shop units on that floor. It is Serializable so CMSMall can
 * store it inside its cached object. Bitmaps are loaded from cache files whose names derive from
 * the floor plan id, kept in separate folders for the plan and its index image.
 */
package com.dalnenia.shkmalls.object;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.syralio.util.Util;
import com.dalnenia.shkmalls.util.SHKPMallUtil;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FloorPlan implements Serializable {

    public static final String TAG = "FloorPlan";
    
    private String floorPlanId;
    private String mallId;
    private String phaseId;
    private List<String> floor;
    private String uploadFloorPlan;
    private String uploadFloorPlanIndex;
    private List<ShopUnit> shopUnits;
    private String status;

    /**
     * Sets every field except status to an empty default, so status stays null unless the JSON
     * provides it.
     */
    private void initVariable() {
        floorPlanId = "";
        mallId = "";
        phaseId = "";
        floor = new ArrayList<>();
        uploadFloorPlan = "";
        uploadFloorPlanIndex = "";
        shopUnits = new ArrayList<>();
    }
    
    public FloorPlan() {
        initVariable();
    }
    
    /**
     * Defaults are applied first, so absent keys keep "" or an empty list; a JSONException stops
     * parsing midway and keeps the defaults for the remaining fields.
     */
    public FloorPlan(JSONObject json) {

        initVariable();

        try {

            if (json.has("id"))
                floorPlanId = json.getString("id");
            
            if (json.has("mallId"))
                mallId = json.getString("mallId");
            
            if (json.has("phaseId"))
                phaseId = json.getString("phaseId");

            // Unconditionally replaces the default list with whatever parseLangString returns for
            // the optional "floor" object, including when that object is absent.
            floor = SHKPMallUtil.parseLangString(json.optJSONObject("floor"));

            if (json.has("uploadFloorPlan"))
                uploadFloorPlan = json.getString("uploadFloorPlan");
            
            if (json.has("uploadFloorPlanIndex"))
                uploadFloorPlanIndex = json.getString("uploadFloorPlanIndex");

            // Each shopunits element is cast to an object; the list is rebuilt rather than
            // appended to the default.
            if (json.has("shopunits")) {

                JSONArray shopUnitJsonArr = json.getJSONArray("shopunits");
                shopUnits = new ArrayList<ShopUnit>();

                for (int j = 0; j < shopUnitJsonArr.length(); j++) {

                    ShopUnit shopUnit = new ShopUnit((JSONObject) shopUnitJsonArr.get(j));

                    shopUnits.add(shopUnit);

                }
            }

            if (json.has("status"))
                status = json.getString("status");

        } catch (JSONException e) {
            Log.e(TAG, "JSONException: ", e);
        }
    }
    
    public String getFloorPlanId() {
        return floorPlanId;
    }

    public void setFloorPlanId(String floorPlanId) {
        this.floorPlanId = floorPlanId;
    }

    public String getMallId() {
        return mallId;
    }

    public void setMallId(String mallId) {
        this.mallId = mallId;
    }

    public String getPhaseId() {
        return phaseId;
    }

    public void setPhaseId(String phaseId) {
        this.phaseId = phaseId;
    }

    public List<String> getFloor() {
        return floor;
    }

    public void setFloor(List<String> floor) {
        this.floor = floor;
    }

    public String getUploadFloorPlan() {
        return uploadFloorPlan;
    }

    public void setUploadFloorPlan(String uploadFloorPlan) {
        this.uploadFloorPlan = uploadFloorPlan;
    }

    public String getUploadFloorPlanIndex() {
        return uploadFloorPlanIndex;
    }

    public void setUploadFloorPlanIndex(String uploadFloorPlanIndex) {
        this.uploadFloorPlanIndex = uploadFloorPlanIndex;
    }

    public List<ShopUnit> getShopUnits() {
        return shopUnits;
    }

    public void setShopUnits(List<ShopUnit> shopUnits) {
        this.shopUnits = shopUnits;
    }

    /**
     * Returns the cached plan image, or null when no file exists; nothing is downloaded here, so
     * the file must already be in the floor plan folder.
     */
    public Bitmap getFloorPlanBitmap(Context context)
    {
        Bitmap bitmap = null;

        String fileName = getFloorPlanThumbFileName();

        if (Util.isMissing(fileName))
        {
            //Could not get the filename for the thumb image
            return null;
        }

        //Check whether there is cache image file
        File cacheFile = new File (SHKPMallUtil.getFloorPlanFolder(context), fileName);

        if (cacheFile.exists ())
        {
            //Load the cache image
            bitmap = SHKPMallUtil.readBitmapFromFile(new File(SHKPMallUtil.getFloorPlanFolder(context), fileName));
        }
        else
        {
            Log.v(TAG, "Reusing bitmap: "+ fileName);
        }

        return bitmap;
    }

    /**
     * Derived only from floorPlanId, e.g. id "12" gives "cache_floor_plan_12.jpg"; an empty id
     * gives "cache_floor_plan_.jpg".
     */
    public String getFloorPlanThumbFileName()
    {
        return "cache_floor_plan_"+floorPlanId+".jpg";
    }


    /**
     * Same lookup as getFloorPlanBitmap but in the index folder with the index file name,
     * returning null when the file is absent.
     */
    public Bitmap getFloorPlanIndexBitmap(Context context)
    {
        Bitmap bitmap = null;

        String fileName = getFloorPlanIndexThumbFileName();

        if (Util.isMissing(fileName))
        {
            //Could not get the filename for the thumb image
            return null;
        }

        //Check whether there is cache image file
        File cacheFile = new File (SHKPMallUtil.getFloorPlanIndexFolder(context), fileName);

        if (cacheFile.exists ())
        {
            //Load the cache image
            bitmap = SHKPMallUtil.readBitmapFromFile(new File(SHKPMallUtil.getFloorPlanIndexFolder(context), fileName));
        }
        else
        {
            Log.v(TAG, "Reusing bitmap: "+ fileName);
        }

        return bitmap;
    }

    /**
     * Id "12" gives "cache_floor_plan_index_12.jpg"; the different folder and prefix keep it apart
     * from the plan image of the same id.
     */
    public String getFloorPlanIndexThumbFileName()
    {
        return "cache_floor_plan_index_"+floorPlanId+".jpg";
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
    
}
