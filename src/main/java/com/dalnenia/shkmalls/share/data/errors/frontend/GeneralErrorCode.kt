/*
 * General frontend error codes in the GENERAL section, covering API, JSON, app-config,
 * app-version, deep-link and registration-data failures. Each object fixes one number, so
 * JsonDecodeExceptionErrorCode prints as FGENERAL1012. The constructor is private, so further
 * codes can only be nested objects here.
 */
package com.dalnenia.shkmalls.share.data.errors.frontend

sealed class GeneralErrorCode private constructor(private val errorCode: String) : ErrorCode(section = "GENERAL") {

    object AppVersionNotFoundErrorCode: GeneralErrorCode("1001")

    object DeepLinkCampaignDetailNotFoundErrorCode: GeneralErrorCode("1002")

    object ResidentialListNotFoundErrorCode: GeneralErrorCode("1003")

    object RegistrationFormTitleListNotFoundErrorCode: GeneralErrorCode("1004")

    object SSOBackThirdPartyUrlNotFoundErrorCode: GeneralErrorCode("1005")

    object APIOtherExceptionErrorCode: GeneralErrorCode("1006")

    object UnknownErrorCode: GeneralErrorCode("1007")

    object APIEmptyDataExceptionErrorCode: GeneralErrorCode("1008")

    object APIServiceExceptionErrorCode: GeneralErrorCode("1009")

    object AppConfigExceptionErrorCode: GeneralErrorCode("1010")

    object JsonEncodeExceptionErrorCode: GeneralErrorCode("1011")

    object JsonDecodeExceptionErrorCode: GeneralErrorCode("1012")

    object AppVersionExceptionErrorCode: GeneralErrorCode("1013")

    object DeepLinkCampaignDetailStatusErrorCode: GeneralErrorCode("1014")

    /**
     * Exposes the stored number, and ErrorCode.toString adds the F and GENERAL prefix.
     */
    override val code: String
        get() = errorCode
}
