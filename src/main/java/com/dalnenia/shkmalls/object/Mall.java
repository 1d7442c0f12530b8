/*
 * Holds one shopping mall's details, built from a JSON object and passed between Android
 * components as a Parcelable. Both constructors first call initVariable to set defaults. The JSON
 * constructor then overwrites each field whose key is present, builds several list fields through
 * SHKPMallUtil helpers, and creates one MallPhase per phase entry using the mall id. writeToParcel
 * and CREATOR.createFromParcel handle fields in the same fixed order, because a Parcel is read
 * back by position. The bitmap helpers derive cache file names from mallId and load a file from
 * the mall folder only when it exists.
 */
package com.dalnenia.shkmalls.object;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;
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

/**
 * Mall data is built from the mall JSON, passed between components as a Parcelable and also marked
 * Serializable. Java serialization writes every non-static field. Parcelling writes the fields
 * listed in writeToParcel.
 */
public class Mall implements Parcelable, Serializable{
    
    /**
     * Log tag used by the Log.e and Log.v calls in this class.
     */
    public static final String TAG = "Mall";
    
	/**
	 * Rebuilds a Mall by reading values in exactly the order writeToParcel wrote them. Any
	 * mismatch in order or type shifts every later read onto the wrong data.
	 */
	public static final Parcelable.Creator<Mall> CREATOR = new Parcelable.Creator<Mall>() {
		
		@Override
		public Mall createFromParcel(Parcel source) {
			// The no-argument constructor runs initVariable, so the list fields read with
			// readStringList below already hold the lists set there. Parcel.readStringList fills
			// an existing list in place, so these fields must not be null at this point.
			Mall mc = new Mall();
            mc.mallId = source.readString();
            // readStringList refills the list object this Mall already owns. It does not take over
            // a list from the sender.
            source.readStringList(mc.mallName);
            mc.mallIcon = source.readString();
            mc.mallLogo1 = source.readString();
            mc.mallLogo2 = source.readString();
            mc.mallLogo3 = source.readString();
            source.readStringList(mc.openHour);
            source.readStringList(mc.phone);
            source.readStringList(mc.email);
            source.readStringList(mc.locShort);
            source.readStringList(mc.locLong);
            mc.locLatitude = source.readString();
            mc.locLongitude = source.readString();
            // Each phase is rebuilt through MallPhase.CREATOR, matching the writeTypedList call in
            // writeToParcel, and is added to the fresh ArrayList made by initVariable.
            source.readTypedList(mc.phase, MallPhase.CREATOR);  
            mc.appAndroid = source.readString();
            mc.appApple = source.readString(); 
            source.readStringList(mc.transportWebview);
            mc.androidPackageName = source.readString(); 
			// Fields from kmbUrl onward are read as whole lists or values, so a null on the
			// sender stays null here.
            mc.kmbUrl = source.createStringArrayList();
            mc.movieUrl = source.createStringArrayList();
            mc.emailForCommentForm = source.readString();
            mc.movieListingPageUrl = source.createStringArrayList();
            mc.cinemaCode = source.readString();
            mc.websiteUrl = source.readString();
            mc.facebookUrl = source.readString();
            mc.instagramUrl = source.readString();
            mc.weiboUrl = source.readString();
            mc.twitterUrl = source.readString();
            mc.servicesWebview = source.createStringArrayList();
            // Booleans travel as one byte each: writeToParcel writes 1 for true and 0 for false,
            // and any nonzero byte reads back as true.
            mc.status = source.readByte() != 0;
            mc.haveTableBooking = source.readByte() != 0;
            mc.district = source.readString();
            mc.taxiCctvUrl = source.readString();
            mc.ibeaconGroupId = source.readString();
            mc.welcomeMessage = source.createStringArrayList();
            mc.welcomeMessageStatus = source.readString();
            mc.sectionLeft = source.readInt();
            mc.sectionRight = source.readInt();
            mc.newShopImageLeft = source.readString();
            mc.movieImageLeft = source.readString();
            mc.whatOnImageLeft = source.readString();
            mc.privilegesImageLeft = source.readString();
            mc.offerImageLeft = source.readString();
            mc.newShopImageRight = source.readString();
            mc.movieImageRight = source.readString();
            mc.whatOnImageRight = source.readString();
            mc.privilegesImageRight = source.readString();
            mc.offerImageRight = source.readString();
            mc.homepageMallLogo = source.readString();
            mc.cinamaType = source.readInt();
            mc.wayFinding = source.readInt();
            mc.wayFindingBuildId = source.readString();
            mc.wayFindingAppKey = source.readString();
            mc.popUpBanner = source.readString();
            // The two dates travel through Java serialization inside the Parcel. A null written by
            // the sender reads back as null, so the cast is applied only to a Date or to null.
            mc.popupBannerOnlineDate = (Date) source.readSerializable();
            mc.popupBannerOfflineDate = (Date) source.readSerializable();
            mc.mallDescription = source.createStringArrayList();
            mc.carSearchMethod = source.readString();
			return mc;
		}

		@Override
		public Mall[] newArray(int size) {
			return new Mall[size];
		}
	};
    
