/*
 * Builds analytics events for a reward redemption flow, each carrying a parameter map derived from
 * a caller-supplied base map. Every nested final subclass computes its map inside its super(...)
 * call, using a static builder (shared ones in EventParams, or a private one on the class) that
 * starts from MapsKt.toMutableMap of the base map and adds keys such as payment_method,
 * display_mode, biometric_enabled, confirm_method, entrance and redeem_quantity. The finished map
 * goes to AnalyticsEvent2 with a first name such as confirm_payment, the fixed value
 * rewards_redeem and an action name. Each subclass also keeps its raw inputs in public final
 * fields, and equals, hashCode and toString use those fields, not the built map.
 */
package app.analytics4;

import app.account.ConfirmMethod;
import collections.EmptyMap;
import collections.MapsKt;
import exceptions.NoWhenBranchException;
import app.soldato.CardStatus;
import hashing.HashUtils;
import internal.Intrinsics;
import navigation.NavArgReader;
import app.result.RequiredPayment;
import strings.StringUtils;

import java.util.Map;

/**
 * Root of all the event types below. A subclass supplies only two names and a finished parameter
 * map; the rewards_redeem value is the same for every subclass and is filled in here, so a new
 * event in this family must extend this class rather than AnalyticsEvent2 to get it.
 */
public abstract class RewardRedeemEvent extends AnalyticsEvent2 {
    /**
     * Forwards the subclass's first name, then the fixed rewards_redeem value, then the action
     * name and the map, in that order. Swapping str and str2 at a call site would compile silently
     * because both are Strings, so the argument order of the subclass super calls matters.
     */
    public RewardRedeemEvent(String str, String str2, Map map) {
        super(str, "rewards_redeem", str2, map);
    }

    /**
     * Static parameter builders shared by several event constructors. They are called while the
     * super(...) arguments are evaluated, before any field of the event exists, so they take all
     * their inputs as arguments and must not read instance state. Each returns either
     * EmptyMap.INSTANCE or the result of MapsKt.toMutableMap with keys added.
     */
    public static final class EventParams {

        /**
         * Builds the map for the confirm_payment events that take no biometric flag (use_biometric
         * and click_close). Output keys are payment_method, biometric_enabled and entrance on top
         * of the base map. Example: a base map {id: 7}, a PointsAndCashPayment, bool false and
         * entrance "home" gives {id: 7, payment_method: "card", biometric_enabled: true, entrance:
         * "home"}.
         */
        public static Map confirmPaymentParams(Map<String, ? extends Object> map, RequiredPayment requiredPayment, Boolean bool, String entrance) {
            Map mutableMap;
            String cardReader;
            // Runs before the null returns below, so a null entrance fails even when map or
            // requiredPayment is null and the result would have been empty anyway.
            Intrinsics.checkNotNullParameter(entrance, "entrance");
            Map emptyMap = EmptyMap.INSTANCE;
            // Without a base map there is nothing to extend, so the method returns the shared
            // empty map and no entrance or payment_method key is logged at all.
            if (map == null) {
                return emptyMap;
            }
            // A null payment type also yields the empty map here, unlike rewardDisplayParams,
            // which tolerates a null requiredPayment and logs a placeholder instead.
            if (requiredPayment == null) {
                return emptyMap;
            }
            // The keys are put into the result of toMutableMap rather than into the caller's map.
            // Because Map.put replaces, a base map that already holds payment_method,
            // biometric_enabled or entrance has those values overwritten by the lines below.
            mutableMap = MapsKt.toMutableMap(map);
            // Offline and points-only payments ignore bool; the WeChat choice only decides the
            // value for a PointsAndCashPayment.
            if (requiredPayment instanceof RequiredPayment.OfflinePayment) {
                cardReader = "offline";
            } else if (requiredPayment instanceof RequiredPayment.PointsAndCashPayment) {
                // bool is the WeChat selection. true maps to "wechat"; false and null both map to
                // "card", so a missing choice is logged as a card payment by this builder.
                if (Intrinsics.areEqual(bool, (Object) true)) {
                    cardReader = "wechat";
                } else if (Intrinsics.areEqual(bool, (Object) false)) {
                    cardReader = "card";
                } else if (bool == null) {
                    cardReader = "card";
                } else {
                    throw new NoWhenBranchException(0);
                }
            } else if (requiredPayment instanceof RequiredPayment.PointsOnlyPayment) {
                cardReader = "points_only";
            } else {
                // A RequiredPayment that is none of the three checked subtypes throws
                // NoWhenBranchException instead of producing a map, so adding a subtype requires a
                // new branch here and in every builder below that switches on requiredPayment.
                throw new NoWhenBranchException(0);
            }
            mutableMap.put("payment_method", cardReader);
            // Stores a boxed Boolean true for every call, whatever the payment type or entrance.
            // confirmPaymentBiometricParams writes the same key as a String, so the value type
            // under biometric_enabled depends on which builder produced the map.
            mutableMap.put("biometric_enabled", true);
            mutableMap.put("entrance", entrance);
            return mutableMap;
        }

        /**
         * Same payment_method and entrance logic as confirmPaymentParams, but biometric_enabled
         * comes from z. Used by the confirm_payment screen_open, confirm_pw, invalid_pw_five_times
         * and login_pw_invalid_error events. Example: an OfflinePayment, bool null, z false and
         * entrance "list" gives payment_method "offline", biometric_enabled "false", entrance
         * "list".
         */
        public static Map confirmPaymentBiometricParams(Map<String, ? extends Object> map, RequiredPayment requiredPayment, Boolean bool, boolean z, String entrance) {
            Map mutableMap;
            String cardReader;
            // Checked before the early returns, so a null entrance is rejected even when the base
            // map is null.
            Intrinsics.checkNotNullParameter(entrance, "entrance");
            Map emptyMap = EmptyMap.INSTANCE;
            // A null base map or payment type returns the shared empty map; z and entrance are
            // then dropped.
            if (map == null) {
                return emptyMap;
            }
            if (requiredPayment == null) {
                return emptyMap;
            }
            mutableMap = MapsKt.toMutableMap(map);
            // Branch order matters only in that each subtype is tested once; an object that is not
            // one of the three subtypes reaches the throw.
            if (requiredPayment instanceof RequiredPayment.OfflinePayment) {
                cardReader = "offline";
            } else if (requiredPayment instanceof RequiredPayment.PointsAndCashPayment) {
                // Only a PointsAndCashPayment reads bool; true gives "wechat", while false and
                // null both give "card".
                if (Intrinsics.areEqual(bool, (Object) true)) {
                    cardReader = "wechat";
                } else if (Intrinsics.areEqual(bool, (Object) false)) {
                    cardReader = "card";
                } else if (bool == null) {
                    cardReader = "card";
                } else {
                    throw new NoWhenBranchException(0);
                }
            } else if (requiredPayment instanceof RequiredPayment.PointsOnlyPayment) {
                cardReader = "points_only";
            } else {
                throw new NoWhenBranchException(0);
            }
            mutableMap.put("payment_method", cardReader);
            // String.valueOf(z) stores the text "true" or "false", not a Boolean, so readers of
            // biometric_enabled must accept both forms across these events.
            mutableMap.put("biometric_enabled", String.valueOf(z));
            // entrance is written last, after any base-map value under the same key, so the
            // argument always wins.
            mutableMap.put("entrance", entrance);
            return mutableMap;
        }

