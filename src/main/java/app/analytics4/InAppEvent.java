/*
 * Defines analytics events for the in-app earn screens: each nested final class fixes a screen
 * name and an action, builds its parameter map from its constructor arguments as cf.n_2 key/value
 * pairs collected by df.F_2.t or df.E_2.r, and hands all three to AnalyticsEvent with "earn_point"
 * as the second argument. Classes with data keep the same values in final fields and compare, hash
 * and print by them; classes without data expose a shared INSTANCE with a null map. Every event
 * returns null from getRealTimeLabel and "mode" from getParamKey.
 */
package app.analytics4;

import app.gql.input.EnumValue;
import hashing.HashUtils;
import pairs.PairUtils;
import strings.StringUtils;

import java.util.List;
import java.util.Map;

public abstract class InAppEvent extends AnalyticsEvent implements EventParams {

    /**
     * Every subclass goes through here, so "earn_point" is passed for all in-app events; the
     * subclass supplies the screen name, the action and a map that may be null.
     */
    public InAppEvent(String screenName, String action, Map params) {
        super(screenName, "earn_point", action, params);
    }

    // In-app events carry no real-time label.
    @Override
    public final String getRealTimeLabel(List realTimeEvent, boolean enabled) {
        sf.l_2.f(realTimeEvent, "realTimeEvent");
        return null;
    }

    /**
     * The same key for every in-app event, whatever parameters the instance carries.
     */
    @Override
    public final String getParamKey() {
        return "mode";
    }