    /**
     * Read before "phase" in the JSON constructor so that each MallPhase gets the parsed id. It is
     * also inserted into every cache file name built by the thumb-file-name methods.
     */
    public String mallId;
    public List<String> mallName;
    public String mallIcon;
    public String mallLogo1;
    public String mallLogo2;
    public String mallLogo3;
    public List<String> openHour;
    public List<String> phone;
    public List<String> email;
    public List<String> locShort;
    public List<String> locLong;
    public String locLatitude;
    public String locLongitude;
    /**
     * Empty ArrayList by default; the JSON constructor replaces it with one MallPhase per element
     * of the "phase" array, in array order.
     */
    public List<MallPhase> phase;   
    public String appAndroid;
    public String appApple;
    public List<String> transportWebview;
    public String androidPackageName;  
    public List<String> kmbUrl;
    public List<String> movieUrl;
    public String emailForCommentForm;
    public List<String> movieListingPageUrl;
    public String cinemaCode;
    public String websiteUrl;
    public String facebookUrl;
    public String instagramUrl;
    public String weiboUrl;
    public String twitterUrl;
    public List<String> servicesWebview;
    /**
     * Defaults to true in initVariable. The JSON constructor sets it to true only when "status" is
     * exactly the string "1".
     */
    public boolean status;
    /**
     * Set only by setHaveTableBooking or by reading a Parcel. The JSON constructor leaves it at
     * false.
     */
    private boolean haveTableBooking;
    private String district;
    private String taxiCctvUrl;
    private String ibeaconGroupId;
    private List<String> welcomeMessage;
    private String welcomeMessageStatus;
    /**
     * Zero when the JSON has no "sectionSelectionLeft" key or when Util.isMissing reports its
     * value as missing; otherwise it is the parsed integer.
     */
    private int sectionLeft;
    private int sectionRight;
    private String newShopImageLeft;
    private String movieImageLeft;
    private String whatOnImageLeft;
    private String privilegesImageLeft;
    private String offerImageLeft;
    private String newShopImageRight;
    private String movieImageRight;
    private String whatOnImageRight;
    private String privilegesImageRight;
    private String offerImageRight;
    public String homepageMallLogo;
    /**
     * Filled from the JSON key "cinemaType" despite the field's spelling.
     */
    private int cinamaType;
    private int wayFinding;
    private String wayFindingBuildId;
    private String wayFindingAppKey;
    private String popUpBanner;
    /**
     * Null unless the JSON gives a date string that SimpleDateFormat accepts. The same applies to
     * the offline date below.
     */
    private Date popupBannerOnlineDate;
    private Date popupBannerOfflineDate;
    private List<String> mallDescription;
    private String carSearchMethod;
    
    /**
     * Resets the fields every constructor relies on. Strings become "", most list fields become
     * whatever SHKPMallUtil.parseLangString returns for null, phase becomes an empty ArrayList,
     * status becomes true, and both popup dates become null. district, taxiCctvUrl,
     * ibeaconGroupId, welcomeMessage, welcomeMessageStatus, the banner image fields,
     * homepageMallLogo, the wayFinding fields, carSearchMethod, the ints and haveTableBooking are
     * not touched. Calling it again on a used object therefore leaves those fields as they were.
     */
    public void initVariable() {
    	mallId = "";
        mallName = SHKPMallUtil.parseLangString(null);
        mallIcon = "";
        mallLogo1 = "";
        mallLogo2 = "";
        mallLogo3 = "";
        openHour = SHKPMallUtil.parseLangString(null);
        phone = SHKPMallUtil.parseLangString(null);
        email = SHKPMallUtil.parseLangString(null);
        locShort = SHKPMallUtil.parseLangString(null);
        locLong = SHKPMallUtil.parseLangString(null);
        locLatitude = "";
        locLongitude = "";
        phase = new ArrayList<MallPhase>();
        appAndroid = "";
        appApple = "";
        transportWebview = SHKPMallUtil.parseLangString(null);
        androidPackageName = "";
        kmbUrl = SHKPMallUtil.parseLangString(null);
        movieUrl = SHKPMallUtil.parseLangString(null);
        emailForCommentForm = "";
        movieListingPageUrl = SHKPMallUtil.parseLangString(null);
        cinemaCode = "";
        websiteUrl = "";
        facebookUrl = "";
        instagramUrl = "";
        weiboUrl = "";
        twitterUrl = "";
        servicesWebview = SHKPMallUtil.parseLangString(null);
        status = true;
        popUpBanner = "";
        popupBannerOnlineDate = null;
        popupBannerOfflineDate = null;
        mallDescription = SHKPMallUtil.parseLangString(null);
    }
    
    /**
     * Used by CREATOR.createFromParcel, which then overwrites every field from the Parcel.
     */
    public Mall() {
    	initVariable();
    }
    
