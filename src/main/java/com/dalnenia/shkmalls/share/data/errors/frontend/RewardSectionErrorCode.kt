/*
 * Defines the reward-section error codes under the "RWD" prefix that is passed to ErrorCode. Each
 * code is a singleton object that carries its own four-digit string. The code property returns the
 * errorCode given to the constructor, so every object reports its own number. The nested sealed
 * groups extend the same base class, so they count as reward-section codes anywhere the base type
 * is matched.
 */
package com.dalnenia.shkmalls.share.data.errors.frontend

sealed class RewardSectionErrorCode(val errorCode: String): ErrorCode("RWD") {

    /**
     * Overrides code with the string given to each object; the "RWD" prefix is handled by
     * ErrorCode.
     */
    override val code: String get() = errorCode

    object IsNotMyRewardDetailErrorCode:
        RewardSectionErrorCode(errorCode = "1001")

    object IsNotMyEventDetailErrorCode:
        RewardSectionErrorCode(errorCode = "1002")

    object UnknownMyRewardTypeErrorCode:
        RewardSectionErrorCode(errorCode = "1003")
    object RewardIdNotFoundErrorCode:
        RewardSectionErrorCode(errorCode = "1004")
    object RewardListInputTypeNotFoundErrorCode:
        RewardSectionErrorCode(errorCode = "1005")

    object RewardNotFoundErrorCode:
        RewardSectionErrorCode(errorCode = "1006")
    object RewardRedeemInputNotFoundErrorCode:
        RewardSectionErrorCode(errorCode = "1007")


    /**
     * This object is separate from RewardLandingViewModeError.EventIdNotFoundErrorCode, which has
     * the same simple name but reports 1017, so use the qualified name to pick one.
     */
    object EventIdNotFoundErrorCode:
        RewardSectionErrorCode(errorCode = "1008")
    object EventRewardRedeemDataNotFoundErrorCode:
        RewardSectionErrorCode(errorCode = "1009")

    // EStampViewModel
    sealed class EStampViewModelError(errorCode: String): RewardSectionErrorCode(errorCode = errorCode) {
        object EStampDetailNotFoundErrorCode: EStampViewModelError(errorCode = "1010")
    }

    // EarnLandingViewModel
    sealed class EarnLandingViewModelError(errorCode: String): RewardSectionErrorCode(errorCode = errorCode) {
        /**
         * This object shares its simple name with
         * EStampViewModelError.EStampDetailNotFoundErrorCode (1010), but it is a different object
         * and reports 1011.
         */
        object EStampDetailNotFoundErrorCode: EarnLandingViewModelError(errorCode = "1011")
        object BannerDetailNotFoundErrorCode: EarnLandingViewModelError(errorCode = "1012")
        object PartnerNewsDetailNotFoundErrorCode: EarnLandingViewModelError(errorCode = "1013")
        object TelneRaDetailNotFoundErrorCode: EarnLandingViewModelError(errorCode = "1014")
    }

    // RewardLandingViewModel
    sealed class RewardLandingViewModeError(errorCode: String) : RewardSectionErrorCode(errorCode = errorCode) {
        object CategoryIdNotFoundErrorCode : RewardLandingViewModeError(errorCode = "1015")
        object ThemeIdNotFoundErrorCode : RewardLandingViewModeError(errorCode = "1016")
        object EventIdNotFoundErrorCode : RewardLandingViewModeError(errorCode = "1017")
    }
    /**
     * No two objects in this class have the same code string, so a reported code points to exactly
     * one object.
     */
    object UnknownRewardStatusErrorCode:
        RewardSectionErrorCode(errorCode = "1019")
    object UnknownGqlEventQRCodeStatusErrorCode: RewardSectionErrorCode(errorCode = "1020")
    object UnknownGqlRedemptionEnqueueStatusErrorCode: RewardSectionErrorCode(errorCode = "1021")
    object RewardQueuingStatusNoFoundErrorCode: RewardSectionErrorCode(errorCode = "1022")


    object RewardHistoryDetailNoFoundErrorCode: RewardSectionErrorCode(errorCode = "1023")
}
