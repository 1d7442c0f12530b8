/*
 * Builds a mall's parking, shop, floor plan and facility lists from CMS JSON and caches the result
 * in internal storage under the key "cmsMall". Once a cached copy with all four lists present
 * exists, later constructions copy its lists and skip the JSON entirely. Facilities are converted
 * into Shop objects so they share the shop list type. A separate static helper parses only the
 * shop array without touching the cache.
 */
package com.dalnenia.shkmalls.object;

import android.content.Context;
import android.util.Log;

import com.dalnenia.shkmalls.parkEasy.object.ParkingJson;
import com.dalnenia.shkmalls.util.InternalStorage;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CMSMall implements Serializable{
    
    public static final String TAG = "CMSMall";

    private String mallId;
    private List<ParkingJson> parkingList;
    private List<Shop> shopList;
    private List<FloorPlan> floorPlanList;
    private List<Shop> facilityList;

    /**
     * Gives all four lists fresh empty instances; both constructors call it first so the lists are
     * non-null before any parsing.
     */
    public void initVariable() {

        Log.d(TAG, "init list");

        parkingList = new ArrayList<>();
        shopList = new ArrayList<>();
        floorPlanList = new ArrayList<>();
        facilityList = new ArrayList<>();
    }
    
    public CMSMall() {
        initVariable();
    }
    
    /**
     * Returns an empty list when "shop" is absent; if a JSONException stops the loop, the shops
     * parsed before it are still returned.
     */
    public static ArrayList<Shop> getCMSNorroNiaList(Context context, JSONObject json) {
        
        ArrayList<Shop> shopList = new ArrayList<>();

        try {

            if (json.has("shop")) {

                JSONArray shopJsonArr = (JSONArray) json.get("shop");
                
                for (int i = 0; i < shopJsonArr.length(); i++) {

                    Shop shopInfo = new Shop((JSONObject) shopJsonArr.get(i));
                    shopList.add(shopInfo);

                }
            }

        } catch(JSONException e) {
            Log.e(TAG, "JSONException: ", e);

        }
        
        return shopList;
    }
    
    /**
     * Either restores from the cache or parses json and rewrites the cache. A cached object
     * missing any one list counts as no cache, so all four are parsed again from json.
     */
    public CMSMall(Context context, JSONObject json) {

        initVariable();

        try {


            CMSMall sharePreCMSMall = (CMSMall)
                    InternalStorage.readObject(context, "cmsMall");

            if (sharePreCMSMall == null

                    || ( sharePreCMSMall != null

                        && (sharePreCMSMall.getParkingList() == null
                            || sharePreCMSMall.getShopList() == null
                            || sharePreCMSMall.getFloorPlanList() == null
                            || sharePreCMSMall.getFacilityList() == null)))
            {

                // Each array is optional; an absent key just leaves that list empty.
                if (json.has("parking")) {

                    JSONArray jsonArr = (JSONArray) json.get("parking");

                    for (int i = 0; i < jsonArr.length(); i++) {
                        ParkingJson obj = new ParkingJson((JSONObject) jsonArr.get(i));
                        parkingList.add(obj);
                    }

                }

                if (json.has("shop")) {

                    JSONArray jsonArr = (JSONArray) json.get("shop");

                    for (int i = 0; i < jsonArr.length(); i++) {
                        Shop obj = new Shop((JSONObject) jsonArr.get(i));
                        shopList.add(obj);
                    }

                }

                if (json.has("floorplan")) {

                    JSONArray jsonArr = (JSONArray) json.get("floorplan");

                    for (int i = 0; i < jsonArr.length(); i++) {
                        FloorPlan obj = new FloorPlan((JSONObject) jsonArr.get(i));
                        floorPlanList.add(obj);
                    }

                }

                if (json.has("facility")) {

                    JSONArray jsonArr = (JSONArray) json.get("facility");

                    for (int i = 0; i < jsonArr.length(); i++) {
                        Facility obj = new Facility((JSONObject) jsonArr.get(i));

                        // Only mall id, id, floor id, name and poi carry over into the Shop, with
                        // the facility id becoming the shop id; remark and wayFindingFloorId are
                        // dropped.
                        Shop shopInfo = new Shop();
                        shopInfo.setMallId(obj.getMallId());
                        shopInfo.setShopId(obj.getFacilityId());
                        shopInfo.setFacilityFloorId(obj.getFloorId());
                        shopInfo.setShopName(obj.getFaciltyName());
                        shopInfo.setPoi(obj.getPoi());
                        facilityList.add(shopInfo);
                    }

                }

                // A separate instance holding the same list objects as this one is serialized
                // under "cmsMall"; a JSONException before this point means nothing is written.
                CMSMall cmsMall = new CMSMall();

                cmsMall.setShopList(shopList);
                cmsMall.setFloorPlanList(floorPlanList);
                cmsMall.setParkingList(parkingList);
                cmsMall.setFacilityList(facilityList);

                InternalStorage.writeObject(context, "cmsMall", cmsMall);

            } else {

                // Cache hit: json is not read at all, so newer server data is ignored while the
                // stored object is present and complete.
                parkingList = sharePreCMSMall.getParkingList();
                shopList = sharePreCMSMall.getShopList();
                floorPlanList = sharePreCMSMall.getFloorPlanList();
                facilityList = sharePreCMSMall.getFacilityList();

            }

        } catch(JSONException e) {
            // A storage read or write failure is logged and leaves whatever lists had been built
            // so far on this instance.
            Log.e(TAG, "JSONException: ", e);
        } catch (IOException e) {
            Log.e(TAG, "IOException: ", e);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

    }

    public String getMallId() {
        return mallId;
    }

    public void setMallId(String mallId) {
        this.mallId = mallId;
    }

    public List<ParkingJson> getParkingList() {
        return parkingList;
    }

    public void setParkingList(List<ParkingJson> parkingList) {
        this.parkingList = parkingList;
    }

    public List<Shop> getShopList() {
        return shopList;
    }

    public void setShopList(List<Shop> shopList) {
        this.shopList = shopList;
    }

    public List<FloorPlan> getFloorPlanList() {
        return floorPlanList;
    }

    public void setFloorPlanList(List<FloorPlan> floorPlanList) {
        this.floorPlanList = floorPlanList;
    }

    public List<Shop> getFacilityList() {
        return facilityList;
    }

    public void setFacilityList(List<Shop> facilityList) {
        this.facilityList = facilityList;
    }
}