        /**
         * Builds the map for all three redeem_success events and all three redeem_fail events.
         * Beyond payment_method and entrance it adds biometric_enabled from bool2 and
         * confirm_method from confirmMethod. Example: a PointsOnlyPayment, bool2 true and the
         * ordinal-1 ConfirmMethod with entrance "home" gives payment_method "points_only",
         * biometric_enabled true, confirm_method "pw", entrance "home".
         */
        public static Map redeemFailParams(Map<String, ? extends Object> map, RequiredPayment requiredPayment, Boolean bool, Boolean bool2, ConfirmMethod confirmMethod, String entrance) {
            String confirmMethod2;
            String str;
            // Runs first, so a null entrance throws before the null checks on map and
            // requiredPayment.
            Intrinsics.checkNotNullParameter(entrance, "entrance");
            Map emptyMap = EmptyMap.INSTANCE;
            // A null map or a null requiredPayment short-circuits here. The result then carries no
            // keys at all, not even entrance.
            if (map == null) {
                return emptyMap;
            }
            if (requiredPayment == null) {
                return emptyMap;
            }
            // Keys below go into this map, replacing any base-map entries with the same names.
            Map mutableMap = MapsKt.toMutableMap(map);
            // bool, the WeChat choice, is read only for a PointsAndCashPayment.
            if (requiredPayment instanceof RequiredPayment.OfflinePayment) {
                str = "offline";
            } else if (requiredPayment instanceof RequiredPayment.PointsAndCashPayment) {
                // true gives "wechat" and false gives "card", as in the confirm-payment builders.
                if (Intrinsics.areEqual(bool, (Object) true)) {
                    str = "wechat";
                } else if (Intrinsics.areEqual(bool, (Object) false)) {
                    str = "card";
                } else if (bool == null) {
                    // A null WeChat choice gives an empty string here, whereas
                    // confirmPaymentParams and confirmPaymentBiometricParams log "card" for the
                    // same input, so the two stages of the flow report a missing choice
                    // differently.
                    str = "";
                } else {
                    throw new NoWhenBranchException(0);
                }
            } else if (requiredPayment instanceof RequiredPayment.PointsOnlyPayment) {
                str = "points_only";
            } else {
                // An unknown RequiredPayment subtype throws rather than logging an empty
                // payment_method.
                throw new NoWhenBranchException(0);
            }
            mutableMap.put("payment_method", str);
            // A null bool2 is logged as false, so an unknown biometric state cannot be told apart
            // from a disabled one in this map. The value is a boxed Boolean, not the String used
            // by confirmPaymentBiometricParams.
            mutableMap.put("biometric_enabled", bool2 != null ? bool2.booleanValue() : false);
            // A null confirmMethod skips the switch and falls through to the empty string below.
            if (confirmMethod != null) {
                // The first confirm method is biometric, the second one password
                switch (confirmMethod.ordinal()) {
                    case 0:
                        confirmMethod2 = "biometric";
                        break;
                    case 1:
                        confirmMethod2 = "pw";
                        break;
                    // Any ordinal past 1 logs an empty confirm_method, the same value as a null
                    // confirmMethod.
                    default:
                        confirmMethod2 = "";
                        break;
                }
            } else {
                confirmMethod2 = "";
            }
            mutableMap.put("confirm_method", confirmMethod2);
            // confirm_method is always present once the early returns are passed, possibly as an
            // empty string.
            mutableMap.put("entrance", entrance);
            return mutableMap;
        }

        /**
         * Builds the display map used by RewardRedeemScreenOpen and, through
         * clickBackButtonParams, by RewardRedeemClickBackButton. Only a null base map
         * short-circuits; a null requiredPayment still produces entrance, display_mode and
         * reward_type_selected. Example: a PointsAndCashPayment with ClosedStatus and entrance
         * "home" gives display_mode "expired_card" and reward_type_selected "point_plus_cash".
         */
        public static Map rewardDisplayParams(Map<String, ? extends Object> map, RequiredPayment requiredPayment, CardStatus cardStatus, String entrance) {
            String str;
            String str2;
            String str3;
            // Checked before the base-map test, so a null entrance throws even for a null map.
            Intrinsics.checkNotNullParameter(entrance, "entrance");
            // Returns the shared empty map directly; callers that need to add keys copy it first,
            // as clickBackButtonParams does.
            if (map == null) {
                return EmptyMap.INSTANCE;
            }
            Map mutableMap = MapsKt.toMutableMap(map);
            // entrance is added before the payment checks, so it is present in every non-empty
            // result, including the no-payment case.
            mutableMap.put("entrance", entrance);
            // display_mode is chosen from the payment type, and for points-and-cash from the card
            // status as well.
            if (requiredPayment instanceof RequiredPayment.OfflinePayment) {
                str = "offline";
            } else if (requiredPayment instanceof RequiredPayment.PointsAndCashPayment) {
                // The card status matters only for a PointsAndCashPayment; offline and points-only
                // payments ignore it entirely.
                if (cardStatus != null) {
                    // Active and Pending both log "valid_card", Blocked logs "no_card" (the same
                    // as a null status) and Closed logs "expired_card". Comparison uses equals
                    // against the singleton INSTANCE values.
                    if (cardStatus.equals(CardStatus.ActiveStatus.INSTANCE)) {
                        str2 = "valid_card";
                    } else if (cardStatus.equals(CardStatus.BlockedStatus.INSTANCE)) {
                        str2 = "no_card";
                    } else if (cardStatus.equals(CardStatus.ClosedStatus.INSTANCE)) {
                        str2 = "expired_card";
                    } else if (cardStatus.equals(CardStatus.PendingStatus.INSTANCE)) {
                        str2 = "valid_card";
                    } else {
                        // A CardStatus that matches none of the four instances throws instead of
                        // logging.
                        throw new NoWhenBranchException(0);
                    }
                    str = str2;
                } else {
                    str = "no_card";
                }
            } else if (requiredPayment instanceof RequiredPayment.PointsOnlyPayment) {
                str = "points_only";
            } else if (requiredPayment == null) {
                // This placeholder contains spaces, unlike the other display_mode values, and is
                // the only value produced for a null payment type.
                str = "no display mode";
            } else {
                throw new NoWhenBranchException(0);
            }
            mutableMap.put("display_mode", str);
            // A second pass over the same payment type fills reward_type_selected; Offline and
            // null both give an empty string, so only the two points-based types produce a
            // non-empty value.
            if (requiredPayment instanceof RequiredPayment.OfflinePayment) {
                str3 = "";
            } else if (requiredPayment instanceof RequiredPayment.PointsAndCashPayment) {
                str3 = "point_plus_cash";
            } else if (requiredPayment instanceof RequiredPayment.PointsOnlyPayment) {
                str3 = "points_only";
            } else if (requiredPayment == null) {
                str3 = "";
            } else {
                // As in the first pass, an unknown RequiredPayment subtype throws.
                throw new NoWhenBranchException(0);
            }
            mutableMap.put("reward_type_selected", str3);
            return mutableMap;
        }
    }

