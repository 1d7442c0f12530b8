/*
 * Holds one mall offer, built either empty or from an API JSON object. The JSON constructor resets
 * all fields through initVariable, then copies each key that is present. Categories and shop ids
 * go through SHKPMallUtil.parseJSONArray, per-language content goes through parseLangString, the
 * mall and phase are looked up with the given Context, and an optional nested SpecialOffer is
 * built. Dates come from two passes, one date-only and one with a time, and a homepage flag is set
 * from an integer. Errors are logged rather than thrown, so a partly filled object can result.
 */
package com.dalnenia.shkmalls.offersEvents.object;

import android.content.Context;
import android.util.Log;

import com.syralio.util.Util;
import com.dalnenia.shkmalls.object.Mall;
import com.dalnenia.shkmalls.object.MallPhase;
import com.dalnenia.shkmalls.object.Shop;
import com.dalnenia.shkmalls.util.SHKPMallUtil;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Offer implements Serializable {
    public static final String TAG = "Offer";

    /**
     * Codes for offerType. offerType stays 0, equal to NORMAL_OFFER, when the JSON lacks an
     * offerType key.
     */
    public static int NORMAL_OFFER = 0;
    public static int SPECIAL_OFFER = 1;

    // params for API
    private String offerId;
    private String mallId;
    private String phaseId;
    /**
     * A free string copied from the JSON, separate from the int offerType below.
     */
    private String type;
    private List<String> mainCat;
    private List<String> subCat;
    private List<String> shopId;
    private List<String> offerTitle;
    private List<String> offerCaption;
    private List<String> offerDetail;
    private List<String> offerImage;
    private String shareUrl;
    private List<String> externalUrl;
    private int offerType;
    /**
     * initVariable leaves this null, and it is set only when the JSON has specialOffer, so callers
     * must check for null before use.
     */
    private SpecialOffer specialOffer;
    /**
     * True only when the JSON has displayHomepage equal to the integer 1.
     */
    private boolean displayHomepage;
    private List<String> homepageBanner;
    private List<String> offerThumbnail;

    private Date offerDate;
    private Date offerEndDate;
    private Date onlineDate;
    private Date offlineDate;
    // other common variable
    private Mall mall;
    private MallPhase phase;
    /**
     * This class never derives shop from shopId; it stays the empty Shop from initVariable until
     * setShop is called.
     */
    private Shop shop;
    public boolean bookmark;

    /**
     * Resets fields to empty values but leaves offerType and specialOffer alone, so on a new
     * object they keep 0 and null. Both constructors call it first, and calling it on a filled
     * object clears everything except those two fields.
     */
    public void initVariable() {
        offerId = "";
        mallId = "";
        phaseId = "";
        type = "";
        mainCat = new ArrayList<>();
        subCat = new ArrayList<>();
        shopId = new ArrayList<>();
        offerTitle = new ArrayList<>();
        offerCaption = new ArrayList<>();
        offerDetail = new ArrayList<>();
        offerImage = new ArrayList<>();
        this.shareUrl = "";
        offerDate = null;
        offerEndDate = null;
        onlineDate = null;
        offlineDate = null;
        mall = new Mall();
        phase = new MallPhase();
        shop = new Shop();
        bookmark = false;
        displayHomepage = false;
        homepageBanner = new ArrayList<>();
        offerThumbnail = new ArrayList<>();
        externalUrl = new ArrayList<>();

    }

    public Offer() {
        initVariable();
    }

    public Offer(JSONObject json, Context context) {
        initVariable();

        // Any JSONException jumps to the final catch, so fields after the failing key keep their
        // initVariable defaults while earlier ones stay set.
        try {
            if (json.has("id")) {
                this.offerId = json.getString("id");
            }
            if (json.has("mall_id")) {
                this.mallId = json.getString("mall_id");
                // The mall and phase are replaced only when their id keys are present; otherwise
                // the empty objects from initVariable stay.
                this.mall = SHKPMallUtil.getMallByMallId(context, this.mallId);
            }
            if (json.has("phase_id")) {
                this.phaseId = json.getString("phase_id");
                this.phase = SHKPMallUtil.getMallPhaseByPhaseId(context, this.phaseId);
            }
            if (json.has("type")) {
                this.type = json.getString("type");
            }
            if (json.has("main_cat")) {
                // If a key is present with a non-array value, getJSONArray throws JSONException,
                // which skips all remaining parsing.
                this.mainCat = SHKPMallUtil.parseJSONArray(json.getJSONArray("main_cat"));
            }
            if (json.has("sub_cat")) {
                this.subCat = SHKPMallUtil.parseJSONArray(json.getJSONArray("sub_cat"));
            }
            if (json.has("shop_id")) {
                this.shopId = SHKPMallUtil.parseJSONArray(json.getJSONArray("shop_id"));
            }

            // optJSONObject yields null for a missing key, and the result of parseLangString
            // replaces the empty list unconditionally.
            this.offerTitle = SHKPMallUtil.parseLangString(json.optJSONObject("offer_title"));
            this.offerCaption = SHKPMallUtil.parseLangString(json.optJSONObject("offer_caption"));
            this.offerDetail = SHKPMallUtil.parseLangString(json.optJSONObject("offer_detail"));
            this.offerImage = SHKPMallUtil.parseLangString(json.optJSONObject("offer_image"));
            if (json.has("share_url")) {
                this.shareUrl = json.getString("share_url");
            }
            this.externalUrl = SHKPMallUtil.parseLangString(json.optJSONObject("external_url"));
            // From here on, several keys use camelCase instead of the snake_case keys above, and
            // they must match the API spelling exactly.
            if (json.has("offerType")) {
                this.offerType = json.getInt("offerType");
            }
            if (json.has("specialOffer")) {
                // SpecialOffer catches its own JSONException, so a malformed inner field yields a
                // partly filled SpecialOffer without aborting this constructor. getJSONObject
                // still throws if the value is not an object.
                this.specialOffer = new SpecialOffer(json.getJSONObject("specialOffer"));
            }

            // convert date
            try {
                // A date-only, day-first pattern parsed in the default time zone, so each date
                // lands on local midnight. A ParseException ends this block, leaving later dates
                // in it at their earlier values.
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                if (json.has("offer_date")) {
                    String offerDateStr = json.getString("offer_date");

                    if (!Util.isMissing(offerDateStr)) {
                        this.offerDate = dateFormat.parse(offerDateStr);
                    }
                }
                if (json.has("offer_end_date")) {
                    String offerDateStr = json.getString("offer_end_date");

                    if (!Util.isMissing(offerDateStr)) {
                        this.offerEndDate = dateFormat.parse(offerDateStr);
                    }
                }
                if (json.has("online_date")) {
                    String onlineDateStr = json.getString("online_date");

                    if (!Util.isMissing(onlineDateStr)) {
                        this.onlineDate = dateFormat.parse(onlineDateStr);
                    }
                }
            } catch (ParseException e) {
                Log.e(TAG, "convert date, Exception: ", e);
            }

            try {
                // When online_date carries a time, this pass overwrites the date-only value from
                // above. A failure on online_date keeps the date-only value and still lets
                // offline_date, which is read only here, be parsed.
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
                if (json.has("online_date")) {
                    String onlineDateStr = json.getString("online_date");

                    if (!Util.isMissing(onlineDateStr)) {
                        try {
                            this.onlineDate = dateFormat.parse(onlineDateStr);
                        } catch (ParseException e) {
                            // no time part, keep the date-only value from the first pass
                        }
                    }
                }
                if (json.has("offline_date")) {
                    String offlineDateStr = json.getString("offline_date");

                    if (!Util.isMissing(offlineDateStr)) {
                        // offline_date must include the time part. A date-only value throws, is
                        // logged below, and leaves offlineDate null.
                        this.offlineDate = dateFormat.parse(offlineDateStr);
                    }
                }
            } catch (ParseException e) {
                Log.e(TAG, "convert date, Exception: ", e);
            }

            // has guards against a missing key, but getInt throws JSONException on a non-numeric
            // value, which ends parsing before the two lists below. Any number other than 1 leaves
            // the flag false.
            if (json.has("displayHomepage") && json.getInt("displayHomepage") == 1) {
                this.displayHomepage = true;
            }
            // Both lists are reassigned even when their keys are absent, using what
            // parseLangString returns for a null object.
            this.homepageBanner = SHKPMallUtil.parseLangString(json.optJSONObject("homepageBanner"));
            this.offerThumbnail = SHKPMallUtil.parseLangString(json.optJSONObject("offerThumbnail"));

        } catch (JSONException e) {
            Log.e(TAG, "JSONException: ", e);
        }

    }

    public String getOfferId() {
        return offerId;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<String> getMainCat() {
        return mainCat;
    }

    public void setMainCat(List<String> mainCat) {
        this.mainCat = mainCat;
    }

    public List<String> getSubCat() {
        return subCat;
    }

    public void setSubCat(List<String> subCat) {
        this.subCat = subCat;
    }

    public List<String> getShopId() {
        return shopId;
    }

    public void setShopId(List<String> shopId) {
        this.shopId = shopId;
    }

    public List<String> getOfferTitle() {
        return offerTitle;
    }

    public void setOfferTitle(List<String> offerTitle) {
        this.offerTitle = offerTitle;
    }

    public List<String> getOfferCaption() {
        return offerCaption;
    }

    public void setOfferCaption(List<String> offerCaption) {
        this.offerCaption = offerCaption;
    }

    public List<String> getOfferDetail() {
        return offerDetail;
    }

    public void setOfferDetail(List<String> offerDetail) {
        this.offerDetail = offerDetail;
    }

    public List<String> getOfferImage() {
        return offerImage;
    }

    public void setOfferImage(List<String> offerImage) {
        this.offerImage = offerImage;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public Date getOfferDate() {
        return offerDate;
    }

    public void setOfferDate(Date offerDate) {
        this.offerDate = offerDate;
    }

    public Date getOfferEndDate() {
        return offerEndDate;
    }

    public void setOfferEndDate(Date offerEndDate) {
        this.offerEndDate = offerEndDate;
    }

    public Date getOnlineDate() {
        return onlineDate;
    }

    public void setOnlineDate(Date onlineDate) {
        this.onlineDate = onlineDate;
    }

    public Date getOfflineDate() {
        return offlineDate;
    }

    public void setOfflineDate(Date offlineDate) {
        this.offlineDate = offlineDate;
    }

    public Mall getMall() {
        return mall;
    }

    public void setMall(Mall mall) {
        this.mall = mall;
    }

    public MallPhase getPhase() {
        return phase;
    }

    public void setPhase(MallPhase phase) {
        this.phase = phase;
    }

    public Shop getShop() {
        return shop;
    }

    public void setShop(Shop shop) {
        this.shop = shop;
    }

    public boolean isBookmark() {
        return bookmark;
    }

    public void setBookmark(boolean bookmark) {
        this.bookmark = bookmark;
    }

    public boolean isDisplayHomepage() {
        return displayHomepage;
    }

    public void setDisplayHomepage(boolean displayHomepage) {
        this.displayHomepage = displayHomepage;
    }

    public List<String> getHomepageBanner() {
        return homepageBanner;
    }

    public void setHomepageBanner(List<String> homepageBanner) {
        this.homepageBanner = homepageBanner;
    }

    public List<String> getOfferThumbnail() {
        return offerThumbnail;
    }

    public void setOfferThumbnail(List<String> offerThumbnail) {
        this.offerThumbnail = offerThumbnail;
    }

    public List<String> getExternalUrl() {
        return externalUrl;
    }

    public void setExternalUrl(List<String> externalUrl) {
        this.externalUrl = externalUrl;
    }

    /**
     * Requires offerDate to be non-null. Offer dates are parsed date-only in the default zone, so
     * this returns the same calendar day, reordered from the day-first dd-MM-yyyy input to
     * yyyy-MM-dd.
     */
    public String getFormattedOfferDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        return dateFormat.format(this.offerDate);
    }

    /**
     * Applies the same conversion to offerEndDate, which must also be non-null.
     */
    public String getFormattedOfferEndDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        return dateFormat.format(this.offerEndDate);
    }

    public int getOfferType() {
        return offerType;
    }

    public void setOfferType(int offerType) {
        this.offerType = offerType;
    }

    public SpecialOffer getSpecialOffer() {
        return specialOffer;
    }

    public void setSpecialOffer(SpecialOffer specialOffer) {
        this.specialOffer = specialOffer;
    }
}
