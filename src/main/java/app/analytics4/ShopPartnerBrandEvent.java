/*
 * Defines the analytics events sent from the shop, partner and brand detail screens. Each concrete
 * class passes a screen name, an event name and a parameter map up to ShopPartnerBrandEvent, which
 * forwards them to AnalyticsEvent2 under one shared category. Both reward-click classes go through
 * RewardClickEvent, which builds their parameters: it picks the category key, formats the expiry
 * and derives a reward-type label from the cost options. Every concrete class also keeps its
 * constructor arguments in public final fields, and these drive its equals, hashCode and toString.
 * The parameter map is built once, during the super call, so it reflects the arguments as they
 * were at construction.
 */
package app.analytics4;

import app.flow2.DateFormatter;
import app.result.OptionType;

import cf.n_2;

import df.F_2;

import eventnames.EventTypeNames;

import formatting.StringBuilderHelper;

import hashing.HashUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import sf.l_2;

import strings.StringUtils;

/**
 * Base for every event in this file. It fixes the category passed to AnalyticsEvent2. Because
 * getModeKey and getSegmentName are final here, all subclasses answer the SegmentProvider
 * questions the same way.
 */
public abstract class ShopPartnerBrandEvent extends AnalyticsEvent2 implements SegmentProvider {

    /**
     * Reward click on the brand detail screen. It passes isPartner false, so the category goes
     * into the parameters under "brand_cat". It also wraps its primitive expiryDate in a Long, so
     * rewardParams always takes its formatting branch for this class.
     */
    public static final class BrandDetailClickReward extends RewardClickEvent {
        public final String brandID;
        public final ArrayList<OptionType> availableCostType;
        /**
         * Kept as a primitive long, unlike the nullable Long in PartnerDetailClickReward. So
         * equals compares it with == and hashCode folds its two 32-bit halves.
         */
        public final long expiryDate;
        public final boolean withBinding;
        public final String partnerName;
        public final String partnerMainCat;
        public final String rewardID;
        public final String rewardTitle;
        public final String rewardCat;
        public final int position;

        public BrandDetailClickReward(String brandID, String partnerName, String partnerMainCat, boolean withBinding, String rewardID, String rewardTitle, String rewardCat, long expiryDate, ArrayList<OptionType> availableCostType, int position) {
            // Java runs this super call before the l_2.f lines below, so the parameter map is
            // already built from the raw arguments by the time those lines run.
            super(false, "brand_detail", brandID, partnerName, partnerMainCat, withBinding, rewardID, rewardTitle, rewardCat, Long.valueOf(expiryDate), availableCostType, position);
            l_2.f(brandID, "brandID");
            l_2.f(partnerName, "partnerName");
            l_2.f(partnerMainCat, "partnerMainCat");
            this.brandID = brandID;
            this.partnerName = partnerName;
            this.partnerMainCat = partnerMainCat;
            this.withBinding = withBinding;
            this.rewardID = rewardID;
            this.rewardTitle = rewardTitle;
            this.rewardCat = rewardCat;
            this.expiryDate = expiryDate;
            // The list reference is stored as given. The reward_type_available label was derived
            // from the list's contents during super(...). Later changes to the list therefore
            // alter equals, hashCode and toString, but not the parameters already built.
            this.availableCostType = availableCostType;
            this.position = position;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // This class is final, so the instanceof test admits only this exact class, which
            // keeps equals symmetric between the different event types.
            if (!(other instanceof BrandDetailClickReward)) {
                return false;
            }
            BrandDetailClickReward brandDetailClickReward = (BrandDetailClickReward) other;
            // Fields are compared in the same order hashCode folds them, which makes it easier to
            // keep the two in step when a field is added or removed.
            return l_2.a(this.brandID, brandDetailClickReward.brandID) && l_2.a(this.partnerName, brandDetailClickReward.partnerName) && l_2.a(this.partnerMainCat, brandDetailClickReward.partnerMainCat) && this.withBinding == brandDetailClickReward.withBinding && l_2.a(this.rewardID, brandDetailClickReward.rewardID) && l_2.a(this.rewardTitle, brandDetailClickReward.rewardTitle) && l_2.a(this.rewardCat, brandDetailClickReward.rewardCat) && this.expiryDate == brandDetailClickReward.expiryDate && l_2.a(this.availableCostType, brandDetailClickReward.availableCostType) && this.position == brandDetailClickReward.position;
        }

