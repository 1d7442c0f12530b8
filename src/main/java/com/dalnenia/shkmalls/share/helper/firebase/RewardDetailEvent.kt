/*
 * Builds analytics events for the reward detail screen and its guest-bookmark, out-of-stock and
 * up-to-limit screens, each as a data class of one sealed hierarchy that hands a screen name, step
 * name and parameter map to TrackingEvent2. Each parameter map is built inside the superclass
 * constructor call from two shared companion helpers. buildRewardParams derives reward-level
 * fields from a display model, and buildRedeemParams adds the chosen location, quantity and
 * payment type from a redeem input. Each subclass then adds a reward category. Because
 * buildRewardParams throws MissingDataException on a null model or an empty option list, creating
 * an event can throw, except a redeem click whose input is null.
 */
package com.dalnenia.shkmalls.share.helper.firebase

import app.analytics.ModeAwareEvent
import app.analytics.TrackingEvent2
import com.dalnenia.shkmalls.share.data.errors.frontend.DataConvertSectionErrorCode
import com.dalnenia.shkmalls.share.extension.formatDate
import errors.MissingDataException
import app.reward.model.RedeemType
import app.reward.model.RedemptionOption
import app.reward.model.RewardDetailBaseDisplayModel
import app.reward.model.RewardRedeemInput

/**
 * Reward detail event tracking
 */