    /**
     * Reads the mall's fields from a JSON object, key by key, in a fixed order. For a string field
     * whose key is absent, the value from initVariable or the Java default stays in place. For
     * fields read through optJSONObject, an absent key or a non-object value passes null to
     * parseLangString, which gives the same value as the default.
     */
    public Mall(JSONObject jObject) {
    	initVariable();
    	// One try covers all the parsing. A JSONException at any step is logged, and the fields
    	// parsed before it stay set while all later fields keep their defaults. loc_short and
    	// loc_long are read only when present. If either text does not parse as a JSON object,
    	// the exception skips every field from that point on.
    	try {
    		// Mall ID
	        if (jObject.has("id"))
	            this.mallId = jObject.getString("id");
	        
	        // Mall Name
	        this.mallName = SHKPMallUtil.parseLangString(jObject.optJSONObject("mall_name"));
	        
	        // Mall icon
	        if (jObject.has("mall_icon"))
	            this.mallIcon = jObject.getString("mall_icon");
	        
	        // Mall logo (1)
	        if (jObject.has("mall_logo1"))
	            this.mallLogo1 = jObject.getString("mall_logo1");
	        
	        // Mall logo (2)
	        if (jObject.has("mall_logo2"))
	            this.mallLogo2 = jObject.getString("mall_logo2");
	        
	        // Mall logo (3)
	        if (jObject.has("mall_logo3"))
	            this.mallLogo3 = jObject.getString("mall_logo3");

	        // Opening hours
	        this.openHour = SHKPMallUtil.parseLangString(jObject.optJSONObject("open_hour"));
	        
	        // Phone no.
	        if (jObject.has("phone")) {
	        	// getJSONArray throws JSONException when "phone" exists but is not an array. That
	        	// ends parsing for every field after this one.
	        	JSONArray jaPhone = jObject.getJSONArray("phone");
	            // The same array-to-list conversion is used for "email" below.
	            this.phone = SHKPMallUtil.parseJSONArray(jaPhone);
	        }
	        
	        // Email address
	        if (jObject.has("email")) {
	        	JSONArray jaEmail = jObject.getJSONArray("email");
	        	this.email = SHKPMallUtil.parseJSONArray(jaEmail);
	        }
	        
	        // Short address
	        if (jObject.has("loc_short")) {
	        // getString returns the text of the value, and that text is parsed again as an object.
	        // Both a nested object and a string holding object text are accepted here.
	        JSONObject joShortAddr = new JSONObject(jObject.getString("loc_short"));
	        this.locShort = SHKPMallUtil.parseLangString(joShortAddr);
	        }
	        
	        // Long address
	        if (jObject.has("loc_long")) {
	        JSONObject joLongAddr = new JSONObject(jObject.getString("loc_long"));
	        this.locLong = SHKPMallUtil.parseLangString(joLongAddr);
	        }
	        
	        // Latitude
	        if (jObject.has("loc_latitude"))
	            this.locLatitude = jObject.getString("loc_latitude");
	        
	        // Longitude
	        if (jObject.has("loc_longitude"))
	            this.locLongitude = jObject.getString("loc_longitude");
	        
	        // Phase
	        if (jObject.has("phase")) {
	        	// A "phase" value that is not an array throws JSONException, leaving phase as the
	        	// empty default list.
	        	JSONArray jaPhase = jObject.getJSONArray("phase");
	        	
	            // Replaces the default list, so the result holds only the phases from this JSON,
	            // in array order.
	            this.phase = new ArrayList<MallPhase>();
	            for (int i = 0; i < jaPhase.length(); i++) {
	            	// Each element is cast to JSONObject, so a non-object element throws
	            	// ClassCastException. That exception is not a JSONException, so the catch at
	            	// the end does not handle it and it leaves the constructor. Each phase
	            	// receives this.mallId as already parsed; with no "id" key the phases get "".
	            	MallPhase mallPhase = new MallPhase((JSONObject) jaPhase.get(i), this.mallId);
	            	this.phase.add(mallPhase);
	            }
	        }
	        
	        // App link (Android)
	        if (jObject.has("app_android")) {
	        	// Only present keys overwrite the "" default. The same pattern applies to the iOS
	        	// link below.
	        	this.appAndroid = jObject.getString("app_android");
	        }
	        
	        // App link (iOS)
	        if (jObject.has("app_apple")) {
	            this.appApple = jObject.getString("app_apple");
	        }
	        
	        // Transportation - WebView
	        this.transportWebview = SHKPMallUtil.parseLangString(jObject.optJSONObject("transport_webview"));
	        
	        // Android package name
	        if (jObject.has("android_package_name"))
	            this.androidPackageName = jObject.getString("android_package_name");
	        
	        // kmb_url, movie_url and movie_listing_page_url are read as nested objects. A missing
	        // key gives the same value initVariable set.
	        this.kmbUrl = SHKPMallUtil.parseLangString(jObject.optJSONObject("kmb_url"));
	        this.movieUrl = SHKPMallUtil.parseLangString(jObject.optJSONObject("movie_url"));
	        if (jObject.has("email_for_comment_form")) {
	        	this.emailForCommentForm = jObject.getString("email_for_comment_form");
	        }
	        this.movieListingPageUrl = SHKPMallUtil.parseLangString(jObject.optJSONObject("movie_listing_page_url"));

	        // This and the following URL keys keep "" when absent. Any value type is accepted,
	        // because getString converts numbers and booleans to text.
	        if (jObject.has("cinema_code")) {
	        	this.cinemaCode = jObject.getString("cinema_code");
	        }
	        
	        if (jObject.has("website_url")) {
	        	this.websiteUrl = jObject.getString("website_url");
	        }
	        if (jObject.has("facebook_url")) {
	        	this.facebookUrl = jObject.getString("facebook_url");
	        }
	        if (jObject.has("instagram_url")) {
	        	this.instagramUrl = jObject.getString("instagram_url");
	        }
	        if (jObject.has("weibo_url")) {
	        	this.weiboUrl = jObject.getString("weibo_url");
	        }
	        if (jObject.has("twitter_url")) {
	        	this.twitterUrl = jObject.getString("twitter_url");
	        }

	        this.servicesWebview = SHKPMallUtil.parseLangString(jObject.optJSONObject("services_webview"));
	        
	        if (jObject.has("status")) {
	            // Only the exact text "1" gives true. For example, "0", "true" and " 1" all give
	            // false, and a numeric 1 in the JSON also becomes "1" through getString, giving
	            // true.
	            String stat = jObject.getString("status");
	            this.status = stat.equals("1"); // "1" means the mall is active
	        }
	        
	        // district, taxiCctvUrl and ibeaconGroupId stay null, not "", when their keys are
	        // absent, because initVariable does not set them.
	        if(jObject.has("district")) {
	        	this.district = jObject.getString("district");
	        }
	        
	        if(jObject.has("taxiCctvUrl")) {
	        	this.taxiCctvUrl = jObject.getString("taxiCctvUrl");
	        }
	        
	        if(jObject.has("ibeaconGroupId")) {
	        	this.ibeaconGroupId = jObject.getString("ibeaconGroupId");
	        }
	        
	        // Unlike the fields from initVariable, welcomeMessage starts as null. After this line
	        // it always holds the parseLangString result, even when the key is absent.
	        this.welcomeMessage = SHKPMallUtil.parseLangString(jObject.optJSONObject("welcomeMessage"));
	        
	        if(jObject.has("welcomeMessageStatus")) {
	        	this.welcomeMessageStatus = jObject.getString("welcomeMessageStatus");
	        }
	        
	        // A blank or missing value gives 0. Otherwise the text is parsed as a decimal int, for
	        // example "2" gives 2. A non-numeric value such as "x" makes Integer.parseInt throw
	        // NumberFormatException, which the JSONException catch does not handle, so it leaves
	        // the constructor.
	        if (jObject.has("sectionSelectionLeft")) {
	    		if(Util.isMissing(jObject.getString("sectionSelectionLeft"))) {
	    			this.sectionLeft = 0;
	    		} else {
	    			this.sectionLeft = Integer.parseInt(jObject.getString("sectionSelectionLeft"));
	    		}
	    	}
	    	
	    	// Same rule as the left section, applied to "sectionSelectionRight".
	    	if (jObject.has("sectionSelectionRight")) {
	    		if(Util.isMissing(jObject.getString("sectionSelectionRight"))) {
	    			this.sectionRight = 0;
	    		} else {
	    			this.sectionRight = Integer.parseInt(jObject.getString("sectionSelectionRight"));
	    		}
	    	}
	    	
	    	// The five left images come from the unsuffixed banner keys, and the five right images
	    	// from the same keys ending in "2". Each field stays null when its key is absent.
	    	if (jObject.has("newShopsBanner")) {
	    		this.newShopImageLeft = jObject.getString("newShopsBanner");
	    	}
	    	
	    	if (jObject.has("moviesOnShowBanner")) {
	    		this.movieImageLeft = jObject.getString("moviesOnShowBanner");
	    	}
	    	
	    	if (jObject.has("whatOnBanner")) {
	    		this.whatOnImageLeft = jObject.getString("whatOnBanner");
	    	}
	    	
	    	if (jObject.has("shopPrivilegesBanner")) {
	    		this.privilegesImageLeft = jObject.getString("shopPrivilegesBanner");
	    	}
	    	
	    	if (jObject.has("exclusiveOffers")) {
	    		this.offerImageLeft = jObject.getString("exclusiveOffers");
	    	}
	    	
	    	if (jObject.has("newShopsBanner2")) {
	    		this.newShopImageRight = jObject.getString("newShopsBanner2");
	    	}
	    	
	    	if (jObject.has("moviesOnShowBanner2")) {
	    		this.movieImageRight = jObject.getString("moviesOnShowBanner2");
	    	}
	    	
	    	if (jObject.has("whatOnBanner2")) {
	    		this.whatOnImageRight = jObject.getString("whatOnBanner2");
	    	}
	    	
	    	if (jObject.has("shopPrivilegesBanner2")) {
	    		this.privilegesImageRight = jObject.getString("shopPrivilegesBanner2");
	    	}
	    	
	    	if (jObject.has("exclusiveOffers2")) {
	    		this.offerImageRight = jObject.getString("exclusiveOffers2");
	    	}
	    	
	    	if (jObject.has("homepageMallLogo")) {
	            this.homepageMallLogo = jObject.getString("homepageMallLogo");
	        }
	    	
	    	if (jObject.has("cinemaType")) {
	            // getInt accepts a JSON number or a string that parses as a number; any other
	            // value throws JSONException and ends parsing. The same holds for "wayFinding"
	            // below.
	            this.cinamaType = jObject.getInt("cinemaType");
	        }
	    	
	    	if (jObject.has("wayFinding")) {
	            this.wayFinding = jObject.getInt("wayFinding");
	        }
	    	
	    	if (jObject.has("wayFindingBuildId")) {
	            this.wayFindingBuildId = jObject.getString("wayFindingBuildId");
	        }
	    	
	    	if (jObject.has("wayFindingAppKey")) {
	            this.wayFindingAppKey = jObject.getString("wayFindingAppKey");
	        }
	    	
	    	if(jObject.has("popupBanner")) {
	    		this.popUpBanner = jObject.getString("popupBanner");
	    	}
	    	
	    	// This inner try catches only ParseException, so a JSONException from getString still
	    	// reaches the outer catch. A parse failure on the online date skips the offline date
	    	// too, because both share this block.
	    	try {
	    		// Day-month-year, then 24-hour time, read in the device's default time zone and
	    		// locale. SimpleDateFormat is lenient by default, so out-of-range parts roll over
	    		// instead of failing.
	    		SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
	    		if(jObject.has("popupBannerOnlineDate")) {
	    			String dateString = jObject.getString("popupBannerOnlineDate");
	    			// A blank string, as judged by Util.isMissing, leaves the date null without
	    			// trying to parse it.
	    			if(!Util.isMissing(dateString)) {
	    				this.popupBannerOnlineDate = format.parse(dateString);
	    			}
	    		}
	    		if(jObject.has("popupBannerOfflineDate")) {
	    			String dateString = jObject.getString("popupBannerOfflineDate");
	    			if(!Util.isMissing(dateString)) {
	    				this.popupBannerOfflineDate = format.parse(dateString);
	    			}
	    		}
	    	} catch (ParseException e) {
	    		// Logged only. The date that failed stays null, and parsing goes on with
	    		// mallDescription.
	    		Log.e(TAG, "convert date, Exception: ", e);
	    	}
	    	
	    	// This line comes after the date block, so a bad date string does not stop
	    	// mallDescription or carSearchMethod from being read.
	    	this.mallDescription = SHKPMallUtil.parseLangString(jObject.optJSONObject("mall_description"));
	    	if(jObject.has("carSearchMethod")) {
	    		this.carSearchMethod = jObject.getString("carSearchMethod");
	    	}
    	} catch (JSONException e) {
    		// The exception is only logged, so the caller gets a Mall holding the fields parsed
    		// before the failure plus defaults for the rest, with no signal that parsing stopped
    		// early.
    		Log.e(TAG, "JSONException: ", e);
    	}
    }