        @Override
        public final int hashCode() {
            // Folds brandID through rewardCat with the multiplier 31. withBinding adds 1231 for
            // true and 1237 for false, the same constants Boolean.hashCode uses.
            int hash = HashUtils.combine(HashUtils.combine(HashUtils.combine((HashUtils.combine(HashUtils.combine(this.brandID.hashCode() * 31, this.partnerName, 31), this.partnerMainCat, 31) + (this.withBinding ? 1231 : 1237)) * 31, this.rewardID, 31), this.rewardTitle, 31), this.rewardCat, 31);
            long expiry = this.expiryDate;
            // Matches Long.hashCode. For an expiryDate of 4294967298 the high word is 1 and the
            // low word is 2, so the xor gives 3, which is added before the next multiply by 31.
            int withExpiry = (hash + ((int) (expiry ^ (expiry >>> 32)))) * 31;
            ArrayList<OptionType> costTypes = this.availableCostType;
            // A null cost list adds 0. position is added last, with no further multiply.
            return ((withExpiry + (costTypes == null ? 0 : costTypes.hashCode())) * 31) + this.position;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("BrandDetailClickReward(brandID=");
            sb.append(this.brandID);
            sb.append(", partnerName=");
            sb.append(this.partnerName);
            sb.append(", partnerMainCat=");
            sb.append(this.partnerMainCat);
            sb.append(", withBinding=");
            sb.append(this.withBinding);
            sb.append(", rewardID=");
            sb.append(this.rewardID);
            sb.append(", rewardTitle=");
            sb.append(this.rewardTitle);
            sb.append(", rewardCat=");
            sb.append(this.rewardCat);
            sb.append(", expiryDate=");
            sb.append(this.expiryDate);
            sb.append(", availableCostType=");
            sb.append(this.availableCostType);
            sb.append(", position=");
            return EventTypeNames.appendInt(sb, this.position, ")");
        }
    }

    /**
     * Screen-open event for the brand detail screen. Its brand_id, brand_name and brand_cat
     * parameters come straight from the constructor, and unlike the partner events it has no l_2.f
     * lines.
     */
    public static final class BrandDetailScreenOpen extends ShopPartnerBrandEvent {
        public final String brandID;
        public final String brandMainCat;
        public final String brandName;

