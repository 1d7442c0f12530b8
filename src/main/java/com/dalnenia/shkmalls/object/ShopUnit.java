/*
 * Holds one shop unit's position on a floor plan, built empty or from a JSON object. The JSON
 * constructor copies id, shop_unit and poi as strings. It parses the four coordinates from their
 * string form, truncating each toward zero before storing it as a double.
 */
package com.dalnenia.shkmalls.object;

import android.util.Log;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopUnit implements Serializable {

	public static final String TAG = "ShopUnit";

	private String shopUnitId;

	/**
	 * Not read from JSON; it stays empty unless setFloorPlanId is called.
	 */
	private String floorPlanId;

	private String shopUnit;

	private double bulletX;

	private double bulletY;

	private double squareX;

	private double squareY;
	private String poi;

	private void initVariable() {
		shopUnitId = "";
		floorPlanId = "";
		shopUnit = "";
		bulletX = 0f;
		bulletY = 0f;
		squareX = 0f;
		squareY = 0f;
		poi = "";
	}

	public ShopUnit() {
		initVariable();
	}

	public ShopUnit(JSONObject json) {
		initVariable();
		try {
			if (json.has("id")) {
				shopUnitId = json.getString("id");
			}
			if (json.has("shop_unit")) {
				shopUnit = json.getString("shop_unit");
			}
			// The coordinates have their own try, so a bad number only stops the coordinate reads.
			// For bullet_x "abc" the exception is logged, all four coordinates stay 0, and poi is
			// still read; a later bad key keeps the values parsed before it.
			try {
				if (json.has("bullet_x")) {
					// The int cast drops the fraction, so "12.7" is stored as 12.0 and "-3.9" as
					// -3.0. Values beyond int range clamp to Integer.MAX_VALUE or
					// Integer.MIN_VALUE.
					bulletX = (int) Double.parseDouble(json
							.getString("bullet_x"));
				}
				if (json.has("bullet_y")) {
					bulletY = (int) Double.parseDouble(json
							.getString("bullet_y"));
				}
				if (json.has("square_x")) {
					squareX = (int) Double.parseDouble(json
							.getString("square_x"));
				}
				if (json.has("square_y")) {
					squareY = (int) Double.parseDouble(json
							.getString("square_y"));
				}
			} catch (Exception e) {
				Log.e(TAG, "Exception: " + e.toString());
			}
			if (json.has("poi")) {
				poi = json.getString("poi");
			}

		} catch (JSONException e) {
			Log.e(TAG, "JSONException: " + e.toString());
		}
	}

	public String getShopUnitId() {
		return shopUnitId;
	}

	public void setShopUnitId(String shopUnitId) {
		this.shopUnitId = shopUnitId;
	}

	public String getFloorPlanId() {
		return floorPlanId;
	}

	public void setFloorPlanId(String floorPlanId) {
		this.floorPlanId = floorPlanId;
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

	public String getPoi() {
		return poi;
	}

	public void setPoi(String poi) {
		this.poi = poi;
	}

}
