/*
 * Defines the mall-page analytics events as value objects with public final fields. Each concrete
 * subclass passes a section such as "mall_landing", "mall_directory" or "mall_news_detail", plus
 * an action string, to the superclass. It also passes a parameter map assembled in the constructor
 * from string-labelled values. Shared static helpers turn raw inputs into parameter values:
 * DisplayMode maps the point-system flag, bannerTypeOf maps a NewsType, and expiryDateText and
 * rewardTypeAvailable summarise a Reward. Each subclass defines equals, hashCode and toString over
 * its own fields only, so the superclass map plays no part in comparing events.
 */
package app.analytics4;

import app.advertise.Reward;
import app.flow2.DateFormatter;
import app.result.RedemptionOption;
import realtimeevent.MovieEvent;
import realtimeevent.NewsType;

import java.util.List;
import java.util.Map;

/**
 * Mall page analytics events.
 */
public abstract class MallEvent extends AnalyticsEvent implements EventParams {

    /**
     * Every subclass constructor routes through here, so each event carries "mall_page" as the
     * superclass's second argument, between its own section and action strings. The parameters map
     * is handed on exactly as the subclass built it.
     */
    public MallEvent(String section, String action, Map<String, Object> parameters) {
        super(section, "mall_page", action, parameters);
    }

    /**
     * The result depends only on isMember: true gives "member" and false gives "guest". The
     * realTimeEvent list is handed to sf.l_2.f and otherwise does not affect the result. Because
     * the method is final, no mall event can change the segment naming.
     */
    @Override
    public final String getSegmentName(List<MovieEvent.Movie> realTimeEvent, boolean isMember) {
        sf.l_2.f(realTimeEvent, "realTimeEvent");
        String segmentName;
        if (isMember) {
            segmentName = "member";
        } else {
            if (isMember) {
                throw new cf.l_2(0);
            }
            segmentName = "guest";
        }
        return segmentName;
    }

    /**
     * Final constant "mode", shared by every mall event; subclasses cannot override it.
     */
    @Override
    public final String getModeKey() {
        return "mode";
    }

    /** Maps the news type to the "banner_type" parameter value. */
    private static String bannerTypeOf(NewsType type) {
        // Switches on the ordinal rather than on the constant, so the mapping follows NewsType's
        // declaration order: the first constant gives "MALL_NEWS" and the second gives
        // "MALL_EVENT". Reordering NewsType would swap the two labels without any compile error. A
        // null type fails at the ordinal call.
        switch (type.ordinal()) {
            case 0: {
                return "MALL_NEWS";
            }
            case 1: {
                return "MALL_EVENT";
            }
            // Any NewsType constant past the second ends in an exception here. The news event
            // constructors call this inside their super call, so such a type stops the event from
            // being built at all.
            default: {
                throw new cf.l_2(0);
            }
        }
    }

    /** Formatted expiry date, or an empty string when there is none. */
    private static String expiryDateText(Pf.l_2 expiryDate) {
        // Starts from the empty string so that a missing result falls through to it. Both a null
        // expiryDate and a non-null one for which DateFormatter.format returns null yield "".
        Object objFormat = "";
        // The conditional keeps DateFormatter.format from ever being called with a null date.
        String expiryDateText = expiryDate != null ? DateFormatter.format(expiryDate) : null;
        if (expiryDateText != null) {
            objFormat = expiryDateText;
        }
        return (String) objFormat;
    }

    /** Which kinds of redemption (points only, points plus cash) the reward offers. */
    private static String rewardTypeAvailable(Reward reward) {
        // Scans the redemption options and sets two flags: points without cash (point > 0 and
        // dollar <= 0) and points with cash (both > 0). Example: options (500 points, 0 dollars)
        // and (300 points, 20 dollars) set both flags and give BOTH. A lone (0 points, 10 dollars)
        // option sets neither flag, and the method returns null, as it does for an empty list.
        AvailableRewardType availableRewardType;
        List<RedemptionOption> list = reward.redemptionOptionList;
        boolean point = false;
        boolean pointPlusCash = false;
        // Each element is cast to RedemptionOption. The loop never stops early, so a later option
        // can still set the flag an earlier one did not.
        for (Object obj : list) {
            RedemptionOption redemptionOption = (RedemptionOption) obj;
            if (redemptionOption.point > 0 && redemptionOption.dollar <= 0) {
                point = true;
            }
            // The dollar tests here and above are mutually exclusive, so a single option sets at
            // most one flag; only different options together can set both.
            if (redemptionOption.point > 0 && redemptionOption.dollar > 0) {
                pointPlusCash = true;
            }
        }
        // BOTH takes priority, then POINT_ONLY, then POINT_PLUS_CASH; with neither flag set the
        // type stays null.
        if (point && pointPlusCash) {
            availableRewardType = AvailableRewardType.BOTH;
        } else {
            if (point) {
                availableRewardType = AvailableRewardType.POINT_ONLY;
            } else {
                availableRewardType = pointPlusCash ? AvailableRewardType.POINT_PLUS_CASH : null;
            }
        }
        // Returns the enum's value field, or null, in which case the "reward_type_available" entry
        // receives null.
        if (availableRewardType != null) {
            return availableRewardType.value;
        }
        return null;
    }

