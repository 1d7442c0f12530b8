/*
 * Builds the analytics events logged on the redeem flow's payment screens: event detail
 * confirmation, payment confirmation, and redeem success and failure. Each concrete event calls
 * the PaymentEvent constructor with a literal screen name and action. PaymentEvent forwards these
 * to AnalyticsEvent2 together with the fixed category "events_redeem" and a params map. That map
 * comes from a static builder in EventParams, or from a private builder in
 * EventDetailConfirmClickConfirm, which reads the caller's base map, the RequiredPayment subtype
 * and screen flags. The raw constructor arguments are also kept in public final fields, and only
 * those fields drive equals, hashCode and toString.
 */
package app.analytics4;

import app.account.ConfirmMethod;
import app.soldato.CardStatus;
import app.result.RequiredPayment;
import app.util.StringUtils;
import java.util.Map;
import java.util.Objects;

/**
 * Abstract base for every nested event class in this file. Its only constructor fixes the category
 * argument, so subclasses supply just the screen name, the action and the built params. The nested
 * classes are static, so none of them holds a reference to an outer instance.
 */
public abstract class PaymentEvent extends AnalyticsEvent2 {

    /**
     * Holds the three static builders that most event classes share. Each builder turns a
     * RequiredPayment subtype into a string through a chain of instanceof checks. A new
     * RequiredPayment subtype that is not null reaches the throw at the end of every chain,
     * including the one in EventDetailConfirmClickConfirm.buildParams, until a branch is added in
     * each of them.
     */
    public static final class EventParams {

        /** Params for the redeem result screens: payment method, biometric flag and confirm method. */
        public static Map redeemResultParams(Map map, RequiredPayment requiredPayment, Boolean isSelectedWeChat, Boolean isBiometricEnable, ConfirmMethod confirmMethod, String entrance) {
            // Has no initializer. Each branch of the instanceof chain below either assigns it or
            // throws, so the compiler's definite-assignment check passes without a placeholder
            // value.
            String paymentMethod;
            // The value in df.x_2.g is read before any check and is what the method returns when
            // there is no payment, instead of the map built below.
            Map empty = df.x_2.g;
            // Only requiredPayment is checked for null here. With no payment the method returns at
            // once, so none of the puts below run and the entrance argument is not logged.
            if (requiredPayment == null) {
                return empty;
            }
            // Every put below targets the map that df.F_2.A returns for the caller's base map.
            // That returned map, not the argument, is what this method hands back.
            Map params = df.F_2.A(map);
            // Starts as an empty string and is replaced only for the first two ConfirmMethod
            // ordinals. A null confirmMethod, or any constant declared after those two, is logged
            // with this empty value.
            String confirmMethodValue = "";
            // The instanceof chain is checked in the order offline, points plus cash, points only.
            // Example: a PointsOnlyPayment yields points_only whatever isSelectedWeChat holds,
            // while a PointsAndCashPayment needs that flag to pick a value.
            if (requiredPayment instanceof RequiredPayment.OfflinePayment) {
                paymentMethod = "offline";
            } else if (requiredPayment instanceof RequiredPayment.PointsAndCashPayment) {
                // Objects.equals compares the boxed flag without unboxing it, so a null
                // isSelectedWeChat does not throw. TRUE gives wechat, FALSE gives card, and null
                // leaves an empty payment method.
                paymentMethod = Objects.equals(isSelectedWeChat, Boolean.TRUE) ? "wechat" : Objects.equals(isSelectedWeChat, Boolean.FALSE) ? "card" : "";
            } else if (requiredPayment instanceof RequiredPayment.PointsOnlyPayment) {
                paymentMethod = "points_only";
            } else {
                // Any RequiredPayment that is none of the three known subtypes ends here and no
                // params are returned. The exception is not caught, so it propagates out of
                // whichever event constructor called this builder.
                throw new cf.l_2(0);
            }
            // payment_method is written before the optional fields, so every call that does not
            // throw adds the same keys: payment_method, biometric_enabled, confirm_method and
            // entrance.
            params.put("payment_method", paymentMethod);
            // A null biometric flag is logged as Boolean.FALSE, so this param never carries null.
            // The redeem event classes still keep the null in their isBiometricEnable field.
            params.put("biometric_enabled", isBiometricEnable != null ? isBiometricEnable : Boolean.FALSE);
            if (confirmMethod != null) {
                // the first constant stands for biometrics, the second for the password
                int ordinal = confirmMethod.ordinal();
                if (ordinal == 0) {
                    confirmMethodValue = "biometric";
                } else if (ordinal == 1) {
                    confirmMethodValue = "pw";
                }
            }
            // Always written, even when no confirm method matched. Readers of the event therefore
            // see the key with an empty value rather than no key at all.
            params.put("confirm_method", confirmMethodValue);
            // Written last. Under the Map contract, a put with a key that is already present
            // replaces its value, so this argument takes the place of any entrance already in the
            // map returned above.
            params.put("entrance", entrance);
            return params;
        }

        /** Params for the event detail confirm screen: selected event type and card display mode. */
        public static Map eventDetailParams(Map map, RequiredPayment requiredPayment, CardStatus cardStatus, String entrance) {
            Map empty = df.x_2.g;
            // This guard is on the base map, not on the payment. A null requiredPayment is
            // accepted and is logged with an empty event type and the no display mode value.
            if (map == null) {
                return empty;
            }
            // As in the other builders, the puts below write into the map returned by df.F_2.A,
            // and that map is the result.
            Map params = df.F_2.A(map);
            // Computed once and used twice: it skips the event-type branches and later selects the
            // offline display mode.
            boolean isOffline = requiredPayment instanceof RequiredPayment.OfflinePayment;
            // This default survives only for PointsOnlyPayment. Every other path below either
            // reassigns it or throws.
            String displayMode = "points_only";
            // Stays empty for OfflinePayment and for a null payment.
            String eventTypeSelected = "";
            if (!isOffline) {
                // Example: a PointsAndCashPayment gives point_plus_cash, and a PointsOnlyPayment
                // gives points_only.
                if (requiredPayment instanceof RequiredPayment.PointsAndCashPayment) {
                    eventTypeSelected = "point_plus_cash";
                } else if (requiredPayment instanceof RequiredPayment.PointsOnlyPayment) {
                    eventTypeSelected = "points_only";
                } else if (requiredPayment != null) {
                    throw new cf.l_2(0);
                }
            }
            // Written on every path that does not throw, including the offline and null-payment
            // cases, where the value is empty.
            params.put("event_type_selected", eventTypeSelected);
            // The display mode is chosen by the payment first and the card status second. The card
            // status is read only for PointsAndCashPayment and is ignored for the other subtypes.
            if (isOffline) {
                displayMode = "offline";
            } else if (requiredPayment instanceof RequiredPayment.PointsAndCashPayment) {
                // With a points plus cash payment but no card status, the mode becomes no display
                // mode.
                if (cardStatus != null) {
                    // Set first as the assumed value, so ActiveStatus and PendingStatus both end
                    // as valid_card, and only the branches below replace it. Example:
                    // BlockedStatus gives no_card and ClosedStatus gives expired_card.
                    displayMode = "valid_card";
                    // Statuses are compared with equals against the INSTANCE field of each
                    // CardStatus nested class. Any other CardStatus value reaches the throw below.
                    if (!cardStatus.equals(CardStatus.ActiveStatus.INSTANCE)) {
                        if (cardStatus.equals(CardStatus.BlockedStatus.INSTANCE)) {
                            displayMode = "no_card";
                        } else if (cardStatus.equals(CardStatus.ClosedStatus.INSTANCE)) {
                            displayMode = "expired_card";
                        } else if (!cardStatus.equals(CardStatus.PendingStatus.INSTANCE)) {
                            // Thrown for a card status that is not active, blocked, closed or
                            // pending. No params are returned.
                            throw new cf.l_2(0);
                        }
                    }
                } else {
                    displayMode = "no display mode";
                }
            } else if (!(requiredPayment instanceof RequiredPayment.PointsOnlyPayment)) {
                if (requiredPayment != null) {
                    throw new cf.l_2(0);
                }
                // Only a null payment gets here. It shares the no display mode value with a points
                // plus cash payment that has no card status.
                displayMode = "no display mode";
            }
            // Trace for an OfflinePayment with any card status: event_type_selected is empty,
            // display_mode is offline, and the card status is never read.
            params.put("display_mode", displayMode);
            params.put("entrance", entrance);
            return params;
        }

