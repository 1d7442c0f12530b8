/*
 * Builds analytics events for a reward detail screen and the screens shown after a redeem attempt.
 * Each nested event class turns a display model or a redeem input into a parameter map through
 * RewardDetailParams, then adds the reward category under reward_cat. It hands its screen name,
 * event name and map to the RewardDetailEvent constructor, which adds the fixed value
 * rewards_detail before passing everything to AnalyticsEvent2. The events keep their inputs in
 * final fields, and those fields drive equals, hashCode and toString. Parameter building throws
 * FrontEndException when the model is missing or when its options fit no redeem type, so
 * constructing an event can fail that way.
 */
package app.analytics4;

import app.errors.DcErrorCode;
import app.errors.FrontEndException;
import app.flow2.DateFormatter;
import app.result.OptionType;
import app.result.RedemptionOption;
import app.result.RewardDetailBaseDisplayModel;
import app.result.RewardRedeemInput;
import hashing.HashUtils;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import strings.StringUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Base type for every event below. It fixes the mode key and opts out of segment naming, so each
 * subclass only supplies a screen name, an event name and a finished parameter map.
 */
public abstract class RewardDetailEvent
extends AnalyticsEvent2
implements SegmentProvider {
    /**
     * Passes the caller's screen and event names on to AnalyticsEvent2 with the fixed value
     * rewards_detail as the third argument. Every subclass therefore shares that value, even when
     * its own screen name differs, as with rewards_redeem_out_of_stock.
     */
    public RewardDetailEvent(String screenName, String eventName, LinkedHashMap params) {
        super(screenName, "rewards_detail", eventName, params);
    }

    /**
     * Every subclass reports under the same key, reward_mode. The method is final, so no event can
     * change it.
     */
    @Override
    public final String getModeKey() {
        return "reward_mode";
    }

    /**
     * Returns null whatever list and flag are given. Because the method is final, none of these
     * events yields a segment name.
     */
    @Override
    public final String getSegmentName(List realTimeEvent, boolean flag) {
        return null;
    }

    /**
     * Holds the two static builders that turn the reward model and a redeem input into key–value
     * pairs. The event constructors call them and then add reward_cat themselves.
     */
    public static final class RewardDetailParams {
        /**
         * The checks run in a fixed order. A null model throws MissingRequiredData before anything
         * else is read; then the options are scanned and the availability text is chosen. Only
         * after that can a list with no points-style option and no points-and-cash option throw
         * InvalidRedeemType. The segment may be null, and then the costs come from the default
         * option. The entrance argument is passed through unchanged.
         */
        public static Map buildRewardDetailParams(RewardDetailBaseDisplayModel rdModel, RedemptionOption segment, String entrance) throws FrontEndException {
            // Checked first so that no field of a missing model is read. The message names the
            // missing type.
            if (rdModel == null) {
                DcErrorCode.MissingRequiredData missingRequiredData = DcErrorCode.MissingRequiredData.INSTANCE;
                throw new FrontEndException("missing required data RewardDetailBaseDisplayModel", missingRequiredData);
            }
            // The option list is walked four times below, so it must be non-null and able to be
            // iterated again. Each element is cast to RedemptionOption, so any other element type
            // throws ClassCastException.
            Iterable options = rdModel.redemptionOptionList;
            // an option that can be paid with points alone
            boolean hasPointsOption = false;
            // Stops at the first POINTS or OFFLINE_PAYMENT entry, so the position of that entry in
            // the list does not affect the flag.
            for (Object option : options) {
                OptionType type = ((RedemptionOption) option).redeemType;
                if (type == OptionType.POINTS || type == OptionType.OFFLINE_PAYMENT) {
                    hasPointsOption = true;
                    break;
                }
            }
            // A separate pass for POINTS_AND_CASH. Together with the flag above, it decides
            // reward_type_available further down.
            boolean hasPointsAndCashOption = false;
            for (Object option : options) {
                if (((RedemptionOption) option).redeemType == OptionType.POINTS_AND_CASH) {
                    hasPointsAndCashOption = true;
                    break;
                }
            }
            // Takes the first option marked as default and ignores any later ones that are also
            // marked. If none is marked, defaultOption stays null, and both the point cost and the
            // cash cost fall back to 0.
            RedemptionOption defaultOption = null;
            for (Object option : options) {
                if (((RedemptionOption) option).isDefaultSelected) {
                    defaultOption = (RedemptionOption) option;
                    break;
                }
            }
            Integer merchantId = rdModel.merchantId;
            // A null merchantId gives a null brand_id value, not the text "null". Otherwise the
            // number becomes its decimal string; for example, 42 becomes "42".
            Pair brandId = new Pair<>("brand_id", merchantId != null ? merchantId.toString() : null);
            Pair rewardId = new Pair<>("reward_id", rdModel.rewardId);
            String availability;
            // A disabled reward is reported as "sold_out" whatever the balance. An enabled one is
            // "redeemable" only when a point balance is known and the default option's point
            // cost is at most that balance. Otherwise it is "not_enough_point". With no default
            // option the value compared is 0, so a balance of 0 or more qualifies.
            if (rdModel.enabled) {
                availability = "not_enough_point";
                Integer pointBalance = rdModel.pointBalance;
                // Example: with a balance of 500, a default option costing 500 points gives
                // redeemable, and one costing 501 gives not_enough_point. A null balance gives
                // not_enough_point even for a zero-point option.
                if (pointBalance != null && (defaultOption != null ? defaultOption.point : 0) <= pointBalance.intValue()) {
                    availability = "redeemable";
                }
            } else {
                availability = "sold_out";
            }
            Pair rewardAvailability = new Pair<>("reward_availability", availability);
            Pair brand = new Pair<>("brand", rdModel.brand);
            Pair rewardTitle = new Pair<>("reward_title", rdModel.title);
            // The end date is formatted only when it is present. A missing date leaves expiry_date
            // null instead of calling DateFormatter.
            String expiryDate = rdModel.validRedeemEndDateTime != null ? DateFormatter.format(rdModel.validRedeemEndDateTime) : null;
            Pair expiry = new Pair<>("expiry_date", expiryDate);
            String availableType;
            // Example: options POINTS and POINTS_AND_CASH give "both", and POINTS_AND_CASH alone
            // gives "point_plus_cash". OFFLINE_PAYMENT alone gives "points_only", because it sets
            // the points flag.
            if (hasPointsOption && hasPointsAndCashOption) {
                availableType = "both";
            } else if (hasPointsAndCashOption) {
                availableType = "point_plus_cash";
            } else {
                // Reached only when neither flag is set. That includes an empty option list, so a
                // model whose options are all of other types throws InvalidRedeemType here.
                if (!hasPointsOption) {
                    DcErrorCode.InvalidRedeemType invalidRedeemType = DcErrorCode.InvalidRedeemType.INSTANCE;
                    throw new FrontEndException("can not convert to redeem type", invalidRedeemType);
                }
                availableType = "points_only";
            }
            Pair typeAvailable = new Pair<>("reward_type_available", availableType);
            // the selected option wins over the default one
            Integer cashCost = segment != null ? segment.dollar : (defaultOption != null ? defaultOption.dollar : 0);
            Pair rewardCostCash = new Pair<>("reward_cost_cash", cashCost);
            // The point cost follows the same choice as the cash cost. Both therefore describe the
            // same option, or both are 0 when there is no option to take them from.
            Integer pointCost = segment != null ? segment.point : (defaultOption != null ? defaultOption.point : 0);
            Pair rewardCostPoint = new Pair<>("reward_cost_point", pointCost);
            // Collects every option that is not OFFLINE_PAYMENT. Only whether the collected list
            // ends up empty is used.
            ArrayList onlineOptions = new ArrayList<>();
            for (Object option : options) {
                if (((RedemptionOption) option).redeemType == OptionType.OFFLINE_PAYMENT) {
                    continue;
                }
                onlineOptions.add(option);
            }
            // Stored as the text "true" or "false". Example: options [OFFLINE_PAYMENT] give
            // "false", while [OFFLINE_PAYMENT, POINTS] give "true". An empty option list never
            // gets here, because it throws above.
            String isOnlinePayment = String.valueOf(!onlineOptions.isEmpty());
            // The eleven pairs are handed to df.F_2.t in this order, and its result is returned as
            // the parameter map. Entrance comes last, taken straight from the argument.
            return df.F_2.t(brandId, rewardId, rewardAvailability, brand, rewardTitle, expiry, typeAvailable, rewardCostCash,
                    rewardCostPoint, new Pair<>("is_online_payment", isOnlinePayment), new Pair<>("entrance", entrance));
        }

        /**
         * Describes the chosen redemption: the stock location, the quantity redeemed and the type
         * selected. A null input skips all of that and returns df.x_2.g instead.
         */
        public static Map buildRedeemParams(RewardRedeemInput rewardRedeemInput) {
            Map map;
            // A non-null input must also carry a non-null redeemStock, and a non-null
            // redemptionOption with a redeemType, because each is dereferenced here without a
            // check.
            if (rewardRedeemInput != null) {
                Pair location = new Pair<>("redeem_location", rewardRedeemInput.redeemStock.location);
                Pair quantity = new Pair<>("redeem_quantity", rewardRedeemInput.redeemQty);
                // The selected type is decided by the enum constant's declaration position, not
                // its name. Positions 0 and 1 give points_only, position 2 gives point_plus_cash,
                // and any later position throws cf.l_2. Reordering the constants of OptionType
                // would change these labels.
                int ordinal = rewardRedeemInput.redemptionOption.redeemType.ordinal();
                String selectedType;
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal != 2) {
                        throw new cf.l_2(0);
                    }
                    selectedType = "point_plus_cash";
                } else {
                    selectedType = "points_only";
                }
                map = df.F_2.t(location, quantity, new Pair<>("reward_type_selected", selectedType));
            } else {
                map = df.x_2.g;
            }
            return map;
        }
    }

    /**
     * Event for leaving the detail screen with the back button: click_back_button on
     * rewards_detail. Its three inputs are kept in fields for equality and hashing.
     */
    public static final class RewardDetailClickBackButton
    extends RewardDetailEvent {
        public final RewardDetailBaseDisplayModel rewardDetailDisplayModel;
        public final String rewardCat;
        public final String previousPageScreenName;

        public RewardDetailClickBackButton(RewardDetailBaseDisplayModel rewardDetailDisplayModel, String rewardCat, String previousPageScreenName) throws FrontEndException {
            // The detail params are built without a selected option, so the costs come from the
            // default option, and the previous screen name becomes entrance. The result is held as
            // a LinkedHashMap so that reward_cat can be put into it.
            LinkedHashMap map = df.F_2.A(RewardDetailParams.buildRewardDetailParams(rewardDetailDisplayModel, null, previousPageScreenName));
            // reward_cat is not among the detail keys, so this adds a new entry. A null rewardCat
            // is stored as a null value.
            map.put("reward_cat", rewardCat);
            super("rewards_detail", "click_back_button", map);
            this.rewardDetailDisplayModel = rewardDetailDisplayModel;
            this.rewardCat = rewardCat;
            this.previousPageScreenName = previousPageScreenName;
        }

        /**
         * Two events are equal when all three fields match. Kotlin's Intrinsics.areEqual does the
         * comparison, so two null fields count as equal.
         */
        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof RewardDetailClickBackButton)) {
                return false;
            }
            RewardDetailClickBackButton other = (RewardDetailClickBackButton) object;
            if (!Intrinsics.areEqual(this.rewardDetailDisplayModel, other.rewardDetailDisplayModel)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.rewardCat, other.rewardCat)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.previousPageScreenName, other.previousPageScreenName)) {
                return false;
            }
            return true;
        }

        /**
         * The model hash (0 when the model is null) is multiplied by 31 and combined with
         * rewardCat through HashUtils.combine, and then the hash of the previous screen name is
         * added. That last step needs a non-null previousPageScreenName.
         */
        @Override
        public final int hashCode() {
            RewardDetailBaseDisplayModel model = this.rewardDetailDisplayModel;
            int combined = HashUtils.combine((model == null ? 0 : model.hashCode()) * 31, this.rewardCat, 31);
            return this.previousPageScreenName.hashCode() + combined;
        }

        /**
         * The text starts with the class name and lists each field in declaration order. The last
         * field and the closing parenthesis go through StringUtils.appendAndBuild, whose result is
         * returned.
         */
        @Override
        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder("RewardDetailClickBackButton(rewardDetailDisplayModel=");
            stringBuilder.append(this.rewardDetailDisplayModel);
            stringBuilder.append(", rewardCat=");
            stringBuilder.append(this.rewardCat);
            stringBuilder.append(", previousPageScreenName=");
            return StringUtils.appendAndBuild(stringBuilder, this.previousPageScreenName, ")");
        }
    }

    /**
     * Event for a guest choosing to log in from the detail screen. Its screen name is
     * rewards_detail_guest_bookmark, and its category field is named rewardCategoryValue but is
     * still stored under reward_cat.
     */
    public static final class RewardDetailClickGoToLogin
    extends RewardDetailEvent {
        public final RewardDetailBaseDisplayModel rewardDetailDisplayModel;
        public final String previousPageScreenName;
        public final String rewardCategoryValue;

        public RewardDetailClickGoToLogin(RewardDetailBaseDisplayModel rewardDetailDisplayModel, String previousPageScreenName, String rewardCategoryValue) throws FrontEndException {
            LinkedHashMap map = df.F_2.A(RewardDetailParams.buildRewardDetailParams(rewardDetailDisplayModel, null, previousPageScreenName));
            map.put("reward_cat", rewardCategoryValue);
            // This screen name differs from the base's fixed rewards_detail value, and both values
            // reach AnalyticsEvent2.
            super("rewards_detail_guest_bookmark", "click_login", map);
            this.rewardDetailDisplayModel = rewardDetailDisplayModel;
            this.previousPageScreenName = previousPageScreenName;
            this.rewardCategoryValue = rewardCategoryValue;
        }

        /**
         * Compares the model, the previous screen and the category, in that order. The first
         * mismatch returns false.
         */
        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof RewardDetailClickGoToLogin)) {
                return false;
            }
            RewardDetailClickGoToLogin other = (RewardDetailClickGoToLogin) object;
            if (!Intrinsics.areEqual(this.rewardDetailDisplayModel, other.rewardDetailDisplayModel)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.previousPageScreenName, other.previousPageScreenName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.rewardCategoryValue, other.rewardCategoryValue)) {
                return false;
            }
            return true;
        }

        /**
         * Here previousPageScreenName goes into HashUtils.combine, and the category hash is added
         * last, with 0 for a null category.
         */
        @Override
        public final int hashCode() {
            RewardDetailBaseDisplayModel model = this.rewardDetailDisplayModel;
            int combined = HashUtils.combine((model == null ? 0 : model.hashCode()) * 31, this.previousPageScreenName, 31);
            String category = this.rewardCategoryValue;
            return combined + (category != null ? category.hashCode() : 0);
        }

        @Override
        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder("RewardDetailClickGoToLogin(rewardDetailDisplayModel=");
            stringBuilder.append(this.rewardDetailDisplayModel);
            stringBuilder.append(", previousPageScreenName=");
            stringBuilder.append(this.previousPageScreenName);
            stringBuilder.append(", rewardCategoryValue=");
            return StringUtils.appendAndBuild(stringBuilder, this.rewardCategoryValue, ")");
        }
    }

    /**
     * Event for tapping the reward image: click_image on rewards_detail. Its map is built the same
     * way as the back-button event's.
     */
    public static final class RewardDetailClickImage
    extends RewardDetailEvent {
        public final RewardDetailBaseDisplayModel rewardDetailDisplayModel;
        public final String rewardCat;
        public final String previousPageScreenName;

        public RewardDetailClickImage(RewardDetailBaseDisplayModel rewardDetailDisplayModel, String rewardCat, String previousPageScreenName) throws FrontEndException {
            LinkedHashMap map = df.F_2.A(RewardDetailParams.buildRewardDetailParams(rewardDetailDisplayModel, null, previousPageScreenName));
            map.put("reward_cat", rewardCat);
            super("rewards_detail", "click_image", map);
            this.rewardDetailDisplayModel = rewardDetailDisplayModel;
            this.rewardCat = rewardCat;
            this.previousPageScreenName = previousPageScreenName;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof RewardDetailClickImage)) {
                return false;
            }
            RewardDetailClickImage other = (RewardDetailClickImage) object;
            if (!Intrinsics.areEqual(this.rewardDetailDisplayModel, other.rewardDetailDisplayModel)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.rewardCat, other.rewardCat)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.previousPageScreenName, other.previousPageScreenName)) {
                return false;
            }
            return true;
        }

        /**
         * Same formula as the back-button event, so an image event and a back-button event with
         * equal fields share a hash code. equals still tells them apart by class.
         */
        @Override
        public final int hashCode() {
            RewardDetailBaseDisplayModel model = this.rewardDetailDisplayModel;
            int combined = HashUtils.combine((model == null ? 0 : model.hashCode()) * 31, this.rewardCat, 31);
            return this.previousPageScreenName.hashCode() + combined;
        }

        @Override
        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder("RewardDetailClickImage(rewardDetailDisplayModel=");
            stringBuilder.append(this.rewardDetailDisplayModel);
            stringBuilder.append(", rewardCat=");
            stringBuilder.append(this.rewardCat);
            stringBuilder.append(", previousPageScreenName=");
            return StringUtils.appendAndBuild(stringBuilder, this.previousPageScreenName, ")");
        }
    }

    /**
     * Event for a guest postponing login: click_later on rewards_detail_guest_bookmark. It matches
     * the go-to-login event except for the event name.
     */
    public static final class RewardDetailClickLoginLater
    extends RewardDetailEvent {
        public final RewardDetailBaseDisplayModel rewardDetailDisplayModel;
        public final String previousPageScreenName;
        public final String rewardCategoryValue;

        public RewardDetailClickLoginLater(RewardDetailBaseDisplayModel rewardDetailDisplayModel, String previousPageScreenName, String rewardCategoryValue) throws FrontEndException {
            LinkedHashMap map = df.F_2.A(RewardDetailParams.buildRewardDetailParams(rewardDetailDisplayModel, null, previousPageScreenName));
            map.put("reward_cat", rewardCategoryValue);
            super("rewards_detail_guest_bookmark", "click_later", map);
            this.rewardDetailDisplayModel = rewardDetailDisplayModel;
            this.previousPageScreenName = previousPageScreenName;
            this.rewardCategoryValue = rewardCategoryValue;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof RewardDetailClickLoginLater)) {
                return false;
            }
            RewardDetailClickLoginLater other = (RewardDetailClickLoginLater) object;
            if (!Intrinsics.areEqual(this.rewardDetailDisplayModel, other.rewardDetailDisplayModel)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.previousPageScreenName, other.previousPageScreenName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.rewardCategoryValue, other.rewardCategoryValue)) {
                return false;
            }
            return true;
        }

        /**
         * Same formula as the go-to-login event. equals keeps the two types apart through its
         * instanceof check.
         */
        @Override
        public final int hashCode() {
            RewardDetailBaseDisplayModel model = this.rewardDetailDisplayModel;
            int combined = HashUtils.combine((model == null ? 0 : model.hashCode()) * 31, this.previousPageScreenName, 31);
            String category = this.rewardCategoryValue;
            return combined + (category != null ? category.hashCode() : 0);
        }

        @Override
        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder("RewardDetailClickLoginLater(rewardDetailDisplayModel=");
            stringBuilder.append(this.rewardDetailDisplayModel);
            stringBuilder.append(", previousPageScreenName=");
            stringBuilder.append(this.previousPageScreenName);
            stringBuilder.append(", rewardCategoryValue=");
            return StringUtils.appendAndBuild(stringBuilder, this.rewardCategoryValue, ")");
        }
    }

    /**
     * Event for pressing redeem. Unlike the display-model events, it keeps the whole redeem input
     * and reports the chosen option's costs and redeem details.
     */
    public static final class RewardDetailClickRedeem
    extends RewardDetailEvent {
        public final RewardRedeemInput redeemInput;
        public final String rewardCat;
        public final String previousPageScreenName;

        /**
         * With an input, the detail params use the input's redemptionOption as the selected
         * option, so the costs reflect that choice rather than the default. They are joined with
         * the output of buildRedeemParams through df.F_2.v. A non-null input whose rewardDetail is
         * null still throws MissingRequiredData.
         */
        public RewardDetailClickRedeem(RewardRedeemInput redeemInput, String rewardCat, String previousPageScreenName) throws FrontEndException {
            // without an input only the entrance is reported
            LinkedHashMap map = df.F_2.A(redeemInput != null
                    ? df.F_2.v(RewardDetailParams.buildRewardDetailParams(redeemInput.rewardDetail, redeemInput.redemptionOption, previousPageScreenName),
                            RewardDetailParams.buildRedeemParams(redeemInput))
                    : df.F_2.u(new Pair<>("entrance", previousPageScreenName)));
            // Added in both branches, so the null-input case still reports reward_cat next to
            // entrance.
            map.put("reward_cat", rewardCat);
            super("rewards_detail", "click_redeem", map);
            this.redeemInput = redeemInput;
            this.rewardCat = rewardCat;
            this.previousPageScreenName = previousPageScreenName;
        }

        /**
         * Compares the redeem input as a whole, so two clicks on the same reward with different
         * inputs are not equal.
         */
        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof RewardDetailClickRedeem)) {
                return false;
            }
            RewardDetailClickRedeem other = (RewardDetailClickRedeem) object;
            if (!Intrinsics.areEqual(this.redeemInput, other.redeemInput)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.rewardCat, other.rewardCat)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.previousPageScreenName, other.previousPageScreenName)) {
                return false;
            }
            return true;
        }

        /**
         * The input hash (0 when the input is null) starts the combination. previousPageScreenName
         * must be non-null for the final addition.
         */
        @Override
        public final int hashCode() {
            RewardRedeemInput input = this.redeemInput;
            int combined = HashUtils.combine((input == null ? 0 : input.hashCode()) * 31, this.rewardCat, 31);
            return this.previousPageScreenName.hashCode() + combined;
        }

        @Override
        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder("RewardDetailClickRedeem(redeemInput=");
            stringBuilder.append(this.redeemInput);
            stringBuilder.append(", rewardCat=");
            stringBuilder.append(this.rewardCat);
            stringBuilder.append(", previousPageScreenName=");
            return StringUtils.appendAndBuild(stringBuilder, this.previousPageScreenName, ")");
        }
    }

    /**
     * Event for toggling a bookmark. Its event name follows the new state instead of being fixed.
     */
    public static final class RewardDetailClickUpdateBookmark
    extends RewardDetailEvent {
        public final RewardDetailBaseDisplayModel rewardDetailDisplayModel;
        public final boolean isBookmark;
        public final String rewardCat;
        public final String previousPageScreenName;

        public RewardDetailClickUpdateBookmark(RewardDetailBaseDisplayModel rewardDetailDisplayModel, boolean isBookmark, String rewardCat, String previousPageScreenName) throws FrontEndException {
            // true gives activate_bookmark and false gives deactivate_bookmark. The flag is also
            // kept, so two toggles in opposite directions are not equal.
            String eventName = isBookmark ? "activate_bookmark" : "deactivate_bookmark";
            LinkedHashMap map = df.F_2.A(RewardDetailParams.buildRewardDetailParams(rewardDetailDisplayModel, null, previousPageScreenName));
            map.put("reward_cat", rewardCat);
            super("rewards_detail", eventName, map);
            this.rewardDetailDisplayModel = rewardDetailDisplayModel;
            this.isBookmark = isBookmark;
            this.rewardCat = rewardCat;
            this.previousPageScreenName = previousPageScreenName;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof RewardDetailClickUpdateBookmark)) {
                return false;
            }
            RewardDetailClickUpdateBookmark other = (RewardDetailClickUpdateBookmark) object;
            if (!Intrinsics.areEqual(this.rewardDetailDisplayModel, other.rewardDetailDisplayModel)) {
                return false;
            }
            // The flag is compared directly as a primitive, between the model check and the
            // category check, following the field order.
            if (this.isBookmark != other.isBookmark) {
                return false;
            }
            if (!Intrinsics.areEqual(this.rewardCat, other.rewardCat)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.previousPageScreenName, other.previousPageScreenName)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            RewardDetailBaseDisplayModel model = this.rewardDetailDisplayModel;
            // The flag contributes 1231 for true and 1237 for false, the values that
            // Boolean.hashCode uses. Example with a null model: true gives (0*31 + 1231)*31 =
            // 38161 before rewardCat is combined in.
            int combined = HashUtils.combine(((model == null ? 0 : model.hashCode()) * 31 + (this.isBookmark ? 1231 : 1237)) * 31, this.rewardCat, 31);
            return this.previousPageScreenName.hashCode() + combined;
        }

        @Override
        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder("RewardDetailClickUpdateBookmark(rewardDetailDisplayModel=");
            stringBuilder.append(this.rewardDetailDisplayModel);
            stringBuilder.append(", isBookmark=");
            stringBuilder.append(this.isBookmark);
            stringBuilder.append(", rewardCat=");
            stringBuilder.append(this.rewardCat);
            stringBuilder.append(", previousPageScreenName=");
            return StringUtils.appendAndBuild(stringBuilder, this.previousPageScreenName, ")");
        }
    }

    /**
     * Event for opening the detail screen: screen_open on rewards_detail. Like the other
     * display-model events, it takes its costs from the default option.
     */
    public static final class RewardDetailScreenOpen
    extends RewardDetailEvent {
        public final RewardDetailBaseDisplayModel rewardDetailDisplayModel;
        public final String rewardCat;
        public final String previousPageScreenName;

        public RewardDetailScreenOpen(RewardDetailBaseDisplayModel rewardDetailDisplayModel, String rewardCat, String previousPageScreenName) throws FrontEndException {
            LinkedHashMap map = df.F_2.A(RewardDetailParams.buildRewardDetailParams(rewardDetailDisplayModel, null, previousPageScreenName));
            map.put("reward_cat", rewardCat);
            super("rewards_detail", "screen_open", map);
            this.rewardDetailDisplayModel = rewardDetailDisplayModel;
            this.rewardCat = rewardCat;
            this.previousPageScreenName = previousPageScreenName;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof RewardDetailScreenOpen)) {
                return false;
            }
            RewardDetailScreenOpen other = (RewardDetailScreenOpen) object;
            if (!Intrinsics.areEqual(this.rewardDetailDisplayModel, other.rewardDetailDisplayModel)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.rewardCat, other.rewardCat)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.previousPageScreenName, other.previousPageScreenName)) {
                return false;
            }
            return true;
        }

        /**
         * Same formula as the back-button and image events, so only equals tells these three types
         * apart.
         */
        @Override
        public final int hashCode() {
            RewardDetailBaseDisplayModel model = this.rewardDetailDisplayModel;
            int combined = HashUtils.combine((model == null ? 0 : model.hashCode()) * 31, this.rewardCat, 31);
            return this.previousPageScreenName.hashCode() + combined;
        }

        @Override
        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder("RewardDetailScreenOpen(rewardDetailDisplayModel=");
            stringBuilder.append(this.rewardDetailDisplayModel);
            stringBuilder.append(", rewardCat=");
            stringBuilder.append(this.rewardCat);
            stringBuilder.append(", previousPageScreenName=");
            return StringUtils.appendAndBuild(stringBuilder, this.previousPageScreenName, ")");
        }
    }

    /**
     * Event for opening the out-of-stock screen. It reports both the detail params for the chosen
     * option and the redeem params.
     */
    public static final class RewardRedeemOutOfStockScreenOpen
    extends RewardDetailEvent {
        public final RewardRedeemInput redeemInput;
        public final String previousPageScreenName;
        public final String rewardCategoryValue;

        public RewardRedeemOutOfStockScreenOpen(RewardRedeemInput redeemInput, String previousPageScreenName, String rewardCategoryValue) throws FrontEndException {
            // A null redeemInput makes the model argument null, so buildRewardDetailParams throws
            // MissingRequiredData before the redeem params are built. This event therefore needs a
            // non-null input with a non-null rewardDetail.
            Map detailParams = RewardDetailParams.buildRewardDetailParams(redeemInput != null ? redeemInput.rewardDetail : null,
                    redeemInput != null ? redeemInput.redemptionOption : null, previousPageScreenName);
            // Here the redeem params, not the detail params, are the map that receives reward_cat.
            Map redeemParams = df.F_2.A(RewardDetailParams.buildRedeemParams(redeemInput));
            redeemParams.put("reward_cat", rewardCategoryValue);
            // The two maps are joined by df.F_2.v, with the detail params first. Both the screen
            // name rewards_redeem_out_of_stock and the base's rewards_detail reach
            // AnalyticsEvent2.
            super("rewards_redeem_out_of_stock", "screen_open", df.F_2.v(detailParams, redeemParams));
            this.redeemInput = redeemInput;
            this.previousPageScreenName = previousPageScreenName;
            this.rewardCategoryValue = rewardCategoryValue;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof RewardRedeemOutOfStockScreenOpen)) {
                return false;
            }
            RewardRedeemOutOfStockScreenOpen other = (RewardRedeemOutOfStockScreenOpen) object;
            if (!Intrinsics.areEqual(this.redeemInput, other.redeemInput)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.previousPageScreenName, other.previousPageScreenName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.rewardCategoryValue, other.rewardCategoryValue)) {
                return false;
            }
            return true;
        }

        /**
         * The input hash (0 when the input is null) is multiplied by 31 and combined with the
         * previous screen name, and then the category hash (0 when null) is added.
         */
        @Override
        public final int hashCode() {
            RewardRedeemInput input = this.redeemInput;
            int combined = HashUtils.combine((input == null ? 0 : input.hashCode()) * 31, this.previousPageScreenName, 31);
            String category = this.rewardCategoryValue;
            return combined + (category != null ? category.hashCode() : 0);
        }

        @Override
        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder("RewardRedeemOutOfStockScreenOpen(redeemInput=");
            stringBuilder.append(this.redeemInput);
            stringBuilder.append(", previousPageScreenName=");
            stringBuilder.append(this.previousPageScreenName);
            stringBuilder.append(", rewardCategoryValue=");
            return StringUtils.appendAndBuild(stringBuilder, this.rewardCategoryValue, ")");
        }
    }

    /**
     * Event for opening the rewards_redeem_up_to_limit screen. It is built exactly like the
     * out-of-stock event except for the screen name.
     */
    public static final class RewardRedeemUpToLimitScreenOpen
    extends RewardDetailEvent {
        public final RewardRedeemInput redeemInput;
        public final String previousPageScreenName;
        public final String rewardCategoryValue;

        public RewardRedeemUpToLimitScreenOpen(RewardRedeemInput redeemInput, String previousPageScreenName, String rewardCategoryValue) throws FrontEndException {
            // As in the out-of-stock event, a null input throws MissingRequiredData here, so this
            // constructor never reaches the null branch of buildRedeemParams.
            Map detailParams = RewardDetailParams.buildRewardDetailParams(redeemInput != null ? redeemInput.rewardDetail : null,
                    redeemInput != null ? redeemInput.redemptionOption : null, previousPageScreenName);
            Map redeemParams = df.F_2.A(RewardDetailParams.buildRedeemParams(redeemInput));
            redeemParams.put("reward_cat", rewardCategoryValue);
            super("rewards_redeem_up_to_limit", "screen_open", df.F_2.v(detailParams, redeemParams));
            this.redeemInput = redeemInput;
            this.previousPageScreenName = previousPageScreenName;
            this.rewardCategoryValue = rewardCategoryValue;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof RewardRedeemUpToLimitScreenOpen)) {
                return false;
            }
            RewardRedeemUpToLimitScreenOpen other = (RewardRedeemUpToLimitScreenOpen) object;
            if (!Intrinsics.areEqual(this.redeemInput, other.redeemInput)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.previousPageScreenName, other.previousPageScreenName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.rewardCategoryValue, other.rewardCategoryValue)) {
                return false;
            }
            return true;
        }

        /**
         * Same formula as the out-of-stock event, so equal fields give equal hashes across the two
         * types. equals tells them apart by class.
         */
        @Override
        public final int hashCode() {
            RewardRedeemInput input = this.redeemInput;
            int combined = HashUtils.combine((input == null ? 0 : input.hashCode()) * 31, this.previousPageScreenName, 31);
            String category = this.rewardCategoryValue;
            return combined + (category != null ? category.hashCode() : 0);
        }

        /**
         * Same layout as the other toString methods: it starts with
         * RewardRedeemUpToLimitScreenOpen(redeemInput= and ends with the category passed to
         * StringUtils.appendAndBuild.
         */
        @Override
        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder("RewardRedeemUpToLimitScreenOpen(redeemInput=");
            stringBuilder.append(this.redeemInput);
            stringBuilder.append(", previousPageScreenName=");
            stringBuilder.append(this.previousPageScreenName);
            stringBuilder.append(", rewardCategoryValue=");
            return StringUtils.appendAndBuild(stringBuilder, this.rewardCategoryValue, ")");
        }
    }
}