    // Value of the "campaign_or_mission" parameter for the given title type.
    private static String campaignOrMission(EnumValue inAppTitleType) {
        // Ordinal 0 gives "campaign", 1 gives "mission", 2 gives an empty string and any other
        // ordinal throws cf.l_2; a null title type fails with NullPointerException here. Because
        // the constructors call this while building their super(...) arguments, a failure stops
        // construction before any field is set.
        int ordinal = inAppTitleType.ordinal();
        String value;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new cf.l_2(0);
                }
                value = "";
            } else {
                value = "mission";
            }
        } else {
            value = "campaign";
        }
        return value;
    }

    /**
     * Event for opening the conversion screen: partner_name, conversion_rate_from and
     * conversion_rate_to go into the map under those keys and are also kept as fields for equals,
     * hashCode and toString.
     */
    public static final class ConversionInAppScreenOpen extends InAppEvent {
        public final String conversionRateFrom;
        public final String conversionRateTo;
        public final String partnerName;

        public ConversionInAppScreenOpen(String partnerName, String conversionRateFrom, String conversionRateTo) {
            super("conversion_inapp", "screen_open", df.F_2.t(new cf.n_2<>("partner_name", partnerName), new cf.n_2<>("conversion_rate_from", conversionRateFrom), new cf.n_2<>("conversion_rate_to", conversionRateTo)));
            this.partnerName = partnerName;
            this.conversionRateFrom = conversionRateFrom;
            this.conversionRateTo = conversionRateTo;
        }

        /**
         * Equality needs the other object to be this exact nested class and all three strings to
         * pass sf.l_2.a; screen name and action need no check because the class fixes them.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ConversionInAppScreenOpen)) {
                return false;
            }
            ConversionInAppScreenOpen conversionInAppScreenOpen = (ConversionInAppScreenOpen) other;
            return sf.l_2.a(this.partnerName, conversionInAppScreenOpen.partnerName) && sf.l_2.a(this.conversionRateFrom, conversionInAppScreenOpen.conversionRateFrom) && sf.l_2.a(this.conversionRateTo, conversionInAppScreenOpen.conversionRateTo);
        }

        public int hashCode() {
            // partnerName's hash times 31 is combined with conversionRateFrom by
            // HashUtils.combineHash, then conversionRateTo's hash is added; partnerName and
            // conversionRateTo are dereferenced directly, so a null in either throws
            // NullPointerException here.
            return HashUtils.combineHash(this.partnerName.hashCode() * 31, this.conversionRateFrom, 31) + this.conversionRateTo.hashCode();
        }

        public String toString() {
            return StringUtils.appendAndBuild(new StringBuilder("ConversionInAppScreenOpen(partnerName=").append(this.partnerName).append(", conversionRateFrom=").append(this.conversionRateFrom).append(", conversionRateTo="), this.conversionRateTo, ")");
        }
    }

    public static final class ConversionListClickBackButton extends InAppEvent {
        /**
         * Shared instance with a null parameter map; the public constructor still accepts any
         * screen name and action, and this is the instance carrying conversion_list and
         * click_back_button.
         */
        public static final ConversionListClickBackButton INSTANCE = new ConversionListClickBackButton("conversion_list", "click_back_button", null);

        public ConversionListClickBackButton(String screenName, String action, Map params) {
            super(screenName, action, params);
        }
    }

    /**
     * Same three keys as ConversionInAppScreenOpen but reported under conversion_list with the
     * action click_conversion.
     */
    public static final class ConversionListClickConversion extends InAppEvent {
        public final String conversionRateFrom;
        public final String conversionRateTo;
        public final String partnerName;

        public ConversionListClickConversion(String partnerName, String conversionRateFrom, String conversionRateTo) {
            super("conversion_list", "click_conversion", df.F_2.t(new cf.n_2<>("partner_name", partnerName), new cf.n_2<>("conversion_rate_from", conversionRateFrom), new cf.n_2<>("conversion_rate_to", conversionRateTo)));
            this.partnerName = partnerName;
            this.conversionRateFrom = conversionRateFrom;
            this.conversionRateTo = conversionRateTo;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ConversionListClickConversion)) {
                return false;
            }
            ConversionListClickConversion conversionListClickConversion = (ConversionListClickConversion) other;
            // The instanceof check above keeps a ConversionInAppScreenOpen with identical fields
            // from matching, since each class checks only its own type.
            return sf.l_2.a(this.partnerName, conversionListClickConversion.partnerName) && sf.l_2.a(this.conversionRateFrom, conversionListClickConversion.conversionRateFrom) && sf.l_2.a(this.conversionRateTo, conversionListClickConversion.conversionRateTo);
        }

        public int hashCode() {
            return HashUtils.combineHash(this.partnerName.hashCode() * 31, this.conversionRateFrom, 31) + this.conversionRateTo.hashCode();
        }

        public String toString() {
            return StringUtils.appendAndBuild(new StringBuilder("ConversionListClickConversion(partnerName=").append(this.partnerName).append(", conversionRateFrom=").append(this.conversionRateFrom).append(", conversionRateTo="), this.conversionRateTo, ")");
        }
    }

    public static final class ConversionListScreenOpen extends InAppEvent {
        /**
         * Shared instance for opening the conversion list; with no fields, equals and hashCode are
         * inherited rather than overridden here.
         */
        public static final ConversionListScreenOpen INSTANCE = new ConversionListScreenOpen("conversion_list", "screen_open", null);

        public ConversionListScreenOpen(String screenName, String action, Map params) {
            super(screenName, action, params);
        }
    }

    /**
     * Close action on the e-stamp screen; the map has the single entry estamp_title, built with
     * df.E_2.r from one pair.
     */
    public static final class EStampInAppClickClose extends InAppEvent {
        public final String eStampTitle;

        public EStampInAppClickClose(String eStampTitle) {
            super("estamp_inapp", "click_close", df.E_2.r(new cf.n_2<>("estamp_title", eStampTitle)));
            // Java requires super(...) first, so the map holding eStampTitle already exists when
            // sf.l_2.f runs on it; the field is assigned afterwards.
            sf.l_2.f(eStampTitle, "eStampTitle");
            this.eStampTitle = eStampTitle;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EStampInAppClickClose)) {
                return false;
            }
            return sf.l_2.a(this.eStampTitle, ((EStampInAppClickClose) other).eStampTitle);
        }

        public int hashCode() {
            // Only the title feeds the hash, matching equals, which compares only the title.
            return this.eStampTitle.hashCode();
        }

        public String toString() {
            return StringUtils.appendAndBuild(new StringBuilder("EStampInAppClickClose(eStampTitle="), this.eStampTitle, ")");
        }
    }

    /**
     * Screen-open counterpart of EStampInAppClickClose with the same single estamp_title entry;
     * being a distinct class, it never compares equal to a close event even for the same title.
     */
    public static final class EStampInAppScreenOpen extends InAppEvent {
        public final String eStampTitle;

        public EStampInAppScreenOpen(String eStampTitle) {
            super("estamp_inapp", "screen_open", df.E_2.r(new cf.n_2<>("estamp_title", eStampTitle)));
            sf.l_2.f(eStampTitle, "eStampTitle");
            this.eStampTitle = eStampTitle;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EStampInAppScreenOpen)) {
                return false;
            }
            return sf.l_2.a(this.eStampTitle, ((EStampInAppScreenOpen) other).eStampTitle);
        }

        public int hashCode() {
            return this.eStampTitle.hashCode();
        }

        public String toString() {
            return StringUtils.appendAndBuild(new StringBuilder("EStampInAppScreenOpen(eStampTitle="), this.eStampTitle, ")");
        }
    }

    /**
     * Click on an e-stamp in the list with four entries, all_or_fav, brand_mall, estamp_id and
     * estamp_title, where all_or_fav is always "all" and estamp_id goes into its pair as an int.
     */
    public static final class EStampListClickEStamp extends InAppEvent {
        public final String allOrFav;
        public final String brandMall;
        public final int estampId;
        public final String eStampTitle;

        public EStampListClickEStamp(String brandMall, int eStampId, String eStampTitle) {
            super("estamp_list", "click_estamp", df.F_2.t(new cf.n_2<>("all_or_fav", "all"), new cf.n_2<>("brand_mall", brandMall), new cf.n_2<>("estamp_id", eStampId), new cf.n_2<>("estamp_title", eStampTitle)));
            // Both calls run after super(...), so the values they receive are already in the map.
            sf.l_2.f(brandMall, "brandMall");
            sf.l_2.f(eStampTitle, "eStampTitle");
            // Fixed here rather than taken as an argument, so every instance stores "all" and this
            // field always compares equal between instances.
            this.allOrFav = "all";
            this.brandMall = brandMall;
            this.estampId = eStampId;
            this.eStampTitle = eStampTitle;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EStampListClickEStamp)) {
                return false;
            }
            EStampListClickEStamp eStampListClickEStamp = (EStampListClickEStamp) other;
            return sf.l_2.a(this.allOrFav, eStampListClickEStamp.allOrFav) && sf.l_2.a(this.brandMall, eStampListClickEStamp.brandMall) && this.estampId == eStampListClickEStamp.estampId && sf.l_2.a(this.eStampTitle, eStampListClickEStamp.eStampTitle);
        }

        public int hashCode() {
            // Folds the fields in order: allOrFav's hash times 31 is combined with brandMall,
            // estampId is added, the sum is multiplied by 31 and eStampTitle's hash is added; int
            // arithmetic wraps on overflow instead of failing.
            return ((HashUtils.combineHash(this.allOrFav.hashCode() * 31, this.brandMall, 31) + this.estampId) * 31) + this.eStampTitle.hashCode();
        }

        public String toString() {
            return StringUtils.appendAndBuild(new StringBuilder("EStampListClickEStamp(allOrFav=").append(this.allOrFav).append(", brandMall=").append(this.brandMall).append(", eStampId=").append(this.estampId).append(", eStampTitle="), this.eStampTitle, ")");
        }
    }

    public static final class EStampListScreenOpen extends InAppEvent {
        /**
         * Shared instance for opening the e-stamp list, with a null parameter map.
         */
        public static final EStampListScreenOpen INSTANCE = new EStampListScreenOpen("estamp_list", "screen_open", null);

        public EStampListScreenOpen(String screenName, String action, Map params) {
            super(screenName, action, params);
        }
    }

    /**
     * Close action in the banner's in-app browser: banner_name comes from PairUtils.checkedPair,
     * which also receives the parameter name "bannerName", and campaign_or_mission from
     * campaignOrMission.
     */
    public static final class EarnBannerInappBrowserClickClose extends InAppEvent {
        public final String bannerName;
        public final EnumValue inAppTitleType;

        public EarnBannerInappBrowserClickClose(String bannerName, EnumValue inAppTitleType) {
            super("earn_banner_inapp_browser", "click_close", df.F_2.t(PairUtils.checkedPair(bannerName, "bannerName", "banner_name", bannerName), new cf.n_2<>("campaign_or_mission", campaignOrMission(inAppTitleType))));
            this.bannerName = bannerName;
            this.inAppTitleType = inAppTitleType;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EarnBannerInappBrowserClickClose)) {
                return false;
            }
            EarnBannerInappBrowserClickClose earnBannerInappBrowserClickClose = (EarnBannerInappBrowserClickClose) other;
            // inAppTitleType is compared with ==, so equality needs the same EnumValue reference,
            // while bannerName goes through sf.l_2.a.
            return sf.l_2.a(this.bannerName, earnBannerInappBrowserClickClose.bannerName) && this.inAppTitleType == earnBannerInappBrowserClickClose.inAppTitleType;
        }

        public int hashCode() {
            // Example: a bannerName whose hash is 97 contributes 97 * 31 = 3007, to which the
            // title type's hash is added.
            return (this.bannerName.hashCode() * 31) + this.inAppTitleType.hashCode();
        }

        public String toString() {
            return "EarnBannerInappBrowserClickClose(bannerName=" + this.bannerName + ", inAppTitleType=" + this.inAppTitleType + ")";
        }
    }

    /**
     * Screen-open twin of EarnBannerInappBrowserClickClose; it builds the same two entries and
     * uses the same equality and hash rules.
     */
    public static final class EarnBannerInappBrowserScreenOpen extends InAppEvent {
        public final String bannerName;
        public final EnumValue inAppTitleType;

        public EarnBannerInappBrowserScreenOpen(String bannerName, EnumValue inAppTitleType) {
            super("earn_banner_inapp_browser", "screen_open", df.F_2.t(PairUtils.checkedPair(bannerName, "bannerName", "banner_name", bannerName), new cf.n_2<>("campaign_or_mission", campaignOrMission(inAppTitleType))));
            this.bannerName = bannerName;
            this.inAppTitleType = inAppTitleType;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EarnBannerInappBrowserScreenOpen)) {
                return false;
            }
            EarnBannerInappBrowserScreenOpen earnBannerInappBrowserScreenOpen = (EarnBannerInappBrowserScreenOpen) other;
            return sf.l_2.a(this.bannerName, earnBannerInappBrowserScreenOpen.bannerName) && this.inAppTitleType == earnBannerInappBrowserScreenOpen.inAppTitleType;
        }

        public int hashCode() {
            return (this.bannerName.hashCode() * 31) + this.inAppTitleType.hashCode();
        }

        public String toString() {
            return "EarnBannerInappBrowserScreenOpen(bannerName=" + this.bannerName + ", inAppTitleType=" + this.inAppTitleType + ")";
        }
    }

    /**
     * Back-button click on the campaign detail screen: banner_name via PairUtils.checkedPair and
     * expiry_date as a plain pair, with both values also kept for equals and hashCode.
     */
    public static final class EarnCampaignDetailClickBackButton extends InAppEvent {
        public final String bannerName;
        public final String expiryDate;

        public EarnCampaignDetailClickBackButton(String bannerName, String expiryDate) {
            super("earn_campaign_detail", "click_back_button", df.F_2.t(PairUtils.checkedPair(bannerName, "bannerName", "banner_name", bannerName), new cf.n_2<>("expiry_date", expiryDate)));
            this.bannerName = bannerName;
            this.expiryDate = expiryDate;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EarnCampaignDetailClickBackButton)) {
                return false;
            }
            EarnCampaignDetailClickBackButton earnCampaignDetailClickBackButton = (EarnCampaignDetailClickBackButton) other;
            return sf.l_2.a(this.bannerName, earnCampaignDetailClickBackButton.bannerName) && sf.l_2.a(this.expiryDate, earnCampaignDetailClickBackButton.expiryDate);
        }

        public int hashCode() {
            // bannerName's hash times 31 plus expiryDate's hash; for example hashes 2 and 5 give 2
            // * 31 + 5 = 67.
            return (this.bannerName.hashCode() * 31) + this.expiryDate.hashCode();
        }

        public String toString() {
            return StringUtils.appendAndBuild(new StringBuilder("EarnCampaignDetailClickBackButton(bannerName=").append(this.bannerName).append(", expiryDate="), this.expiryDate, ")");
        }
    }

    /**
     * CTA click on the campaign detail screen; its action string click_CTA has upper-case letters,
     * unlike the other actions here.
     */
    public static final class EarnCampaignDetailClickCTA extends InAppEvent {
        public final String bannerName;
        public final String expiryDate;

        public EarnCampaignDetailClickCTA(String bannerName, String expiryDate) {
            super("earn_campaign_detail", "click_CTA", df.F_2.t(PairUtils.checkedPair(bannerName, "bannerName", "banner_name", bannerName), new cf.n_2<>("expiry_date", expiryDate)));
            this.bannerName = bannerName;
            this.expiryDate = expiryDate;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EarnCampaignDetailClickCTA)) {
                return false;
            }
            EarnCampaignDetailClickCTA earnCampaignDetailClickCTA = (EarnCampaignDetailClickCTA) other;
            return sf.l_2.a(this.bannerName, earnCampaignDetailClickCTA.bannerName) && sf.l_2.a(this.expiryDate, earnCampaignDetailClickCTA.expiryDate);
        }

        public int hashCode() {
            return (this.bannerName.hashCode() * 31) + this.expiryDate.hashCode();
        }

        public String toString() {
            return StringUtils.appendAndBuild(new StringBuilder("EarnCampaignDetailClickCTA(bannerName=").append(this.bannerName).append(", expiryDate="), this.expiryDate, ")");
        }
    }

    /**
     * Image click on the campaign detail screen, carrying the same banner_name and expiry_date
     * entries as the other detail events.
     */
    public static final class EarnCampaignDetailClickImage extends InAppEvent {
        public final String bannerName;
        public final String expiryDate;

        public EarnCampaignDetailClickImage(String bannerName, String expiryDate) {
            super("earn_campaign_detail", "click_image", df.F_2.t(PairUtils.checkedPair(bannerName, "bannerName", "banner_name", bannerName), new cf.n_2<>("expiry_date", expiryDate)));
            this.bannerName = bannerName;
            this.expiryDate = expiryDate;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EarnCampaignDetailClickImage)) {
                return false;
            }
            EarnCampaignDetailClickImage earnCampaignDetailClickImage = (EarnCampaignDetailClickImage) other;
            return sf.l_2.a(this.bannerName, earnCampaignDetailClickImage.bannerName) && sf.l_2.a(this.expiryDate, earnCampaignDetailClickImage.expiryDate);
        }

        public int hashCode() {
            return (this.bannerName.hashCode() * 31) + this.expiryDate.hashCode();
        }

        public String toString() {
            return StringUtils.appendAndBuild(new StringBuilder("EarnCampaignDetailClickImage(bannerName=").append(this.bannerName).append(", expiryDate="), this.expiryDate, ")");
        }
    }

    /**
     * Text-link click on the campaign detail screen; the action is click_textlink.
     */
    public static final class EarnCampaignDetailClickTextLink extends InAppEvent {
        public final String bannerName;
        public final String expiryDate;

        public EarnCampaignDetailClickTextLink(String bannerName, String expiryDate) {
            super("earn_campaign_detail", "click_textlink", df.F_2.t(PairUtils.checkedPair(bannerName, "bannerName", "banner_name", bannerName), new cf.n_2<>("expiry_date", expiryDate)));
            this.bannerName = bannerName;
            this.expiryDate = expiryDate;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EarnCampaignDetailClickTextLink)) {
                return false;
            }
            EarnCampaignDetailClickTextLink earnCampaignDetailClickTextLink = (EarnCampaignDetailClickTextLink) other;
            return sf.l_2.a(this.bannerName, earnCampaignDetailClickTextLink.bannerName) && sf.l_2.a(this.expiryDate, earnCampaignDetailClickTextLink.expiryDate);
        }

        public int hashCode() {
            return (this.bannerName.hashCode() * 31) + this.expiryDate.hashCode();
        }

        public String toString() {
            return StringUtils.appendAndBuild(new StringBuilder("EarnCampaignDetailClickTextLink(bannerName=").append(this.bannerName).append(", expiryDate="), this.expiryDate, ")");
        }
    }

    /**
     * Opening the campaign detail screen; unlike the click events on the same screen, banner_name
     * is built with a plain cf.n_2 instead of PairUtils.checkedPair.
     */
    public static final class EarnCampaignDetailScreenOpen extends InAppEvent {
        public final String bannerName;
        public final String expiryDate;

        public EarnCampaignDetailScreenOpen(String bannerName, String expiryDate) {
            super("earn_campaign_detail", "screen_open", df.F_2.t(new cf.n_2<>("banner_name", bannerName), new cf.n_2<>("expiry_date", expiryDate)));
            this.bannerName = bannerName;
            this.expiryDate = expiryDate;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EarnCampaignDetailScreenOpen)) {
                return false;
            }
            EarnCampaignDetailScreenOpen earnCampaignDetailScreenOpen = (EarnCampaignDetailScreenOpen) other;
            return sf.l_2.a(this.bannerName, earnCampaignDetailScreenOpen.bannerName) && sf.l_2.a(this.expiryDate, earnCampaignDetailScreenOpen.expiryDate);
        }

        public int hashCode() {
            // Same fold as the other detail events, so events of different detail classes with
            // equal fields hash alike but still differ under equals.
            return (this.bannerName.hashCode() * 31) + this.expiryDate.hashCode();
        }

        public String toString() {
            // Prints the class name with both fields; the builder holds all but expiryDate and the
            // closing parenthesis, which appendAndBuild receives.
            return StringUtils.appendAndBuild(new StringBuilder("EarnCampaignDetailScreenOpen(bannerName=").append(this.bannerName).append(", expiryDate="), this.expiryDate, ")");
        }
    }
}
