/*
 * Holds one shop category, built empty or from a JSON object. The id, parent_id and type keys are
 * copied when present, and category_name is turned into a per-language list by
 * SHKPMallUtil.parseLangString.
 */
package com.dalnenia.shkmalls.object;

import android.util.Log;

import com.dalnenia.shkmalls.util.SHKPMallUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopCat implements Serializable {

	public static final String TAG = "ShopCat";

	private String shopCatId;

	private String parentId;

	private String categoryType;

	private List<String> categoryName;

	/**
	 * Not read from JSON; it starts false and changes only through setInterested or by writing the
	 * public field directly.
	 */
	public boolean isInterested;

	public void initVariable() {
		shopCatId = "";
		parentId = "";
		categoryType = "";
		categoryName = new ArrayList<String>();
	}

	public ShopCat() {
		initVariable();
	}

	/**
	 * A JSONException from any getString is logged, and the fields after it keep their
	 * initVariable defaults. categoryName is assigned even when category_name is absent, because
	 * optJSONObject then yields null.
	 */
	public ShopCat(JSONObject json) {
		initVariable();
		try {
			if (json.has("id")) {
				shopCatId = json.getString("id");
			}
			// parent_id
			if (json.has("parent_id")) {
				parentId = json.getString("parent_id");
			}
			if (json.has("type")) {
				categoryType = json.getString("type");
			}
			categoryName = SHKPMallUtil.parseLangString(json
					.optJSONObject("category_name"));

		} catch (JSONException e) {
			Log.e(TAG, "JSONException: ", e);
		}
	}

	public String getShopCatId() {
		return shopCatId;
	}

	public void setShopCatId(String shopCatId) {
		this.shopCatId = shopCatId;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public String getCategoryType() {
		return categoryType;
	}

	public void setCategoryType(String categoryType) {
		this.categoryType = categoryType;
	}

	public List<String> getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(List<String> categoryName) {
		this.categoryName = categoryName;
	}

	public boolean isInterested() {
		return isInterested;
	}

	public void setInterested(boolean isInterested) {
		this.isInterested = isInterested;
	}

}