        /** Params for the confirm payment screen: payment method and biometric flag. */
        public static Map confirmPaymentParams(Map map, RequiredPayment requiredPayment, Boolean isSelectedWeChat, boolean isBiometricEnable, String entrance) {
            Map empty = df.x_2.g;
            // Both the base map and the payment must be non-null. If either is null, the method
            // returns the df.x_2.g value before any other work.
            if (map == null) {
                return empty;
            }
            if (requiredPayment == null) {
                return empty;
            }
            // Unlike redeemResultParams, this builder adds no confirm_method key. It writes only
            // payment_method, biometric_enabled and entrance into the map returned by df.F_2.A.
            Map params = df.F_2.A(map);
            String paymentMethod;
            // Same subtype mapping as redeemResultParams: offline first, then points plus cash
            // split by the WeChat flag, then points only, and otherwise a throw.
            if (requiredPayment instanceof RequiredPayment.OfflinePayment) {
                paymentMethod = "offline";
            } else if (requiredPayment instanceof RequiredPayment.PointsAndCashPayment) {
                // With isSelectedWeChat null the logged method is an empty string. TRUE gives
                // wechat and FALSE gives card.
                paymentMethod = Objects.equals(isSelectedWeChat, Boolean.TRUE) ? "wechat" : Objects.equals(isSelectedWeChat, Boolean.FALSE) ? "card" : "";
            } else if (requiredPayment instanceof RequiredPayment.PointsOnlyPayment) {
                paymentMethod = "points_only";
            } else {
                // Same unknown-subtype throw as in the other builders, and nothing is returned.
                throw new cf.l_2(0);
            }
            params.put("payment_method", paymentMethod);
            // The flag is a primitive here, so the logged value is always true or false. It needs
            // no null default, unlike in redeemResultParams.
            params.put("biometric_enabled", Boolean.valueOf(isBiometricEnable));
            params.put("entrance", entrance);
            return params;
        }
    }

    /**
     * Back-button tap on the event detail confirm screen. It shares its params builder and its
     * field set with EventDetailConfirmChangePaymentMethod and EventDetailConfirmScreenOpen, and
     * differs from them only in the action string and the class.
     */
    public static final class EventDetailConfirmClickBackButton extends PaymentEvent {
        /**
         * The four fields hold the constructor arguments as passed. They are the only state read
         * by equals, hashCode and toString.
         */
        public final String entrance;
        public final Map<String, Object> eventLogEventParams;
        public final CardStatus cardStatus;
        public final RequiredPayment requiredPayment;

        public EventDetailConfirmClickBackButton(Map<String, ? extends Object> map, RequiredPayment requiredPayment, CardStatus cardStatus, String entrance) {
            // super(...) must be the first statement, so the params are built from the arguments
            // rather than from the fields, which are still unset at this point. A throw from
            // eventDetailParams aborts construction before any field is assigned.
            super("event_detail_confirm", "click_back_button", EventParams.eventDetailParams(map, requiredPayment, cardStatus, entrance));
            // The cast is unchecked and does no runtime work. The field refers to the caller's own
            // map, not to the params built for the super call, so if that map is later mutated,
            // equals and hashCode follow the change.
            this.eventLogEventParams = (Map<String, Object>) map;
            this.requiredPayment = requiredPayment;
            this.cardStatus = cardStatus;
            this.entrance = entrance;
        }

        @Override
        public final boolean equals(Object obj) {
            // Identity shortcut. The instanceof test below also rejects null, because null is not
            // an instance of any class.
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EventDetailConfirmClickBackButton)) {
                return false;
            }
            EventDetailConfirmClickBackButton eventDetailConfirmClickBackButton = (EventDetailConfirmClickBackButton) obj;
            // Each reference field is compared with Objects.equals, which treats two nulls as
            // equal. Two events built with the same null card status therefore compare equal.
            if (!Objects.equals(this.eventLogEventParams, eventDetailConfirmClickBackButton.eventLogEventParams)) {
                return false;
            }
            if (!Objects.equals(this.requiredPayment, eventDetailConfirmClickBackButton.requiredPayment)) {
                return false;
            }
            if (!Objects.equals(this.cardStatus, eventDetailConfirmClickBackButton.cardStatus)) {
                return false;
            }
            if (!Objects.equals(this.entrance, eventDetailConfirmClickBackButton.entrance)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            Map<String, Object> map = this.eventLogEventParams;
            int i = 0;
            // Combines the fields in the same order as equals using the multiply-by-31 scheme,
            // with 0 for a null field. Example: map, payment and card status all null with
            // entrance "a" give 0, then 0, then 0, and finally 97 from "a".hashCode() plus 0, so
            // 97.
            int paramsHash = (map == null ? 0 : map.hashCode()) * 31;
            RequiredPayment payment = this.requiredPayment;
            int paymentHash = (paramsHash + (payment == null ? 0 : payment.hashCode())) * 31;
            CardStatus status = this.cardStatus;
            if (status != null) {
                i = status.hashCode();
            }
            // entrance is dereferenced here without a null check, so this method needs a non-null
            // entrance.
            return this.entrance.hashCode() + ((paymentHash + i) * 31);
        }