    public String getMallId() {
        return mallId;
    }

    public void setMallId(String mallId) {
        this.mallId = mallId;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this Mall. The other
     * list getters do the same.
     */
    public List<String> getMallName() {
        return mallName;
    }

    public void setMallName(List<String> mallName) {
        this.mallName = mallName;
    }

    public String getMallIcon() {
        return mallIcon;
    }

    public void setMallIcon(String mallIcon) {
        this.mallIcon = mallIcon;
    }

    public String getMallLogo1() {
        return mallLogo1;
    }

    public void setMallLogo1(String mallLogo1) {
        this.mallLogo1 = mallLogo1;
    }

    public String getMallLogo2() {
        return mallLogo2;
    }

    public void setMallLogo2(String mallLogo2) {
        this.mallLogo2 = mallLogo2;
    }

    public String getMallLogo3() {
        return mallLogo3;
    }

    public void setMallLogo3(String mallLogo3) {
        this.mallLogo3 = mallLogo3;
    }

    public String getHomepageMallLogo() {
        return homepageMallLogo;
    }

    public void setHomepageMallLogo(String homepageMallLogo) {
        this.homepageMallLogo = homepageMallLogo;
    }
    
    public List<String> getOpenHour() {
        return openHour;
    }

    public void setOpenHour(List<String> openHour) {
        this.openHour = openHour;
    }

    public List<String> getPhone() {
        return phone;
    }

    public void setPhone(List<String> phone) {
        this.phone = phone;
    }

    public List<String> getEmail() {
        return email;
    }

    public void setEmail(List<String> email) {
        this.email = email;
    }

    public List<String> getLocShort() {
        return locShort;
    }

    public void setLocShort(List<String> locShort) {
        this.locShort = locShort;
    }

    public List<String> getLocLong() {
        return locLong;
    }

    public void setLocLong(List<String> locLong) {
        this.locLong = locLong;
    }

    public String getLocLatitude() {
        return locLatitude;
    }

    public void setLocLatitude(String locLatitude) {
        this.locLatitude = locLatitude;
    }

    public String getLocLongitude() {
        return locLongitude;
    }

    public void setLocLongitude(String locLongitude) {
        this.locLongitude = locLongitude;
    }
    
    /**
     * Returns the live list of MallPhase objects built by the JSON constructor or read from a
     * Parcel.
     */
    public List<MallPhase> getPhase() {
        return phase;
    }

    public void setPhase(List<MallPhase> phase) {
        this.phase = phase;
    }

    public String getAppAndroid() {
        return appAndroid;
    }

    public void setAppAndroid(String appAndroid) {
        this.appAndroid = appAndroid;
    }

    public String getAppApple() {
        return appApple;
    }

    public void setAppApple(String appApple) {
        this.appApple = appApple;
    }
    
    public List<String> getTransportWebview() {
        return transportWebview;
    }

    public void setTransportWebview(List<String> transportWebview) {
        this.transportWebview = transportWebview;
    }

    public String getAndroidPackageName() {
        return androidPackageName;
    }

    public void setAndroidPackageName(String androidPackageName) {
        this.androidPackageName = androidPackageName;
    }
    
    public List<String> getKmbUrl() {
		return kmbUrl;
	}

	public void setKmbUrl(List<String> kmbUrl) {
		this.kmbUrl = kmbUrl;
	}

	public List<String> getMovieUrl() {
		return movieUrl;
	}

	public void setMovieUrl(List<String> movieUrl) {
		this.movieUrl = movieUrl;
	}
	
	public String getEmailForCommentForm() {
		return emailForCommentForm;
	}

	public void setEmailForCommentForm(String emailForCommentForm) {
		this.emailForCommentForm = emailForCommentForm;
	}

	public List<String> getMovieListingPageUrl() {
		return movieListingPageUrl;
	}

	public void setMovieListingPageUrl(List<String> movieListingPageUrl) {
		this.movieListingPageUrl = movieListingPageUrl;
	}

	public String getCinemaCode() {
		return cinemaCode;
	}

	public void setCinemaCode(String cinemaCode) {
		this.cinemaCode = cinemaCode;
	}

	public String getWebsiteUrl() {
		return websiteUrl;
	}

	public void setWebsiteUrl(String websiteUrl) {
		this.websiteUrl = websiteUrl;
	}

	public String getFacebookUrl() {
		return facebookUrl;
	}

	public void setFacebookUrl(String facebookUrl) {
		this.facebookUrl = facebookUrl;
	}

	public String getInstagramUrl() {
		return instagramUrl;
	}

	public void setInstagramUrl(String instagramUrl) {
		this.instagramUrl = instagramUrl;
	}

	public String getWeiboUrl() {
		return weiboUrl;
	}

	public void setWeiboUrl(String weiboUrl) {
		this.weiboUrl = weiboUrl;
	}

	public String getTwitterUrl() {
		return twitterUrl;
	}

	public void setTwitterUrl(String twitterUrl) {
		this.twitterUrl = twitterUrl;
	}

	public List<String> getServicesWebview() {
		return servicesWebview;
	}

	public void setServicesWebview(List<String> servicesWebview) {
		this.servicesWebview = servicesWebview;
	}

	/**
	 * True by default. From JSON it is true only when "status" was "1".
	 */
	public boolean isStatus() {
		return status;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}
	
	/**
	 * Zero unless set from JSON or by the setter.
	 */
	public int getSectionLeft() {
		return sectionLeft;
	}

	public void setSectionLeft(int sectionLeft) {
		this.sectionLeft = sectionLeft;
	}

	public int getSectionRight() {
		return sectionRight;
	}

	public void setSectionRight(int sectionRight) {
		this.sectionRight = sectionRight;
	}

	public String getNewShopImageLeft() {
		return newShopImageLeft;
	}

	public void setNewShopImageLeft(String newShopImageLeft) {
		this.newShopImageLeft = newShopImageLeft;
	}

	public String getMovieImageLeft() {
		return movieImageLeft;
	}

	public void setMovieImageLeft(String movieImageLeft) {
		this.movieImageLeft = movieImageLeft;
	}

	public String getWhatOnImageLeft() {
		return whatOnImageLeft;
	}

	public void setWhatOnImageLeft(String whatOnImageLeft) {
		this.whatOnImageLeft = whatOnImageLeft;
	}

	public String getPrivilegesImageLeft() {
		return privilegesImageLeft;
	}

	public void setPrivilegesImageLeft(String privilegesImageLeft) {
		this.privilegesImageLeft = privilegesImageLeft;
	}

	public String getOfferImageLeft() {
		return offerImageLeft;
	}

	public void setOfferImageLeft(String offerImageLeft) {
		this.offerImageLeft = offerImageLeft;
	}

	public String getNewShopImageRight() {
		return newShopImageRight;
	}

	public void setNewShopImageRight(String newShopImageRight) {
		this.newShopImageRight = newShopImageRight;
	}

	public String getMovieImageRight() {
		return movieImageRight;
	}

	public void setMovieImageRight(String movieImageRight) {
		this.movieImageRight = movieImageRight;
	}

	public String getWhatOnImageRight() {
		return whatOnImageRight;
	}

	public void setWhatOnImageRight(String whatOnImageRight) {
		this.whatOnImageRight = whatOnImageRight;
	}

	public String getPrivilegesImageRight() {
		return privilegesImageRight;
	}

	public void setPrivilegesImageRight(String privilegesImageRight) {
		this.privilegesImageRight = privilegesImageRight;
	}

	public String getOfferImageRight() {
		return offerImageRight;
	}

	public void setOfferImageRight(String offerImageRight) {
		this.offerImageRight = offerImageRight;
	}
	
	public String getDistrict() {
		return district;
	}

	public void setDistrict(String district) {
		this.district = district;
	}
	
	public String getTaxiCctvUrl() {
		return taxiCctvUrl;
	}

	public void setTaxiCctvUrl(String taxiCctvUrl) {
		this.taxiCctvUrl = taxiCctvUrl;
	}

	public String getIbeaconGroupId() {
		return ibeaconGroupId;
	}

	public void setIbeaconGroupId(String ibeaconGroupId) {
		this.ibeaconGroupId = ibeaconGroupId;
	}
	
	public List<String> getWelcomeMessage() {
		return welcomeMessage;
	}

	public void setWelcomeMessage(List<String> welcomeMessage) {
		this.welcomeMessage = welcomeMessage;
	}

	public String getWelcomeMessageStatus() {
		return welcomeMessageStatus;
	}

	public void setWelcomeMessageStatus(String welcomeMessageStatus) {
		this.welcomeMessageStatus = welcomeMessageStatus;
	}

	/**
	 * Holds the value of the JSON key "cinemaType", or 0 when it is absent.
	 */
	public int getCinamaType() {
		return cinamaType;
	}

	public void setCinamaType(int cinamaType) {
		this.cinamaType = cinamaType;
	}

	public int getWayFinding() {
		return wayFinding;
	}

	public void setWayFinding(int wayFinding) {
		this.wayFinding = wayFinding;
	}

	public String getWayFindingBuildId() {
		return wayFindingBuildId;
	}

	public void setWayFindingBuildId(String wayFindingBuildId) {
		this.wayFindingBuildId = wayFindingBuildId;
	}
	
	public String getWayFindingAppKey() {
		return wayFindingAppKey;
	}

	public void setWayFindingAppKey(String wayFindingAppKey) {
		this.wayFindingAppKey = wayFindingAppKey;
	}

	public String getPopUpBanner() {
		return popUpBanner;
	}

	public void setPopUpBanner(String popUpBanner) {
		this.popUpBanner = popUpBanner;
	}
	
	public List<String> getMallDescription() {
		return mallDescription;
	}

	public void setMallDescription(List<String> mallDescription) {
		this.mallDescription = mallDescription;
	}

	@Override
    public int describeContents() {
        return 0;
    }
    
    /**
     * Writes the fields from mallId to carSearchMethod. Any change to this order or set of
     * fields must be matched in CREATOR.createFromParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mallId);
        dest.writeStringList(this.mallName);
        dest.writeString(this.mallIcon);
        dest.writeString(this.mallLogo1);
        dest.writeString(this.mallLogo2);
        dest.writeString(this.mallLogo3);
        dest.writeStringList(this.openHour);
        dest.writeStringList(this.phone);
        dest.writeStringList(this.email);
        dest.writeStringList(this.locShort);
        dest.writeStringList(this.locLong);
        dest.writeString(this.locLatitude);
        dest.writeString(this.locLongitude);
        // Each MallPhase is flattened by its own writeToParcel, and CREATOR reads it back through
        // MallPhase.CREATOR.
        dest.writeTypedList(this.phase);
        dest.writeString(this.appAndroid);
        dest.writeString(this.appApple);
        dest.writeStringList(this.transportWebview);
        dest.writeString(this.androidPackageName);
        dest.writeStringList(this.kmbUrl);
        dest.writeStringList(this.movieUrl);
        dest.writeString(this.emailForCommentForm);
        dest.writeStringList(this.movieListingPageUrl);
        dest.writeString(this.cinemaCode);
        dest.writeString(this.websiteUrl);
        dest.writeString(this.facebookUrl);
        dest.writeString(this.instagramUrl);
        dest.writeString(this.weiboUrl);
        dest.writeString(this.twitterUrl);
        dest.writeStringList(this.servicesWebview);
        // Encodes each boolean as 1 or 0, which createFromParcel reads back with the nonzero test.
        dest.writeByte((byte) (this.status ? 1 : 0));
        dest.writeByte((byte) (this.haveTableBooking ? 1 : 0));
        dest.writeString(this.district);
        dest.writeString(this.taxiCctvUrl);
        dest.writeString(this.ibeaconGroupId);
        dest.writeStringList(this.welcomeMessage);
        dest.writeString(this.welcomeMessageStatus);
        dest.writeInt(this.sectionLeft);
        dest.writeInt(this.sectionRight);
        dest.writeString(this.newShopImageLeft);
        dest.writeString(this.movieImageLeft);
        dest.writeString(this.whatOnImageLeft);
        dest.writeString(this.privilegesImageLeft);
        dest.writeString(this.offerImageLeft);
        dest.writeString(this.newShopImageRight);
        dest.writeString(this.movieImageRight);
        dest.writeString(this.whatOnImageRight);
        dest.writeString(this.privilegesImageRight);
        dest.writeString(this.offerImageRight);
        dest.writeString(this.homepageMallLogo);
        dest.writeInt(this.cinamaType);
        dest.writeInt(this.wayFinding);
        dest.writeString(this.wayFindingBuildId);
        dest.writeString(this.wayFindingAppKey);
        dest.writeString(this.popUpBanner);
        // Both dates go through Java serialization. A null date is written as null and reads back
        // as null.
        dest.writeSerializable(this.popupBannerOnlineDate);
        dest.writeSerializable(this.popupBannerOfflineDate);
        dest.writeStringList(this.mallDescription);
        // This is the last value written, matching the final read in createFromParcel; any new
        // field must be appended in both places in the same position.
        dest.writeString(this.carSearchMethod);
    }
	
	/**
	 * Loads the cached icon for this mall from the mall folder. For example, mallId "12" gives the
	 * file "cache_mall_icon_12.jpg". Returns null when that file does not exist, and otherwise
	 * returns whatever SHKPMallUtil.readBitmapFromFile returns for it.
	 */
	public Bitmap getMallIconBitmap(Context context) {
        String mallIconThumbFileName = getMallIconThumbFileName();
        if (Util.isMissing(mallIconThumbFileName)) {
            return null;
        }
        Bitmap bitmap;
        // The existence check means readBitmapFromFile is called only for a file that is present.
        // The File is built twice, from the same folder and name each time.
        if(new File(SHKPMallUtil.getMallFolder(context),mallIconThumbFileName).exists()){
        	bitmap = SHKPMallUtil.readBitmapFromFile(new File(SHKPMallUtil.getMallFolder(context),mallIconThumbFileName));
        }else{
        	Log.v(TAG, "Reusing bitmap: " + mallIconThumbFileName);
        	bitmap =  null;
        }
        
        return bitmap;
    }
    
    /**
     * The name is always the fixed prefix, the id and ".jpg". A null mallId gives
     * "cache_mall_icon_null.jpg", and an empty one gives "cache_mall_icon_.jpg".
     */
    public String getMallIconThumbFileName() {
        return "cache_mall_icon_" + mallId + ".jpg";
    }
    
    /**
     * Same lookup as the icon, using the logo 1 cache name. For example, mallId "12" gives
     * "cache_mall_logo_1_12.jpg", and the method returns null when that file is absent.
     */
    public Bitmap getMallLogo1Bitmap(Context context) {
        String mallLogoThumbFileName = getMallLogo1ThumbFileName();
        if (Util.isMissing(mallLogoThumbFileName)) {
            return null;
        }
       
        Bitmap bitmap;
		if(new File(SHKPMallUtil.getMallFolder(context),mallLogoThumbFileName).exists()){
			bitmap = SHKPMallUtil.readBitmapFromFile(new File(SHKPMallUtil.getMallFolder(context),mallLogoThumbFileName));
		}else{
	       	Log.v(TAG, "Reusing bitmap: " + mallLogoThumbFileName);
	       	bitmap =  null;
		}
        return bitmap;
    }
    
    /**
     * Built from mallId with no check, so a null id gives "cache_mall_logo_1_null.jpg".
     */
    public String getMallLogo1ThumbFileName() {
        return "cache_mall_logo_1_" + mallId + ".jpg";
    }
    
    /**
     * Same lookup pattern for logo 2. For example, mallId "12" gives "cache_mall_logo_2_12.jpg",
     * and the method returns null when that file is absent.
     */
    public Bitmap getMallLogo2Bitmap(Context context) {
        String mallLogoThumbFileName = getMallLogo2ThumbFileName();
        if (Util.isMissing(mallLogoThumbFileName)) {
            return null;
        }
       
        Bitmap bitmap;
		if(new File(SHKPMallUtil.getMallFolder(context),mallLogoThumbFileName).exists()){
			bitmap = SHKPMallUtil.readBitmapFromFile(new File(SHKPMallUtil.getMallFolder(context),mallLogoThumbFileName));
		}else{
	       	Log.v(TAG, "Reusing bitmap: " + mallLogoThumbFileName);
	       	bitmap =  null;
		}
        
        return bitmap;
    }
    
    /**
     * Built from mallId with no check, so a null id gives "cache_mall_logo_2_null.jpg".
     */
    public String getMallLogo2ThumbFileName() {
        return "cache_mall_logo_2_" + mallId + ".jpg";
    }

	/**
	 * Null unless the JSON had "carSearchMethod" or the setter was called, because initVariable
	 * leaves it unset.
	 */
	public String getCarSearchMethod() {
		return carSearchMethod;
	}

	public void setCarSearchMethod(String carSearchMethod) {
		this.carSearchMethod = carSearchMethod;
	}

	/**
	 * Null when the key was absent, blank or failed to parse, or when parsing stopped before the
	 * date block.
	 */
	public Date getPopupBannerOnlineDate() {
		return popupBannerOnlineDate;
	}

	public void setPopupBannerOnlineDate(Date popupBannerOnlineDate) {
		this.popupBannerOnlineDate = popupBannerOnlineDate;
	}

	public Date getPopupBannerOfflineDate() {
		return popupBannerOfflineDate;
	}

	public void setPopupBannerOfflineDate(Date popupBannerOfflineDate) {
		this.popupBannerOfflineDate = popupBannerOfflineDate;
	}

	/**
	 * False unless setHaveTableBooking was called or the value came from a Parcel, because the
	 * JSON constructor never sets it.
	 */
	public boolean isHaveTableBooking() {
		return haveTableBooking;
	}

	public void setHaveTableBooking(boolean haveTableBooking) {
		this.haveTableBooking = haveTableBooking;
	}
}
