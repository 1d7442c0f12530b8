/*
 * Defines the fixed set of identity-related error codes: each is a singleton object holding a
 * numeric string, and all of them pass the section value "IAM" to ErrorCode. Nested sealed classes
 * group the codes raised by one operation, so a caller can match the whole group with one `is`
 * check or match a single object.
 */
package com.dalnenia.shkmalls.share.data.errors.frontend

sealed class IAMSectionErrorCode private constructor(val errorCode: String) : ErrorCode("IAM") {

    object MissingPasswordErrorCode : IAMSectionErrorCode("1001")
    object NoResetPasswordQuotaErrorCode : IAMSectionErrorCode("1003")
    object MissingForgetPasswordTokenErrorCode : IAMSectionErrorCode("1004")
    object MissingMobileNumberErrorCode : IAMSectionErrorCode("1005")
    object MissingRequestIdErrorCode : IAMSectionErrorCode("1006")
    /**
     * Its object has the same simple name as objects in the other nested groups, so only the
     * enclosing class tells 1007 apart from 1012 and 1002.
     */
    sealed class RefreshUserDataError private constructor(errorCode: String) :
        IAMSectionErrorCode(errorCode) {
        object MyProfileNotFoundErrorCode : RefreshUserDataError("1007")
    }

    object MissingCountryCodeErrorCode : IAMSectionErrorCode("1008")
    object MissingPicsErrorCode : IAMSectionErrorCode("1009")
    object MissingTNCErrorCode : IAMSectionErrorCode("1010")
    object DeleteAccountFailErrorCode : IAMSectionErrorCode("1011")
    sealed class FetchProfileFromUserLogicError private constructor(errorCode: String) :
        IAMSectionErrorCode(errorCode) {
        object MyProfileNotFoundErrorCode : FetchProfileFromUserLogicError("1012")
    }

    sealed class LaunchForgetPasswordError private constructor(errorCode: String) :
        IAMSectionErrorCode(errorCode) {
        object MyProfileNotFoundErrorCode : LaunchForgetPasswordError("1002")
        object MyProfileDataNotFoundErrorCode : LaunchForgetPasswordError("1019")
    }

    object OTPValidateFailErrorCode : IAMSectionErrorCode("1014")
    object EnglishNameNotFoundErrorCode : IAMSectionErrorCode("1017")
    object EmailNotFoundErrorCode : IAMSectionErrorCode("1018")


    /**
     * This is final, so no object can change it; it returns the string that each object passed up
     * through its constructor chain.
     */
    final override val code: String get() {
        return errorCode
    }
}