        public BrandDetailScreenOpen(String brandID, String brandName, String brandMainCat) {
            // Parameter keys differ from the field names here, for example brandMainCat is sent as
            // "brand_cat".
            super("brand_detail", "screen_open", F_2.t(new n_2("brand_id", brandID), new n_2("brand_name", brandName), new n_2("brand_cat", brandMainCat)));
            this.brandID = brandID;
            this.brandName = brandName;
            this.brandMainCat = brandMainCat;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BrandDetailScreenOpen)) {
                return false;
            }
            BrandDetailScreenOpen brandDetailScreenOpen = (BrandDetailScreenOpen) other;
            return l_2.a(this.brandID, brandDetailScreenOpen.brandID) && l_2.a(this.brandName, brandDetailScreenOpen.brandName) && l_2.a(this.brandMainCat, brandDetailScreenOpen.brandMainCat);
        }

        @Override
        public final int hashCode() {
            // Combines brandID and then brandName, and adds brandMainCat's hash last without a
            // multiply by 31.
            return this.brandMainCat.hashCode() + HashUtils.combine(this.brandID.hashCode() * 31, this.brandName, 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("BrandDetailScreenOpen(brandID=");
            sb.append(this.brandID);
            sb.append(", brandName=");
            sb.append(this.brandName);
            sb.append(", brandMainCat=");
            return StringUtils.appendString(sb, this.brandMainCat, ")");
        }
    }

    /**
     * PartnerDetailClickBackButton, PartnerDetailClickTelneRa and
     * PartnerDetailClickSeeAllReward have the same three fields and parameters and differ only in
     * event name. A change to one usually belongs in all three.
     */
    public static final class PartnerDetailClickBackButton extends ShopPartnerBrandEvent {
        public final String partnerMainCat;
        public final String partnerName;
        public final boolean withBinding;

        public PartnerDetailClickBackButton(String partnerName, String partnerMainCat, boolean withBinding) {
            // The boolean is boxed with Boolean.valueOf because every parameter value sits in a
            // Map of Object.
            super("partner_detail", "click_back_button", F_2.t(new n_2("partner_name", partnerName), new n_2("partner_cat", partnerMainCat), new n_2("with_binding", Boolean.valueOf(withBinding))));
            l_2.f(partnerName, "partnerName");
            l_2.f(partnerMainCat, "partnerMainCat");
            this.partnerName = partnerName;
            this.partnerMainCat = partnerMainCat;
            this.withBinding = withBinding;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PartnerDetailClickBackButton)) {
                return false;
            }
            PartnerDetailClickBackButton partnerDetailClickBackButton = (PartnerDetailClickBackButton) other;
            return l_2.a(this.partnerName, partnerDetailClickBackButton.partnerName) && l_2.a(this.partnerMainCat, partnerDetailClickBackButton.partnerMainCat) && this.withBinding == partnerDetailClickBackButton.withBinding;
        }

        @Override
        public final int hashCode() {
            // With equal names, the true and false variants hash exactly 6 apart (1237 minus
            // 1231).
            return HashUtils.combine(this.partnerName.hashCode() * 31, this.partnerMainCat, 31) + (this.withBinding ? 1231 : 1237);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("PartnerDetailClickBackButton(partnerName=");
            sb.append(this.partnerName);
            sb.append(", partnerMainCat=");
            sb.append(this.partnerMainCat);
            sb.append(", withBinding=");
            return StringBuilderHelper.appendBoolean(sb, this.withBinding, ")");
        }
    }

    /**
     * Link-now click on the partner detail screen. It has no withBinding argument or field,
     * because its parameters always send with_binding as true, so equals and hashCode use only the
     * two names.
     */
    public static final class PartnerDetailClickLinkNow extends ShopPartnerBrandEvent {
        public final String partnerMainCat;
        public final String partnerName;

        public PartnerDetailClickLinkNow(String partnerName, String partnerMainCat) {
            super("partner_detail", "click_link_now", F_2.t(new n_2("partner_name", partnerName), new n_2("partner_cat", partnerMainCat), new n_2("with_binding", Boolean.TRUE)));
            l_2.f(partnerName, "partnerName");
            l_2.f(partnerMainCat, "partnerMainCat");
            this.partnerName = partnerName;
            this.partnerMainCat = partnerMainCat;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PartnerDetailClickLinkNow)) {
                return false;
            }
            PartnerDetailClickLinkNow partnerDetailClickLinkNow = (PartnerDetailClickLinkNow) other;
            return l_2.a(this.partnerName, partnerDetailClickLinkNow.partnerName) && l_2.a(this.partnerMainCat, partnerDetailClickLinkNow.partnerMainCat);
        }

        @Override
        public final int hashCode() {
            // A two-field hash with no helper. For a partnerName hash of 2 and a partnerMainCat
            // hash of 5, the result is 2 * 31 + 5 = 67.
            return this.partnerMainCat.hashCode() + (this.partnerName.hashCode() * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("PartnerDetailClickLinkNow(partnerName=");
            sb.append(this.partnerName);
            sb.append(", partnerMainCat=");
            return StringUtils.appendString(sb, this.partnerMainCat, ")");
        }
    }

    /**
     * News banner click on the partner detail screen. It carries the banner name and its position
     * in addition to the usual partner fields.
     */
    public static final class PartnerDetailClickNews extends ShopPartnerBrandEvent {
        public final String bannerName;
        public final String partnerMainCat;
        public final String partnerName;
        public final int position;
        public final boolean withBinding;

        /**
         * position is the first constructor argument but the last pair in the parameters, so call
         * sites must pass it first even though it is sent last.
         */
        public PartnerDetailClickNews(int position, String partnerName, String partnerMainCat, String bannerName, boolean withBinding) {
            super("partner_detail", "click_news", F_2.t(new n_2("partner_name", partnerName), new n_2("partner_cat", partnerMainCat), new n_2("with_binding", Boolean.valueOf(withBinding)), new n_2("banner_name", bannerName), new n_2("position", Integer.valueOf(position))));
            l_2.f(partnerName, "partnerName");
            l_2.f(partnerMainCat, "partnerMainCat");
            this.partnerName = partnerName;
            this.partnerMainCat = partnerMainCat;
            this.withBinding = withBinding;
            this.bannerName = bannerName;
            this.position = position;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PartnerDetailClickNews)) {
                return false;
            }
            PartnerDetailClickNews partnerDetailClickNews = (PartnerDetailClickNews) other;
            return l_2.a(this.partnerName, partnerDetailClickNews.partnerName) && l_2.a(this.partnerMainCat, partnerDetailClickNews.partnerMainCat) && this.withBinding == partnerDetailClickNews.withBinding && l_2.a(this.bannerName, partnerDetailClickNews.bannerName) && this.position == partnerDetailClickNews.position;
        }

        @Override
        public final int hashCode() {
            // Like the other classes that end in an int field, position is added after the final
            // multiply rather than folded with 31.
            return HashUtils.combine((HashUtils.combine(this.partnerName.hashCode() * 31, this.partnerMainCat, 31) + (this.withBinding ? 1231 : 1237)) * 31, this.bannerName, 31) + this.position;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("PartnerDetailClickNews(partnerName=");
            sb.append(this.partnerName);
            sb.append(", partnerMainCat=");
            sb.append(this.partnerMainCat);
            sb.append(", withBinding=");
            sb.append(this.withBinding);
            sb.append(", bannerName=");
            sb.append(this.bannerName);
            sb.append(", position=");
            return EventTypeNames.appendInt(sb, this.position, ")");
        }
    }

    /**
     * Sends the event name "click_point_conversion" on the partner detail screen.
     */
    public static final class PartnerDetailClickTelneRa extends ShopPartnerBrandEvent {
        public final String partnerMainCat;
        public final String partnerName;
        public final boolean withBinding;

        public PartnerDetailClickTelneRa(String partnerName, String partnerMainCat, boolean withBinding) {
            super("partner_detail", "click_point_conversion", F_2.t(new n_2("partner_name", partnerName), new n_2("partner_cat", partnerMainCat), new n_2("with_binding", Boolean.valueOf(withBinding))));
            l_2.f(partnerName, "partnerName");
            l_2.f(partnerMainCat, "partnerMainCat");
            this.partnerName = partnerName;
            this.partnerMainCat = partnerMainCat;
            this.withBinding = withBinding;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PartnerDetailClickTelneRa)) {
                return false;
            }
            PartnerDetailClickTelneRa partnerDetailClickTelneRa = (PartnerDetailClickTelneRa) other;
            return l_2.a(this.partnerName, partnerDetailClickTelneRa.partnerName) && l_2.a(this.partnerMainCat, partnerDetailClickTelneRa.partnerMainCat) && this.withBinding == partnerDetailClickTelneRa.withBinding;
        }

        @Override
        public final int hashCode() {
            return HashUtils.combine(this.partnerName.hashCode() * 31, this.partnerMainCat, 31) + (this.withBinding ? 1231 : 1237);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("PartnerDetailClickTelneRa(partnerName=");
            sb.append(this.partnerName);
            sb.append(", partnerMainCat=");
            sb.append(this.partnerMainCat);
            sb.append(", withBinding=");
            return StringBuilderHelper.appendBoolean(sb, this.withBinding, ")");
        }
    }

    /**
     * Partner-screen counterpart of BrandDetailClickReward. With isPartner true the category is
     * sent under "partner_cat". Its expiryDate is a nullable Long, so an absent expiry reaches the
     * parameters as an empty string.
     */
    public static final class PartnerDetailClickReward extends RewardClickEvent {
        public final String brandID;
        public final ArrayList<OptionType> availableCostType;
        /**
         * Nullable, unlike the brand-screen variant. equals compares it through l_2.a rather than
         * ==, and hashCode counts null as 0.
         */
        public final Long expiryDate;
        public final boolean withBinding;
        public final String partnerName;
        public final String partnerMainCat;
        public final String rewardID;
        public final String rewardTitle;
        public final String rewardCat;
        public final int position;

        public PartnerDetailClickReward(String brandID, String partnerName, String partnerMainCat, boolean withBinding, String rewardID, String rewardTitle, String rewardCat, Long expiryDate, ArrayList<OptionType> availableCostType, int position) {
            // expiryDate is passed through as is, null included, and rewardParams handles the null
            // case.
            super(true, "partner_detail", brandID, partnerName, partnerMainCat, withBinding, rewardID, rewardTitle, rewardCat, expiryDate, availableCostType, position);
            l_2.f(brandID, "brandID");
            l_2.f(partnerName, "partnerName");
            l_2.f(partnerMainCat, "partnerMainCat");
            this.brandID = brandID;
            this.partnerName = partnerName;
            this.partnerMainCat = partnerMainCat;
            this.withBinding = withBinding;
            this.rewardID = rewardID;
            this.rewardTitle = rewardTitle;
            this.rewardCat = rewardCat;
            this.expiryDate = expiryDate;
            this.availableCostType = availableCostType;
            this.position = position;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PartnerDetailClickReward)) {
                return false;
            }
            PartnerDetailClickReward partnerDetailClickReward = (PartnerDetailClickReward) other;
            return l_2.a(this.brandID, partnerDetailClickReward.brandID) && l_2.a(this.partnerName, partnerDetailClickReward.partnerName) && l_2.a(this.partnerMainCat, partnerDetailClickReward.partnerMainCat) && this.withBinding == partnerDetailClickReward.withBinding && l_2.a(this.rewardID, partnerDetailClickReward.rewardID) && l_2.a(this.rewardTitle, partnerDetailClickReward.rewardTitle) && l_2.a(this.rewardCat, partnerDetailClickReward.rewardCat) && l_2.a(this.expiryDate, partnerDetailClickReward.expiryDate) && l_2.a(this.availableCostType, partnerDetailClickReward.availableCostType) && this.position == partnerDetailClickReward.position;
        }

        @Override
        public final int hashCode() {
            int hash = HashUtils.combine(HashUtils.combine(HashUtils.combine((HashUtils.combine(HashUtils.combine(this.brandID.hashCode() * 31, this.partnerName, 31), this.partnerMainCat, 31) + (this.withBinding ? 1231 : 1237)) * 31, this.rewardID, 31), this.rewardTitle, 31), this.rewardCat, 31);
            Long expiry = this.expiryDate;
            // A null expiry contributes 0. Otherwise Long.hashCode applies, which computes the
            // same xor of the two halves that BrandDetailClickReward computes by hand.
            int withExpiry = (hash + (expiry == null ? 0 : expiry.hashCode())) * 31;
            ArrayList<OptionType> costTypes = this.availableCostType;
            return ((withExpiry + (costTypes != null ? costTypes.hashCode() : 0)) * 31) + this.position;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("PartnerDetailClickReward(brandID=");
            sb.append(this.brandID);
            sb.append(", partnerName=");
            sb.append(this.partnerName);
            sb.append(", partnerMainCat=");
            sb.append(this.partnerMainCat);
            sb.append(", withBinding=");
            sb.append(this.withBinding);
            sb.append(", rewardID=");
            sb.append(this.rewardID);
            sb.append(", rewardTitle=");
            sb.append(this.rewardTitle);
            sb.append(", rewardCat=");
            sb.append(this.rewardCat);
            sb.append(", expiryDate=");
            sb.append(this.expiryDate);
            sb.append(", availableCostType=");
            sb.append(this.availableCostType);
            sb.append(", position=");
            return EventTypeNames.appendInt(sb, this.position, ")");
        }
    }

    /**
     * Sends the event name "click_see_all_reward" on the partner detail screen.
     */
    public static final class PartnerDetailClickSeeAllReward extends ShopPartnerBrandEvent {
        public final String partnerMainCat;
        public final String partnerName;
        public final boolean withBinding;

        public PartnerDetailClickSeeAllReward(String partnerName, String partnerMainCat, boolean withBinding) {
            super("partner_detail", "click_see_all_reward", F_2.t(new n_2("partner_name", partnerName), new n_2("partner_cat", partnerMainCat), new n_2("with_binding", Boolean.valueOf(withBinding))));
            l_2.f(partnerName, "partnerName");
            l_2.f(partnerMainCat, "partnerMainCat");
            this.partnerName = partnerName;
            this.partnerMainCat = partnerMainCat;
            this.withBinding = withBinding;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PartnerDetailClickSeeAllReward)) {
                return false;
            }
            PartnerDetailClickSeeAllReward partnerDetailClickSeeAllReward = (PartnerDetailClickSeeAllReward) other;
            return l_2.a(this.partnerName, partnerDetailClickSeeAllReward.partnerName) && l_2.a(this.partnerMainCat, partnerDetailClickSeeAllReward.partnerMainCat) && this.withBinding == partnerDetailClickSeeAllReward.withBinding;
        }

        @Override
        public final int hashCode() {
            return HashUtils.combine(this.partnerName.hashCode() * 31, this.partnerMainCat, 31) + (this.withBinding ? 1231 : 1237);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("PartnerDetailClickSeeAllReward(partnerName=");
            sb.append(this.partnerName);
            sb.append(", partnerMainCat=");
            sb.append(this.partnerMainCat);
            sb.append(", withBinding=");
            return StringBuilderHelper.appendBoolean(sb, this.withBinding, ")");
        }
    }

    /**
     * Shop-location click on the partner detail screen. It adds the mall name and a position to
     * the partner fields, and mall comes first in both the parameters and the hash.
     */
    public static final class PartnerDetailClickShopLocation extends ShopPartnerBrandEvent {
        public final String mall;
        public final String partnerMainCat;
        public final String partnerName;
        public final int position;
        public final boolean withBinding;

        /**
         * As in PartnerDetailClickNews, position comes first among the arguments but is the last
         * parameter pair sent.
         */
        public PartnerDetailClickShopLocation(int position, String mall, String partnerName, String partnerMainCat, boolean withBinding) {
            super("partner_detail", "click_shop_location", F_2.t(new n_2("mall", mall), new n_2("partner_name", partnerName), new n_2("partner_cat", partnerMainCat), new n_2("with_binding", Boolean.valueOf(withBinding)), new n_2("position", Integer.valueOf(position))));
            l_2.f(partnerName, "partnerName");
            l_2.f(partnerMainCat, "partnerMainCat");
            this.mall = mall;
            this.partnerName = partnerName;
            this.partnerMainCat = partnerMainCat;
            this.withBinding = withBinding;
            this.position = position;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PartnerDetailClickShopLocation)) {
                return false;
            }
            PartnerDetailClickShopLocation partnerDetailClickShopLocation = (PartnerDetailClickShopLocation) other;
            return l_2.a(this.mall, partnerDetailClickShopLocation.mall) && l_2.a(this.partnerName, partnerDetailClickShopLocation.partnerName) && l_2.a(this.partnerMainCat, partnerDetailClickShopLocation.partnerMainCat) && this.withBinding == partnerDetailClickShopLocation.withBinding && this.position == partnerDetailClickShopLocation.position;
        }

        @Override
        public final int hashCode() {
            // Folds mall, partnerName and partnerMainCat with 31, adds 1231 or 1237 for
            // withBinding, multiplies once more by 31 and adds position.
            return ((HashUtils.combine(HashUtils.combine(this.mall.hashCode() * 31, this.partnerName, 31), this.partnerMainCat, 31) + (this.withBinding ? 1231 : 1237)) * 31) + this.position;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("PartnerDetailClickShopLocation(mall=");
            sb.append(this.mall);
            sb.append(", partnerName=");
            sb.append(this.partnerName);
            sb.append(", partnerMainCat=");
            sb.append(this.partnerMainCat);
            sb.append(", withBinding=");
            sb.append(this.withBinding);
            sb.append(", position=");
            return EventTypeNames.appendInt(sb, this.position, ")");
        }
    }

    /**
     * Screen-open event for the partner detail screen. It also sends brandID under "brand_id", and
     * unlike the partner click events it has no l_2.f lines.
     */
    public static final class PartnerDetailScreenOpen extends ShopPartnerBrandEvent {
        public final String brandID;
        public final String partnerMainCat;
        public final String partnerName;
        public final boolean withBinding;

        public PartnerDetailScreenOpen(String brandID, String partnerName, String partnerMainCat, boolean withBinding) {
            super("partner_detail", "screen_open", F_2.t(new n_2("brand_id", brandID), new n_2("partner_name", partnerName), new n_2("partner_cat", partnerMainCat), new n_2("with_binding", Boolean.valueOf(withBinding))));
            this.brandID = brandID;
            this.partnerName = partnerName;
            this.partnerMainCat = partnerMainCat;
            this.withBinding = withBinding;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PartnerDetailScreenOpen)) {
                return false;
            }
            PartnerDetailScreenOpen partnerDetailScreenOpen = (PartnerDetailScreenOpen) other;
            return l_2.a(this.brandID, partnerDetailScreenOpen.brandID) && l_2.a(this.partnerName, partnerDetailScreenOpen.partnerName) && l_2.a(this.partnerMainCat, partnerDetailScreenOpen.partnerMainCat) && this.withBinding == partnerDetailScreenOpen.withBinding;
        }

        @Override
        public final int hashCode() {
            return HashUtils.combine(HashUtils.combine(this.brandID.hashCode() * 31, this.partnerName, 31), this.partnerMainCat, 31) + (this.withBinding ? 1231 : 1237);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("PartnerDetailScreenOpen(brandID=");
            sb.append(this.brandID);
            sb.append(", partnerName=");
            sb.append(this.partnerName);
            sb.append(", partnerMainCat=");
            sb.append(this.partnerMainCat);
            sb.append(", withBinding=");
            return StringBuilderHelper.appendBoolean(sb, this.withBinding, ")");
        }
    }

    /**
     * Screen-open event and the only one in this file with the "shop_detail" screen name. It
     * carries numeric mall and shop ids alongside their display names.
     */
    public static final class ShopDetailScreenOpen extends ShopPartnerBrandEvent {
        public final String mall;
        public final int mallId;
        public final String shopMainCat;
        public final String shopName;
        public final int shopId;

        /**
         * The argument order (mallId, shopId, mall, shopName, shopMainCat) differs from the
         * parameter order. Both ids are ints, so a call that swaps them still compiles and sends
         * the wrong ids.
         */
        public ShopDetailScreenOpen(int mallId, int shopId, String mall, String shopName, String shopMainCat) {
            super("shop_detail", "screen_open", F_2.t(new n_2("mall", mall), new n_2("mall_id", Integer.valueOf(mallId)), new n_2("shop_cat", shopMainCat), new n_2("shop_name", shopName), new n_2("shop_id", Integer.valueOf(shopId))));
            this.mall = mall;
            this.mallId = mallId;
            this.shopId = shopId;
            this.shopName = shopName;
            this.shopMainCat = shopMainCat;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShopDetailScreenOpen)) {
                return false;
            }
            ShopDetailScreenOpen shopDetailScreenOpen = (ShopDetailScreenOpen) other;
            // The int ids are compared with ==, and the three strings go through l_2.a.
            return l_2.a(this.mall, shopDetailScreenOpen.mall) && this.mallId == shopDetailScreenOpen.mallId && this.shopId == shopDetailScreenOpen.shopId && l_2.a(this.shopName, shopDetailScreenOpen.shopName) && l_2.a(this.shopMainCat, shopDetailScreenOpen.shopMainCat);
        }

        @Override
        public final int hashCode() {
            // For a mall hash of 1, mallId 2 and shopId 3, the first part is ((1 * 31 + 2) * 31 +
            // 3) * 31 = 31806. shopName is then combined into that value, and shopMainCat's hash
            // is added last without a multiply.
            return this.shopMainCat.hashCode() + HashUtils.combine(((((this.mall.hashCode() * 31) + this.mallId) * 31) + this.shopId) * 31, this.shopName, 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("ShopDetailScreenOpen(mall=");
            sb.append(this.mall);
            sb.append(", mallId=");
            sb.append(this.mallId);
            sb.append(", shopId=");
            sb.append(this.shopId);
            sb.append(", shopName=");
            sb.append(this.shopName);
            sb.append(", shopMainCat=");
            return StringUtils.appendString(sb, this.shopMainCat, ")");
        }
    }

    /**
     * Shared base for both reward-click events. It fixes the event name "click_reward", takes the
     * screen name from its subclass and builds the parameters with rewardParams. It holds no
     * fields of its own, so each subclass keeps its own copies for equals and toString.
     */
    public static class RewardClickEvent extends ShopPartnerBrandEvent {

        public RewardClickEvent(boolean isPartner, String screenName, String brandID, String partnerName, String partnerMainCat, boolean withBinding, String rewardID, String rewardTitle, String rewardCat, Long expiryDate, ArrayList<OptionType> availableCostType, int position) {
            // rewardParams is static because it runs inside the super call, before any instance
            // field of this object has been assigned.
            super(screenName, "click_reward", rewardParams(isPartner, brandID, partnerName, partnerMainCat, withBinding, rewardID, rewardTitle, rewardCat, expiryDate, availableCostType, position));
        }

        /**
         * Builds nine parameters in a fixed order: brand_id, the category, with_binding,
         * reward_id, reward_title, reward_cat, expiry_date, reward_type_available and position.
         * The reward id, title and category go in exactly as given.
         */
        private static final Map<String, Object> rewardParams(boolean isPartner, String brandID, String partnerName, String partnerMainCat, boolean withBinding, String rewardID, String rewardTitle, String rewardCat, Long expiryDate, ArrayList<OptionType> availableCostType, int position) {
            l_2.f(brandID, "brandID");
            l_2.f(partnerName, "partnerName");
            l_2.f(partnerMainCat, "partnerMainCat");
            n_2 pair = new n_2("brand_id", brandID);
            // isPartner changes only the key, never the value. The value is partnerMainCat either
            // way, sent as "partner_cat" from the partner screen and as "brand_cat" from the brand
            // screen.
            n_2 pair2 = isPartner ? new n_2("partner_cat", partnerMainCat) : new n_2("brand_cat", partnerMainCat);
            n_2 pair3 = new n_2("with_binding", Boolean.valueOf(withBinding));
            n_2 pair4 = new n_2("reward_id", rewardID);
            n_2 pair5 = new n_2("reward_title", rewardTitle);
            n_2 pair6 = new n_2("reward_cat", rewardCat);
            String str = null;
            // str stays empty when expiryDate is null and also when DateFormatter.formatDate
            // returns null, so expiry_date never carries a null value.
            if (expiryDate != null) {
                str = DateFormatter.formatDate(expiryDate.longValue());
            }
            if (str == null) {
                str = "";
            }
            n_2 pair7 = new n_2("expiry_date", str);
            // "Both" when points and points-and-cash are offered, "points_only" when the list is empty
            // or holds only points, "point_plus_cash" when it holds only points-and-cash, else empty
            String str2 = "";
            // A null list skips the loop and leaves the label as the empty string. This differs
            // from an empty list, which produces "points_only".
            if (availableCostType != null) {
                boolean hasPoints = false;
                boolean hasPointsAndCash = false;
                // Both "only" flags start true and are cleared by the first element with any other
                // name, which is why they are both still true for an empty list.
                boolean onlyPoints = true;
                boolean onlyPointsAndCash = true;
                for (OptionType optionType : availableCostType) {
                    // Matches by the name() string rather than by constant, so the labels depend
                    // on the exact names "POINTS" and "POINTS_AND_CASH".
                    String name = optionType.name();
                    if (l_2.a(name, "POINTS")) {
                        hasPoints = true;
                    } else {
                        onlyPoints = false;
                    }
                    if (l_2.a(name, "POINTS_AND_CASH")) {
                        hasPointsAndCash = true;
                    } else {
                        onlyPointsAndCash = false;
                    }
                }
                // Traces: [POINTS, POINTS_AND_CASH] sets both has-flags and gives "Both". [POINTS,
                // POINTS] keeps onlyPoints true and gives "points_only". A list holding POINTS
                // plus any third name clears both only-flags, never sets hasPointsAndCash, and
                // leaves the label empty.
                if (hasPoints && hasPointsAndCash) {
                    str2 = "Both";
                } else if (onlyPoints) {
                    str2 = "points_only";
                } else if (onlyPointsAndCash) {
                    str2 = "point_plus_cash";
                }
            }
            // position is boxed and sent last. By this point the expiry and the label are always
            // non-null strings.
            return F_2.t(pair, pair2, pair3, pair4, pair5, pair6, pair7, new n_2("reward_type_available", str2), new n_2("position", Integer.valueOf(position)));
        }
    }

    /**
     * Every subclass passes through here. The fixed second argument gives each event in this file
     * the same "shop_partner_brand" category, while the screen and event names vary.
     */
    public ShopPartnerBrandEvent(String screenName, String eventName, Map<String, Object> map) {
        super(screenName, "shop_partner_brand", eventName, map);
    }

    @Override // app.analytics4.SegmentProvider
    public final String getModeKey() {
        // Final, so every event in this file reports the same "mode" key.
        return "mode";
    }

    @Override // app.analytics4.SegmentProvider
    public final String getSegmentName(List<? extends AnalyticsEvent2> realTimeEvent, boolean isMember) {
        l_2.f(realTimeEvent, "realTimeEvent");
        // The result depends only on isMember: true gives "member" and false gives "guest".
        return isMember ? "member" : "guest";
    }
}
