/*
 * Builds the analytics events for the reward redemption flow. Each nested data class is one
 * screen-and-step pair and passes its own parameter map to TrackingEvent2 under the fixed event
 * name "rewards_redeem". Each map starts from the caller's rewardLogEventParams. The companion
 * helpers then add keys for payment method, biometric flag, display mode, reward type, confirm
 * method and entrance, derived from RequiredPayment, CardStatus and AuthenticateType. A map is
 * built once, while its event object is constructed. Every helper returns an empty map when the
 * incoming params are null.
 */
package com.dalnenia.shkmalls.share.helper.firebase

import app.analytics.TrackingEvent2
import com.dalnenia.shkmalls.share.data.iam.common.AuthenticateType
import com.dalnenia.shkmalls.share.data.mywallet.CardStatus
import com.dalnenia.shkmalls.share.data.reward.RequiredPayment

/**
 * The constructor is private, so only the nested subclasses below can create events. Each of them
 * passes one ScreenName and one StepName constant.
 */
sealed class RewardRedeemEvent private constructor(
    screenName: String,
    stepName: String,
    paramsMap: Map<String, Any>? = null
) : TrackingEvent2(screenName, "rewards_redeem", stepName, paramsMap) {

    /**
     * The shared map builders live here because they run inside superclass constructor arguments,
     * where instance members of the object being built cannot be called.
     */
    companion object {

        // region Params

        object ScreenName {
            /**
             * RDC is the redeem detail screen; the other three name the confirm payment, redeem
             * fail and redeem success screens.
             */
            const val RDC = "redeem_detail_confirm"
            const val CP = "confirm_payment"
            const val RF = "redeem_fail"
            const val RS = "redeem_success"
        }

        /**
         * One step name can appear under several screens. SO is the open step for all four
         * screens, and CC2 is the close step for both redeem fail and confirm payment.
         */
        object StepName {
            const val SO = "screen_open"
            const val CC = "click_confirm"
            const val CBB = "click_back_button"
            const val USB = "use_biometric"
            const val CPA = "change_payment_method"
            const val CR = "click_retry"
            const val VMR = "view_my_rewards"
            const val BTL = "back_to_list"
            const val ILP = "invalid_pw_five_times"
            const val LPIE = "login_pw_invalid_error"
            const val CC2 = "click_close"
            const val CP3 = "confirm_pw"
        }

        /**
         * Keys written into the outgoing map. A helper that writes one of these keys replaces any
         * value the caller already had under it.
         */
        object ParamName {
            const val PAYMENT_METHOD = "payment_method"
            const val QUANTITY = "redeem_quantity"
            const val BIO = "biometric_enabled"
            const val DISPLAY_MODE = "display_mode"
            const val ENTRANCE = "entrance"
            const val CONFIRM_METHOD = "confirm_method"
            const val REWARD_TYPE = "reward_type_selected"
        }

        object ParamValue {
            object PaymentMethod {
                const val OFFLINE = "offline"
                const val CARD = "card"
                const val WECHAT = "wechat"
                const val POINT_ONLY = "points_only"
            }

            /**
             * BIO and PW are the values for confirm_method, chosen from AuthenticateType in
             * confirmMethodParams.
             */
            const val BIO = "biometric"
            const val PW = "pw"

            /**
             * OFFLINE and POINT_ONLY follow the payment type, while the three card values follow
             * CardStatus for points-and-cash payments.
             */
            object DisplayMode {
                const val OFFLINE = "offline"
                const val NO_CARD = "no_card"
                const val EXPIRED = "expired_card"
                const val VALID = "valid_card"
                const val POINT_ONLY = "points_only"
            }
        }

        // endregion Params

        fun paymentMethodParams(
            params: Map<String, Any>?,
            requiredPayment: RequiredPayment?,
            isWeChat: Boolean?,
            entrance: String,
        ) = params?.let {
            // Gives an empty map unless both params and requiredPayment are non-null. For
            // points-and-cash, isWeChat == true picks wechat, while false or null picks card. `it
            // + pair` builds a new map in which payment_method replaces any caller value.
            // biometric_enabled is then always the Boolean true here, and entrance is written
            // last. Each apply returns the map, so the last one is the block's result.
            requiredPayment?.let { pay ->
                kotlin.run {
                    // This when has no else branch, so its three cases cover every RequiredPayment
                    // subtype. Adding a subtype will stop each such when in this file from
                    // compiling until a branch is added.
                    val map = (it + (ParamName.PAYMENT_METHOD to when (pay) {
                        is RequiredPayment.OfflinePayment -> ParamValue.PaymentMethod.OFFLINE
                        is RequiredPayment.PointsAndCashPayment -> kotlin.run {
                            if (isWeChat == true) {
                                ParamValue.PaymentMethod.WECHAT
                            } else {
                                ParamValue.PaymentMethod.CARD
                            }
                        }

                        is RequiredPayment.PointsOnlyPayment -> ParamValue.PaymentMethod.POINT_ONLY
                    })).toMutableMap()
                    map.apply { map[ParamName.BIO] = true }
                    map.apply { map[ParamName.ENTRANCE] = entrance }
                }
            }
        } ?: emptyMap()

        /**
         * Same null rules and payment_method mapping as paymentMethodParams. The difference is
         * that biometric_enabled holds bioHwyEnable converted to the String "true" or "false", not
         * a Boolean. Events built here therefore send a different value type for this key than
         * those built by the other helpers.
         */
        fun biometricPaymentMethodParams(
            params: Map<String, Any>?,
            requiredPayment: RequiredPayment?,
            isWeChat: Boolean?,
            bioHwyEnable: Boolean,
            entrance: String,
        ) = params?.let {
            requiredPayment?.let { pay ->
                kotlin.run {
                    val map = (it + (ParamName.PAYMENT_METHOD to when (pay) {
                        is RequiredPayment.OfflinePayment -> ParamValue.PaymentMethod.OFFLINE
                        is RequiredPayment.PointsAndCashPayment -> kotlin.run {
                            if (isWeChat == true) {
                                ParamValue.PaymentMethod.WECHAT
                            } else {
                                ParamValue.PaymentMethod.CARD
                            }
                        }

                        is RequiredPayment.PointsOnlyPayment -> ParamValue.PaymentMethod.POINT_ONLY
                    })).toMutableMap()
                    map.apply { map[ParamName.BIO] = bioHwyEnable.toString() }
                    map.apply { map[ParamName.ENTRANCE] = entrance }
                }
            }
        } ?: emptyMap()

        /**
         * Unlike the payment helpers, this needs only params to be non-null. With a null
         * requiredPayment it still returns entrance, display_mode "no display mode" and an empty
         * reward_type_selected.
         */
        fun displayModeParams(
            params: Map<String, Any>?,
            requiredPayment: RequiredPayment?,
            cardStatus: CardStatus?,
            entrance: String,
        ) = params?.let {
            kotlin.run {
                val map = it.toMutableMap()
                map.apply {
                    this[ParamName.ENTRANCE] = entrance
                }
                // For example, PointsAndCashPayment with CardStatus.Expired gives expired_card,
                // and with Deleted or a null cardStatus it gives no_card. OfflinePayment gives
                // offline whatever the card status is.
                val displayMode: String = when (requiredPayment) {
                    is RequiredPayment.OfflinePayment -> ParamValue.DisplayMode.OFFLINE
                    is RequiredPayment.PointsAndCashPayment -> cardStatus?.let { cs ->
                        when (cs) {
                            CardStatus.Normal,
                            CardStatus.Default,
                                -> ParamValue.DisplayMode.VALID

                            CardStatus.Expired -> ParamValue.DisplayMode.EXPIRED
                            CardStatus.Deleted,
                                -> ParamValue.DisplayMode.NO_CARD
                        }
                    } ?: ParamValue.DisplayMode.NO_CARD

                    is RequiredPayment.PointsOnlyPayment -> ParamValue.DisplayMode.POINT_ONLY

                    null -> "no display mode"
                }
                map.apply {
                    this[ParamName.DISPLAY_MODE] = displayMode
                }
                map.apply {
                    // Uses its own literals rather than ParamValue: point_plus_cash or
                    // points_only. Offline payments and a null requiredPayment both give an empty
                    // string.
                    this[ParamName.REWARD_TYPE] = requiredPayment?.let { pay ->
                        when (pay) {
                            is RequiredPayment.PointsAndCashPayment -> "point_plus_cash"
                            is RequiredPayment.PointsOnlyPayment -> "points_only"
                            else -> ""
                        }
                    } ?: ""
                }
            }
        } ?: emptyMap()

        /**
         * Needs both params and requiredPayment, like the payment helpers. A points-and-cash
         * payment with a null isWeChat gets an empty payment_method rather than card.
         * biometric_enabled is a Boolean that is false when bioHwyEnable is null. confirm_method
         * maps PASSWORD to pw and BIOMETRIC to biometric; any other type, or null, gives an empty
         * string.
         */
        fun confirmMethodParams(
            params: Map<String, Any>?,
            requiredPayment: RequiredPayment?,
            isWeChat: Boolean?,
            bioHwyEnable: Boolean?,
            confirmMethod: AuthenticateType?,
            entrance: String,
        ) = params?.let {
            requiredPayment?.let { pay ->
                kotlin.run {
                    val map = (it + (ParamName.PAYMENT_METHOD to when (pay) {
                        is RequiredPayment.OfflinePayment -> ParamValue.PaymentMethod.OFFLINE
                        is RequiredPayment.PointsAndCashPayment -> isWeChat?.let { wc ->
                            if (wc) ParamValue.PaymentMethod.WECHAT else ParamValue.PaymentMethod.CARD
                        } ?: ""

                        is RequiredPayment.PointsOnlyPayment -> ParamValue.PaymentMethod.POINT_ONLY
                    })).toMutableMap()
                    map.apply { map[ParamName.BIO] = bioHwyEnable ?: false }
                    map.apply {
                        map[ParamName.CONFIRM_METHOD] = confirmMethod?.let { ct ->
                            when (ct) {
                                AuthenticateType.PASSWORD -> ParamValue.PW
                                AuthenticateType.BIOMETRIC -> ParamValue.BIO
                                else -> ""
                            }
                        } ?: ""
                    }
                    map.apply { map[ParamName.ENTRANCE] = entrance }

                }
            }
        } ?: emptyMap()

    }

    /**
     * Uses displayModeParams, so the map is non-empty whenever rewardLogEventParams is non-null,
     * even without a requiredPayment. Data class equality compares the four constructor values,
     * not the built map.
     */
    data class RewardRedeemScreenOpen(
        val rewardLogEventParams: Map<String, Any>?,
        val requiredPayment: RequiredPayment?,
        val cardStatus: CardStatus?,
        val entrance: String,
    ) : RewardRedeemEvent(
        ScreenName.RDC,
        StepName.SO,
        displayModeParams(rewardLogEventParams, requiredPayment, cardStatus, entrance),

        )

    /**
     * Builds its map inline. With params and requiredPayment both present, it writes
     * payment_method and entrance but no biometric flag. isSelectedWeChat is non-null here, so
     * points-and-cash is always wechat or card. redeem_quantity is added after the null checks and
     * is therefore always present: null params with qty 3 give just {redeem_quantity=3}, and a
     * null qty gives 0.
     */
    data class RewardRedeemClickConfirm(
        val rewardLogEventParams: Map<String, Any>?,
        val requiredPayment: RequiredPayment?,
        val isSelectedWeChat: Boolean,
        val entrance: String,
        val qty: Int?,
    ) : RewardRedeemEvent(
        ScreenName.RDC,
        StepName.CC,
        (rewardLogEventParams?.let { params ->
            requiredPayment?.let { pay ->
                val map = params.toMutableMap()
                map.apply {
                    this[ParamName.PAYMENT_METHOD] = when (pay) {
                        is RequiredPayment.OfflinePayment -> ParamValue.PaymentMethod.OFFLINE
                        is RequiredPayment.PointsAndCashPayment -> if (isSelectedWeChat) {
                            ParamValue.PaymentMethod.WECHAT
                        } else {
                            ParamValue.PaymentMethod.CARD
                        }

                        is RequiredPayment.PointsOnlyPayment -> ParamValue.PaymentMethod.POINT_ONLY
                    }
                }
                map.apply {
                    this[ParamName.ENTRANCE] = entrance
                }
            }
        } ?: emptyMap()).toMutableMap().apply { this[ParamName.QUANTITY] = qty ?: 0 },

        )

    /**
     * Same content as the open event plus redeem_quantity. The helper's result is typed as a
     * read-only Map and may be the immutable emptyMap(), so it is copied with toMutableMap before
     * the quantity is written.
     */
    data class RewardRedeemClickBackButton(
        val rewardLogEventParams: Map<String, Any>?,
        val requiredPayment: RequiredPayment?,
        val cardStatus: CardStatus?,
        val entrance: String,
        val qty: Int?,
    ) : RewardRedeemEvent(
        ScreenName.RDC,
        StepName.CBB,
        displayModeParams(rewardLogEventParams, requiredPayment, cardStatus, entrance).toMutableMap()
            .apply { this[ParamName.QUANTITY] = qty ?: 0 },

        )

    /**
     * Takes no RequiredPayment, so display_mode comes from cardStatus alone. Normal or Default
     * give valid_card, Expired gives expired_card, and Deleted or null give no_card. The offline
     * and points_only values never appear here, and no reward_type_selected is written. With null
     * params, only redeem_quantity is sent.
     */
    data class RewardRedeemChangePaymentMethod(
        val rewardLogEventParams: Map<String, Any>?,
        val cardStatus: CardStatus?,
        val entrance: String,
        val qty: Int?,
    ) : RewardRedeemEvent(
        ScreenName.RDC,
        StepName.CPA,
        (rewardLogEventParams?.let { params ->
            val map = params.toMutableMap()
            map.apply {
                this[ParamName.DISPLAY_MODE] = cardStatus?.let { cs ->
                    when (cs) {
                        CardStatus.Normal,
                        CardStatus.Default,
                            -> ParamValue.DisplayMode.VALID

                        CardStatus.Expired -> ParamValue.DisplayMode.EXPIRED
                        CardStatus.Deleted,
                            -> ParamValue.DisplayMode.NO_CARD
                    }
                } ?: ParamValue.DisplayMode.NO_CARD
            }
            map.apply {
                this[ParamName.ENTRANCE] = entrance
            }
        } ?: emptyMap()).toMutableMap().apply {
            this[ParamName.QUANTITY] = qty ?: 0
        }

    )

    /**
     * The six success and fail events all build their maps with confirmMethodParams and differ
     * only in screen and step. The same inputs therefore give identical parameter maps across
     * them.
     */
    data class RedeemSuccessScreenOpen(
        val rewardLogEventParams: Map<String, Any>?,
        val requiredPayment: RequiredPayment?,
        val isSelectedWeChat: Boolean?,
        val isBiometricEnable: Boolean?,
        val confirmMethod: AuthenticateType?,
        val entrance: String,
    ) : RewardRedeemEvent(
        ScreenName.RS,
        StepName.SO,
        confirmMethodParams(rewardLogEventParams, requiredPayment, isSelectedWeChat, isBiometricEnable, confirmMethod, entrance),
    )

    /**
     * Step view_my_rewards on the success screen.
     */
    data class RedeemSuccessViewMyRewards(
        val rewardLogEventParams: Map<String, Any>?,
        val requiredPayment: RequiredPayment?,
        val isSelectedWeChat: Boolean?,
        val isBiometricEnable: Boolean?,
        val confirmMethod: AuthenticateType?,
        val entrance: String,
    ) : RewardRedeemEvent(
        ScreenName.RS,
        StepName.VMR,
        confirmMethodParams(rewardLogEventParams, requiredPayment, isSelectedWeChat, isBiometricEnable, confirmMethod, entrance),

        )

    /**
     * Step back_to_list on the success screen.
     */
    data class RedeemSuccessBackToList(
        val rewardLogEventParams: Map<String, Any>?,
        val requiredPayment: RequiredPayment?,
        val isSelectedWeChat: Boolean?,
        val isBiometricEnable: Boolean?,
        val confirmMethod: AuthenticateType?,
        val entrance: String,
    ) : RewardRedeemEvent(
        ScreenName.RS,
        StepName.BTL,
        confirmMethodParams(rewardLogEventParams, requiredPayment, isSelectedWeChat, isBiometricEnable, confirmMethod, entrance),

        )

    /**
     * Fail-screen open. confirmMethodParams needs requiredPayment, so a failure sent with a null
     * requiredPayment carries an empty map.
     */
    data class RedeemFailScreenOpen(
        val rewardLogEventParams: Map<String, Any>?,
        val requiredPayment: RequiredPayment?,
        val isSelectedWeChat: Boolean?,
        val isBiometricEnable: Boolean?,
        val confirmMethod: AuthenticateType?,
        val entrance: String,
    ) : RewardRedeemEvent(
        ScreenName.RF,
        StepName.SO,
        confirmMethodParams(rewardLogEventParams, requiredPayment, isSelectedWeChat, isBiometricEnable, confirmMethod, entrance),

        )

    /**
     * Step click_retry on the fail screen.
     */
    data class RedeemFailClickRetry(
        val rewardLogEventParams: Map<String, Any>?,
        val requiredPayment: RequiredPayment?,
        val isSelectedWeChat: Boolean?,
        val isBiometricEnable: Boolean?,
        val confirmMethod: AuthenticateType?,
        val entrance: String,
    ) : RewardRedeemEvent(
        ScreenName.RF,
        StepName.CR,
        confirmMethodParams(rewardLogEventParams, requiredPayment, isSelectedWeChat, isBiometricEnable, confirmMethod, entrance),

        )

    /**
     * Uses StepName.CC2 under redeem_fail. ConfirmPaymentClickClose uses the same step under
     * confirm_payment, so only the screen name tells the two apart.
     */
    data class RedeemFailClickClose(
        val rewardLogEventParams: Map<String, Any>?,
        val requiredPayment: RequiredPayment?,
        val isSelectedWeChat: Boolean?,
        val isBiometricEnable: Boolean?,
        val confirmMethod: AuthenticateType?,
        val entrance: String,
    ) : RewardRedeemEvent(
        ScreenName.RF,
        StepName.CC2,
        confirmMethodParams(rewardLogEventParams, requiredPayment, isSelectedWeChat, isBiometricEnable, confirmMethod, entrance),

        )

    /**
     * Confirm-payment events that take isBiometricEnable use biometricPaymentMethodParams, so
     * biometric_enabled is sent as the text "true" or "false".
     */
    data class ConfirmPaymentScreenOpen(
        val rewardLogEventParams: Map<String, Any>?,
        val requiredPayment: RequiredPayment?,
        val isSelectedWeChat: Boolean?,
        val isBiometricEnable: Boolean,
        val entrance: String,
    ) : RewardRedeemEvent(
        ScreenName.CP,
        StepName.SO,
        biometricPaymentMethodParams(rewardLogEventParams, requiredPayment, isSelectedWeChat, isBiometricEnable, entrance),

        )

    /**
     * Takes no biometric input. paymentMethodParams writes biometric_enabled as the Boolean true
     * for every event built with it.
     */
    data class ConfirmPaymentUseBiometric(
        val rewardLogEventParams: Map<String, Any>?,
        val requiredPayment: RequiredPayment?,
        val isSelectedWeChat: Boolean?,
        val entrance: String,
    ) : RewardRedeemEvent(
        ScreenName.CP,
        StepName.USB,
        paymentMethodParams(rewardLogEventParams, requiredPayment, isSelectedWeChat, entrance),

        )

    /**
     * Step confirm_pw. For the same inputs it builds the same map as the other confirm-payment
     * events that take isBiometricEnable.
     */
    data class ConfirmPaymentConfirmPw(
        val rewardLogEventParams: Map<String, Any>?,
        val requiredPayment: RequiredPayment?,
        val isSelectedWeChat: Boolean?,
        val isBiometricEnable: Boolean,
        val entrance: String,
    ) : RewardRedeemEvent(
        ScreenName.CP,
        StepName.CP3,
        biometricPaymentMethodParams(rewardLogEventParams, requiredPayment, isSelectedWeChat, isBiometricEnable, entrance),
    )

    /**
     * Nothing here counts failed attempts; this event only records the step name that the caller
     * chooses to send.
     */
    data class ConfirmPaymentInvalidPwFiveTimes(
        val rewardLogEventParams: Map<String, Any>?,
        val requiredPayment: RequiredPayment?,
        val isSelectedWeChat: Boolean?,
        val isBiometricEnable: Boolean,
        val entrance: String,
    ) : RewardRedeemEvent(
        ScreenName.CP,
        StepName.ILP,
        biometricPaymentMethodParams(rewardLogEventParams, requiredPayment, isSelectedWeChat, isBiometricEnable, entrance),
    )

    /**
     * Step login_pw_invalid_error on the confirm payment screen, built the same way as
     * ConfirmPaymentConfirmPw.
     */
    data class ConfirmPaymentLoginPwInvalidError(
        val rewardLogEventParams: Map<String, Any>?,
        val requiredPayment: RequiredPayment?,
        val isSelectedWeChat: Boolean?,
        val isBiometricEnable: Boolean,
        val entrance: String,
    ) : RewardRedeemEvent(
        ScreenName.CP,
        StepName.LPIE,
        biometricPaymentMethodParams(rewardLogEventParams, requiredPayment, isSelectedWeChat, isBiometricEnable, entrance),

        )

    /**
     * Unlike RedeemFailClickClose, this event carries no confirm_method, and its biometric_enabled
     * is always true.
     */
    data class ConfirmPaymentClickClose(
        val rewardLogEventParams: Map<String, Any>?,
        val requiredPayment: RequiredPayment?,
        val isSelectedWeChat: Boolean?,
        val entrance: String,
    ) : RewardRedeemEvent(
        ScreenName.CP,
        StepName.CC2,
        paymentMethodParams(rewardLogEventParams, requiredPayment, isSelectedWeChat, entrance),

        )

}
