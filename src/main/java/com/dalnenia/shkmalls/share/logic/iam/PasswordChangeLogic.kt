/*
 * Starts a forgot-password flow for a signed-in user. It reads the user profile, publishes the
 * phone number and a country code derived from the area code to userMobileDataStore, and then
 * returns the result of iamLogic's member status check. A missing profile, profile detail or phone
 * number stops the flow with a MissingDataException.
 */
package com.dalnenia.shkmalls.share.logic.iam

import com.dalnenia.shkmalls.share.data.errors.frontend.IAMSectionErrorCode.LaunchForgetPasswordError
import com.dalnenia.shkmalls.share.data.iam.IamScopeComponent
import com.dalnenia.shkmalls.share.data.iam.common.ChangePasswordDataStore
import com.dalnenia.shkmalls.share.data.loginmobilenumber.CountryCode
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.share.logic.loginflow.IAMLogic
import com.dalnenia.shkmalls.share.type.GqlOperationType
import org.koin.core.component.inject
import errors.MissingDataException

class PasswordChangeLogic : IamScopeComponent() {

    val iamCommon: ChangePasswordDataStore by inject()
    private val userLogic: UserLogic by inject()
    private val iamLogic: IAMLogic by inject()


    // ---------- Local Exception Definition ----------
    sealed class ChangePasswordException: Exception() {
        data class IncorrectPasswordException(override val message: String) : ChangePasswordException()
    }

    suspend fun launchForgetPasswordFlow(): Any? {

        val myProfile = userLogic.profile()

        // check if user has phone number
        val profileDetail = myProfile?.profileDetail
        val phoneNumber = profileDetail?.phoneNumber


        // If any link is missing, nothing has been emitted yet, and the error carries
        // MyProfileNotFoundErrorCode.
        if (myProfile == null || profileDetail == null || phoneNumber == null){
            throw MissingDataException("missing user profile", LaunchForgetPasswordError.MyProfileNotFoundErrorCode)
        }

        userMobileDataStore.mobileNumber.emit(phoneNumber)


        // check if user profile received. should be received
        val updatedProfile = userLogic.profile()
        val updatedProfileDetail = updatedProfile?.profileDetail
        // The second read checks only the profile and its detail, not the phone number, and fails
        // with its own error code.
        if (updatedProfile == null || updatedProfileDetail == null ) {
            throw MissingDataException("no myProfile data", LaunchForgetPasswordError.MyProfileDataNotFoundErrorCode)
        }
        // prefill country code
        val countryCode = updatedProfileDetail.let { it.phoneAreaCode }.let { CountryCode.fromCode(it) }
        userMobileDataStore.countryCode.emit(countryCode)

        // start check member status
        return iamLogic.checkMemberStatus(GqlOperationType.MYPROFILE_AUTHORIZE, "")


    }
}
