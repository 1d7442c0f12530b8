/*
 * Defines the analytics events for the reward search screen as final subclasses of one abstract
 * base. Each subclass passes a fixed event name and a property map to the shared constructor,
 * which adds the "reward_search" and "rewards_search" labels. Events with fields implement value
 * equality, hashing and a readable toString over those fields, while the events without arguments
 * are exposed as shared static instances. Every event reports "reward_mode" as its mode key and
 * null as its segment name.
 */
package app.analytics4;

import cf.n_2;
import df.E_2;
import df.F_2;
import df.x_2;
import hashing.HashUtils;
import json.JsonListReader;
import sf.l_2;
import strings.StringUtils;
import text.StringBuilderHelper;

import java.util.List;
import java.util.Map;

public abstract class RewardSearchEvent extends AnalyticsEvent2 implements SegmentProvider {
    /**
     * Subclasses supply only the event name and properties; the two leading labels are fixed for
     * the whole family.
     */
    public RewardSearchEvent(String eventName, Map properties) {
        super("reward_search", "rewards_search", eventName, properties);
    }

    /**
     * Records a tap on a brand, carrying the brand under the "brand" property.
     */
    public static final class RewardSearchClickBrand extends RewardSearchEvent {
        public final String brand;

        public RewardSearchClickBrand(String brand) {
            super("click_brand", JsonListReader.mapOf("brand", brand));
            this.brand = brand;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RewardSearchClickBrand)) {
                return false;
            }
            return l_2.a(this.brand, ((RewardSearchClickBrand) obj).brand);
        }

        public final int hashCode() {
            // Calls hashCode on brand directly, so hashing needs a non-null brand, whereas equals
            // compares it through l_2.a.
            return this.brand.hashCode();
        }

        public final String toString() {
            return StringUtils.appendWithSuffix(new StringBuilder("RewardSearchClickBrand(brand="), this.brand, ")");
        }
    }

    public static final class RewardSearchClickClearAll extends RewardSearchEvent {
        /**
         * One shared instance. The class keeps Object's equals, so separate instances compare by
         * identity only and callers should reuse this one.
         */
        public static final RewardSearchClickClearAll clearAllHistory = new RewardSearchClickClearAll("click_clearall_history", x_2.g);

        public RewardSearchClickClearAll(String eventName, Map properties) {
            super(eventName, properties);
        }
    }

    public static final class RewardSearchClickClose extends RewardSearchEvent {
        public final Boolean hasHistory;
        public final boolean isBeforeSearch;

        /**
         * Turns the nullable flag into property text: null gives "null", true gives "true" and
         * false gives "false".
         */
        private static String hasHistoryText(Boolean hasHistory) {
            String hasHistoryValue;
            if (hasHistory == null || (hasHistoryValue = String.valueOf(hasHistory.booleanValue())) == null) {
                hasHistoryValue = "null";
            }
            return hasHistoryValue;
        }

        public RewardSearchClickClose(Boolean hasHistory, boolean isBeforeSearch) {
            // display_state is chosen in order. isBeforeSearch wins with "before_search";
            // otherwise l_2.a(hasHistory, Boolean.TRUE) picks between "has_result" and
            // "no_result". For example, (true, true) sends has_history "true" and display_state
            // "before_search", whatever hasHistory holds.
            super("click_close", F_2.t(new n_2("has_history", hasHistoryText(hasHistory)), new n_2("display_state", isBeforeSearch ? "before_search" : l_2.a(hasHistory, Boolean.TRUE) ? "has_result" : "no_result")));
            this.isBeforeSearch = isBeforeSearch;
            this.hasHistory = hasHistory;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RewardSearchClickClose)) {
                return false;
            }
            RewardSearchClickClose rewardSearchClickClose = (RewardSearchClickClose) obj;
            // Both fields take part, so two close events differ even if only the before-search
            // state differs.
            if (this.isBeforeSearch != rewardSearchClickClose.isBeforeSearch || !l_2.a(this.hasHistory, rewardSearchClickClose.hasHistory)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            int historyHash;
            // 1231 and 1237 are the values Boolean.hashCode gives for true and false. The first
            // term is scaled by 31 and the history hash is added, with null counting as 0. For
            // example, isBeforeSearch true and hasHistory null give 1231 * 31 + 0 = 38161.
            int result = (this.isBeforeSearch ? 1231 : 1237) * 31;
            Boolean history = this.hasHistory;
            if (history == null) {
                historyHash = 0;
            } else {
                historyHash = history.hashCode();
            }
            return result + historyHash;
        }

        public final String toString() {
            return "RewardSearchClickClose(isBeforeSearch=" + this.isBeforeSearch + ", hasHistory=" + this.hasHistory + ")";
        }
    }

    /**
     * Records a tap on a search result. It sends brand, title and expiry date, with the redeem
     * type under the "reward_type_available" key rather than a key named after the field.
     */
    public static final class RewardSearchClickReward extends RewardSearchEvent {
        public final String brand;
        public final String expiryDate;
        public final String redeemType;
        public final String rewardTitle;

        public RewardSearchClickReward(String brand, String rewardTitle, String expiryDate, String redeemType) {
            super("click_reward", F_2.t(new n_2("brand", brand), new n_2("reward_title", rewardTitle), new n_2("expiry_date", expiryDate), new n_2("reward_type_available", redeemType)));
            this.brand = brand;
            this.rewardTitle = rewardTitle;
            this.expiryDate = expiryDate;
            this.redeemType = redeemType;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RewardSearchClickReward)) {
                return false;
            }
            RewardSearchClickReward rewardSearchClickReward = (RewardSearchClickReward) obj;
            if (!l_2.a(this.brand, rewardSearchClickReward.brand) || !l_2.a(this.rewardTitle, rewardSearchClickReward.rewardTitle) || !l_2.a(this.expiryDate, rewardSearchClickReward.expiryDate) || !l_2.a(this.redeemType, rewardSearchClickReward.redeemType)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Folds the four fields in declaration order with the factor 31. brand and redeemType
            // have hashCode called on them directly, so both must be non-null to hash, while
            // rewardTitle and expiryDate go through HashUtils.combine.
            int result = HashUtils.combine(HashUtils.combine(this.brand.hashCode() * 31, this.rewardTitle, 31), this.expiryDate, 31);
            return this.redeemType.hashCode() + result;
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("RewardSearchClickReward(brand=");
            sb.append(this.brand);
            sb.append(", rewardTitle=");
            sb.append(this.rewardTitle);
            sb.append(", expiryDate=");
            sb.append(this.expiryDate);
            sb.append(", redeemType=");
            return StringUtils.appendWithSuffix(sb, this.redeemType, ")");
        }
    }

    public static final class RewardSearchClickSearchHistory extends RewardSearchEvent {
        /**
         * Shared instance, compared by identity because the class keeps Object's equals.
         */
        public static final RewardSearchClickSearchHistory clickSearchHistory = new RewardSearchClickSearchHistory("click_search_history", x_2.g);

        public RewardSearchClickSearchHistory(String eventName, Map properties) {
            super(eventName, properties);
        }
    }

    public static final class RewardSearchScreenOpen extends RewardSearchEvent {
        public final boolean hasHistory;

        public RewardSearchScreenOpen(boolean hasHistory) {
            // has_history is sent as the text "true" or "false" rather than as a boolean.
            super("screen_open", E_2.r(new n_2("has_history", String.valueOf(hasHistory))));
            this.hasHistory = hasHistory;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RewardSearchScreenOpen)) {
                return false;
            }
            return this.hasHistory == ((RewardSearchScreenOpen) obj).hasHistory;
        }

        public final int hashCode() {
            // Uses the same values as Boolean.hashCode, consistent with equals comparing only
            // hasHistory.
            return this.hasHistory ? 1231 : 1237;
        }

        public final String toString() {
            return StringBuilderHelper.appendWithSuffix(new StringBuilder("RewardSearchScreenOpen(hasHistory="), this.hasHistory, ")");
        }
    }

    public static final class RewardSearchShowResult extends RewardSearchEvent {
        public final boolean hasResult;

        public RewardSearchShowResult(boolean hasResult) {
            // Only the display_state text reaches the properties; the boolean itself is kept for
            // equality, hashing and toString.
            super("show_search_result", E_2.r(new n_2("display_state", hasResult ? "has_result" : "no_result")));
            this.hasResult = hasResult;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RewardSearchShowResult)) {
                return false;
            }
            return this.hasResult == ((RewardSearchShowResult) obj).hasResult;
        }

        public final int hashCode() {
            return this.hasResult ? 1231 : 1237;
        }

        public final String toString() {
            return StringBuilderHelper.appendWithSuffix(new StringBuilder("RewardSearchShowResult(hasHistory="), this.hasResult, ")");
        }
    }

    @Override
    public final String getModeKey() {
        return "reward_mode";
    }

    @Override
    public final String getSegmentName(List realTimeEvent, boolean flag) {
        l_2.f(realTimeEvent, "realTimeEvent");
        return null;
    }
}