sealed class RewardDetailEvent(
    category: String,
    action: String,
    parameters: Map<String, Any?>? = null
) : ModeAwareEvent, TrackingEvent2(category, ScreenName.RewardDetail, action, parameters) {
    /**
     * Supplies the fixed key "reward_mode" that the ModeAwareEvent contract asks for, the same for
     * every subclass.
     */
    override fun modeKey(): String = "reward_mode"
    /**
     * Ignores both arguments and returns null for every event in this hierarchy.
     */
    override fun memberType(
        realTimeEvent: List<Any>,
        isMember: Boolean
    ): String? {
        return null
    }

    /**
     * Holds the string keys and values that all subclasses use, plus the two map builders they
     * call while their superclass arguments are evaluated.
     */
    companion object {
        object ScreenName {
            const val RewardDetail = "rewards_detail"
            const val RewardGuestBookmark = "rewards_detail_guest_bookmark"
            const val RewardRedeemOutOfStock = "rewards_redeem_out_of_stock"
            const val RewardRedeemUpToLimit = "rewards_redeem_up_to_limit"
        }

        object StepName {
            const val ScreenOpen = "screen_open"
            const val ClickRedeem = "click_redeem"
            const val ClickImage = "click_image"
            const val ClickBackButton = "click_back_button"
            const val ActivateBookmark = "activate_bookmark"
            const val DeactivateBookmark = "deactivate_bookmark"
            const val ClickLogin = "click_login"
            const val ClickLater = "click_later"
        }

        object ParamName {
            const val BrandId = "brand_id"
            const val RewardId = "reward_id"
            const val RewardAvailability = "reward_availability"
            const val Brand = "brand"
            const val RewardTitle = "reward_title"
            const val ExpiryDate = "expiry_date"
            const val RewardTypeAvailable = "reward_type_available"
            const val RewardCostCash = "reward_cost_cash"
            const val RewardCostPoint = "reward_cost_point"
            const val IsOnlinePayment = "is_online_payment"
            const val Entrance = "entrance"
            const val RewardCat = "reward_cat"
            const val RedeemLocation = "redeem_location"
            const val RedeemQuantity = "redeem_quantity"
            const val RewardTypeSelected = "reward_type_selected"
        }

        object ParamValue {
            const val PointPlusCash = "point_plus_cash"
            const val PointsOnly = "points_only"
        }

        /**
         * Returns eleven entries describing the reward. A non-null redemptionOption supplies the
         * cost fields; otherwise the default-selected option does, and 0 is used when there is
         * neither. Throws MissingDataException when the model is null or has no redemption
         * options.
         */
        fun buildRewardParams(
            rewardDetailDisplayModel: RewardDetailBaseDisplayModel?,
            redemptionOption: RedemptionOption?,
            previousPageScreenName: String
        ): Map<String, Any?> {

            if (rewardDetailDisplayModel == null) {
                throw MissingDataException(
                    "missing required data RewardDetailBaseDisplayModel",
                    DataConvertSectionErrorCode.RewardDetailDisplayModelNotFoundErrorCode
                )
            }

            // Both flags scan the same list, so one option can set at most one of them.
            val redemptionOptionList = rewardDetailDisplayModel.redemptionOptionList
            //  points only or offline payment
            val hasPointOption = redemptionOptionList.firstOrNull {
                it.redeemType == RedeemType.POINTS || it.redeemType == RedeemType.OFFLINE_PAYMENT
            } != null
            // POINTS_AND_CASH and CASH both count as point-plus-cash; together with the check
            // above, all four RedeemType values are covered.
            val hasPointPlusCashOption = redemptionOptionList.firstOrNull {
                it.redeemType == RedeemType.POINTS_AND_CASH || it.redeemType == RedeemType.CASH
            } != null
            // The first option flagged isDefaultSelected, or null when none is flagged; null makes
            // the balance check compare against 0 and makes the cost fields fall back to 0.
            val defaultOption = rewardDetailDisplayModel.redemptionOptionList.firstOrNull {
                it.isDefaultSelected
            }

            val brandName = rewardDetailDisplayModel.providerName
            // A null providerId stays null in the map rather than becoming a string.
            val brandId = rewardDetailDisplayModel.providerId?.toString()

            val rewardDetailId = rewardDetailDisplayModel.detailId
            val rewardAvailable = rewardDetailDisplayModel.inStockStatus
            val rewardAvailability = if (rewardAvailable) {
                // Redeemable only when a balance is known and the default option's point cost (0
                // when no option is default) is at most that balance. For example, balance 500 and
                // point 300 give "redeemable". A null balance always gives "not_enough_point".
                if (rewardDetailDisplayModel.pointBalance != null && (defaultOption?.point ?: 0) <= rewardDetailDisplayModel.pointBalance!!) "redeemable"
                else "not_enough_point"
            } else {
                "sold_out"
            }
            val rewardBrand = brandName
            val rewardTitle = rewardDetailDisplayModel.rewardName
            // A missing end date leaves expiry_date null; otherwise it is formatted by the shared
            // formatDate extension.
            val expiryDate = rewardDetailDisplayModel.validRedeemEndDateTime?.let {
                it.formatDate()
            }
            // For example, options POINTS and CASH give "both", and a list holding only
            // OFFLINE_PAYMENT gives "points_only".
            val rewardTypeAvailable = if (hasPointOption && hasPointPlusCashOption) {
                "both"
            } else if (hasPointPlusCashOption) {
                "point_plus_cash"
            } else if (hasPointOption) {
                "points_only"
            } else {
                // Every RedeemType sets one of the flags, as in buildRedeemParams, so this throws
                // only when redemptionOptionList is empty.
                throw MissingDataException(
                    "can not convert to redeem type",
                    DataConvertSectionErrorCode.FailConvertRedeemTypeErrorCode
                )
            }

            // An explicitly passed option wins over the default one. For example, with
            // redemptionOption null and a default option whose dollar is 20, the result is 20.
            val selectedDollar = redemptionOption?.let {
                return@let it.dollar
            }?: (defaultOption?.dollar ?: 0)

            val selectedPoint = redemptionOption?.let {
                return@let it.point
            }?: (defaultOption?.point ?: 0)

            // Sent as the string "true" or "false". For example, [OFFLINE_PAYMENT] gives "false"
            // and [OFFLINE_PAYMENT, POINTS] gives "true".
            val onlinePayment = rewardDetailDisplayModel.redemptionOptionList.filter {
                it.redeemType != RedeemType.OFFLINE_PAYMENT
            }.isNotEmpty().toString()
            return mapOf(
                ParamName.BrandId to brandId,
                ParamName.RewardId to rewardDetailId,
                ParamName.RewardAvailability to rewardAvailability,
                ParamName.Brand to rewardBrand,
                ParamName.RewardTitle to rewardTitle,
                ParamName.ExpiryDate to expiryDate,
                ParamName.RewardTypeAvailable to rewardTypeAvailable,
                ParamName.RewardCostCash to selectedDollar,
                ParamName.RewardCostPoint to selectedPoint,
                ParamName.IsOnlinePayment to onlinePayment,
                ParamName.Entrance to previousPageScreenName
            )
        }

        /**
         * A null input gives an empty map, so callers can always merge the result with +. The when
         * has no else, so it must stay exhaustive over RedeemType to compile as an expression.
         */
        fun buildRedeemParams(rewardRedeemInput: RewardRedeemInput?): Map<String, Any?> {
            return rewardRedeemInput?.let {
                val redeemLocation = it.redeemStock.mallName
                val redeemQuantity = it.redeemQty
                val rewardTypeSelected = when (it.redemptionOption.redeemType) {
                    RedeemType.POINTS_AND_CASH, RedeemType.CASH -> ParamValue.PointPlusCash
                    RedeemType.POINTS,
                    RedeemType.OFFLINE_PAYMENT -> ParamValue.PointsOnly
                }
                mapOf(
                    ParamName.RedeemLocation to redeemLocation,
                    ParamName.RedeemQuantity to redeemQuantity,
                    ParamName.RewardTypeSelected to rewardTypeSelected
                )
            } ?: emptyMap()
        }
    }

    /**
     * Passes a null redemptionOption, so the cost fields reflect the default option. reward_cat is
     * added afterwards because buildRewardParams never sets it.
     */
    data class RewardDetailScreenOpen(
        val rewardDetailDisplayModel: RewardDetailBaseDisplayModel?,
        val rewardCat: String,
        val previousPageScreenName: String
    ): RewardDetailEvent(
        ScreenName.RewardDetail,
        StepName.ScreenOpen,
        buildRewardParams(rewardDetailDisplayModel, null, previousPageScreenName).toMutableMap().apply {
            put(ParamName.RewardCat, rewardCat)
        }
    )

    /**
     * With an input, the reward fields use the option the user chose, merged with the redeem
     * fields; the two maps share no keys. With a null input, only entrance and reward_cat are
     * logged, and nothing throws.
     */
    data class RewardDetailClickRedeem(
        val redeemInput: RewardRedeemInput?,
        val rewardCat: String,
        val previousPageScreenName: String
    ): RewardDetailEvent(
        ScreenName.RewardDetail,
        StepName.ClickRedeem,
        (
            redeemInput?.let {
                return@let buildRewardParams(
                    it.rewardDetailBaseDisplayModel,
                    it.redemptionOption,
                    previousPageScreenName
                ) +
                    buildRedeemParams(redeemInput)
            }?:mapOf(
                ParamName.Entrance to previousPageScreenName
            )
        ).toMutableMap().apply {
            put(ParamName.RewardCat, rewardCat)
        }
    )

    /**
     * Carries the same reward fields as the screen-open event and differs only in its step name.
     */
    data class RewardDetailClickImage(
        val rewardDetailDisplayModel: RewardDetailBaseDisplayModel?,
        val rewardCat: String,
        val previousPageScreenName: String
    ): RewardDetailEvent(
        ScreenName.RewardDetail,
        StepName.ClickImage,
        buildRewardParams(
            rewardDetailDisplayModel = rewardDetailDisplayModel,
            redemptionOption = null,
            previousPageScreenName = previousPageScreenName
        ).toMutableMap().apply {
            put(ParamName.RewardCat, rewardCat)
        }
    )

    /**
     * Same parameters as the image click, under the back-button step.
     */
    data class RewardDetailClickBackButton(
        val rewardDetailDisplayModel: RewardDetailBaseDisplayModel?,
        val rewardCat: String,
        val previousPageScreenName: String
    ): RewardDetailEvent(
        ScreenName.RewardDetail,
        StepName.ClickBackButton,
        buildRewardParams(
            rewardDetailDisplayModel = rewardDetailDisplayModel,
            redemptionOption = null,
            previousPageScreenName = previousPageScreenName
        ).toMutableMap().apply {
            put(ParamName.RewardCat, rewardCat)
        }
    )

    /**
     * isBookmark picks the step: true logs activate_bookmark, false logs deactivate_bookmark.
     */
    data class RewardDetailClickUpdateBookmark(
        val rewardDetailDisplayModel: RewardDetailBaseDisplayModel?,
        val isBookmark: Boolean,
        val rewardCat: String,
        val previousPageScreenName: String
    ): RewardDetailEvent(
        ScreenName.RewardDetail,
        if (isBookmark) StepName.ActivateBookmark else StepName.DeactivateBookmark,
        buildRewardParams(
            rewardDetailDisplayModel = rewardDetailDisplayModel,
            redemptionOption = null,
            previousPageScreenName = previousPageScreenName
        ).toMutableMap().apply {
            put(ParamName.RewardCat, rewardCat)
        }
    )

    /**
     * Logged under the guest-bookmark screen rather than the detail screen; a null category is
     * sent as an empty string.
     */
    data class RewardDetailClickGoToLogin(
        val rewardDetailDisplayModel: RewardDetailBaseDisplayModel?,
        val previousPageScreenName: String,
        val rewardCategoryValue: String?
    ): RewardDetailEvent(
        ScreenName.RewardGuestBookmark,
        StepName.ClickLogin,
        buildRewardParams(
            rewardDetailDisplayModel = rewardDetailDisplayModel,
            redemptionOption = null,
            previousPageScreenName = previousPageScreenName
        ).toMutableMap().apply {
            put(ParamName.RewardCat, rewardCategoryValue ?: "")
        },
    )

    /**
     * Same parameters as the login click, but under the click_later step.
     */
    data class RewardDetailClickLoginLater(
        val rewardDetailDisplayModel: RewardDetailBaseDisplayModel?,
        val previousPageScreenName: String,
        val rewardCategoryValue: String?
    ): RewardDetailEvent(
        ScreenName.RewardGuestBookmark,
        StepName.ClickLater,
        buildRewardParams(
            rewardDetailDisplayModel = rewardDetailDisplayModel,
            redemptionOption = null,
            previousPageScreenName = previousPageScreenName
        ).toMutableMap().apply {
            put(ParamName.RewardCat, rewardCategoryValue ?: "")
        },
    )

    /**
     * The apply binds to the redeem map before the + merge, so reward_cat goes into that map and
     * survives the merge because neither builder emits it. A null redeemInput passes a null model
     * and throws MissingDataException.
     */
    data class RewardRedeemUpToLimitScreenOpen(
        val redeemInput: RewardRedeemInput?,
        val previousPageScreenName: String,
        val rewardCategoryValue: String?
    ): RewardDetailEvent(
        ScreenName.RewardRedeemUpToLimit,
        StepName.ScreenOpen,
        buildRewardParams(
            rewardDetailDisplayModel = redeemInput?.rewardDetailBaseDisplayModel,
            redemptionOption = redeemInput?.redemptionOption,
            previousPageScreenName = previousPageScreenName
        ) + buildRedeemParams(redeemInput).toMutableMap().apply {
            put(ParamName.RewardCat, rewardCategoryValue ?: "")
        },
    )

    /**
     * Built the same way as the up-to-limit event, under the out-of-stock screen name, and throws
     * in the same way on a null input.
     */
    data class RewardRedeemOutOfStockScreenOpen(
        val redeemInput: RewardRedeemInput?,
        val previousPageScreenName: String,
        val rewardCategoryValue: String?
    ): RewardDetailEvent(
        ScreenName.RewardRedeemOutOfStock,
        StepName.ScreenOpen,
        buildRewardParams(
            rewardDetailDisplayModel = redeemInput?.rewardDetailBaseDisplayModel,
            redemptionOption = redeemInput?.redemptionOption,
            previousPageScreenName = previousPageScreenName
        ) + buildRedeemParams(redeemInput).toMutableMap().apply {
            put(ParamName.RewardCat, rewardCategoryValue ?: "")
        },
    )
}