    /**
     * Event for redeem_detail_confirm / screen_open. Its map comes from
     * EventParams.rewardDisplayParams, so a null requiredPayment is allowed and logged as "no
     * display mode", while a null base map logs nothing.
     */
    public static final class RewardRedeemScreenOpen extends RewardRedeemEvent {
        public final String entrance;
        /**
         * Nullable; only read by the builder when the payment is points-and-cash, but always part
         * of equals and hashCode.
         */
        public final CardStatus cardStatus;
        public final RequiredPayment requiredPayment;
        /**
         * Holds the caller's base map, not the enriched map sent to AnalyticsEvent2, so two events
         * built from equal inputs compare equal even though their logged maps are never compared.
         */
        public final Map<String, Object> rewardLogEventParams;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RewardRedeemScreenOpen)) {
                return false;
            }
            RewardRedeemScreenOpen rewardRedeemScreenOpen = (RewardRedeemScreenOpen) obj;
            // Value equality over the four inputs, using Intrinsics.areEqual so that two null
            // fields count as equal.
            return Intrinsics.areEqual(this.rewardLogEventParams, rewardRedeemScreenOpen.rewardLogEventParams) && Intrinsics.areEqual(this.requiredPayment, rewardRedeemScreenOpen.requiredPayment) && Intrinsics.areEqual(this.cardStatus, rewardRedeemScreenOpen.cardStatus) && Intrinsics.areEqual(this.entrance, rewardRedeemScreenOpen.entrance);
        }

        @Override
        public final int hashCode() {
            Map<String, Object> map = this.rewardLogEventParams;
            int i = 0;
            // Standard 31-multiplier hash over the same fields equals uses, with a null field
            // contributing 0. Example: with every nullable field null the result is ((0 * 31 + 0)
            // * 31 + 0) * 31 + entrance.hashCode(), which is just entrance.hashCode().
            int hashCode = (map == null ? 0 : map.hashCode()) * 31;
            RequiredPayment requiredPayment = this.requiredPayment;
            int hashCode2 = (hashCode + (requiredPayment == null ? 0 : requiredPayment.hashCode())) * 31;
            CardStatus cardStatus = this.cardStatus;
            if (cardStatus != null) {
                i = cardStatus.hashCode();
            }
            // entrance is hashed without a null check because the builder and the constructor both
            // reject a null entrance.
            return ((hashCode2 + i) * 31) + this.entrance.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("RewardRedeemScreenOpen(rewardLogEventParams=");
            sb.append(this.rewardLogEventParams).append(", requiredPayment=").append(this.requiredPayment).append(", cardStatus=").append(this.cardStatus).append(", entrance=");
            return StringUtils.appendAndBuild(sb, this.entrance, ")");
        }

        public RewardRedeemScreenOpen(Map<String, ? extends Object> map, RequiredPayment requiredPayment, CardStatus cardStatus, String entrance) {
            // The super call must come first, so rewardDisplayParams runs before this
            // constructor's own entrance check; the builder's check is the one that actually stops
            // a null entrance.
            super("redeem_detail_confirm", "screen_open", EventParams.rewardDisplayParams(map, requiredPayment, cardStatus, entrance));
            Intrinsics.checkNotNullParameter(entrance, "entrance");
            // The unchecked cast keeps the caller's reference, so later changes to that map show
            // up in equals, hashCode and toString of this event.
            this.rewardLogEventParams = (Map<String, Object>) map;
            this.requiredPayment = requiredPayment;
            this.cardStatus = cardStatus;
            this.entrance = entrance;
        }
    }

    /**
     * Event for redeem_detail_confirm / click_confirm. Its map is built by the private
     * clickConfirmParams and always carries redeem_quantity.
     */
    public static final class RewardRedeemClickConfirm extends RewardRedeemEvent {
        public final String entrance;
        /**
         * A primitive boolean here, so there is no null WeChat state; false is logged as "card"
         * for a points-and-cash payment.
         */
        public final boolean isSelectedWeChat;
        /**
         * Nullable quantity; the builder logs null as 0, while equals and hashCode still tell null
         * apart from 0.
         */
        public final Integer qty;
        public final RequiredPayment requiredPayment;
        public final Map<String, Object> rewardLogEventParams;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RewardRedeemClickConfirm)) {
                return false;
            }
            RewardRedeemClickConfirm rewardRedeemClickConfirm = (RewardRedeemClickConfirm) obj;
            // Compares the primitive flag with == and the other fields with areEqual, so a null
            // qty equals only another null qty.
            return Intrinsics.areEqual(this.rewardLogEventParams, rewardRedeemClickConfirm.rewardLogEventParams) && Intrinsics.areEqual(this.requiredPayment, rewardRedeemClickConfirm.requiredPayment) && this.isSelectedWeChat == rewardRedeemClickConfirm.isSelectedWeChat && Intrinsics.areEqual(this.entrance, rewardRedeemClickConfirm.entrance) && Intrinsics.areEqual(this.qty, rewardRedeemClickConfirm.qty);
        }

        @Override
        public final int hashCode() {
            Map<String, Object> map = this.rewardLogEventParams;
            int i = 0;
            int hashCode = (map == null ? 0 : map.hashCode()) * 31;
            RequiredPayment requiredPayment = this.requiredPayment;
            // 1231 and 1237 are the values Boolean.hashCode gives for true and false, keeping this
            // hash consistent with a boxed field of the same value.
            int hashCode2 = HashUtils.combine((((hashCode + (requiredPayment == null ? 0 : requiredPayment.hashCode())) * 31) + (this.isSelectedWeChat ? 1231 : 1237)) * 31, this.entrance, 31);
            Integer num = this.qty;
            if (num != null) {
                i = num.hashCode();
            }
            // The qty hash is added last, or 0 when qty is null.
            return hashCode2 + i;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("RewardRedeemClickConfirm(rewardLogEventParams=");
            sb.append(this.rewardLogEventParams).append(", requiredPayment=").append(this.requiredPayment).append(", isSelectedWeChat=").append(this.isSelectedWeChat).append(", entrance=").append(this.entrance).append(", qty=");
            return NavArgReader.appendAndBuild(sb, this.qty, ")");
        }

        public RewardRedeemClickConfirm(Map<String, ? extends Object> map, RequiredPayment requiredPayment, boolean z, String entrance, Integer num) {
            // The builder is private and static because it runs during the super call, before qty
            // or any other field is assigned.
            super("redeem_detail_confirm", "click_confirm", clickConfirmParams(map, requiredPayment, z, entrance, num));
            Intrinsics.checkNotNullParameter(entrance, "entrance");
            // Keeps the caller's map reference, not the one with payment_method and
            // redeem_quantity added.
            this.rewardLogEventParams = (Map<String, Object>) map;
            this.requiredPayment = requiredPayment;
            this.isSelectedWeChat = z;
            this.entrance = entrance;
            this.qty = num;
        }

        /**
         * payment_method and entrance are added only when both map and requiredPayment are
         * non-null; redeem_quantity is added in every case. Example: a base map {id: 7}, an
         * OfflinePayment, entrance "home" and qty 2 gives {id: 7, payment_method: "offline",
         * entrance: "home", redeem_quantity: 2}; a null map with qty null gives just
         * {redeem_quantity: 0}.
         */
        private static Map clickConfirmParams(Map<String, ? extends Object> map, RequiredPayment requiredPayment, boolean z, String entrance, Integer num) {
            String str;
            // Runs before the null tests, so a null entrance throws even when the other inputs
            // would have produced only redeem_quantity.
            Intrinsics.checkNotNullParameter(entrance, "entrance");
            Map emptyMap = EmptyMap.INSTANCE;
            // When either input is null, emptyMap keeps EmptyMap.INSTANCE and the block is
            // skipped, so entrance is then absent from the result.
            if (!(map == null || requiredPayment == null)) {
                emptyMap = MapsKt.toMutableMap(map);
                if (requiredPayment instanceof RequiredPayment.OfflinePayment) {
                    str = "offline";
                } else if (requiredPayment instanceof RequiredPayment.PointsAndCashPayment) {
                    // Only points-and-cash reads z; true logs "wechat" and false logs "card".
                    if (z) {
                        str = "wechat";
                    } else {
                        str = "card";
                    }
                } else if (requiredPayment instanceof RequiredPayment.PointsOnlyPayment) {
                    str = "points_only";
                } else {
                    // An unknown RequiredPayment subtype throws here rather than falling back to
                    // the quantity-only map.
                    throw new NoWhenBranchException(0);
                }
                emptyMap.put("payment_method", str);
                emptyMap.put("entrance", entrance);
            }
            // Both paths are copied again so that redeem_quantity is put into the result of
            // toMutableMap and not into EmptyMap.INSTANCE, which the EventParams builders return
            // directly to other callers.
            Map mutableMap = MapsKt.toMutableMap(emptyMap);
            // A null qty logs 0, so a missing quantity and a zero quantity look the same in the
            // logged map. Example: qty 3 logs redeem_quantity 3 as a boxed Integer.
            mutableMap.put("redeem_quantity", num != null ? num.intValue() : 0);
            return mutableMap;
        }
    }

    /**
     * Event for redeem_detail_confirm / click_back_button. Its map is the display map from
     * rewardDisplayParams plus redeem_quantity.
     */
    public static final class RewardRedeemClickBackButton extends RewardRedeemEvent {
        public final String entrance;
        public final CardStatus cardStatus;
        public final RequiredPayment requiredPayment;
        public final Map<String, Object> rewardLogEventParams;
        /**
         * Nullable; logged as 0 when null, but compared and hashed as null.
         */
        public final Integer qty;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RewardRedeemClickBackButton)) {
                return false;
            }
            RewardRedeemClickBackButton rewardRedeemClickBackButton = (RewardRedeemClickBackButton) obj;
            // Five-field value equality; the built map is not part of it.
            return Intrinsics.areEqual(this.rewardLogEventParams, rewardRedeemClickBackButton.rewardLogEventParams) && Intrinsics.areEqual(this.requiredPayment, rewardRedeemClickBackButton.requiredPayment) && Intrinsics.areEqual(this.cardStatus, rewardRedeemClickBackButton.cardStatus) && Intrinsics.areEqual(this.entrance, rewardRedeemClickBackButton.entrance) && Intrinsics.areEqual(this.qty, rewardRedeemClickBackButton.qty);
        }

        @Override
        public final int hashCode() {
            Map<String, Object> map = this.rewardLogEventParams;
            int i = 0;
            int hashCode = (map == null ? 0 : map.hashCode()) * 31;
            RequiredPayment requiredPayment = this.requiredPayment;
            int hashCode2 = (hashCode + (requiredPayment == null ? 0 : requiredPayment.hashCode())) * 31;
            CardStatus cardStatus = this.cardStatus;
            // The running hash and entrance go through HashUtils.combine before the qty hash is
            // added.
            int hashCode3 = HashUtils.combine((hashCode2 + (cardStatus == null ? 0 : cardStatus.hashCode())) * 31, this.entrance, 31);
            Integer num = this.qty;
            if (num != null) {
                i = num.hashCode();
            }
            return hashCode3 + i;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("RewardRedeemClickBackButton(rewardLogEventParams=");
            sb.append(this.rewardLogEventParams).append(", requiredPayment=").append(this.requiredPayment).append(", cardStatus=").append(this.cardStatus).append(", entrance=").append(this.entrance).append(", qty=");
            return NavArgReader.appendAndBuild(sb, this.qty, ")");
        }

        public RewardRedeemClickBackButton(Map<String, ? extends Object> map, RequiredPayment requiredPayment, CardStatus cardStatus, String entrance, Integer num) {
            // The private builder runs inside the super call, so it cannot read the fields
            // assigned below.
            super("redeem_detail_confirm", "click_back_button", clickBackButtonParams(map, requiredPayment, cardStatus, entrance, num));
            Intrinsics.checkNotNullParameter(entrance, "entrance");
            this.rewardLogEventParams = (Map<String, Object>) map;
            this.requiredPayment = requiredPayment;
            this.cardStatus = cardStatus;
            this.entrance = entrance;
            this.qty = num;
        }

        /**
         * Builds on rewardDisplayParams, so a null requiredPayment still gives display_mode "no
         * display mode", and a null base map gives a map holding only redeem_quantity. Example: a
         * base map {id: 7}, a PointsOnlyPayment, entrance "list" and qty 1 gives {id: 7, entrance:
         * "list", display_mode: "points_only", reward_type_selected: "points_only",
         * redeem_quantity: 1}.
         */
        private static Map clickBackButtonParams(Map<String, ? extends Object> map, RequiredPayment requiredPayment, CardStatus cardStatus, String entrance, Integer num) {
            Intrinsics.checkNotNullParameter(entrance, "entrance");
            Map fromBundle = EventParams.rewardDisplayParams(map, requiredPayment, cardStatus, entrance);
            // Copied again because rewardDisplayParams may return EmptyMap.INSTANCE, which must
            // not receive the put below.
            Map mutableMap = MapsKt.toMutableMap(fromBundle);
            // A null qty becomes 0, as in the other redeem_detail_confirm builders.
            mutableMap.put("redeem_quantity", num != null ? num.intValue() : 0);
            return mutableMap;
        }
    }

    /**
     * Event for redeem_detail_confirm / change_payment_method. It takes no payment type, so
     * display_mode comes from the card status alone and no payment_method or reward_type_selected
     * key is logged.
     */
    public static final class RewardRedeemChangePaymentMethod extends RewardRedeemEvent {
        public final String entrance;
        public final CardStatus cardStatus;
        /**
         * Nullable quantity; logged as 0 when null.
         */
        public final Integer qty;
        public final Map<String, Object> rewardLogEventParams;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RewardRedeemChangePaymentMethod)) {
                return false;
            }
            RewardRedeemChangePaymentMethod rewardRedeemChangePaymentMethod = (RewardRedeemChangePaymentMethod) obj;
            // Compares four fields; there is no requiredPayment field to compare.
            return Intrinsics.areEqual(this.rewardLogEventParams, rewardRedeemChangePaymentMethod.rewardLogEventParams) && Intrinsics.areEqual(this.cardStatus, rewardRedeemChangePaymentMethod.cardStatus) && Intrinsics.areEqual(this.entrance, rewardRedeemChangePaymentMethod.entrance) && Intrinsics.areEqual(this.qty, rewardRedeemChangePaymentMethod.qty);
        }

        @Override
        public final int hashCode() {
            Map<String, Object> map = this.rewardLogEventParams;
            int i = 0;
            int hashCode = (map == null ? 0 : map.hashCode()) * 31;
            CardStatus cardStatus = this.cardStatus;
            // Same 31-multiplier scheme as the other events, with the qty hash added last.
            int hashCode2 = HashUtils.combine((hashCode + (cardStatus == null ? 0 : cardStatus.hashCode())) * 31, this.entrance, 31);
            Integer num = this.qty;
            if (num != null) {
                i = num.hashCode();
            }
            return hashCode2 + i;
        }

        @Override
        public final String toString() {
            // Plain concatenation, so a null field prints as the text null.
            return "RewardRedeemChangePaymentMethod(rewardLogEventParams=" + this.rewardLogEventParams + ", cardStatus=" + this.cardStatus + ", entrance=" + this.entrance + ", qty=" + this.qty + ')';
        }

        public RewardRedeemChangePaymentMethod(Map<String, ? extends Object> map, CardStatus cardStatus, String entrance, Integer num) {
            // As in the other events, the builder's own entrance check runs during the super call,
            // before the check on the next line.
            super("redeem_detail_confirm", "change_payment_method", changePaymentMethodParams(map, cardStatus, entrance, num));
            Intrinsics.checkNotNullParameter(entrance, "entrance");
            this.rewardLogEventParams = (Map<String, Object>) map;
            this.cardStatus = cardStatus;
            this.entrance = entrance;
            this.qty = num;
        }

        /**
         * Example: a base map {id: 7}, PendingStatus, entrance "home" and qty null gives {id: 7,
         * display_mode: "valid_card", entrance: "home", redeem_quantity: 0}. A null base map gives
         * {redeem_quantity: 0} with neither display_mode nor entrance.
         */
        private static Map changePaymentMethodParams(Map<String, ? extends Object> map, CardStatus cardStatus, String entrance, Integer num) {
            String str;
            Map map2;
            Intrinsics.checkNotNullParameter(entrance, "entrance");
            if (map == null) {
                map2 = EmptyMap.INSTANCE;
            } else {
                Map map3 = MapsKt.toMutableMap(map);
                // The card-status mapping matches rewardDisplayParams, but here it applies
                // regardless of payment type, and a null status logs "no_card".
                if (cardStatus != null) {
                    if (cardStatus.equals(CardStatus.ActiveStatus.INSTANCE)) {
                        str = "valid_card";
                    } else if (cardStatus.equals(CardStatus.BlockedStatus.INSTANCE)) {
                        str = "no_card";
                    } else if (cardStatus.equals(CardStatus.ClosedStatus.INSTANCE)) {
                        str = "expired_card";
                    } else if (cardStatus.equals(CardStatus.PendingStatus.INSTANCE)) {
                        str = "valid_card";
                    } else {
                        // A CardStatus outside the four known instances throws.
                        throw new NoWhenBranchException(0);
                    }
                } else {
                    str = "no_card";
                }
                map3.put("display_mode", str);
                map3.put("entrance", entrance);
                map2 = map3;
            }
            // The extra copy keeps the put below off EmptyMap.INSTANCE when the base map was null.
            Map mutableMap2 = MapsKt.toMutableMap(map2);
            mutableMap2.put("redeem_quantity", num != null ? num.intValue() : 0);
            return mutableMap2;
        }
    }

    /**
     * Event for confirm_payment / screen_open. Its map comes from confirmPaymentBiometricParams,
     * so biometric_enabled is logged as the text "true" or "false" taken from isBiometricEnable.
     */
    public static final class ConfirmPaymentScreenOpen extends RewardRedeemEvent {
        public final String entrance;
        public final boolean isBiometricEnable;
        /**
         * Nullable WeChat choice; a null value is logged as "card" for a points-and-cash payment
         * but kept as null for equality and hashing.
         */
        public final Boolean isSelectedWeChat;
        public final RequiredPayment requiredPayment;
        public final Map<String, Object> rewardLogEventParams;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ConfirmPaymentScreenOpen)) {
                return false;
            }
            ConfirmPaymentScreenOpen confirmPaymentScreenOpen = (ConfirmPaymentScreenOpen) obj;
            // Five-field equality, with the primitive biometric flag compared by ==.
            return Intrinsics.areEqual(this.rewardLogEventParams, confirmPaymentScreenOpen.rewardLogEventParams) && Intrinsics.areEqual(this.requiredPayment, confirmPaymentScreenOpen.requiredPayment) && Intrinsics.areEqual(this.isSelectedWeChat, confirmPaymentScreenOpen.isSelectedWeChat) && this.isBiometricEnable == confirmPaymentScreenOpen.isBiometricEnable && Intrinsics.areEqual(this.entrance, confirmPaymentScreenOpen.entrance);
        }

        @Override
        public final int hashCode() {
            Map<String, Object> map = this.rewardLogEventParams;
            int i = 0;
            int hashCode = (map == null ? 0 : map.hashCode()) * 31;
            RequiredPayment requiredPayment = this.requiredPayment;
            int hashCode2 = (hashCode + (requiredPayment == null ? 0 : requiredPayment.hashCode())) * 31;
            Boolean bool = this.isSelectedWeChat;
            if (bool != null) {
                i = bool.hashCode();
            }
            // The biometric flag contributes 1231 or 1237, then entrance is folded in last.
            return ((((hashCode2 + i) * 31) + (this.isBiometricEnable ? 1231 : 1237)) * 31) + this.entrance.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("ConfirmPaymentScreenOpen(rewardLogEventParams=");
            sb.append(this.rewardLogEventParams).append(", requiredPayment=").append(this.requiredPayment).append(", isSelectedWeChat=").append(this.isSelectedWeChat).append(", isBiometricEnable=").append(this.isBiometricEnable).append(", entrance=");
            return StringUtils.appendAndBuild(sb, this.entrance, ")");
        }

        public ConfirmPaymentScreenOpen(Map<String, ? extends Object> map, RequiredPayment requiredPayment, Boolean bool, boolean z, String entrance) {
            // Both a null base map and a null requiredPayment make the logged map empty, dropping
            // even entrance and the biometric flag.
            super("confirm_payment", "screen_open", EventParams.confirmPaymentBiometricParams(map, requiredPayment, bool, z, entrance));
            Intrinsics.checkNotNullParameter(entrance, "entrance");
            // The stored map is the caller's, not the one passed to super.
            this.rewardLogEventParams = (Map<String, Object>) map;
            this.requiredPayment = requiredPayment;
            this.isSelectedWeChat = bool;
            this.isBiometricEnable = z;
            this.entrance = entrance;
        }
    }

    /**
     * Event for confirm_payment / use_biometric. It uses confirmPaymentParams, which logs
     * biometric_enabled as a Boolean true for every instance, so this class has no biometric field
     * of its own.
     */
    public static final class ConfirmPaymentUseBiometric extends RewardRedeemEvent {
        public final String entrance;
        public final Boolean isSelectedWeChat;
        public final RequiredPayment requiredPayment;
        public final Map<String, Object> rewardLogEventParams;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ConfirmPaymentUseBiometric)) {
                return false;
            }
            ConfirmPaymentUseBiometric confirmPaymentUseBiometric = (ConfirmPaymentUseBiometric) obj;
            // Equality over the four inputs; the constant biometric_enabled value plays no part.
            return Intrinsics.areEqual(this.rewardLogEventParams, confirmPaymentUseBiometric.rewardLogEventParams) && Intrinsics.areEqual(this.requiredPayment, confirmPaymentUseBiometric.requiredPayment) && Intrinsics.areEqual(this.isSelectedWeChat, confirmPaymentUseBiometric.isSelectedWeChat) && Intrinsics.areEqual(this.entrance, confirmPaymentUseBiometric.entrance);
        }

        @Override
        public final int hashCode() {
            Map<String, Object> map = this.rewardLogEventParams;
            int i = 0;
            int hashCode = (map == null ? 0 : map.hashCode()) * 31;
            RequiredPayment requiredPayment = this.requiredPayment;
            int hashCode2 = (hashCode + (requiredPayment == null ? 0 : requiredPayment.hashCode())) * 31;
            Boolean bool = this.isSelectedWeChat;
            if (bool != null) {
                i = bool.hashCode();
            }
            // Hash over the same four inputs, nulls contributing 0.
            return ((hashCode2 + i) * 31) + this.entrance.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("ConfirmPaymentUseBiometric(rewardLogEventParams=");
            sb.append(this.rewardLogEventParams).append(", requiredPayment=").append(this.requiredPayment).append(", isSelectedWeChat=").append(this.isSelectedWeChat).append(", entrance=");
            return StringUtils.appendAndBuild(sb, this.entrance, ")");
        }

        public ConfirmPaymentUseBiometric(Map<String, ? extends Object> map, RequiredPayment requiredPayment, Boolean bool, String entrance) {
            // A null base map or null requiredPayment gives an empty logged map.
            super("confirm_payment", "use_biometric", EventParams.confirmPaymentParams(map, requiredPayment, bool, entrance));
            Intrinsics.checkNotNullParameter(entrance, "entrance");
            this.rewardLogEventParams = (Map<String, Object>) map;
            this.requiredPayment = requiredPayment;
            this.isSelectedWeChat = bool;
            this.entrance = entrance;
        }
    }

    /**
     * Event for confirm_payment / confirm_pw. Built like ConfirmPaymentScreenOpen through
     * confirmPaymentBiometricParams, so the logged biometric flag is a String.
     */
    public static final class ConfirmPaymentConfirmPw extends RewardRedeemEvent {
        public final String entrance;
        /**
         * Primitive flag written into the map through String.valueOf.
         */
        public final boolean isBiometricEnable;
        public final Boolean isSelectedWeChat;
        public final RequiredPayment requiredPayment;
        public final Map<String, Object> rewardLogEventParams;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ConfirmPaymentConfirmPw)) {
                return false;
            }
            ConfirmPaymentConfirmPw confirmPaymentConfirmPw = (ConfirmPaymentConfirmPw) obj;
            // Five-field value equality, as in ConfirmPaymentScreenOpen.
            return Intrinsics.areEqual(this.rewardLogEventParams, confirmPaymentConfirmPw.rewardLogEventParams) && Intrinsics.areEqual(this.requiredPayment, confirmPaymentConfirmPw.requiredPayment) && Intrinsics.areEqual(this.isSelectedWeChat, confirmPaymentConfirmPw.isSelectedWeChat) && this.isBiometricEnable == confirmPaymentConfirmPw.isBiometricEnable && Intrinsics.areEqual(this.entrance, confirmPaymentConfirmPw.entrance);
        }

        @Override
        public final int hashCode() {
            Map<String, Object> map = this.rewardLogEventParams;
            int i = 0;
            int hashCode = (map == null ? 0 : map.hashCode()) * 31;
            RequiredPayment requiredPayment = this.requiredPayment;
            int hashCode2 = (hashCode + (requiredPayment == null ? 0 : requiredPayment.hashCode())) * 31;
            Boolean bool = this.isSelectedWeChat;
            if (bool != null) {
                i = bool.hashCode();
            }
            return ((((hashCode2 + i) * 31) + (this.isBiometricEnable ? 1231 : 1237)) * 31) + this.entrance.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("ConfirmPaymentConfirmPw(rewardLogEventParams=");
            sb.append(this.rewardLogEventParams).append(", requiredPayment=").append(this.requiredPayment).append(", isSelectedWeChat=").append(this.isSelectedWeChat).append(", isBiometricEnable=").append(this.isBiometricEnable).append(", entrance=");
            return StringUtils.appendAndBuild(sb, this.entrance, ")");
        }

        public ConfirmPaymentConfirmPw(Map<String, ? extends Object> map, RequiredPayment requiredPayment, Boolean bool, boolean z, String entrance) {
            // The map is empty when the base map or payment type is null.
            super("confirm_payment", "confirm_pw", EventParams.confirmPaymentBiometricParams(map, requiredPayment, bool, z, entrance));
            Intrinsics.checkNotNullParameter(entrance, "entrance");
            this.rewardLogEventParams = (Map<String, Object>) map;
            this.requiredPayment = requiredPayment;
            this.isSelectedWeChat = bool;
            this.isBiometricEnable = z;
            this.entrance = entrance;
        }
    }

    /**
     * Event for confirm_payment / click_close. Like ConfirmPaymentUseBiometric it goes through
     * confirmPaymentParams, so biometric_enabled is logged as Boolean true on every close,
     * whatever the actual biometric state.
     */
    public static final class ConfirmPaymentClickClose extends RewardRedeemEvent {
        public final String entrance;
        public final Boolean isSelectedWeChat;
        public final RequiredPayment requiredPayment;
        public final Map<String, Object> rewardLogEventParams;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ConfirmPaymentClickClose)) {
                return false;
            }
            ConfirmPaymentClickClose confirmPaymentClickClose = (ConfirmPaymentClickClose) obj;
            // Four-field equality; entrance compared with areEqual even though it is never null.
            return Intrinsics.areEqual(this.rewardLogEventParams, confirmPaymentClickClose.rewardLogEventParams) && Intrinsics.areEqual(this.requiredPayment, confirmPaymentClickClose.requiredPayment) && Intrinsics.areEqual(this.isSelectedWeChat, confirmPaymentClickClose.isSelectedWeChat) && Intrinsics.areEqual(this.entrance, confirmPaymentClickClose.entrance);
        }

        @Override
        public final int hashCode() {
            Map<String, Object> map = this.rewardLogEventParams;
            int i = 0;
            int hashCode = (map == null ? 0 : map.hashCode()) * 31;
            RequiredPayment requiredPayment = this.requiredPayment;
            int hashCode2 = (hashCode + (requiredPayment == null ? 0 : requiredPayment.hashCode())) * 31;
            Boolean bool = this.isSelectedWeChat;
            if (bool != null) {
                i = bool.hashCode();
            }
            return ((hashCode2 + i) * 31) + this.entrance.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("ConfirmPaymentClickClose(rewardLogEventParams=");
            sb.append(this.rewardLogEventParams).append(", requiredPayment=").append(this.requiredPayment).append(", isSelectedWeChat=").append(this.isSelectedWeChat).append(", entrance=");
            return StringUtils.appendAndBuild(sb, this.entrance, ")");
        }

        public ConfirmPaymentClickClose(Map<String, ? extends Object> map, RequiredPayment requiredPayment, Boolean bool, String entrance) {
            // The WeChat choice, payment type and entrance are the only inputs that reach the
            // logged map besides the base map.
            super("confirm_payment", "click_close", EventParams.confirmPaymentParams(map, requiredPayment, bool, entrance));
            Intrinsics.checkNotNullParameter(entrance, "entrance");
            this.rewardLogEventParams = (Map<String, Object>) map;
            this.requiredPayment = requiredPayment;
            this.isSelectedWeChat = bool;
            this.entrance = entrance;
        }
    }

    /**
     * Event for confirm_payment / invalid_pw_five_times. Its map comes from
     * confirmPaymentBiometricParams, so the biometric flag is logged as text.
     */
    public static final class ConfirmPaymentInvalidPwFiveTimes extends RewardRedeemEvent {
        public final String entrance;
        public final boolean isBiometricEnable;
        public final Boolean isSelectedWeChat;
        public final RequiredPayment requiredPayment;
        public final Map<String, Object> rewardLogEventParams;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ConfirmPaymentInvalidPwFiveTimes)) {
                return false;
            }
            ConfirmPaymentInvalidPwFiveTimes confirmPaymentInvalidPwFiveTimes = (ConfirmPaymentInvalidPwFiveTimes) obj;
            // Five-field value equality over the raw inputs.
            return Intrinsics.areEqual(this.rewardLogEventParams, confirmPaymentInvalidPwFiveTimes.rewardLogEventParams) && Intrinsics.areEqual(this.requiredPayment, confirmPaymentInvalidPwFiveTimes.requiredPayment) && Intrinsics.areEqual(this.isSelectedWeChat, confirmPaymentInvalidPwFiveTimes.isSelectedWeChat) && this.isBiometricEnable == confirmPaymentInvalidPwFiveTimes.isBiometricEnable && Intrinsics.areEqual(this.entrance, confirmPaymentInvalidPwFiveTimes.entrance);
        }

        @Override
        public final int hashCode() {
            Map<String, Object> map = this.rewardLogEventParams;
            int i = 0;
            int hashCode = (map == null ? 0 : map.hashCode()) * 31;
            RequiredPayment requiredPayment = this.requiredPayment;
            int hashCode2 = (hashCode + (requiredPayment == null ? 0 : requiredPayment.hashCode())) * 31;
            Boolean bool = this.isSelectedWeChat;
            if (bool != null) {
                i = bool.hashCode();
            }
            return ((((hashCode2 + i) * 31) + (this.isBiometricEnable ? 1231 : 1237)) * 31) + this.entrance.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("ConfirmPaymentInvalidPwFiveTimes(rewardLogEventParams=");
            sb.append(this.rewardLogEventParams).append(", requiredPayment=").append(this.requiredPayment).append(", isSelectedWeChat=").append(this.isSelectedWeChat).append(", isBiometricEnable=").append(this.isBiometricEnable).append(", entrance=");
            return StringUtils.appendAndBuild(sb, this.entrance, ")");
        }

        public ConfirmPaymentInvalidPwFiveTimes(Map<String, ? extends Object> map, RequiredPayment requiredPayment, Boolean bool, boolean z, String entrance) {
            // Nothing in this class counts attempts; the five in the action name is only part of
            // the logged string.
            super("confirm_payment", "invalid_pw_five_times", EventParams.confirmPaymentBiometricParams(map, requiredPayment, bool, z, entrance));
            Intrinsics.checkNotNullParameter(entrance, "entrance");
            this.rewardLogEventParams = (Map<String, Object>) map;
            this.requiredPayment = requiredPayment;
            this.isSelectedWeChat = bool;
            this.isBiometricEnable = z;
            this.entrance = entrance;
        }
    }

    /**
     * Event for confirm_payment / login_pw_invalid_error, built the same way as
     * ConfirmPaymentConfirmPw.
     */
    public static final class ConfirmPaymentLoginPwInvalidError extends RewardRedeemEvent {
        public final String entrance;
        public final boolean isBiometricEnable;
        public final Boolean isSelectedWeChat;
        public final RequiredPayment requiredPayment;
        public final Map<String, Object> rewardLogEventParams;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ConfirmPaymentLoginPwInvalidError)) {
                return false;
            }
            ConfirmPaymentLoginPwInvalidError confirmPaymentLoginPwInvalidError = (ConfirmPaymentLoginPwInvalidError) obj;
            // Compares all five inputs, the primitive flag by ==.
            return Intrinsics.areEqual(this.rewardLogEventParams, confirmPaymentLoginPwInvalidError.rewardLogEventParams) && Intrinsics.areEqual(this.requiredPayment, confirmPaymentLoginPwInvalidError.requiredPayment) && Intrinsics.areEqual(this.isSelectedWeChat, confirmPaymentLoginPwInvalidError.isSelectedWeChat) && this.isBiometricEnable == confirmPaymentLoginPwInvalidError.isBiometricEnable && Intrinsics.areEqual(this.entrance, confirmPaymentLoginPwInvalidError.entrance);
        }

        @Override
        public final int hashCode() {
            Map<String, Object> map = this.rewardLogEventParams;
            int i = 0;
            int hashCode = (map == null ? 0 : map.hashCode()) * 31;
            RequiredPayment requiredPayment = this.requiredPayment;
            int hashCode2 = (hashCode + (requiredPayment == null ? 0 : requiredPayment.hashCode())) * 31;
            Boolean bool = this.isSelectedWeChat;
            if (bool != null) {
                i = bool.hashCode();
            }
            return ((((hashCode2 + i) * 31) + (this.isBiometricEnable ? 1231 : 1237)) * 31) + this.entrance.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("ConfirmPaymentLoginPwInvalidError(rewardLogEventParams=");
            sb.append(this.rewardLogEventParams).append(", requiredPayment=").append(this.requiredPayment).append(", isSelectedWeChat=").append(this.isSelectedWeChat).append(", isBiometricEnable=").append(this.isBiometricEnable).append(", entrance=");
            return StringUtils.appendAndBuild(sb, this.entrance, ")");
        }

        public ConfirmPaymentLoginPwInvalidError(Map<String, ? extends Object> map, RequiredPayment requiredPayment, Boolean bool, boolean z, String entrance) {
            // A null base map or payment type yields an empty logged map.
            super("confirm_payment", "login_pw_invalid_error", EventParams.confirmPaymentBiometricParams(map, requiredPayment, bool, z, entrance));
            Intrinsics.checkNotNullParameter(entrance, "entrance");
            this.rewardLogEventParams = (Map<String, Object>) map;
            this.requiredPayment = requiredPayment;
            this.isSelectedWeChat = bool;
            this.isBiometricEnable = z;
            this.entrance = entrance;
        }
    }

    /**
     * Event for redeem_success / screen_open. Its map is built by EventParams.redeemFailParams,
     * the same builder the redeem_fail events use, so success and failure events carry the same
     * keys.
     */
    public static final class RedeemSuccessScreenOpen extends RewardRedeemEvent {
        public final String entrance;
        /**
         * Nullable; logged as "biometric", "pw" or an empty string according to its ordinal.
         */
        public final ConfirmMethod confirmMethod;
        /**
         * A Boolean here rather than a primitive as in the confirm_payment events; a null value is
         * logged as false.
         */
        public final Boolean isBiometricEnable;
        /**
         * A null WeChat choice with a points-and-cash payment is logged as an empty payment_method
         * by redeemFailParams, not as "card".
         */
        public final Boolean isSelectedWeChat;
        public final RequiredPayment requiredPayment;
        public final Map<String, Object> rewardLogEventParams;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RedeemSuccessScreenOpen)) {
                return false;
            }
            RedeemSuccessScreenOpen redeemSuccessScreenOpen = (RedeemSuccessScreenOpen) obj;
            // confirmMethod is compared by reference with ==; the other fields use areEqual.
            return Intrinsics.areEqual(this.rewardLogEventParams, redeemSuccessScreenOpen.rewardLogEventParams) && Intrinsics.areEqual(this.requiredPayment, redeemSuccessScreenOpen.requiredPayment) && Intrinsics.areEqual(this.isSelectedWeChat, redeemSuccessScreenOpen.isSelectedWeChat) && Intrinsics.areEqual(this.isBiometricEnable, redeemSuccessScreenOpen.isBiometricEnable) && this.confirmMethod == redeemSuccessScreenOpen.confirmMethod && Intrinsics.areEqual(this.entrance, redeemSuccessScreenOpen.entrance);
        }

        @Override
        public final int hashCode() {
            Map<String, Object> map = this.rewardLogEventParams;
            int i = 0;
            int hashCode = (map == null ? 0 : map.hashCode()) * 31;
            RequiredPayment requiredPayment = this.requiredPayment;
            int hashCode2 = (hashCode + (requiredPayment == null ? 0 : requiredPayment.hashCode())) * 31;
            Boolean bool = this.isSelectedWeChat;
            // Unlike the earlier classes, both Boolean fields are nullable and each contributes 0
            // when null.
            int hashCode3 = (hashCode2 + (bool == null ? 0 : bool.hashCode())) * 31;
            Boolean bool2 = this.isBiometricEnable;
            int hashCode4 = (hashCode3 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
            ConfirmMethod confirmMethod = this.confirmMethod;
            if (confirmMethod != null) {
                i = confirmMethod.hashCode();
            }
            return ((hashCode4 + i) * 31) + this.entrance.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("RedeemSuccessScreenOpen(rewardLogEventParams=");
            sb.append(this.rewardLogEventParams).append(", requiredPayment=").append(this.requiredPayment).append(", isSelectedWeChat=").append(this.isSelectedWeChat).append(", isBiometricEnable=").append(this.isBiometricEnable).append(", confirmMethod=").append(this.confirmMethod).append(", entrance=");
            return StringUtils.appendAndBuild(sb, this.entrance, ")");
        }

        public RedeemSuccessScreenOpen(Map<String, ? extends Object> map, RequiredPayment requiredPayment, Boolean bool, Boolean bool2, ConfirmMethod confirmMethod, String entrance) {
            // The builder's entrance check runs during this super call, before the constructor's
            // own check.
            super("redeem_success", "screen_open", EventParams.redeemFailParams(map, requiredPayment, bool, bool2, confirmMethod, entrance));
            Intrinsics.checkNotNullParameter(entrance, "entrance");
            this.rewardLogEventParams = (Map<String, Object>) map;
            this.requiredPayment = requiredPayment;
            this.isSelectedWeChat = bool;
            this.isBiometricEnable = bool2;
            this.confirmMethod = confirmMethod;
            this.entrance = entrance;
        }
    }

    /**
     * Event for redeem_success / view_my_rewards, with the same fields and map builder as
     * RedeemSuccessScreenOpen.
     */
    public static final class RedeemSuccessViewMyRewards extends RewardRedeemEvent {
        public final String entrance;
        public final ConfirmMethod confirmMethod;
        public final Boolean isBiometricEnable;
        public final Boolean isSelectedWeChat;
        public final RequiredPayment requiredPayment;
        public final Map<String, Object> rewardLogEventParams;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RedeemSuccessViewMyRewards)) {
                return false;
            }
            RedeemSuccessViewMyRewards redeemSuccessViewMyRewards = (RedeemSuccessViewMyRewards) obj;
            // Six-field equality; events that differ only in their computed maps cannot occur
            // because the map is derived from these fields.
            return Intrinsics.areEqual(this.rewardLogEventParams, redeemSuccessViewMyRewards.rewardLogEventParams) && Intrinsics.areEqual(this.requiredPayment, redeemSuccessViewMyRewards.requiredPayment) && Intrinsics.areEqual(this.isSelectedWeChat, redeemSuccessViewMyRewards.isSelectedWeChat) && Intrinsics.areEqual(this.isBiometricEnable, redeemSuccessViewMyRewards.isBiometricEnable) && this.confirmMethod == redeemSuccessViewMyRewards.confirmMethod && Intrinsics.areEqual(this.entrance, redeemSuccessViewMyRewards.entrance);
        }

        @Override
        public final int hashCode() {
            Map<String, Object> map = this.rewardLogEventParams;
            int i = 0;
            int hashCode = (map == null ? 0 : map.hashCode()) * 31;
            RequiredPayment requiredPayment = this.requiredPayment;
            int hashCode2 = (hashCode + (requiredPayment == null ? 0 : requiredPayment.hashCode())) * 31;
            Boolean bool = this.isSelectedWeChat;
            int hashCode3 = (hashCode2 + (bool == null ? 0 : bool.hashCode())) * 31;
            Boolean bool2 = this.isBiometricEnable;
            int hashCode4 = (hashCode3 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
            ConfirmMethod confirmMethod = this.confirmMethod;
            if (confirmMethod != null) {
                i = confirmMethod.hashCode();
            }
            return ((hashCode4 + i) * 31) + this.entrance.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("RedeemSuccessViewMyRewards(rewardLogEventParams=");
            sb.append(this.rewardLogEventParams).append(", requiredPayment=").append(this.requiredPayment).append(", isSelectedWeChat=").append(this.isSelectedWeChat).append(", isBiometricEnable=").append(this.isBiometricEnable).append(", confirmMethod=").append(this.confirmMethod).append(", entrance=");
            return StringUtils.appendAndBuild(sb, this.entrance, ")");
        }

        public RedeemSuccessViewMyRewards(Map<String, ? extends Object> map, RequiredPayment requiredPayment, Boolean bool, Boolean bool2, ConfirmMethod confirmMethod, String entrance) {
            // A null base map or payment type leaves the logged map empty.
            super("redeem_success", "view_my_rewards", EventParams.redeemFailParams(map, requiredPayment, bool, bool2, confirmMethod, entrance));
            Intrinsics.checkNotNullParameter(entrance, "entrance");
            this.rewardLogEventParams = (Map<String, Object>) map;
            this.requiredPayment = requiredPayment;
            this.isSelectedWeChat = bool;
            this.isBiometricEnable = bool2;
            this.confirmMethod = confirmMethod;
            this.entrance = entrance;
        }
    }

    /**
     * Event for redeem_success / back_to_list, sharing its inputs and builder with the other
     * redeem_success events.
     */
    public static final class RedeemSuccessBackToList extends RewardRedeemEvent {
        public final String entrance;
        public final ConfirmMethod confirmMethod;
        public final Boolean isBiometricEnable;
        public final Boolean isSelectedWeChat;
        public final RequiredPayment requiredPayment;
        public final Map<String, Object> rewardLogEventParams;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RedeemSuccessBackToList)) {
                return false;
            }
            RedeemSuccessBackToList redeemSuccessBackToList = (RedeemSuccessBackToList) obj;
            // Same six-field comparison as the other redeem_success events, with confirmMethod
            // compared by ==.
            return Intrinsics.areEqual(this.rewardLogEventParams, redeemSuccessBackToList.rewardLogEventParams) && Intrinsics.areEqual(this.requiredPayment, redeemSuccessBackToList.requiredPayment) && Intrinsics.areEqual(this.isSelectedWeChat, redeemSuccessBackToList.isSelectedWeChat) && Intrinsics.areEqual(this.isBiometricEnable, redeemSuccessBackToList.isBiometricEnable) && this.confirmMethod == redeemSuccessBackToList.confirmMethod && Intrinsics.areEqual(this.entrance, redeemSuccessBackToList.entrance);
        }

        @Override
        public final int hashCode() {
            Map<String, Object> map = this.rewardLogEventParams;
            int i = 0;
            int hashCode = (map == null ? 0 : map.hashCode()) * 31;
            RequiredPayment requiredPayment = this.requiredPayment;
            int hashCode2 = (hashCode + (requiredPayment == null ? 0 : requiredPayment.hashCode())) * 31;
            Boolean bool = this.isSelectedWeChat;
            int hashCode3 = (hashCode2 + (bool == null ? 0 : bool.hashCode())) * 31;
            Boolean bool2 = this.isBiometricEnable;
            int hashCode4 = (hashCode3 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
            ConfirmMethod confirmMethod = this.confirmMethod;
            if (confirmMethod != null) {
                i = confirmMethod.hashCode();
            }
            return ((hashCode4 + i) * 31) + this.entrance.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("RedeemSuccessBackToList(rewardLogEventParams=");
            sb.append(this.rewardLogEventParams).append(", requiredPayment=").append(this.requiredPayment).append(", isSelectedWeChat=").append(this.isSelectedWeChat).append(", isBiometricEnable=").append(this.isBiometricEnable).append(", confirmMethod=").append(this.confirmMethod).append(", entrance=");
            return StringUtils.appendAndBuild(sb, this.entrance, ")");
        }

        public RedeemSuccessBackToList(Map<String, ? extends Object> map, RequiredPayment requiredPayment, Boolean bool, Boolean bool2, ConfirmMethod confirmMethod, String entrance) {
            // redeemFailParams supplies payment_method, biometric_enabled, confirm_method and
            // entrance for this success event.
            super("redeem_success", "back_to_list", EventParams.redeemFailParams(map, requiredPayment, bool, bool2, confirmMethod, entrance));
            Intrinsics.checkNotNullParameter(entrance, "entrance");
            this.rewardLogEventParams = (Map<String, Object>) map;
            this.requiredPayment = requiredPayment;
            this.isSelectedWeChat = bool;
            this.isBiometricEnable = bool2;
            this.confirmMethod = confirmMethod;
            this.entrance = entrance;
        }
    }

    /**
     * Event for redeem_fail / screen_open. Its map comes from redeemFailParams and carries the
     * same keys as the redeem_success events.
     */
    public static final class RedeemFailScreenOpen extends RewardRedeemEvent {
        public final String entrance;
        public final ConfirmMethod confirmMethod;
        public final Boolean isBiometricEnable;
        public final Boolean isSelectedWeChat;
        public final RequiredPayment requiredPayment;
        public final Map<String, Object> rewardLogEventParams;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RedeemFailScreenOpen)) {
                return false;
            }
            RedeemFailScreenOpen redeemFailScreenOpen = (RedeemFailScreenOpen) obj;
            // Value equality over the six raw inputs.
            return Intrinsics.areEqual(this.rewardLogEventParams, redeemFailScreenOpen.rewardLogEventParams) && Intrinsics.areEqual(this.requiredPayment, redeemFailScreenOpen.requiredPayment) && Intrinsics.areEqual(this.isSelectedWeChat, redeemFailScreenOpen.isSelectedWeChat) && Intrinsics.areEqual(this.isBiometricEnable, redeemFailScreenOpen.isBiometricEnable) && this.confirmMethod == redeemFailScreenOpen.confirmMethod && Intrinsics.areEqual(this.entrance, redeemFailScreenOpen.entrance);
        }

        @Override
        public final int hashCode() {
            Map<String, Object> map = this.rewardLogEventParams;
            int i = 0;
            int hashCode = (map == null ? 0 : map.hashCode()) * 31;
            RequiredPayment requiredPayment = this.requiredPayment;
            int hashCode2 = (hashCode + (requiredPayment == null ? 0 : requiredPayment.hashCode())) * 31;
            Boolean bool = this.isSelectedWeChat;
            int hashCode3 = (hashCode2 + (bool == null ? 0 : bool.hashCode())) * 31;
            Boolean bool2 = this.isBiometricEnable;
            int hashCode4 = (hashCode3 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
            ConfirmMethod confirmMethod = this.confirmMethod;
            if (confirmMethod != null) {
                i = confirmMethod.hashCode();
            }
            return ((hashCode4 + i) * 31) + this.entrance.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("RedeemFailScreenOpen(rewardLogEventParams=");
            sb.append(this.rewardLogEventParams).append(", requiredPayment=").append(this.requiredPayment).append(", isSelectedWeChat=").append(this.isSelectedWeChat).append(", isBiometricEnable=").append(this.isBiometricEnable).append(", confirmMethod=").append(this.confirmMethod).append(", entrance=");
            return StringUtils.appendAndBuild(sb, this.entrance, ")");
        }

        public RedeemFailScreenOpen(Map<String, ? extends Object> map, RequiredPayment requiredPayment, Boolean bool, Boolean bool2, ConfirmMethod confirmMethod, String entrance) {
            // An ordinal past 1 or a null confirmMethod logs an empty confirm_method.
            super("redeem_fail", "screen_open", EventParams.redeemFailParams(map, requiredPayment, bool, bool2, confirmMethod, entrance));
            Intrinsics.checkNotNullParameter(entrance, "entrance");
            this.rewardLogEventParams = (Map<String, Object>) map;
            this.requiredPayment = requiredPayment;
            this.isSelectedWeChat = bool;
            this.isBiometricEnable = bool2;
            this.confirmMethod = confirmMethod;
            this.entrance = entrance;
        }
    }

    /**
     * Event for redeem_fail / click_retry, built like RedeemFailScreenOpen.
     */
    public static final class RedeemFailClickRetry extends RewardRedeemEvent {
        public final String entrance;
        public final ConfirmMethod confirmMethod;
        public final Boolean isBiometricEnable;
        public final Boolean isSelectedWeChat;
        public final RequiredPayment requiredPayment;
        public final Map<String, Object> rewardLogEventParams;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RedeemFailClickRetry)) {
                return false;
            }
            RedeemFailClickRetry redeemFailClickRetry = (RedeemFailClickRetry) obj;
            // Compares the six inputs; the built map is not stored, so it is not compared.
            return Intrinsics.areEqual(this.rewardLogEventParams, redeemFailClickRetry.rewardLogEventParams) && Intrinsics.areEqual(this.requiredPayment, redeemFailClickRetry.requiredPayment) && Intrinsics.areEqual(this.isSelectedWeChat, redeemFailClickRetry.isSelectedWeChat) && Intrinsics.areEqual(this.isBiometricEnable, redeemFailClickRetry.isBiometricEnable) && this.confirmMethod == redeemFailClickRetry.confirmMethod && Intrinsics.areEqual(this.entrance, redeemFailClickRetry.entrance);
        }

        @Override
        public final int hashCode() {
            Map<String, Object> map = this.rewardLogEventParams;
            int i = 0;
            int hashCode = (map == null ? 0 : map.hashCode()) * 31;
            RequiredPayment requiredPayment = this.requiredPayment;
            int hashCode2 = (hashCode + (requiredPayment == null ? 0 : requiredPayment.hashCode())) * 31;
            Boolean bool = this.isSelectedWeChat;
            int hashCode3 = (hashCode2 + (bool == null ? 0 : bool.hashCode())) * 31;
            Boolean bool2 = this.isBiometricEnable;
            int hashCode4 = (hashCode3 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
            ConfirmMethod confirmMethod = this.confirmMethod;
            if (confirmMethod != null) {
                i = confirmMethod.hashCode();
            }
            return ((hashCode4 + i) * 31) + this.entrance.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("RedeemFailClickRetry(rewardLogEventParams=");
            sb.append(this.rewardLogEventParams).append(", requiredPayment=").append(this.requiredPayment).append(", isSelectedWeChat=").append(this.isSelectedWeChat).append(", isBiometricEnable=").append(this.isBiometricEnable).append(", confirmMethod=").append(this.confirmMethod).append(", entrance=");
            return StringUtils.appendAndBuild(sb, this.entrance, ")");
        }

        public RedeemFailClickRetry(Map<String, ? extends Object> map, RequiredPayment requiredPayment, Boolean bool, Boolean bool2, ConfirmMethod confirmMethod, String entrance) {
            // A null isBiometricEnable is logged as false and a null WeChat choice as an empty
            // payment_method for points-and-cash.
            super("redeem_fail", "click_retry", EventParams.redeemFailParams(map, requiredPayment, bool, bool2, confirmMethod, entrance));
            Intrinsics.checkNotNullParameter(entrance, "entrance");
            this.rewardLogEventParams = (Map<String, Object>) map;
            this.requiredPayment = requiredPayment;
            this.isSelectedWeChat = bool;
            this.isBiometricEnable = bool2;
            this.confirmMethod = confirmMethod;
            this.entrance = entrance;
        }
    }

    /**
     * Event for redeem_fail / click_close. It shares fields and builder with the other redeem_fail
     * events; only the action name differs.
     */
    public static final class RedeemFailClickClose extends RewardRedeemEvent {
        public final String entrance;
        public final ConfirmMethod confirmMethod;
        public final Boolean isBiometricEnable;
        public final Boolean isSelectedWeChat;
        public final RequiredPayment requiredPayment;
        public final Map<String, Object> rewardLogEventParams;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RedeemFailClickClose)) {
                return false;
            }
            RedeemFailClickClose redeemFailClickClose = (RedeemFailClickClose) obj;
            // Six-field value equality, with areEqual treating two nulls as equal.
            return Intrinsics.areEqual(this.rewardLogEventParams, redeemFailClickClose.rewardLogEventParams) && Intrinsics.areEqual(this.requiredPayment, redeemFailClickClose.requiredPayment) && Intrinsics.areEqual(this.isSelectedWeChat, redeemFailClickClose.isSelectedWeChat) && Intrinsics.areEqual(this.isBiometricEnable, redeemFailClickClose.isBiometricEnable) && this.confirmMethod == redeemFailClickClose.confirmMethod && Intrinsics.areEqual(this.entrance, redeemFailClickClose.entrance);
        }

        @Override
        public final int hashCode() {
            Map<String, Object> map = this.rewardLogEventParams;
            int i = 0;
            int hashCode = (map == null ? 0 : map.hashCode()) * 31;
            RequiredPayment requiredPayment = this.requiredPayment;
            int hashCode2 = (hashCode + (requiredPayment == null ? 0 : requiredPayment.hashCode())) * 31;
            Boolean bool = this.isSelectedWeChat;
            int hashCode3 = (hashCode2 + (bool == null ? 0 : bool.hashCode())) * 31;
            Boolean bool2 = this.isBiometricEnable;
            int hashCode4 = (hashCode3 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
            ConfirmMethod confirmMethod = this.confirmMethod;
            if (confirmMethod != null) {
                i = confirmMethod.hashCode();
            }
            // The hash folds in map, payment type, both flags and confirmMethod, with entrance
            // added last and never null.
            return ((hashCode4 + i) * 31) + this.entrance.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("RedeemFailClickClose(rewardLogEventParams=");
            sb.append(this.rewardLogEventParams).append(", requiredPayment=").append(this.requiredPayment).append(", isSelectedWeChat=").append(this.isSelectedWeChat).append(", isBiometricEnable=").append(this.isBiometricEnable).append(", confirmMethod=").append(this.confirmMethod).append(", entrance=");
            return StringUtils.appendAndBuild(sb, this.entrance, ")");
        }

        public RedeemFailClickClose(Map<String, ? extends Object> map, RequiredPayment requiredPayment, Boolean bool, Boolean bool2, ConfirmMethod confirmMethod, String entrance) {
            // A null base map or payment type makes the logged map empty, dropping entrance too.
            super("redeem_fail", "click_close", EventParams.redeemFailParams(map, requiredPayment, bool, bool2, confirmMethod, entrance));
            Intrinsics.checkNotNullParameter(entrance, "entrance");
            this.rewardLogEventParams = (Map<String, Object>) map;
            this.requiredPayment = requiredPayment;
            this.isSelectedWeChat = bool;
            this.isBiometricEnable = bool2;
            this.confirmMethod = confirmMethod;
            this.entrance = entrance;
        }
    }
}
