/*
 * Holds one unit of a shop on a floor plan, built from one element of a shop's shopUnits array.
 * The owning shop's id and mall id come from the caller rather than from that element. Coordinates
 * keep their full double value, and floor_id fills floorPlanId.
 */
package com.dalnenia.shkmalls.object;

import android.util.Log;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopUnitForShop implements Serializable {

	public static final String TAG = "ShopUnitForShop";

	private String shopId;

	private String shopUnitId;

	private String shopUnit;

	private double bulletX;

	private double bulletY;

	private double squareX;

	private double squareY;

	private String floorPlanId;

	private String mallId;

	private void initVariable() {
		shopId = "";
		shopUnitId = "";
		shopUnit = "";
		bulletX = 0f;
		bulletY = 0f;
		squareX = 0f;
		squareY = 0f;
		floorPlanId = "";
		mallId = "";
	}

	public ShopUnitForShop() {
		initVariable();
	}

	public ShopUnitForShop(JSONObject json, String shopId, String mallId) {
		initVariable();

		try {

			// Set before any JSON read, so the unit keeps the caller's shop id even if a read
			// below throws.
			this.shopId = shopId;
			if (json.has("id")) {
				shopUnitId = json.getString("id");
			}
			// shop_unit
			if (json.has("shop_unit")) {
				shopUnit = json.getString("shop_unit");
			}
			// bullet_x
			// bullet_y
			// square_x
			// square_y
			try {

				if (json.has("bullet_x")) {
					bulletX = Double.parseDouble(json.getString("bullet_x"));
				}
				if (json.has("bullet_y")) {
					bulletY = Double.parseDouble(json.getString("bullet_y"));
				}
				if (json.has("square_x")) {
					squareX = Double.parseDouble(json.getString("square_x"));
				}
				if (json.has("square_y")) {
					squareY = Double.parseDouble(json.getString("square_y"));
				}
			} catch (Exception e) {
				// malformed coordinates are ignored silently
			}

			// floor_id
			if (json.has("floor_id")) {
				floorPlanId = json.getString("floor_id");
			}

			// Assigned last, so if a read above throws JSONException this line is skipped and
			// mallId stays empty, while shopId is already set.
			this.mallId = mallId;

		} catch (JSONException e) {
			Log.e(TAG, "JSONException: ", e);
		}
	}

	public String getShopId() {
		return shopId;
	}

	public void setShopId(String shopId) {
		this.shopId = shopId;
	}

	public String getShopUnitId() {
		return shopUnitId;
	}

	public void setShopUnitId(String shopUnitId) {
		this.shopUnitId = shopUnitId;
	}

	public String getShopUnit() {
		return shopUnit;
	}

	public void setShopUnit(String shopUnit) {
		this.shopUnit = shopUnit;
	}

	public double getBulletX() {
		return bulletX;
	}

	public void setBulletX(double bulletX) {
		this.bulletX = bulletX;
	}

	public double getBulletY() {
		return bulletY;
	}

	public void setBulletY(double bulletY) {
		this.bulletY = bulletY;
	}

	public double getSquareX() {
		return squareX;
	}

	public void setSquareX(double squareX) {
		this.squareX = squareX;
	}

	public double getSquareY() {
		return squareY;
	}

	public void setSquareY(double squareY) {
		this.squareY = squareY;
	}

	public String getFloorPlanId() {
		return floorPlanId;
	}

	public void setFloorPlanId(String floorId) {
		this.floorPlanId = floorId;
	}

	public String getMallId() {
		return mallId;
	}

	public void setMallId(String mallId) {
		this.mallId = mallId;
	}

}