        @Override
        public final String toString() {
            // Prints the stored constructor arguments, not the built params, in a
            // Name(field=value, ...) layout. The last field and the closing parenthesis go through
            // StringUtils.appendAndBuild, and its result is returned.
            StringBuilder sb = new StringBuilder("EventDetailConfirmClickBackButton(eventLogEventParams=");
            sb.append(this.eventLogEventParams);
            sb.append(", requiredPayment=");
            sb.append(this.requiredPayment);
            sb.append(", cardStatus=");
            sb.append(this.cardStatus);
            sb.append(", entrance=");
            return StringUtils.appendAndBuild(sb, this.entrance, ")");
        }
    }

    /**
     * Confirm tap on the event detail confirm screen. Unlike its three sibling events on that
     * screen, it keeps a primitive WeChat flag instead of a card status. It builds its params with
     * its own buildParams, which writes only payment_method and entrance.
     */
    public static final class EventDetailConfirmClickConfirm extends PaymentEvent {
        public final String entrance;
        public final Map<String, Object> eventLogEventParams;
        public final boolean isSelectedWeChat;
        public final RequiredPayment requiredPayment;

        /**
         * Has the same null guards as confirmPaymentParams but takes no WeChat flag. A
         * PointsAndCashPayment is therefore always logged as wechat, and the isSelectedWeChat
         * field affects only equals, hashCode and toString.
         */
        private static Map buildParams(Map<String, ? extends Object> map, RequiredPayment requiredPayment, String entrance) {
            String paymentMethod;
            Map empty = df.x_2.g;
            if (map == null) {
                return empty;
            }
            // A null payment also returns early, so entrance is not logged in that case.
            if (requiredPayment == null) {
                return empty;
            }
            Map params = df.F_2.A(map);
            if (requiredPayment instanceof RequiredPayment.OfflinePayment) {
                paymentMethod = "offline";
            } else if (requiredPayment instanceof RequiredPayment.PointsAndCashPayment) {
                paymentMethod = "wechat";
            } else if (requiredPayment instanceof RequiredPayment.PointsOnlyPayment) {
                paymentMethod = "points_only";
            } else {
                // An unknown RequiredPayment subtype throws from inside the super call, so no
                // EventDetailConfirmClickConfirm is created.
                throw new cf.l_2(0);
            }
            params.put("payment_method", paymentMethod);
            params.put("entrance", entrance);
            return params;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EventDetailConfirmClickConfirm)) {
                return false;
            }
            EventDetailConfirmClickConfirm eventDetailConfirmClickConfirm = (EventDetailConfirmClickConfirm) obj;
            if (!Objects.equals(this.eventLogEventParams, eventDetailConfirmClickConfirm.eventLogEventParams)) {
                return false;
            }
            if (!Objects.equals(this.requiredPayment, eventDetailConfirmClickConfirm.requiredPayment)) {
                return false;
            }
            // The primitive flag is compared with != directly and needs no null handling.
            if (this.isSelectedWeChat != eventDetailConfirmClickConfirm.isSelectedWeChat) {
                return false;
            }
            if (!Objects.equals(this.entrance, eventDetailConfirmClickConfirm.entrance)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            Map<String, Object> map = this.eventLogEventParams;
            int i = 0;
            int paramsHash = (map == null ? 0 : map.hashCode()) * 31;
            RequiredPayment payment = this.requiredPayment;
            if (payment != null) {
                i = payment.hashCode();
            }
            // 1231 and 1237 are the values Boolean.hashCode returns for true and false. Example:
            // with map and payment null, isSelectedWeChat true and entrance "a", the steps give 0,
            // then 0 * 31 + 1231 = 1231, times 31 = 38161, plus 97, so 38258.
            return this.entrance.hashCode() + ((((paramsHash + i) * 31) + (this.isSelectedWeChat ? 1231 : 1237)) * 31);
        }

        @Override
        public final String toString() {
            // Includes the WeChat flag, which, unlike on the confirm_payment events, is a
            // primitive and prints as true or false, never null.
            StringBuilder sb = new StringBuilder("EventDetailConfirmClickConfirm(eventLogEventParams=");
            sb.append(this.eventLogEventParams);
            sb.append(", requiredPayment=");
            sb.append(this.requiredPayment);
            sb.append(", isSelectedWeChat=");
            sb.append(this.isSelectedWeChat);
            sb.append(", entrance=");
            return StringUtils.appendAndBuild(sb, this.entrance, ")");
        }

        /**
         * Declared after the overrides but works like the other constructors: buildParams runs
         * inside super(...) before any field is assigned.
         */
        public EventDetailConfirmClickConfirm(Map<String, ? extends Object> map, RequiredPayment requiredPayment, boolean isSelectedWeChat, String entrance) {
            super("event_detail_confirm", "click_confirm", buildParams(map, requiredPayment, entrance));
            this.eventLogEventParams = (Map<String, Object>) map;
            this.requiredPayment = requiredPayment;
            this.isSelectedWeChat = isSelectedWeChat;
            this.entrance = entrance;
        }
    }

    /**
     * Payment-method change on the event detail confirm screen. It has the same builder and fields
     * as the back-button event, with the action change_payment_method.
     */
    public static final class EventDetailConfirmChangePaymentMethod extends PaymentEvent {
        public final String entrance;
        public final Map<String, Object> eventLogEventParams;
        public final CardStatus cardStatus;
        public final RequiredPayment requiredPayment;

        public EventDetailConfirmChangePaymentMethod(Map<String, ? extends Object> map, RequiredPayment requiredPayment, CardStatus cardStatus, String entrance) {
            // With a PointsAndCashPayment, the card status passed here alone decides display_mode.
            // For example, ClosedStatus logs expired_card.
            super("event_detail_confirm", "change_payment_method", EventParams.eventDetailParams(map, requiredPayment, cardStatus, entrance));
            this.eventLogEventParams = (Map<String, Object>) map;
            this.requiredPayment = requiredPayment;
            this.cardStatus = cardStatus;
            this.entrance = entrance;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The nested classes are final and unrelated to one another, so a back-button event
            // with identical fields is never equal to this one.
            if (!(obj instanceof EventDetailConfirmChangePaymentMethod)) {
                return false;
            }
            EventDetailConfirmChangePaymentMethod eventDetailConfirmChangePaymentMethod = (EventDetailConfirmChangePaymentMethod) obj;
            if (!Objects.equals(this.eventLogEventParams, eventDetailConfirmChangePaymentMethod.eventLogEventParams)) {
                return false;
            }
            if (!Objects.equals(this.requiredPayment, eventDetailConfirmChangePaymentMethod.requiredPayment)) {
                return false;
            }
            if (!Objects.equals(this.cardStatus, eventDetailConfirmChangePaymentMethod.cardStatus)) {
                return false;
            }
            if (!Objects.equals(this.entrance, eventDetailConfirmChangePaymentMethod.entrance)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Uses int arithmetic, so large values wrap around, which is allowed for hash codes.
            // With a non-null map M, a null payment and card status, and entrance "a", the result
            // is 97 + M.hashCode() * 29791, since the map's hash is multiplied by 31 three times.
            Map<String, Object> map = this.eventLogEventParams;
            int i = 0;
            int paramsHash = (map == null ? 0 : map.hashCode()) * 31;
            RequiredPayment payment = this.requiredPayment;
            int paymentHash = (paramsHash + (payment == null ? 0 : payment.hashCode())) * 31;
            CardStatus status = this.cardStatus;
            if (status != null) {
                i = status.hashCode();
            }
            return this.entrance.hashCode() + ((paymentHash + i) * 31);
        }

        @Override
        public final String toString() {
            // Same layout as the back-button event. Only the class name in the prefix differs.
            StringBuilder sb = new StringBuilder("EventDetailConfirmChangePaymentMethod(eventLogEventParams=");
            sb.append(this.eventLogEventParams);
            sb.append(", requiredPayment=");
            sb.append(this.requiredPayment);
            sb.append(", cardStatus=");
            sb.append(this.cardStatus);
            sb.append(", entrance=");
            return StringUtils.appendAndBuild(sb, this.entrance, ")");
        }
    }

    /**
     * Screen-open event for the event detail confirm screen. Like its two siblings that use
     * eventDetailParams, it can be logged with a null payment, which yields an empty event type
     * and the no display mode value.
     */
    public static final class EventDetailConfirmScreenOpen extends PaymentEvent {
        public final String entrance;
        public final Map<String, Object> eventLogEventParams;
        public final CardStatus cardStatus;
        public final RequiredPayment requiredPayment;

        public EventDetailConfirmScreenOpen(Map<String, ? extends Object> map, RequiredPayment requiredPayment, CardStatus cardStatus, String entrance) {
            // A null base map makes eventDetailParams return the df.x_2.g value, while the fields
            // below still store every argument.
            super("event_detail_confirm", "screen_open", EventParams.eventDetailParams(map, requiredPayment, cardStatus, entrance));
            this.eventLogEventParams = (Map<String, Object>) map;
            this.requiredPayment = requiredPayment;
            this.cardStatus = cardStatus;
            this.entrance = entrance;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EventDetailConfirmScreenOpen)) {
                return false;
            }
            EventDetailConfirmScreenOpen eventDetailConfirmScreenOpen = (EventDetailConfirmScreenOpen) obj;
            // Fields are checked in the order map, payment, card status, entrance, and the first
            // mismatch returns false.
            if (!Objects.equals(this.eventLogEventParams, eventDetailConfirmScreenOpen.eventLogEventParams)) {
                return false;
            }
            if (!Objects.equals(this.requiredPayment, eventDetailConfirmScreenOpen.requiredPayment)) {
                return false;
            }
            if (!Objects.equals(this.cardStatus, eventDetailConfirmScreenOpen.cardStatus)) {
                return false;
            }
            if (!Objects.equals(this.entrance, eventDetailConfirmScreenOpen.entrance)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Same hash chain as the other two events that use eventDetailParams, so equal field
            // values give equal hashes across those classes, but equals still keeps them apart.
            Map<String, Object> map = this.eventLogEventParams;
            int i = 0;
            int paramsHash = (map == null ? 0 : map.hashCode()) * 31;
            RequiredPayment payment = this.requiredPayment;
            int paymentHash = (paramsHash + (payment == null ? 0 : payment.hashCode())) * 31;
            CardStatus status = this.cardStatus;
            if (status != null) {
                i = status.hashCode();
            }
            return this.entrance.hashCode() + ((paymentHash + i) * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("EventDetailConfirmScreenOpen(eventLogEventParams=");
            sb.append(this.eventLogEventParams);
            sb.append(", requiredPayment=");
            sb.append(this.requiredPayment);
            sb.append(", cardStatus=");
            sb.append(this.cardStatus);
            sb.append(", entrance=");
            return StringUtils.appendAndBuild(sb, this.entrance, ")");
        }
    }

    /**
     * Screen-open event for the payment confirmation screen. It and the four events declared after
     * ConfirmPaymentUseBiometric share one shape: base map, payment, nullable WeChat choice,
     * primitive biometric flag and entrance, all passed to confirmPaymentParams.
     */
    public static final class ConfirmPaymentScreenOpen extends PaymentEvent {
        public final Map<String, Object> eventLogEventParams;
        public final String entrance;
        public final boolean isBiometricEnable;
        /**
         * Boxed so that it can be null. For a points plus cash payment, null is logged as an empty
         * payment method.
         */
        public final Boolean isSelectedWeChat;
        public final RequiredPayment requiredPayment;

        public ConfirmPaymentScreenOpen(Map<String, ? extends Object> map, RequiredPayment requiredPayment, Boolean isSelectedWeChat, boolean isBiometricEnable, String entrance) {
            // A null map or a null payment makes the builder return the df.x_2.g value instead of
            // throwing. Only an unknown payment subtype throws.
            super("confirm_payment", "screen_open", EventParams.confirmPaymentParams(map, requiredPayment, isSelectedWeChat, isBiometricEnable, entrance));
            this.eventLogEventParams = (Map<String, Object>) map;
            this.requiredPayment = requiredPayment;
            this.isSelectedWeChat = isSelectedWeChat;
            this.isBiometricEnable = isBiometricEnable;
            this.entrance = entrance;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ConfirmPaymentScreenOpen)) {
                return false;
            }
            ConfirmPaymentScreenOpen confirmPaymentScreenOpen = (ConfirmPaymentScreenOpen) obj;
            if (!Objects.equals(this.eventLogEventParams, confirmPaymentScreenOpen.eventLogEventParams)) {
                return false;
            }
            if (!Objects.equals(this.requiredPayment, confirmPaymentScreenOpen.requiredPayment)) {
                return false;
            }
            // The nullable Boolean goes through Objects.equals, while the primitive biometric flag
            // below is compared with !=.
            if (!Objects.equals(this.isSelectedWeChat, confirmPaymentScreenOpen.isSelectedWeChat)) {
                return false;
            }
            if (this.isBiometricEnable != confirmPaymentScreenOpen.isBiometricEnable) {
                return false;
            }
            if (!Objects.equals(this.entrance, confirmPaymentScreenOpen.entrance)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            Map<String, Object> map = this.eventLogEventParams;
            int i = 0;
            int paramsHash = (map == null ? 0 : map.hashCode()) * 31;
            RequiredPayment payment = this.requiredPayment;
            int paymentHash = (paramsHash + (payment == null ? 0 : payment.hashCode())) * 31;
            Boolean selectedWeChat = this.isSelectedWeChat;
            if (selectedWeChat != null) {
                i = selectedWeChat.hashCode();
            }
            // Example: with map and payment null, isSelectedWeChat TRUE, isBiometricEnable false
            // and entrance "a", the steps give 0, then 1231, then 1231 * 31 = 38161, plus 1237 =
            // 39398, times 31 = 1221338, plus 97, so 1221435.
            return this.entrance.hashCode() + ((((paymentHash + i) * 31) + (this.isBiometricEnable ? 1231 : 1237)) * 31);
        }

        @Override
        public final String toString() {
            // Prints isSelectedWeChat as null when the choice is unset, while the logged params
            // show an empty method for that case.
            StringBuilder sb = new StringBuilder("ConfirmPaymentScreenOpen(eventLogEventParams=");
            sb.append(this.eventLogEventParams);
            sb.append(", requiredPayment=");
            sb.append(this.requiredPayment);
            sb.append(", isSelectedWeChat=");
            sb.append(this.isSelectedWeChat);
            sb.append(", isBiometricEnable=");
            sb.append(this.isBiometricEnable);
            sb.append(", entrance=");
            return StringUtils.appendAndBuild(sb, this.entrance, ")");
        }
    }

    /**
     * Logged when biometrics are used on the payment confirmation screen. It has no biometric
     * field, because the constructor always passes true to confirmPaymentParams, so
     * biometric_enabled is logged as true and plays no part in equality.
     */
    public static final class ConfirmPaymentUseBiometric extends PaymentEvent {
        public final Map<String, Object> eventLogEventParams;
        public final String entrance;
        public final Boolean isSelectedWeChat;
        public final RequiredPayment requiredPayment;

        public ConfirmPaymentUseBiometric(Map<String, ? extends Object> map, RequiredPayment requiredPayment, Boolean isSelectedWeChat, String entrance) {
            // The literal true stands in for the biometric argument here, so callers cannot log
            // this action with biometrics off.
            super("confirm_payment", "use_biometric", EventParams.confirmPaymentParams(map, requiredPayment, isSelectedWeChat, true, entrance));
            this.eventLogEventParams = (Map<String, Object>) map;
            this.requiredPayment = requiredPayment;
            this.isSelectedWeChat = isSelectedWeChat;
            this.entrance = entrance;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ConfirmPaymentUseBiometric)) {
                return false;
            }
            ConfirmPaymentUseBiometric confirmPaymentUseBiometric = (ConfirmPaymentUseBiometric) obj;
            if (!Objects.equals(this.eventLogEventParams, confirmPaymentUseBiometric.eventLogEventParams)) {
                return false;
            }
            if (!Objects.equals(this.requiredPayment, confirmPaymentUseBiometric.requiredPayment)) {
                return false;
            }
            // Only four fields are compared, one fewer than on ConfirmPaymentScreenOpen, because
            // there is no biometric flag to check.
            if (!Objects.equals(this.isSelectedWeChat, confirmPaymentUseBiometric.isSelectedWeChat)) {
                return false;
            }
            if (!Objects.equals(this.entrance, confirmPaymentUseBiometric.entrance)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            Map<String, Object> map = this.eventLogEventParams;
            int i = 0;
            int paramsHash = (map == null ? 0 : map.hashCode()) * 31;
            RequiredPayment payment = this.requiredPayment;
            int paymentHash = (paramsHash + (payment == null ? 0 : payment.hashCode())) * 31;
            Boolean selectedWeChat = this.isSelectedWeChat;
            if (selectedWeChat != null) {
                i = selectedWeChat.hashCode();
            }
            // Without a biometric term, the chain has one fewer multiply by 31 than in
            // ConfirmPaymentScreenOpen. Example: null map and payment, isSelectedWeChat FALSE and
            // entrance "a" give (0 + 1237) * 31 = 38347, plus 97, so 38444.
            return this.entrance.hashCode() + ((paymentHash + i) * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("ConfirmPaymentUseBiometric(eventLogEventParams=");
            sb.append(this.eventLogEventParams);
            sb.append(", requiredPayment=");
            sb.append(this.requiredPayment);
            sb.append(", isSelectedWeChat=");
            sb.append(this.isSelectedWeChat);
            sb.append(", entrance=");
            return StringUtils.appendAndBuild(sb, this.entrance, ")");
        }
    }

    /**
     * Password confirmation on the payment confirmation screen. Unlike ConfirmPaymentUseBiometric,
     * biometric_enabled here carries the caller's primitive flag as given.
     */
    public static final class ConfirmPaymentConfirmPw extends PaymentEvent {
        public final Map<String, Object> eventLogEventParams;
        public final String entrance;
        public final boolean isBiometricEnable;
        public final Boolean isSelectedWeChat;
        public final RequiredPayment requiredPayment;

        public ConfirmPaymentConfirmPw(Map<String, ? extends Object> map, RequiredPayment requiredPayment, Boolean isSelectedWeChat, boolean isBiometricEnable, String entrance) {
            // Uses the same builder as ConfirmPaymentScreenOpen, so for equal arguments the two
            // events differ only in the action string confirm_pw.
            super("confirm_payment", "confirm_pw", EventParams.confirmPaymentParams(map, requiredPayment, isSelectedWeChat, isBiometricEnable, entrance));
            this.eventLogEventParams = (Map<String, Object>) map;
            this.requiredPayment = requiredPayment;
            this.isSelectedWeChat = isSelectedWeChat;
            this.isBiometricEnable = isBiometricEnable;
            this.entrance = entrance;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ConfirmPaymentConfirmPw)) {
                return false;
            }
            ConfirmPaymentConfirmPw confirmPaymentConfirmPw = (ConfirmPaymentConfirmPw) obj;
            if (!Objects.equals(this.eventLogEventParams, confirmPaymentConfirmPw.eventLogEventParams)) {
                return false;
            }
            if (!Objects.equals(this.requiredPayment, confirmPaymentConfirmPw.requiredPayment)) {
                return false;
            }
            if (!Objects.equals(this.isSelectedWeChat, confirmPaymentConfirmPw.isSelectedWeChat)) {
                return false;
            }
            if (this.isBiometricEnable != confirmPaymentConfirmPw.isBiometricEnable) {
                return false;
            }
            if (!Objects.equals(this.entrance, confirmPaymentConfirmPw.entrance)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            Map<String, Object> map = this.eventLogEventParams;
            int i = 0;
            int paramsHash = (map == null ? 0 : map.hashCode()) * 31;
            RequiredPayment payment = this.requiredPayment;
            int paymentHash = (paramsHash + (payment == null ? 0 : payment.hashCode())) * 31;
            Boolean selectedWeChat = this.isSelectedWeChat;
            if (selectedWeChat != null) {
                i = selectedWeChat.hashCode();
            }
            // Same five-input chain as ConfirmPaymentScreenOpen, so equal field values give equal
            // hashes across the two classes, while equals still rejects the other class.
            return this.entrance.hashCode() + ((((paymentHash + i) * 31) + (this.isBiometricEnable ? 1231 : 1237)) * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("ConfirmPaymentConfirmPw(eventLogEventParams=");
            sb.append(this.eventLogEventParams);
            sb.append(", requiredPayment=");
            sb.append(this.requiredPayment);
            sb.append(", isSelectedWeChat=");
            sb.append(this.isSelectedWeChat);
            sb.append(", isBiometricEnable=");
            sb.append(this.isBiometricEnable);
            sb.append(", entrance=");
            return StringUtils.appendAndBuild(sb, this.entrance, ")");
        }
    }

    /**
     * Invalid-password error on the payment confirmation screen. It is logged with the same params
     * and fields as the other confirm_payment events that take a biometric flag.
     */
    public static final class ConfirmPaymentLoginPwInvalidError extends PaymentEvent {
        public final Map<String, Object> eventLogEventParams;
        public final String entrance;
        public final boolean isBiometricEnable;
        public final Boolean isSelectedWeChat;
        public final RequiredPayment requiredPayment;

        public ConfirmPaymentLoginPwInvalidError(Map<String, ? extends Object> map, RequiredPayment requiredPayment, Boolean isSelectedWeChat, boolean isBiometricEnable, String entrance) {
            // Any throw from confirmPaymentParams surfaces from this constructor, so no event
            // object exists for an unknown payment subtype.
            super("confirm_payment", "login_pw_invalid_error", EventParams.confirmPaymentParams(map, requiredPayment, isSelectedWeChat, isBiometricEnable, entrance));
            this.eventLogEventParams = (Map<String, Object>) map;
            this.requiredPayment = requiredPayment;
            this.isSelectedWeChat = isSelectedWeChat;
            this.isBiometricEnable = isBiometricEnable;
            this.entrance = entrance;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ConfirmPaymentLoginPwInvalidError)) {
                return false;
            }
            ConfirmPaymentLoginPwInvalidError confirmPaymentLoginPwInvalidError = (ConfirmPaymentLoginPwInvalidError) obj;
            if (!Objects.equals(this.eventLogEventParams, confirmPaymentLoginPwInvalidError.eventLogEventParams)) {
                return false;
            }
            if (!Objects.equals(this.requiredPayment, confirmPaymentLoginPwInvalidError.requiredPayment)) {
                return false;
            }
            // A null WeChat choice is equal only to another null choice, not to FALSE, even though
            // the logged payment_method differs between those two only for points plus cash
            // payments.
            if (!Objects.equals(this.isSelectedWeChat, confirmPaymentLoginPwInvalidError.isSelectedWeChat)) {
                return false;
            }
            if (this.isBiometricEnable != confirmPaymentLoginPwInvalidError.isBiometricEnable) {
                return false;
            }
            if (!Objects.equals(this.entrance, confirmPaymentLoginPwInvalidError.entrance)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            Map<String, Object> map = this.eventLogEventParams;
            int i = 0;
            int paramsHash = (map == null ? 0 : map.hashCode()) * 31;
            RequiredPayment payment = this.requiredPayment;
            int paymentHash = (paramsHash + (payment == null ? 0 : payment.hashCode())) * 31;
            Boolean selectedWeChat = this.isSelectedWeChat;
            if (selectedWeChat != null) {
                i = selectedWeChat.hashCode();
            }
            return this.entrance.hashCode() + ((((paymentHash + i) * 31) + (this.isBiometricEnable ? 1231 : 1237)) * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("ConfirmPaymentLoginPwInvalidError(eventLogEventParams=");
            sb.append(this.eventLogEventParams);
            sb.append(", requiredPayment=");
            sb.append(this.requiredPayment);
            sb.append(", isSelectedWeChat=");
            sb.append(this.isSelectedWeChat);
            sb.append(", isBiometricEnable=");
            sb.append(this.isBiometricEnable);
            sb.append(", entrance=");
            return StringUtils.appendAndBuild(sb, this.entrance, ")");
        }
    }

    /**
     * Event for the invalid_pw_five_times action. This class only carries that action string, and
     * no count of attempts is kept or checked here.
     */
    public static final class ConfirmPaymentInvalidPwFiveTimes extends PaymentEvent {
        public final Map<String, Object> eventLogEventParams;
        public final String entrance;
        public final boolean isBiometricEnable;
        public final Boolean isSelectedWeChat;
        public final RequiredPayment requiredPayment;

        public ConfirmPaymentInvalidPwFiveTimes(Map<String, ? extends Object> map, RequiredPayment requiredPayment, Boolean isSelectedWeChat, boolean isBiometricEnable, String entrance) {
            // Same builder and the same five arguments as the other confirm_payment events. Only
            // the action literal changes.
            super("confirm_payment", "invalid_pw_five_times", EventParams.confirmPaymentParams(map, requiredPayment, isSelectedWeChat, isBiometricEnable, entrance));
            this.eventLogEventParams = (Map<String, Object>) map;
            this.requiredPayment = requiredPayment;
            this.isSelectedWeChat = isSelectedWeChat;
            this.isBiometricEnable = isBiometricEnable;
            this.entrance = entrance;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ConfirmPaymentInvalidPwFiveTimes)) {
                return false;
            }
            ConfirmPaymentInvalidPwFiveTimes confirmPaymentInvalidPwFiveTimes = (ConfirmPaymentInvalidPwFiveTimes) obj;
            if (!Objects.equals(this.eventLogEventParams, confirmPaymentInvalidPwFiveTimes.eventLogEventParams)) {
                return false;
            }
            if (!Objects.equals(this.requiredPayment, confirmPaymentInvalidPwFiveTimes.requiredPayment)) {
                return false;
            }
            if (!Objects.equals(this.isSelectedWeChat, confirmPaymentInvalidPwFiveTimes.isSelectedWeChat)) {
                return false;
            }
            if (this.isBiometricEnable != confirmPaymentInvalidPwFiveTimes.isBiometricEnable) {
                return false;
            }
            if (!Objects.equals(this.entrance, confirmPaymentInvalidPwFiveTimes.entrance)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            Map<String, Object> map = this.eventLogEventParams;
            int i = 0;
            int paramsHash = (map == null ? 0 : map.hashCode()) * 31;
            RequiredPayment payment = this.requiredPayment;
            int paymentHash = (paramsHash + (payment == null ? 0 : payment.hashCode())) * 31;
            Boolean selectedWeChat = this.isSelectedWeChat;
            if (selectedWeChat != null) {
                i = selectedWeChat.hashCode();
            }
            // The int arithmetic wraps on overflow, which is allowed for hash codes. A large map
            // hash simply wraps into the negative range.
            return this.entrance.hashCode() + ((((paymentHash + i) * 31) + (this.isBiometricEnable ? 1231 : 1237)) * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("ConfirmPaymentInvalidPwFiveTimes(eventLogEventParams=");
            sb.append(this.eventLogEventParams);
            sb.append(", requiredPayment=");
            sb.append(this.requiredPayment);
            sb.append(", isSelectedWeChat=");
            sb.append(this.isSelectedWeChat);
            sb.append(", isBiometricEnable=");
            sb.append(this.isBiometricEnable);
            sb.append(", entrance=");
            return StringUtils.appendAndBuild(sb, this.entrance, ")");
        }
    }

    /**
     * Close tap on the payment confirmation screen. Its action click_close also appears on
     * RedeemFailClickClose, so the two are told apart only by the screen name passed to
     * PaymentEvent.
     */
    public static final class ConfirmPaymentClickClose extends PaymentEvent {
        public final Map<String, Object> eventLogEventParams;
        public final String entrance;
        public final boolean isBiometricEnable;
        public final Boolean isSelectedWeChat;
        public final RequiredPayment requiredPayment;

        public ConfirmPaymentClickClose(Map<String, ? extends Object> map, RequiredPayment requiredPayment, Boolean isSelectedWeChat, boolean isBiometricEnable, String entrance) {
            // The screen name confirm_payment here, against redeem_fail on RedeemFailClickClose,
            // is what separates the two close actions in the logged event.
            super("confirm_payment", "click_close", EventParams.confirmPaymentParams(map, requiredPayment, isSelectedWeChat, isBiometricEnable, entrance));
            this.eventLogEventParams = (Map<String, Object>) map;
            this.requiredPayment = requiredPayment;
            this.isSelectedWeChat = isSelectedWeChat;
            this.isBiometricEnable = isBiometricEnable;
            this.entrance = entrance;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ConfirmPaymentClickClose)) {
                return false;
            }
            ConfirmPaymentClickClose confirmPaymentClickClose = (ConfirmPaymentClickClose) obj;
            if (!Objects.equals(this.eventLogEventParams, confirmPaymentClickClose.eventLogEventParams)) {
                return false;
            }
            if (!Objects.equals(this.requiredPayment, confirmPaymentClickClose.requiredPayment)) {
                return false;
            }
            if (!Objects.equals(this.isSelectedWeChat, confirmPaymentClickClose.isSelectedWeChat)) {
                return false;
            }
            if (this.isBiometricEnable != confirmPaymentClickClose.isBiometricEnable) {
                return false;
            }
            if (!Objects.equals(this.entrance, confirmPaymentClickClose.entrance)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            Map<String, Object> map = this.eventLogEventParams;
            int i = 0;
            int paramsHash = (map == null ? 0 : map.hashCode()) * 31;
            RequiredPayment payment = this.requiredPayment;
            int paymentHash = (paramsHash + (payment == null ? 0 : payment.hashCode())) * 31;
            Boolean selectedWeChat = this.isSelectedWeChat;
            if (selectedWeChat != null) {
                i = selectedWeChat.hashCode();
            }
            return this.entrance.hashCode() + ((((paymentHash + i) * 31) + (this.isBiometricEnable ? 1231 : 1237)) * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("ConfirmPaymentClickClose(eventLogEventParams=");
            sb.append(this.eventLogEventParams);
            sb.append(", requiredPayment=");
            sb.append(this.requiredPayment);
            sb.append(", isSelectedWeChat=");
            sb.append(this.isSelectedWeChat);
            sb.append(", isBiometricEnable=");
            sb.append(this.isBiometricEnable);
            sb.append(", entrance=");
            return StringUtils.appendAndBuild(sb, this.entrance, ")");
        }
    }

    /**
     * Screen-open event for the redeem success screen. It and the five redeem events after it
     * share one shape: base map, payment, nullable WeChat and biometric flags, confirm method and
     * entrance, all passed to redeemResultParams.
     */
    public static final class RedeemSuccessScreenOpen extends PaymentEvent {
        public final Map<String, Object> eventLogEventParams;
        public final String entrance;
        public final ConfirmMethod confirmMethod;
        /**
         * Boxed here, unlike on the confirm_payment events, so it can be null. redeemResultParams
         * then logs false while this field keeps null, and equals tells such an event apart from
         * one built with FALSE.
         */
        public final Boolean isBiometricEnable;
        public final Boolean isSelectedWeChat;
        public final RequiredPayment requiredPayment;

        public RedeemSuccessScreenOpen(Map<String, ? extends Object> map, RequiredPayment requiredPayment, Boolean isSelectedWeChat, Boolean isBiometricEnable, ConfirmMethod confirmMethod, String entrance) {
            // redeemResultParams guards only on the payment, so a null payment gives the df.x_2.g
            // value. A payment of an unknown subtype throws from this constructor.
            super("redeem_success", "screen_open", EventParams.redeemResultParams(map, requiredPayment, isSelectedWeChat, isBiometricEnable, confirmMethod, entrance));
            this.eventLogEventParams = (Map<String, Object>) map;
            this.requiredPayment = requiredPayment;
            this.isSelectedWeChat = isSelectedWeChat;
            this.isBiometricEnable = isBiometricEnable;
            this.confirmMethod = confirmMethod;
            this.entrance = entrance;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RedeemSuccessScreenOpen)) {
                return false;
            }
            RedeemSuccessScreenOpen redeemSuccessScreenOpen = (RedeemSuccessScreenOpen) obj;
            if (!Objects.equals(this.eventLogEventParams, redeemSuccessScreenOpen.eventLogEventParams)) {
                return false;
            }
            if (!Objects.equals(this.requiredPayment, redeemSuccessScreenOpen.requiredPayment)) {
                return false;
            }
            if (!Objects.equals(this.isSelectedWeChat, redeemSuccessScreenOpen.isSelectedWeChat)) {
                return false;
            }
            if (!Objects.equals(this.isBiometricEnable, redeemSuccessScreenOpen.isBiometricEnable)) {
                return false;
            }
            // confirmMethod is compared by reference with !=. Two events holding the same constant
            // compare equal, and two null methods do as well.
            if (this.confirmMethod != redeemSuccessScreenOpen.confirmMethod) {
                return false;
            }
            if (!Objects.equals(this.entrance, redeemSuccessScreenOpen.entrance)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            Map<String, Object> map = this.eventLogEventParams;
            int i = 0;
            int paramsHash = (map == null ? 0 : map.hashCode()) * 31;
            RequiredPayment payment = this.requiredPayment;
            int paymentHash = (paramsHash + (payment == null ? 0 : payment.hashCode())) * 31;
            Boolean selectedWeChat = this.isSelectedWeChat;
            int weChatHash = (paymentHash + (selectedWeChat == null ? 0 : selectedWeChat.hashCode())) * 31;
            Boolean biometricEnable = this.isBiometricEnable;
            int biometricHash = (weChatHash + (biometricEnable == null ? 0 : biometricEnable.hashCode())) * 31;
            ConfirmMethod method = this.confirmMethod;
            if (method != null) {
                i = method.hashCode();
            }
            // Example: with map, payment and WeChat choice null, isBiometricEnable TRUE, no
            // confirm method and entrance "a", the steps give 0, 0, 0, then (0 + 1231) * 31 =
            // 38161, then 38161 * 31 = 1182991, plus 97, so 1183088.
            return this.entrance.hashCode() + ((biometricHash + i) * 31);
        }

        @Override
        public final String toString() {
            // Prints all six stored arguments, including a null confirmMethod, which the logged
            // params would show as an empty confirm_method.
            StringBuilder sb = new StringBuilder("RedeemSuccessScreenOpen(eventLogEventParams=");
            sb.append(this.eventLogEventParams);
            sb.append(", requiredPayment=");
            sb.append(this.requiredPayment);
            sb.append(", isSelectedWeChat=");
            sb.append(this.isSelectedWeChat);
            sb.append(", isBiometricEnable=");
            sb.append(this.isBiometricEnable);
            sb.append(", confirmMethod=");
            sb.append(this.confirmMethod);
            sb.append(", entrance=");
            return StringUtils.appendAndBuild(sb, this.entrance, ")");
        }
    }

    /**
     * Back-to-list tap on the redeem success screen. Because confirm_method comes from the ordinal
     * mapping, a null confirm method still logs the key, with an empty value.
     */
    public static final class RedeemSuccessBackToList extends PaymentEvent {
        public final Map<String, Object> eventLogEventParams;
        public final String entrance;
        public final ConfirmMethod confirmMethod;
        public final Boolean isBiometricEnable;
        public final Boolean isSelectedWeChat;
        public final RequiredPayment requiredPayment;

        public RedeemSuccessBackToList(Map<String, ? extends Object> map, RequiredPayment requiredPayment, Boolean isSelectedWeChat, Boolean isBiometricEnable, ConfirmMethod confirmMethod, String entrance) {
            // Same builder and argument order as RedeemSuccessScreenOpen. Only the action
            // back_to_list differs.
            super("redeem_success", "back_to_list", EventParams.redeemResultParams(map, requiredPayment, isSelectedWeChat, isBiometricEnable, confirmMethod, entrance));
            this.eventLogEventParams = (Map<String, Object>) map;
            this.requiredPayment = requiredPayment;
            this.isSelectedWeChat = isSelectedWeChat;
            this.isBiometricEnable = isBiometricEnable;
            this.confirmMethod = confirmMethod;
            this.entrance = entrance;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RedeemSuccessBackToList)) {
                return false;
            }
            RedeemSuccessBackToList redeemSuccessBackToList = (RedeemSuccessBackToList) obj;
            if (!Objects.equals(this.eventLogEventParams, redeemSuccessBackToList.eventLogEventParams)) {
                return false;
            }
            if (!Objects.equals(this.requiredPayment, redeemSuccessBackToList.requiredPayment)) {
                return false;
            }
            if (!Objects.equals(this.isSelectedWeChat, redeemSuccessBackToList.isSelectedWeChat)) {
                return false;
            }
            if (!Objects.equals(this.isBiometricEnable, redeemSuccessBackToList.isBiometricEnable)) {
                return false;
            }
            // Reference comparison of confirmMethod, as in the other redeem events, so a null and
            // a set method are unequal.
            if (this.confirmMethod != redeemSuccessBackToList.confirmMethod) {
                return false;
            }
            if (!Objects.equals(this.entrance, redeemSuccessBackToList.entrance)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // With six inputs, a non-null map's hash is multiplied by 31 five times before
            // entrance is added.
            Map<String, Object> map = this.eventLogEventParams;
            int i = 0;
            int paramsHash = (map == null ? 0 : map.hashCode()) * 31;
            RequiredPayment payment = this.requiredPayment;
            int paymentHash = (paramsHash + (payment == null ? 0 : payment.hashCode())) * 31;
            Boolean selectedWeChat = this.isSelectedWeChat;
            int weChatHash = (paymentHash + (selectedWeChat == null ? 0 : selectedWeChat.hashCode())) * 31;
            Boolean biometricEnable = this.isBiometricEnable;
            int biometricHash = (weChatHash + (biometricEnable == null ? 0 : biometricEnable.hashCode())) * 31;
            ConfirmMethod method = this.confirmMethod;
            if (method != null) {
                i = method.hashCode();
            }
            return this.entrance.hashCode() + ((biometricHash + i) * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("RedeemSuccessBackToList(eventLogEventParams=");
            sb.append(this.eventLogEventParams);
            sb.append(", requiredPayment=");
            sb.append(this.requiredPayment);
            sb.append(", isSelectedWeChat=");
            sb.append(this.isSelectedWeChat);
            sb.append(", isBiometricEnable=");
            sb.append(this.isBiometricEnable);
            sb.append(", confirmMethod=");
            sb.append(this.confirmMethod);
            sb.append(", entrance=");
            return StringUtils.appendAndBuild(sb, this.entrance, ")");
        }
    }

    /**
     * Tap on the view-my-rewards link of the redeem success screen. It is logged with the redeem
     * result params, including payment_method, biometric_enabled and confirm_method.
     */
    public static final class RedeemSuccessViewMyRewards extends PaymentEvent {
        public final Map<String, Object> eventLogEventParams;
        public final String entrance;
        public final ConfirmMethod confirmMethod;
        public final Boolean isBiometricEnable;
        public final Boolean isSelectedWeChat;
        public final RequiredPayment requiredPayment;

        public RedeemSuccessViewMyRewards(Map<String, ? extends Object> map, RequiredPayment requiredPayment, Boolean isSelectedWeChat, Boolean isBiometricEnable, ConfirmMethod confirmMethod, String entrance) {
            // The biometric argument is passed to redeemResultParams as given, where null becomes
            // false.
            super("redeem_success", "view_my_rewards", EventParams.redeemResultParams(map, requiredPayment, isSelectedWeChat, isBiometricEnable, confirmMethod, entrance));
            this.eventLogEventParams = (Map<String, Object>) map;
            this.requiredPayment = requiredPayment;
            this.isSelectedWeChat = isSelectedWeChat;
            this.isBiometricEnable = isBiometricEnable;
            this.confirmMethod = confirmMethod;
            this.entrance = entrance;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RedeemSuccessViewMyRewards)) {
                return false;
            }
            RedeemSuccessViewMyRewards redeemSuccessViewMyRewards = (RedeemSuccessViewMyRewards) obj;
            if (!Objects.equals(this.eventLogEventParams, redeemSuccessViewMyRewards.eventLogEventParams)) {
                return false;
            }
            if (!Objects.equals(this.requiredPayment, redeemSuccessViewMyRewards.requiredPayment)) {
                return false;
            }
            if (!Objects.equals(this.isSelectedWeChat, redeemSuccessViewMyRewards.isSelectedWeChat)) {
                return false;
            }
            if (!Objects.equals(this.isBiometricEnable, redeemSuccessViewMyRewards.isBiometricEnable)) {
                return false;
            }
            // Reference comparison of confirmMethod, as in the other redeem events.
            if (this.confirmMethod != redeemSuccessViewMyRewards.confirmMethod) {
                return false;
            }
            if (!Objects.equals(this.entrance, redeemSuccessViewMyRewards.entrance)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            Map<String, Object> map = this.eventLogEventParams;
            int i = 0;
            int paramsHash = (map == null ? 0 : map.hashCode()) * 31;
            RequiredPayment payment = this.requiredPayment;
            int paymentHash = (paramsHash + (payment == null ? 0 : payment.hashCode())) * 31;
            Boolean selectedWeChat = this.isSelectedWeChat;
            int weChatHash = (paymentHash + (selectedWeChat == null ? 0 : selectedWeChat.hashCode())) * 31;
            Boolean biometricEnable = this.isBiometricEnable;
            int biometricHash = (weChatHash + (biometricEnable == null ? 0 : biometricEnable.hashCode())) * 31;
            ConfirmMethod method = this.confirmMethod;
            if (method != null) {
                i = method.hashCode();
            }
            return this.entrance.hashCode() + ((biometricHash + i) * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("RedeemSuccessViewMyRewards(eventLogEventParams=");
            sb.append(this.eventLogEventParams);
            sb.append(", requiredPayment=");
            sb.append(this.requiredPayment);
            sb.append(", isSelectedWeChat=");
            sb.append(this.isSelectedWeChat);
            sb.append(", isBiometricEnable=");
            sb.append(this.isBiometricEnable);
            sb.append(", confirmMethod=");
            sb.append(this.confirmMethod);
            sb.append(", entrance=");
            return StringUtils.appendAndBuild(sb, this.entrance, ")");
        }
    }

    /**
     * Screen-open event for the redeem failure screen. It is logged under redeem_fail but uses the
     * same params builder as the success events, so success and failure events carry the same
     * keys.
     */
    public static final class RedeemFailScreenOpen extends PaymentEvent {
        public final Map<String, Object> eventLogEventParams;
        public final String entrance;
        public final ConfirmMethod confirmMethod;
        public final Boolean isBiometricEnable;
        public final Boolean isSelectedWeChat;
        public final RequiredPayment requiredPayment;

        public RedeemFailScreenOpen(Map<String, ? extends Object> map, RequiredPayment requiredPayment, Boolean isSelectedWeChat, Boolean isBiometricEnable, ConfirmMethod confirmMethod, String entrance) {
            // Only the screen name redeem_fail and the action separate this event from
            // RedeemSuccessScreenOpen when both are built from the same arguments.
            super("redeem_fail", "screen_open", EventParams.redeemResultParams(map, requiredPayment, isSelectedWeChat, isBiometricEnable, confirmMethod, entrance));
            this.eventLogEventParams = (Map<String, Object>) map;
            this.requiredPayment = requiredPayment;
            this.isSelectedWeChat = isSelectedWeChat;
            this.isBiometricEnable = isBiometricEnable;
            this.confirmMethod = confirmMethod;
            this.entrance = entrance;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RedeemFailScreenOpen)) {
                return false;
            }
            RedeemFailScreenOpen redeemFailScreenOpen = (RedeemFailScreenOpen) obj;
            if (!Objects.equals(this.eventLogEventParams, redeemFailScreenOpen.eventLogEventParams)) {
                return false;
            }
            if (!Objects.equals(this.requiredPayment, redeemFailScreenOpen.requiredPayment)) {
                return false;
            }
            if (!Objects.equals(this.isSelectedWeChat, redeemFailScreenOpen.isSelectedWeChat)) {
                return false;
            }
            if (!Objects.equals(this.isBiometricEnable, redeemFailScreenOpen.isBiometricEnable)) {
                return false;
            }
            if (this.confirmMethod != redeemFailScreenOpen.confirmMethod) {
                return false;
            }
            if (!Objects.equals(this.entrance, redeemFailScreenOpen.entrance)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            Map<String, Object> map = this.eventLogEventParams;
            int i = 0;
            int paramsHash = (map == null ? 0 : map.hashCode()) * 31;
            RequiredPayment payment = this.requiredPayment;
            int paymentHash = (paramsHash + (payment == null ? 0 : payment.hashCode())) * 31;
            Boolean selectedWeChat = this.isSelectedWeChat;
            int weChatHash = (paymentHash + (selectedWeChat == null ? 0 : selectedWeChat.hashCode())) * 31;
            Boolean biometricEnable = this.isBiometricEnable;
            int biometricHash = (weChatHash + (biometricEnable == null ? 0 : biometricEnable.hashCode())) * 31;
            ConfirmMethod method = this.confirmMethod;
            if (method != null) {
                i = method.hashCode();
            }
            // Same six-input chain as the success events, so a success and a failure event built
            // from equal arguments share a hash but are never equal.
            return this.entrance.hashCode() + ((biometricHash + i) * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("RedeemFailScreenOpen(eventLogEventParams=");
            sb.append(this.eventLogEventParams);
            sb.append(", requiredPayment=");
            sb.append(this.requiredPayment);
            sb.append(", isSelectedWeChat=");
            sb.append(this.isSelectedWeChat);
            sb.append(", isBiometricEnable=");
            sb.append(this.isBiometricEnable);
            sb.append(", confirmMethod=");
            sb.append(this.confirmMethod);
            sb.append(", entrance=");
            return StringUtils.appendAndBuild(sb, this.entrance, ")");
        }
    }

    /**
     * Retry tap on the redeem failure screen. It uses the same six arguments and builder as the
     * other redeem events, with the action click_retry.
     */
    public static final class RedeemFailClickRetry extends PaymentEvent {
        public final Map<String, Object> eventLogEventParams;
        public final String entrance;
        public final ConfirmMethod confirmMethod;
        public final Boolean isBiometricEnable;
        public final Boolean isSelectedWeChat;
        public final RequiredPayment requiredPayment;

        public RedeemFailClickRetry(Map<String, ? extends Object> map, RequiredPayment requiredPayment, Boolean isSelectedWeChat, Boolean isBiometricEnable, ConfirmMethod confirmMethod, String entrance) {
            // A payment that is null is allowed here and yields the df.x_2.g value, so a retry can
            // be logged before any payment is known.
            super("redeem_fail", "click_retry", EventParams.redeemResultParams(map, requiredPayment, isSelectedWeChat, isBiometricEnable, confirmMethod, entrance));
            this.eventLogEventParams = (Map<String, Object>) map;
            this.requiredPayment = requiredPayment;
            this.isSelectedWeChat = isSelectedWeChat;
            this.isBiometricEnable = isBiometricEnable;
            this.confirmMethod = confirmMethod;
            this.entrance = entrance;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RedeemFailClickRetry)) {
                return false;
            }
            RedeemFailClickRetry redeemFailClickRetry = (RedeemFailClickRetry) obj;
            if (!Objects.equals(this.eventLogEventParams, redeemFailClickRetry.eventLogEventParams)) {
                return false;
            }
            if (!Objects.equals(this.requiredPayment, redeemFailClickRetry.requiredPayment)) {
                return false;
            }
            if (!Objects.equals(this.isSelectedWeChat, redeemFailClickRetry.isSelectedWeChat)) {
                return false;
            }
            if (!Objects.equals(this.isBiometricEnable, redeemFailClickRetry.isBiometricEnable)) {
                return false;
            }
            if (this.confirmMethod != redeemFailClickRetry.confirmMethod) {
                return false;
            }
            if (!Objects.equals(this.entrance, redeemFailClickRetry.entrance)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            Map<String, Object> map = this.eventLogEventParams;
            int i = 0;
            int paramsHash = (map == null ? 0 : map.hashCode()) * 31;
            RequiredPayment payment = this.requiredPayment;
            int paymentHash = (paramsHash + (payment == null ? 0 : payment.hashCode())) * 31;
            Boolean selectedWeChat = this.isSelectedWeChat;
            int weChatHash = (paymentHash + (selectedWeChat == null ? 0 : selectedWeChat.hashCode())) * 31;
            Boolean biometricEnable = this.isBiometricEnable;
            int biometricHash = (weChatHash + (biometricEnable == null ? 0 : biometricEnable.hashCode())) * 31;
            ConfirmMethod method = this.confirmMethod;
            if (method != null) {
                i = method.hashCode();
            }
            // entrance is read without a null check, as in every hashCode here, so hashing needs a
            // non-null entrance.
            return this.entrance.hashCode() + ((biometricHash + i) * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("RedeemFailClickRetry(eventLogEventParams=");
            sb.append(this.eventLogEventParams);
            sb.append(", requiredPayment=");
            sb.append(this.requiredPayment);
            sb.append(", isSelectedWeChat=");
            sb.append(this.isSelectedWeChat);
            sb.append(", isBiometricEnable=");
            sb.append(this.isBiometricEnable);
            sb.append(", confirmMethod=");
            sb.append(this.confirmMethod);
            sb.append(", entrance=");
            return StringUtils.appendAndBuild(sb, this.entrance, ")");
        }
    }

    /**
     * Close tap on the redeem failure screen, logged under redeem_fail with the action
     * click_close.
     */
    public static final class RedeemFailClickClose extends PaymentEvent {
        public final Map<String, Object> eventLogEventParams;
        public final String entrance;
        public final ConfirmMethod confirmMethod;
        public final Boolean isBiometricEnable;
        public final Boolean isSelectedWeChat;
        public final RequiredPayment requiredPayment;

        public RedeemFailClickClose(Map<String, ? extends Object> map, RequiredPayment requiredPayment, Boolean isSelectedWeChat, Boolean isBiometricEnable, ConfirmMethod confirmMethod, String entrance) {
            // Same builder as the other redeem events, so the logged keys are payment_method,
            // biometric_enabled, confirm_method and entrance, added to the base map.
            super("redeem_fail", "click_close", EventParams.redeemResultParams(map, requiredPayment, isSelectedWeChat, isBiometricEnable, confirmMethod, entrance));
            this.eventLogEventParams = (Map<String, Object>) map;
            this.requiredPayment = requiredPayment;
            this.isSelectedWeChat = isSelectedWeChat;
            this.isBiometricEnable = isBiometricEnable;
            this.confirmMethod = confirmMethod;
            this.entrance = entrance;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RedeemFailClickClose)) {
                return false;
            }
            RedeemFailClickClose redeemFailClickClose = (RedeemFailClickClose) obj;
            if (!Objects.equals(this.eventLogEventParams, redeemFailClickClose.eventLogEventParams)) {
                return false;
            }
            if (!Objects.equals(this.requiredPayment, redeemFailClickClose.requiredPayment)) {
                return false;
            }
            if (!Objects.equals(this.isSelectedWeChat, redeemFailClickClose.isSelectedWeChat)) {
                return false;
            }
            if (!Objects.equals(this.isBiometricEnable, redeemFailClickClose.isBiometricEnable)) {
                return false;
            }
            if (this.confirmMethod != redeemFailClickClose.confirmMethod) {
                return false;
            }
            if (!Objects.equals(this.entrance, redeemFailClickClose.entrance)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            Map<String, Object> map = this.eventLogEventParams;
            int i = 0;
            int paramsHash = (map == null ? 0 : map.hashCode()) * 31;
            RequiredPayment payment = this.requiredPayment;
            int paymentHash = (paramsHash + (payment == null ? 0 : payment.hashCode())) * 31;
            Boolean selectedWeChat = this.isSelectedWeChat;
            int weChatHash = (paymentHash + (selectedWeChat == null ? 0 : selectedWeChat.hashCode())) * 31;
            Boolean biometricEnable = this.isBiometricEnable;
            int biometricHash = (weChatHash + (biometricEnable == null ? 0 : biometricEnable.hashCode())) * 31;
            ConfirmMethod method = this.confirmMethod;
            if (method != null) {
                i = method.hashCode();
            }
            // The last step adds entrance's hash to the accumulated chain times 31, matching the
            // other redeem events.
            return this.entrance.hashCode() + ((biometricHash + i) * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("RedeemFailClickClose(eventLogEventParams=");
            sb.append(this.eventLogEventParams);
            sb.append(", requiredPayment=");
            sb.append(this.requiredPayment);
            sb.append(", isSelectedWeChat=");
            sb.append(this.isSelectedWeChat);
            sb.append(", isBiometricEnable=");
            sb.append(this.isBiometricEnable);
            sb.append(", confirmMethod=");
            sb.append(this.confirmMethod);
            sb.append(", entrance=");
            return StringUtils.appendAndBuild(sb, this.entrance, ")");
        }
    }

    /**
     * Passes its arguments to AnalyticsEvent2 in the order screen name, category, action, params.
     * Subclasses pass literal screen names and actions, for example confirm_payment and
     * click_close, and the category is always events_redeem.
     */
    public PaymentEvent(String screenName, String action, Map params) {
        super(screenName, "events_redeem", action, params);
    }
}