    /**
     * Display Mode.
     */
    public static final class DisplayMode {

        /**
         * Display mode value depending on whether the mall is under the point system.
         */
        public static final String displayModeOf(boolean isUnderThePointSystem) {
            // A mall under the point system gets "none", and one outside it gets
            // "nonPointMall_msgON". Every mall_landing event uses this for its "display_mode"
            // entry; the directory and news detail events do not include one.
            return isUnderThePointSystem ? "none" : "nonPointMall_msgON";
        }
    }

    /**
     * Mall Landing Screen Open.
     */
    public static final class MallLandingScreenOpen extends MallEvent {

        public final String mallId;

        public final String mall;

        public final boolean isUnderThePointSystem;

        /**
         * Builds the "screen_open" parameters from the three arguments. The flag reaches the map
         * only as its display mode string, while the raw boolean is kept in the field for equals
         * and hashCode.
         */
        public MallLandingScreenOpen(String mallId, String mall, boolean isUnderThePointSystem) {
            super("mall_landing", "screen_open",
                    df.F_2.t(
                            new cf.n_2<>("mall", mall),
                            new cf.n_2<>("mall_id", mallId),
                            new cf.n_2<>("display_mode", DisplayMode.displayModeOf(isUnderThePointSystem))));
            this.mallId = mallId;
            this.mall = mall;
            this.isUnderThePointSystem = isUnderThePointSystem;
        }

