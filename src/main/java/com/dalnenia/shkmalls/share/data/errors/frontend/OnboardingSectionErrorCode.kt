/*
 * Holds onboarding error codes under section "OB"; its single object reports 1001 through the
 * final code property.
 */
package com.dalnenia.shkmalls.share.data.errors.frontend

sealed class OnboardingSectionErrorCode private constructor(val errorCode: String) :
    ErrorCode("OB") {

    object AppVersionsNotTargetedErrorCode : OnboardingSectionErrorCode("1001")


    final override val code: String get() {
        return errorCode
    }
}
