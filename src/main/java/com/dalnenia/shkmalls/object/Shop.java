/*
 * Holds one shop's data for a mall listing. A shop is either built empty by the default
 * constructor or filled from a server JSON object. Both constructors first call initVariable, so
 * strings start empty and lists start as new empty lists; the JSON constructor then overwrites
 * only the keys it finds. Per-language fields become string lists through
 * SHKPMallUtil.parseLangString. Each entry of the shopUnits array becomes a ShopUnitForShop that
 * carries this shop's id and mall id. Cached logo and storefront images are read back from the
 * shop folder, using file names built from the shop id.
 */
package com.dalnenia.shkmalls.object;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.syralio.util.Util;
import com.dalnenia.shkmalls.util.SHKPMallUtil;

import java.io.File;
import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Shop implements Serializable {

	public static final String TAG = "Shop";

	private String shopId;
	private String mallId;

	/**
	 * Filled from the cat_id JSON array by SHKPMallUtil.parseJSONArray, one string per array
	 * element; mainCatId, shopFloor and shopNo are filled the same way.
	 */
	private List<String> shopCatId;

	private List<String> mainCatId;

	private String displayMainCat;

	/**
	 * Per-language list produced by parseLangString; shopTitle, shopDescription, openHour and the
	 * three menu lists take the same form.
	 */
	private List<String> shopName;

	private String phaseId;

	private List<String> shopFloor;

	private List<String> shopNo;

	private List<String> shopTitle;

	private List<String> shopDescription;

	private List<String> openHour;

	private String phone;

	private String shopLogo;

	private String shopFront;

	private String url;

	private List<String> menu1;

	private List<String> menu2;

	private List<String> menu3;

	private String mallCoupon;

	private String tableBooking;

	private String ticket;

	/**
	 * newShop and hasOffer are not set in initVariable, so they stay null when the JSON lacks the
	 * newShop or hasOffer key.
	 */
	private String newShop;

	private String hasOffer;

	private String eatEasy;

	private String remarks1;

	private String remarks2;

	/**
	 * Neither constructor sets this, so it stays null until setMall is called.
	 */
	private Mall mall;

	private ShopCat shopCat;

	/**
	 * phase and shopCat start as empty objects from initVariable and are not read from JSON by
	 * this class.
	 */
	private MallPhase phase;

	private List<ShopUnitForShop> shopUnits;

	/**
	 * Starts true in initVariable and is overwritten only when the JSON has a status key.
	 */
	public boolean status;

	public boolean bookmark;

	/**
	 * Only set from share_url; it is null otherwise, since initVariable does not touch it.
	 */
	private String shareUrl;

	private String facilityFloorId;
	/**
	 * Starts empty and is not read from JSON by this class.
	 */
	private String poi;
	/**
	 * False unless ticket_type is "2".
	 */
	private boolean isMaxim;

	private List<SpecialDish> dishes;
	public List<SpecialDish> getDishes() {
		return dishes;
	}

	public void setDishes(List<SpecialDish> dishes) {
		this.dishes = dishes;
	}

	/**
	 * Each date stays null when its key is absent, when Util.isMissing reports the string as
	 * missing, or when parsing fails.
	 */
	private Date newShopStartDate;
	private Date newShopEndDate;

	/**
	 * Resets each field it names: status goes back to true and bookmark to false. newShop,
	 * hasOffer, shareUrl, isMaxim, mall and the two dates are left alone, so calling this on a
	 * used object keeps their old values.
	 */
	public void initVariable() {
		shopId = "";
		mallId = "";
		shopCatId = new ArrayList<String>();
		mainCatId = new ArrayList<String>();
		displayMainCat = "";
		shopName = new ArrayList<String>();
		phaseId = "";
		shopFloor = new ArrayList<String>();
		shopNo = new ArrayList<String>();
		shopTitle = new ArrayList<String>();
		shopDescription = new ArrayList<String>();
		openHour = new ArrayList<String>();
		phone = "";
		shopLogo = "";
		shopFront = "";
		url = "";
		menu1 = new ArrayList<String>();
		menu2 = new ArrayList<String>();
		menu3 = new ArrayList<String>();
		mallCoupon = "";
		tableBooking = "";
		ticket = "";
		eatEasy = "";
		remarks1 = "";
		remarks2 = "";
		shopUnits = new ArrayList<ShopUnitForShop>();
		status = true;
		bookmark = false;

		facilityFloorId = "";
		poi = "";

		phase = new MallPhase();
		shopCat = new ShopCat();
		dishes = new ArrayList<SpecialDish>();
	}

	public Shop() {
		initVariable();
	}

	/**
	 * All reads run in order inside one try block. Any JSONException, such as a non-array value
	 * where getJSONArray expects one, is logged and stops parsing at that point, so every later
	 * field keeps its initVariable default.
	 */
	public Shop(JSONObject json) {
		initVariable();
		try {
			if (json.has("id")) {
				shopId = json.getString("id");
			}
			if (json.has("mall_id")) {
				mallId = json.getString("mall_id");
			}

			if (json.has("cat_id"))
				shopCatId = SHKPMallUtil.parseJSONArray(json.getJSONArray("cat_id"));

			if (json.has("main_cat_id"))
				mainCatId = SHKPMallUtil.parseJSONArray(json.getJSONArray("main_cat_id"));

			if (json.has("display_main_cat"))
				displayMainCat = json.getString("display_main_cat");

			// Assigned whether or not the key exists: optJSONObject gives null when shop_name is
			// absent or is not an object, and whatever parseLangString returns for that replaces
			// the empty default.
			shopName = SHKPMallUtil.parseLangString(json.optJSONObject("shop_name"));

			if (json.has("phase_id")) {
				phaseId = json.getString("phase_id");
			}
			if (json.has("shop_floor")) {
				shopFloor = SHKPMallUtil.parseJSONArray(json.getJSONArray("shop_floor"));
			}
			if (json.has("shop_no")) {
				shopNo = SHKPMallUtil.parseJSONArray(json.getJSONArray("shop_no"));
			}

			shopTitle = SHKPMallUtil.parseLangString(json.optJSONObject("shop_title"));

			shopDescription = SHKPMallUtil.parseLangString(json.optJSONObject("shop_description"));

			openHour = SHKPMallUtil.parseLangString(json.optJSONObject("open_hour"));

			if (json.has("phone")) {
				phone = json.getString("phone");
			}
			if (json.has("shop_logo")) {
				shopLogo = json.getString("shop_logo");
			}
			if (json.has("shop_front")) {
				shopFront = json.getString("shop_front");
			}
			if (json.has("url")) {
				url = json.getString("url");
			}

			menu1 = SHKPMallUtil.parseLangString(json.optJSONObject("menu"));

			menu2 = SHKPMallUtil.parseLangString(json.optJSONObject("menu2"));

			menu3 = SHKPMallUtil.parseLangString(json.optJSONObject("menu3"));

			if (json.has("mall_coupon")) {
				mallCoupon = json.getString("mall_coupon");
			}
			if (json.has("table_booking")) {
				tableBooking = json.getString("table_booking");
			}
			if (json.has("ticket")) {
				ticket = json.getString("ticket");
			}

			if (json.has("newShop")) {
				newShop = json.getString("newShop");
			}

			if (json.has("hasOffer")) {
				hasOffer = json.getString("hasOffer");
			}

			if (json.has("eat_easy")) {
				eatEasy = json.getString("eat_easy");
				// non-numeric values fall back to "-1"
				try {
					// The parse result is thrown away; only the exception matters. For example "3"
					// is kept, while "99999999999" overflows int and becomes "-1" just like text
					// does.
					Integer.parseInt(eatEasy);
				} catch (NumberFormatException e) {
					eatEasy = "-1";
				}
			}

			if (json.has("remarks1")) {
				remarks1 = json.getString("remarks1");
			}
			if (json.has("remarks2")) {
				remarks2 = json.getString("remarks2");
			}

			// Must come after id and mall_id are read, because each unit copies shopId and mallId
			// as they stand at this point. A present key replaces the list rather than adding to
			// it.
			if (json.has("shopUnits")) {
				JSONArray jArr = json.getJSONArray("shopUnits");
				shopUnits = new ArrayList<ShopUnitForShop>();
				for (int i = 0; i < jArr.length(); i++) {
					// A non-object element makes this cast throw ClassCastException, which the
					// JSONException handler below does not catch.
					ShopUnitForShop sfs = new ShopUnitForShop(
							(JSONObject) jArr.get(i), shopId, mallId);
					shopUnits.add(sfs);
				}						
			}

			if (json.has("status")) {
				// Only the exact string "1" gives true; "0", "true" or any other value gives
				// false.
				status = json.getString("status").equals("1");
			}

			if (json.has("share_url")) {
				shareUrl = json.getString("share_url");
			}

			if (json.has("floor_id")) {
				facilityFloorId = json.getString("floor_id");
			}
			if(json.has("ticket_type")) {
				isMaxim = json.getString("ticket_type").equalsIgnoreCase("2");
			}
			// Dates have their own try, so a ParseException skips only the dates. If the start
			// date fails, the end date is not tried, but preOrder below is still read.
			try {
				// Day-month-year separated by dashes, parsed in the device's default time zone.
				SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
				if (json.has("new_shop_start_date")) {
					String newShopStartDateStr = json.getString("new_shop_start_date");
					if (!Util.isMissing(newShopStartDateStr))
						newShopStartDate = sdf.parse(newShopStartDateStr);
				}
				if (json.has("new_shop_end_date")) {
					String newShopEndDateStr = json.getString("new_shop_end_date");
					if (!Util.isMissing(newShopEndDateStr))
						newShopEndDate = sdf.parse(newShopEndDateStr);		
				}
				
			} catch (ParseException pe) {
				Log.e(TAG, "convert date, Exception: ", pe);
			}
			
			if (json.has("preOrder")) {
				JSONArray jArr = json.getJSONArray("preOrder");
				// An empty array keeps the empty list from initVariable. A non-empty one replaces
				// it; if an element is not an object, getJSONObject throws JSONException and
				// dishes keeps only the entries read so far.
				if (jArr.length() > 0) {
					dishes = new ArrayList<SpecialDish>();
					for (int i = 0; i < jArr.length(); i++) {
						JSONObject jObj = jArr.getJSONObject(i);
						SpecialDish dish = new SpecialDish(jObj);
						dishes.add(dish);
					}
				}
			}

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

	public String getMallId() {
		return mallId;
	}

	public void setMallId(String mallId) {
		this.mallId = mallId;
	}

	public List<String> getShopCatId() {
		return shopCatId;
	}

	public void setShopCatId(List<String> shopCatId) {
		this.shopCatId = shopCatId;
	}

	public List<String> getMainCatId() {
		return mainCatId;
	}

	public void setMainCatId(List<String> mainCatId) {
		this.mainCatId = mainCatId;
	}

	public String getDisplayMainCat() {
		return displayMainCat;
	}

	public void setDisplayMainCat(String displayMainCat) {
		this.displayMainCat = displayMainCat;
	}

	public List<String> getShopName() {
		return shopName;
	}

	public void setShopName(List<String> ShopName) {
		this.shopName = ShopName;
	}

	public String getPhaseId() {
		return phaseId;
	}

	public void setPhaseId(String phaseId) {
		this.phaseId = phaseId;
	}

	public List<String> getShopFloor() {
		return shopFloor;
	}

	public void setShopFloor(List<String> shopFloor) {
		this.shopFloor = shopFloor;
	}

	public List<String> getShopNo() {
		return shopNo;
	}

	public void setShopNo(List<String> shopNo) {
		this.shopNo = shopNo;
	}

	public List<String> getShopTitle() {
		return shopTitle;
	}

	public void setShopTitle(List<String> shopTitle) {
		this.shopTitle = shopTitle;
	}

	public List<String> getShopDescription() {
		return shopDescription;
	}

	public void setShopDescription(List<String> shopDescription) {
		this.shopDescription = shopDescription;
	}

	public List<String> getOpenHour() {
		return openHour;
	}

	public void setOpenHour(List<String> openHour) {
		this.openHour = openHour;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getShopLogo() {
		return shopLogo;
	}

	public void setShopLogo(String shopLogo) {
		this.shopLogo = shopLogo;
	}

	public String getShopFront() {
		return shopFront;
	}

	public void setShopFront(String shopFront) {
		this.shopFront = shopFront;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public List<String> getMenu1() {
		return menu1;
	}

	public void setMenu1(List<String> menu1) {
		this.menu1 = menu1;
	}

	public List<String> getMenu2() {
		return menu2;
	}

	public void setMenu2(List<String> menu2) {
		this.menu2 = menu2;
	}

	public List<String> getMenu3() {
		return menu3;
	}

	public void setMenu3(List<String> menu3) {
		this.menu3 = menu3;
	}

	public String getMallCoupon() {
		return mallCoupon;
	}

	public void setMallCoupon(String mallCoupon) {
		this.mallCoupon = mallCoupon;
	}

	public String getTableBooking() {
		return tableBooking;
	}

	public void setTableBooking(String tableBooking) {
		this.tableBooking = tableBooking;
	}

	public String getTicket() {
		return ticket;
	}

	public void setTicket(String ticket) {
		this.ticket = ticket;
	}

	public String getEatEasy() {
		return eatEasy;
	}

	public void setEatEasy(String eatEasy) {
		this.eatEasy = eatEasy;
	}

	public String getRemarks1() {
		return remarks1;
	}

	public void setRemarks1(String remarks1) {
		this.remarks1 = remarks1;
	}

	public String getRemarks2() {
		return remarks2;
	}

	public void setRemarks2(String remarks2) {
		this.remarks2 = remarks2;
	}

	public Mall getMall() {
		return mall;
	}

	public void setMall(Mall mall) {
		this.mall = mall;
	}

	public ShopCat getShopCat() {
		return shopCat;
	}

	public void setShopCat(ShopCat shopCat) {
		this.shopCat = shopCat;
	}

	public MallPhase getPhase() {
		return phase;
	}

	public void setPhase(MallPhase phase) {
		this.phase = phase;
	}

	public List<ShopUnitForShop> getShopUnits() {
		return shopUnits;
	}

	public void setShopUnits(List<ShopUnitForShop> shopUnits) {
		this.shopUnits = shopUnits;
	}

	public boolean isStatus() {
		return status;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}

	public Date getNewShopStartDate() {
		return newShopStartDate;
	}

	public void setNewShopStartDate(Date newShopStartDate) {
		this.newShopStartDate = newShopStartDate;
	}

	public Date getNewShopEndDate() {
		return newShopEndDate;
	}

	public void setNewShopEndDate(Date newShopEndDate) {
		this.newShopEndDate = newShopEndDate;
	}

	public boolean isBookmark() {
		return bookmark;
	}

	public void setBookmark(boolean bookmark) {
		this.bookmark = bookmark;
	}

	public String getShareUrl() {
		return shareUrl;
	}

	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}

	/**
	 * Reads only the cached file and never fetches shopLogo. It returns null when no file with
	 * this shop's thumbnail name exists in SHKPMallUtil.getShopFolder.
	 */
	public Bitmap getShopLogoBitmap(Context context) {
		String fileName = getShopLogoThumbFileName();
		Bitmap bm = null;
		if (Util.isMissing(fileName))
			return null;
		if (new File(SHKPMallUtil.getShopFolder(context), fileName).exists()) {
			bm = SHKPMallUtil.readBitmapFromFile(new File(
					SHKPMallUtil.getShopFolder(context), fileName));
		} else {
			Log.v(TAG, "Reusing bitmap: " + fileName);
		}
		return bm;
	}

	public String getShopLogoThumbFileName() {
		// Built from shopId alone, so shopId "123" gives "cache_shop_logo_123.jpg".
		String fileName = "cache_shop_logo_" + this.getShopId() + ".jpg";
		return fileName;
	}

	/**
	 * Same lookup as getShopLogoBitmap, but it uses the storefront file name.
	 */
	public Bitmap getShopFrontBitmap(Context context) {
		String fileName = getShopFrontThumbFileName();
		Bitmap bm = null;
		if (Util.isMissing(fileName))
			return null;
		if (new File(SHKPMallUtil.getShopFolder(context), fileName).exists()) {
			bm = SHKPMallUtil.readBitmapFromFile(new File(
					SHKPMallUtil.getShopFolder(context), fileName));
		} else {
			Log.v(TAG, "Reusing bitmap: " + fileName);
		}
		return bm;
	}

	public String getShopFrontThumbFileName() {
		// For shopId "123" this gives "cache_shop_front_123.jpg".
		String fileName = "cache_shop_front_" + this.getShopId() + ".jpg";
		return fileName;
	}

	public String getNewShop() {
		return newShop;
	}

	public void setNewShop(String newShop) {
		this.newShop = newShop;
	}

	public String getHasOffer() {
		return hasOffer;
	}

	public void setHasOffer(String hasOffer) {
		this.hasOffer = hasOffer;
	}

	public String getFacilityFloorId() {
		return facilityFloorId;
	}

	public void setFacilityFloorId(String floorId) {
		this.facilityFloorId = floorId;
	}

	public String getPoi() {
		return poi;
	}

	public void setPoi(String poi) {
		this.poi = poi;
	}

	public boolean isMaxim() {
		return isMaxim;
	}

	public void setMaxim(boolean isMaxim) {
		this.isMaxim = isMaxim;
	}

}