        /**
         * Equality covers the three fields only and ignores the superclass parameter map, which is
         * derived from these same fields.
         */
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof MallLandingScreenOpen)) return false;
            MallLandingScreenOpen mallLandingScreenOpen = (MallLandingScreenOpen) o;
            if (sf.l_2.a(mallId, mallLandingScreenOpen.mallId) && sf.l_2.a(mall, mallLandingScreenOpen.mall) && isUnderThePointSystem == mallLandingScreenOpen.isUnderThePointSystem) {
                return true;
            }
            return false;
        }

        /**
         * Folds mallId, mall and the flag with multiplier 31. The constants 1231 and 1237 are the
         * values Boolean.hashCode returns for true and false.
         */
        public int hashCode() {
            int result = mallId.hashCode();
            int i = (result * 31) + mall.hashCode();
            boolean pointSystem = isUnderThePointSystem;
            return (i * 31) + ((int)(!pointSystem ? 1237 : 1231));
        }

        /**
         * Lists the fields in declaration order; the section, action and parameter map do not
         * appear.
         */
        public String toString() {
            StringBuilder sbAppendBoolean = new StringBuilder("MallLandingScreenOpen(mallID=");
            sbAppendBoolean.append(mallId).append(", mall=").append(mall).append(", isUnderThePointSystem=");
            sbAppendBoolean.append(isUnderThePointSystem);
            sbAppendBoolean.append(")");
            return sbAppendBoolean.toString();
        }
    }

    /**
     * Mall Landing Click Directory.
     */
    public static final class MallLandingClickDirectory extends MallEvent {

        public final String mall;

        public final String mallId;

        public final boolean isUnderThePointSystem;

        /**
         * Unlike MallLandingScreenOpen, this constructor takes mall before mallId. Both are
         * Strings, so a caller that swaps them still compiles and records the values under the
         * wrong labels.
         */
        public MallLandingClickDirectory(String mall, String mallId, boolean isUnderThePointSystem) {
            super("mall_landing", "click_directory",
                    df.F_2.t(
                            new cf.n_2<>("mall", mall),
                            new cf.n_2<>("mall_id", mallId),
                            new cf.n_2<>("display_mode", DisplayMode.displayModeOf(isUnderThePointSystem))));
            sf.l_2.f(mallId, "mallID");
            this.mall = mall;
            this.mallId = mallId;
            this.isUnderThePointSystem = isUnderThePointSystem;
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof MallLandingClickDirectory)) return false;
            MallLandingClickDirectory mallLandingClickDirectory = (MallLandingClickDirectory) o;
            if (sf.l_2.a(mall, mallLandingClickDirectory.mall) && sf.l_2.a(mallId, mallLandingClickDirectory.mallId) && isUnderThePointSystem == mallLandingClickDirectory.isUnderThePointSystem) {
                return true;
            }
            return false;
        }

        /**
         * Folds mall, mallId and the flag with multiplier 31. For mall "A" (hash 65), mallId "B"
         * (hash 66) and flag true: (65*31 + 66)*31 + 1231 = 2081*31 + 1231 = 65742.
         */
        public int hashCode() {
            int result = mall.hashCode();
            return (((result * 31) + mallId.hashCode()) * 31) + ((int)(!isUnderThePointSystem ? 1237 : 1231));
        }

        public String toString() {
            StringBuilder sbAppendBoolean = new StringBuilder("MallLandingClickDirectory(mall=");
            sbAppendBoolean.append(mall).append(", mallID=").append(mallId).append(", isUnderThePointSystem=");
            sbAppendBoolean.append(isUnderThePointSystem);
            sbAppendBoolean.append(")");
            return sbAppendBoolean.toString();
        }
    }

    /**
     * Mall Landing Impression (Top banner).
     */
    public static final class MallLandingImpressionTopBanner extends MallEvent {

        public final String mallId;

        public final String mall;

        public final String bannerName;

        public final String newsId;

        /**
         * Passed through unchanged to the "position" entry; no range check is applied, so zero and
         * negative values are recorded as given.
         */
        public final int position;

        public final boolean isUnderThePointSystem;

        /**
         * The flag comes before position in this parameter list, although position comes first in
         * the map, equals and hashCode. Only display_mode is derived; mall, mall_id, banner_name,
         * news_id and position are the arguments as given.
         */
        public MallLandingImpressionTopBanner(String mallId, String mall, String bannerName, String newsId, boolean isUnderThePointSystem, int position) {
            super("mall_landing", "impr_top_banner",
                    df.F_2.t(
                            new cf.n_2<>("mall", mall),
                            new cf.n_2<>("mall_id", mallId),
                            new cf.n_2<>("banner_name", bannerName),
                            new cf.n_2<>("news_id", newsId),
                            new cf.n_2<>("position", position),
                            new cf.n_2<>("display_mode", DisplayMode.displayModeOf(isUnderThePointSystem))));
            sf.l_2.f(newsId, "newsID");
            this.mallId = mallId;
            this.mall = mall;
            this.bannerName = bannerName;
            this.newsId = newsId;
            this.position = position;
            this.isUnderThePointSystem = isUnderThePointSystem;
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof MallLandingImpressionTopBanner)) return false;
            MallLandingImpressionTopBanner mallLandingImpressionTopBanner = (MallLandingImpressionTopBanner) o;
            if (sf.l_2.a(mallId, mallLandingImpressionTopBanner.mallId) && sf.l_2.a(mall, mallLandingImpressionTopBanner.mall) && sf.l_2.a(bannerName, mallLandingImpressionTopBanner.bannerName) && sf.l_2.a(newsId, mallLandingImpressionTopBanner.newsId) && position == mallLandingImpressionTopBanner.position && isUnderThePointSystem == mallLandingImpressionTopBanner.isUnderThePointSystem) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            int result = mallId.hashCode();
            int i = result * 31;
            // Continues the 31-based fold through mall, bannerName, newsId and position, ending
            // with a multiply so that the flag's 1231 or 1237 is added last. The int arithmetic
            // overflows freely, which only wraps the hash.
            i = (((((((i + mall.hashCode()) * 31) + bannerName.hashCode()) * 31) + newsId.hashCode()) * 31) + position) * 31;
            boolean pointSystem = isUnderThePointSystem;
            return (i + ((int)(!pointSystem ? 1237 : 1231)));
        }

        public String toString() {
            StringBuilder sbAppendBoolean = new StringBuilder("MallLandingImpressionTopBanner(mallID=");
            sbAppendBoolean.append(mallId).append(", mall=").append(mall).append(", bannerName=");
            sbAppendBoolean.append(bannerName).append(", newsID=").append(newsId).append(", position=").append(position).append(", isUnderThePointSystem=");
            sbAppendBoolean.append(isUnderThePointSystem);
            sbAppendBoolean.append(")");
            return sbAppendBoolean.toString();
        }
    }

    /**
     * Mall Landing Click (Top banner).
     */
    public static final class MallLandingClickTopBanner extends MallEvent {

        public final String mallId;

        public final String mall;

        public final String bannerName;

        public final String newsId;

        public final int position;

        public final boolean isUnderThePointSystem;

        /**
         * Takes the same inputs and builds the same map layout as MallLandingImpressionTopBanner;
         * only the action "click_top_banner" differs. An impression and a click for the same
         * banner hold equal field values but never compare equal, because each equals accepts only
         * its own final class.
         */
        public MallLandingClickTopBanner(String mallId, String mall, String bannerName, String newsId, boolean isUnderThePointSystem, int position) {
            super("mall_landing", "click_top_banner",
                    df.F_2.t(
                            new cf.n_2<>("mall", mall),
                            new cf.n_2<>("mall_id", mallId),
                            new cf.n_2<>("banner_name", bannerName),
                            new cf.n_2<>("news_id", newsId),
                            new cf.n_2<>("position", position),
                            new cf.n_2<>("display_mode", DisplayMode.displayModeOf(isUnderThePointSystem))));
            sf.l_2.f(newsId, "newsID");
            this.mallId = mallId;
            this.mall = mall;
            this.bannerName = bannerName;
            this.newsId = newsId;
            this.position = position;
            this.isUnderThePointSystem = isUnderThePointSystem;
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof MallLandingClickTopBanner)) return false;
            MallLandingClickTopBanner mallLandingClickTopBanner = (MallLandingClickTopBanner) o;
            if (sf.l_2.a(mallId, mallLandingClickTopBanner.mallId) && sf.l_2.a(mall, mallLandingClickTopBanner.mall) && sf.l_2.a(bannerName, mallLandingClickTopBanner.bannerName) && sf.l_2.a(newsId, mallLandingClickTopBanner.newsId) && position == mallLandingClickTopBanner.position && isUnderThePointSystem == mallLandingClickTopBanner.isUnderThePointSystem) {
                return true;
            }
            return false;
        }

        /**
         * Uses the same hashing scheme as the top banner impression, over the same six fields in
         * the same order.
         */
        public int hashCode() {
            int result = mallId.hashCode();
            int i = result * 31;
            i = (((((((i + mall.hashCode()) * 31) + bannerName.hashCode()) * 31) + newsId.hashCode()) * 31) + position) * 31;
            boolean pointSystem = isUnderThePointSystem;
            return (i + ((int)(!pointSystem ? 1237 : 1231)));
        }

        public String toString() {
            StringBuilder sbAppendBoolean = new StringBuilder("MallLandingClickTopBanner(mallID=");
            sbAppendBoolean.append(mallId).append(", mall=").append(mall).append(", bannerName=");
            sbAppendBoolean.append(bannerName).append(", newsID=").append(newsId).append(", position=").append(position).append(", isUnderThePointSystem=");
            sbAppendBoolean.append(isUnderThePointSystem);
            sbAppendBoolean.append(")");
            return sbAppendBoolean.toString();
        }
    }

    /**
     * Mall Landing Impression (Mall News and Event).
     */
    public static final class MallLandingImpressionMallNews extends MallEvent {

        public final String mallId;

        public final String mall;

        public final NewsType newsType;

        public final String bannerName;

        public final String newsId;

        public final int position;

        public final boolean isUnderThePointSystem;

        /**
         * Adds a "banner_type" entry derived from newsType through bannerTypeOf, so a NewsType
         * past the first two constants throws before the event exists. Here position comes before
         * the flag in the parameter list, unlike the top banner events.
         */
        public MallLandingImpressionMallNews(String mallId, String mall, NewsType newsType, String bannerName, String newsId, int position, boolean isUnderThePointSystem) {
            super("mall_landing", "impr_mall_news",
                    df.F_2.t(
                            new cf.n_2<>("mall", mall),
                            new cf.n_2<>("mall_id", mallId),
                            new cf.n_2<>("banner_type", MallEvent.bannerTypeOf(newsType)),
                            new cf.n_2<>("banner_name", bannerName),
                            new cf.n_2<>("news_id", newsId),
                            new cf.n_2<>("position", position),
                            new cf.n_2<>("display_mode", DisplayMode.displayModeOf(isUnderThePointSystem))));
            sf.l_2.f(newsId, "newsID");
            this.mallId = mallId;
            this.mall = mall;
            this.newsType = newsType;
            this.bannerName = bannerName;
            this.newsId = newsId;
            this.position = position;
            this.isUnderThePointSystem = isUnderThePointSystem;
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof MallLandingImpressionMallNews)) return false;
            MallLandingImpressionMallNews mallLandingImpressionMallNews = (MallLandingImpressionMallNews) o;
            if (sf.l_2.a(mallId, mallLandingImpressionMallNews.mallId) && sf.l_2.a(mall, mallLandingImpressionMallNews.mall) && newsType == mallLandingImpressionMallNews.newsType && sf.l_2.a(bannerName, mallLandingImpressionMallNews.bannerName) && sf.l_2.a(newsId, mallLandingImpressionMallNews.newsId) && position == mallLandingImpressionMallNews.position && isUnderThePointSystem == mallLandingImpressionMallNews.isUnderThePointSystem) {
                return true;
            }
            return false;
        }

        /**
         * newsType contributes its enum hashCode, which is identity-based, so this hash is stable
         * only within one running process.
         */
        public int hashCode() {
            int result = mallId.hashCode();
            int i = result * 31;
            i = (((((((i + mall.hashCode()) * 31) + newsType.hashCode()) * 31) + bannerName.hashCode()) * 31) + newsId.hashCode()) * 31;
            return (i + position) * 31 + ((int)(!isUnderThePointSystem ? 1237 : 1231));
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("MallLandingImpressionMallNews(mallID=");
            sb.append(mallId).append(", mall=").append(mall).append(", newsType=").append(newsType).append(", bannerName=").append(bannerName);
            sb.append(", newsID=").append(newsId).append(", position=").append(position).append(", isUnderThePointSystem=");
            sb.append(isUnderThePointSystem);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Mall Landing Click (Mall News and Event).
     */
    public static final class MallLandingClickMallNews extends MallEvent {

        public final String mallId;

        public final String mall;

        public final NewsType newsType;

        public final String bannerName;

        public final String newsId;

        public final int position;

        public final boolean isUnderThePointSystem;

        /**
         * Takes the same arguments and builds the same map as MallLandingImpressionMallNews, with
         * action "click_mall_news". After the super call, both mallId and newsId are passed to
         * sf.l_2.f.
         */
        public MallLandingClickMallNews(String mallId, String mall, NewsType newsType, String bannerName, String newsId, int position, boolean isUnderThePointSystem) {
            super("mall_landing", "click_mall_news",
                    df.F_2.t(
                            new cf.n_2<>("mall", mall),
                            new cf.n_2<>("mall_id", mallId),
                            new cf.n_2<>("banner_type", MallEvent.bannerTypeOf(newsType)),
                            new cf.n_2<>("banner_name", bannerName),
                            new cf.n_2<>("news_id", newsId),
                            new cf.n_2<>("position", position),
                            new cf.n_2<>("display_mode", DisplayMode.displayModeOf(isUnderThePointSystem))));
            sf.l_2.f(mallId, "mallID");
            sf.l_2.f(newsId, "newsID");
            this.mallId = mallId;
            this.mall = mall;
            this.newsType = newsType;
            this.bannerName = bannerName;
            this.newsId = newsId;
            this.position = position;
            this.isUnderThePointSystem = isUnderThePointSystem;
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof MallLandingClickMallNews)) return false;
            MallLandingClickMallNews mallLandingClickMallNews = (MallLandingClickMallNews) o;
            if (sf.l_2.a(mallId, mallLandingClickMallNews.mallId) && sf.l_2.a(mall, mallLandingClickMallNews.mall) && newsType == mallLandingClickMallNews.newsType && sf.l_2.a(bannerName, mallLandingClickMallNews.bannerName) && sf.l_2.a(newsId, mallLandingClickMallNews.newsId) && position == mallLandingClickMallNews.position && isUnderThePointSystem == mallLandingClickMallNews.isUnderThePointSystem) {
                return true;
            }
            return false;
        }

        /**
         * Uses the same fold as the impression variant: mallId, mall, newsType, bannerName,
         * newsId, position, then the flag's Boolean-style constant.
         */
        public int hashCode() {
            int result = mallId.hashCode();
            int i = result * 31;
            i = (((((((i + mall.hashCode()) * 31) + newsType.hashCode()) * 31) + bannerName.hashCode()) * 31) + newsId.hashCode()) * 31;
            return (i + position) * 31 + ((int)(!isUnderThePointSystem ? 1237 : 1231));
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("MallLandingClickMallNews(mallID=");
            sb.append(mallId).append(", mall=").append(mall).append(", newsType=").append(newsType).append(", bannerName=").append(bannerName);
            sb.append(", newsID=").append(newsId).append(", position=").append(position).append(", isUnderThePointSystem=");
            sb.append(isUnderThePointSystem);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Mall Landing Click (Shop).
     */
    public static final class MallLandingClickShop extends MallEvent {

        public final String mall;

        public final String mallId;

        public final String shopName;

        public final String shopId;

        public final int position;

        public final boolean isUnderThePointSystem;

        /**
         * The "shop_name" and "shop_id" entries take shopName and shopId as Strings, whereas
         * MallDirectoryClickShop holds its shop id as an int. The parameter order is mall, mallId,
         * then the shop fields, with position after the flag.
         */
        public MallLandingClickShop(String mall, String mallId, String shopName, String shopId, boolean isUnderThePointSystem, int position) {
            super("mall_landing", "click_shop",
                    df.F_2.t(
                            new cf.n_2<>("mall", mall),
                            new cf.n_2<>("mall_id", mallId),
                            new cf.n_2<>("shop_name", shopName),
                            new cf.n_2<>("shop_id", shopId),
                            new cf.n_2<>("position", position),
                            new cf.n_2<>("display_mode", DisplayMode.displayModeOf(isUnderThePointSystem))));
            this.mall = mall;
            this.mallId = mallId;
            this.shopName = shopName;
            this.shopId = shopId;
            this.position = position;
            this.isUnderThePointSystem = isUnderThePointSystem;
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof MallLandingClickShop)) return false;
            MallLandingClickShop mallLandingClickShop = (MallLandingClickShop) o;
            if (sf.l_2.a(mall, mallLandingClickShop.mall) && sf.l_2.a(mallId, mallLandingClickShop.mallId) && sf.l_2.a(shopName, mallLandingClickShop.shopName) && sf.l_2.a(shopId, mallLandingClickShop.shopId) && position == mallLandingClickShop.position && isUnderThePointSystem == mallLandingClickShop.isUnderThePointSystem) {
                return true;
            }
            return false;
        }

        /**
         * Folds mall, mallId, shopName and shopId first, then multiplies by 31 once before adding
         * position and once more before adding the flag constant.
         */
        public int hashCode() {
            int result = mall.hashCode();
            int i = result * 31;
            i = ((((i + mallId.hashCode()) * 31) + shopName.hashCode()) * 31) + shopId.hashCode();
            return ((i * 31 + position) * 31) + ((int)(!isUnderThePointSystem ? 1237 : 1231));
        }

        public String toString() {
            StringBuilder sbAppendBoolean = new StringBuilder("MallLandingClickShop(mall=");
            sbAppendBoolean.append(mall).append(", mallID=").append(mallId).append(", shopName=").append(shopName).append(", shopId=").append(shopId);
            sbAppendBoolean.append(", position=").append(position).append(", isUnderThePointSystem=");
            sbAppendBoolean.append(isUnderThePointSystem);
            sbAppendBoolean.append(")");
            return sbAppendBoolean.toString();
        }
    }

    /**
     * Mall Landing Click (Reward).
     */
    public static final class MallLandingClickReward extends MallEvent {

        public final String mallId;

        public final String mall;

        /**
         * Kept as the same Reward reference the caller passed in; equals and hashCode delegate to
         * it.
         */
        public final Reward reward;

        public final int position;

        public final boolean isUnderThePointSystem;

        /**
         * The map copies three Reward fields: providerName as "brand", rewardName as
         * "reward_title" and rewardId as "reward_id". It adds two derived entries: "expiry_date"
         * from endDate through expiryDateText, empty when there is no date, and
         * "reward_type_available" through rewardTypeAvailable. All of these are read while the map
         * is built, so the map reflects the reward as it was at construction time.
         */
        public MallLandingClickReward(String mallId, String mall, Reward reward, int position, boolean isUnderThePointSystem) {
            super("mall_landing", "click_reward",
                    df.F_2.y(df.m_2.x(new cf.n_2[]{
                            new cf.n_2<>("mall", mall),
                            new cf.n_2<>("mall_id", mallId),
                            new cf.n_2<>("display_mode", DisplayMode.displayModeOf(isUnderThePointSystem)),
                            new cf.n_2<>("position", position),
                            new cf.n_2<>("brand", reward.providerName),
                            new cf.n_2<>("reward_title", reward.rewardName),
                            new cf.n_2<>("reward_id", reward.rewardId),
                            new cf.n_2<>("expiry_date", MallEvent.expiryDateText(reward.endDate)),
                            new cf.n_2<>("reward_type_available", MallEvent.rewardTypeAvailable(reward))})));
            sf.l_2.f(mallId, "mallID");
            sf.l_2.f(reward, "reward");
            this.mallId = mallId;
            this.mall = mall;
            this.reward = reward;
            this.position = position;
            this.isUnderThePointSystem = isUnderThePointSystem;
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof MallLandingClickReward)) return false;
            MallLandingClickReward mallLandingClickReward = (MallLandingClickReward) o;
            if (sf.l_2.a(mallId, mallLandingClickReward.mallId) && sf.l_2.a(mall, mallLandingClickReward.mall) && sf.l_2.a(reward, mallLandingClickReward.reward) && position == mallLandingClickReward.position && isUnderThePointSystem == mallLandingClickReward.isUnderThePointSystem) {
                return true;
            }
            return false;
        }

        /**
         * Includes reward.hashCode(), so hashing of this event, like equality, depends on how
         * Reward defines those methods.
         */
        public int hashCode() {
            int result = mallId.hashCode();
            int i = result * 31;
            i = (((i + mall.hashCode()) * 31) + reward.hashCode()) * 31;
            return ((i + position) * 31) + ((int)(!isUnderThePointSystem ? 1237 : 1231));
        }

        public String toString() {
            StringBuilder sbAppendBoolean = new StringBuilder("MallLandingClickReward(mallID=");
            sbAppendBoolean.append(mallId).append(", mall=").append(mall).append(", reward=").append(reward).append(", position=");
            sbAppendBoolean.append(position).append(", isUnderThePointSystem=");
            sbAppendBoolean.append(isUnderThePointSystem);
            sbAppendBoolean.append(")");
            return sbAppendBoolean.toString();
        }
    }

    /**
     * Mall Landing Click (Movie).
     */
    public static final class MallLandingClickTicket extends MallEvent {

        /**
         * Once construction succeeds this always holds a MovieEvent.Movie, because the constructor
         * rejects every other subtype.
         */
        public final MovieEvent type;

        public final String mallId;

        public final String mall;

        public final boolean isUnderThePointSystem;

        /**
         * Only the mall, mall_id and display_mode entries are built; the MovieEvent itself never
         * goes into the map.
         */
        public MallLandingClickTicket(MovieEvent type, String mallId, String mall, boolean isUnderThePointSystem) {
            super("mall_landing", "click_movie",
                    df.F_2.t(
                            new cf.n_2<>("mall", mall),
                            new cf.n_2<>("mall_id", mallId),
                            new cf.n_2<>("display_mode", DisplayMode.displayModeOf(isUnderThePointSystem))));
            sf.l_2.f(type, "type");
            // Runs after the super call, so the parameter map has already been built when a type
            // that is not a MovieEvent.Movie is rejected. The exception propagates, and the caller
            // receives no event.
            if (!(type instanceof MovieEvent.Movie)) {
                throw new cf.l_2(0);
            }
            this.type = type;
            this.mallId = mallId;
            this.mall = mall;
            this.isUnderThePointSystem = isUnderThePointSystem;
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof MallLandingClickTicket)) return false;
            MallLandingClickTicket mallLandingClickTicket = (MallLandingClickTicket) o;
            if (sf.l_2.a(type, mallLandingClickTicket.type) && sf.l_2.a(mallId, mallLandingClickTicket.mallId) && sf.l_2.a(mall, mallLandingClickTicket.mall) && isUnderThePointSystem == mallLandingClickTicket.isUnderThePointSystem) {
                return true;
            }
            return false;
        }

        /**
         * Folds type, mallId, mall and the flag; type's contribution comes from MovieEvent's own
         * hashCode.
         */
        public int hashCode() {
            int result = type.hashCode();
            int i = ((result * 31) + mallId.hashCode()) * 31;
            return ((i + mall.hashCode()) * 31) + ((int)(!isUnderThePointSystem ? 1237 : 1231));
        }

        public String toString() {
            // Uses string concatenation instead of a builder but produces the same
            // "Name(field=value, ...)" shape as the other events.
            return "MallLandingClickTicket(type=" + type + ", mallID=" + mallId + ", mall=" + mall + ", isUnderThePointSystem=" + isUnderThePointSystem + ')';
        }
    }

    /**
     * Mall Directory Click (Shop).
     */
    public static final class MallDirectoryClickShop extends MallEvent {

        /**
         * Held as an int here, unlike the String mall ids of the landing events, so equals
         * compares it with == and hashCode uses it directly.
         */
        public final int mallId;

        public final String mall;

        public final int shopId;

        public final String shopName;

        public final String phaseName;

        public final String tab;

        /**
         * The map has no display_mode entry and instead records "phase" from phaseName, along with
         * "tab". The two int ids come last in the parameter list, while the map places them among
         * the string entries.
         */
        public MallDirectoryClickShop(String mall, String shopName, String phaseName, String tab, int mallId, int shopId) {
            super("mall_directory", "click_shop",
                    df.F_2.t(
                            new cf.n_2<>("mall", mall),
                            new cf.n_2<>("mall_id", mallId),
                            new cf.n_2<>("shop_id", shopId),
                            new cf.n_2<>("shop_name", shopName),
                            new cf.n_2<>("phase", phaseName),
                            new cf.n_2<>("tab", tab)));
            sf.l_2.f(shopName, "shopName");
            this.mallId = mallId;
            this.mall = mall;
            this.shopId = shopId;
            this.shopName = shopName;
            this.phaseName = phaseName;
            this.tab = tab;
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof MallDirectoryClickShop)) return false;
            MallDirectoryClickShop mallDirectoryClickShop = (MallDirectoryClickShop) o;
            if (mallId == mallDirectoryClickShop.mallId && sf.l_2.a(mall, mallDirectoryClickShop.mall) && shopId == mallDirectoryClickShop.shopId && sf.l_2.a(shopName, mallDirectoryClickShop.shopName) && sf.l_2.a(phaseName, mallDirectoryClickShop.phaseName) && sf.l_2.a(tab, mallDirectoryClickShop.tab)) {
                return true;
            }
            return false;
        }

        /**
         * Starts from mallId*31 with no hash call, since an int serves as its own hash. For mallId
         * 7 and shopId 3, the first steps give (7*31 + mall.hashCode())*31 + 3, before shopName,
         * phaseName and tab are folded in.
         */
        public int hashCode() {
            int result = mallId * 31;
            int i = (((((result + mall.hashCode()) * 31) + shopId) * 31) + shopName.hashCode()) * 31;
            return ((i + phaseName.hashCode()) * 31) + tab.hashCode();
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("MallDirectoryClickShop(mallId=");
            sb.append(mallId).append(", mall=").append(mall).append(", shopId=").append(shopId).append(", shopName=").append(shopName);
            sb.append(", phaseName=").append(phaseName).append(", tab=").append(tab).append(')');
            return sb.toString();
        }
    }

    /**
     * Mall News Detail Screen Open.
     */
    public static final class MallNewPageScreenOpen extends MallEvent {

        public final String mallId;

        public final String mall;

        public final String bannerName;

        public final int imgNumber;

        public final boolean hasCta;

        /**
         * The map records mall, mall_id, banner_name and img_number, plus hasCta as a raw boolean
         * under "has_CTA", with no display mode. imgNumber is the first constructor argument, but
         * it comes after bannerName in the map, equals and hashCode.
         */
        public MallNewPageScreenOpen(int imgNumber, String mallId, String mall, String bannerName, boolean hasCta) {
            super("mall_news_detail", "screen_open",
                    df.F_2.t(
                            new cf.n_2<>("mall", mall),
                            new cf.n_2<>("mall_id", mallId),
                            new cf.n_2<>("banner_name", bannerName),
                            new cf.n_2<>("img_number", imgNumber),
                            new cf.n_2<>("has_CTA", hasCta)));
            sf.l_2.f(mallId, "mallID");
            sf.l_2.f(bannerName, "bannerName");
            this.mallId = mallId;
            this.mall = mall;
            this.bannerName = bannerName;
            this.imgNumber = imgNumber;
            this.hasCta = hasCta;
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof MallNewPageScreenOpen)) return false;
            MallNewPageScreenOpen mallNewPageScreenOpen = (MallNewPageScreenOpen) o;
            if (sf.l_2.a(mallId, mallNewPageScreenOpen.mallId) && sf.l_2.a(mall, mallNewPageScreenOpen.mall) && sf.l_2.a(bannerName, mallNewPageScreenOpen.bannerName) && imgNumber == mallNewPageScreenOpen.imgNumber && hasCta == mallNewPageScreenOpen.hasCta) {
                return true;
            }
            return false;
        }

        /**
         * Folds mallId, mall, bannerName and imgNumber with multiplier 31 and leaves a trailing
         * multiply ready for the flag.
         */
        public int hashCode() {
            int result = mallId.hashCode();
            int i = result * 31;
            i = (((((i + mall.hashCode()) * 31) + bannerName.hashCode()) * 31) + imgNumber) * 31;
            // hasCta is added last using the Boolean.hashCode constants: a partial result i
            // becomes i + 1231 when hasCta is true and i + 1237 when it is false.
            return i + ((int)(!hasCta ? 1237 : 1231));
        }

        public String toString() {
            StringBuilder sbAppendBoolean = new StringBuilder("MallNewPageScreenOpen(mallID=");
            sbAppendBoolean.append(mallId).append(", mall=").append(mall).append(", bannerName=").append(bannerName);
            sbAppendBoolean.append(", imgNumber=").append(imgNumber).append(", hasCTA=");
            sbAppendBoolean.append(hasCta);
            sbAppendBoolean.append(")");
            return sbAppendBoolean.toString();
        }
    }
}
