/*
 * Frontend error codes for data-conversion failures, all in the DC section, so
 * UnknownRewardTypeErrorCode prints as FDC1003. Top-level objects carry fixed numbers, while
 * nested sealed groups tie codes to one conversion. As a result, objects that share a name, such
 * as RedeemTypeNotFoundErrorCode, stay distinct types with the numbers 1001, 1007 and 1008.
 */
package com.dalnenia.shkmalls.share.data.errors.frontend

/**
 * The constructor is private, so only classes nested inside this one can extend it.
 */
sealed class DataConvertSectionErrorCode private constructor(
    private val errorCode: String
) : ErrorCode(section = "DC") {

    object UnknownRedirectTypeErrorCode: DataConvertSectionErrorCode("1002")

    object UnknownRewardTypeErrorCode: DataConvertSectionErrorCode("1003")

    object UnknownRedeemTypeErrorCode: DataConvertSectionErrorCode("1004")

    object RedeemLocationNotFoundErrorCode: DataConvertSectionErrorCode("1006")

    object URLLanguageNotFoundErrorCode: DataConvertSectionErrorCode("1005")

    /**
     * Groups codes for one conversion, and callers name them qualified, as
     * ToHomeClickRewardError.RedeemTypeNotFoundErrorCode.
     */
    sealed class ToHomeClickRewardError(errorCode: String): DataConvertSectionErrorCode(errorCode) {
        object RedeemTypeNotFoundErrorCode: ToHomeClickRewardError("1007")
    }

    sealed class ToRewardListClickEventError(errorCode: String): DataConvertSectionErrorCode(errorCode) {
        object RedeemTypeNotFoundErrorCode: ToRewardListClickEventError("1008")
    }

    sealed class EarnLandingConvertToEStampListError(errorCode: String): DataConvertSectionErrorCode(errorCode) {
        object UnknownRefTypeErrorCode: EarnLandingConvertToEStampListError("1009")
    }

    /**
     * Carries 1009 like the earn-landing variant, so both print FDC1009 and only their types tell
     * them apart.
     */
    sealed class EStampListConvertToEStampListError(errorCode: String): DataConvertSectionErrorCode(errorCode) {
        object UnknownRefTypeErrorCode: EStampListConvertToEStampListError("1009")
    }

    object RedeemLocationIdNotFoundErrorCode: DataConvertSectionErrorCode("1010")

    object InvalidMallNewsTypeErrorCode: DataConvertSectionErrorCode("1011")

    object RewardDetailDisplayModelNotFoundErrorCode: DataConvertSectionErrorCode("1012")

    object FailConvertRedeemTypeErrorCode: DataConvertSectionErrorCode("1013")

    object RedeemTypeNotFoundErrorCode: DataConvertSectionErrorCode("1001")

    override val code: String
        get() = errorCode
}
