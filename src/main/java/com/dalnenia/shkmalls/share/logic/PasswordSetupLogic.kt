/*
 * Runs the last step of member sign-up: it loads the terms and disclaimer texts through the
 * onboarding service and then registers the member. register reads the answers from the
 * registration form data store and checks the required ones. It then sends one registration
 * mutation with the phone number and request id from the OTP step. On success it saves the
 * returned tokens, reloads the user data, and passes any stored redirect URL to the caller.
 */
package com.dalnenia.shkmalls.share.logic

import com.apollographql.apollo.api.Optional
import com.dalnenia.shkmalls.share.RegistrationMutation
import com.dalnenia.shkmalls.share.StaticContentAppTncQuery
import com.dalnenia.shkmalls.share.StaticContentSettingQuery
import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import com.dalnenia.shkmalls.share.data.errors.frontend.IAMSectionErrorCode
import com.dalnenia.shkmalls.share.data.iam.IamScopeComponent
import com.dalnenia.shkmalls.share.data.iam.RedirectLoginScopeDataStore
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.helper.ReferrerHelper
import com.dalnenia.shkmalls.share.logic.iam.OtpRequestLogic
import com.dalnenia.shkmalls.share.repository.GuestRequestRepositoryL
import com.dalnenia.shkmalls.share.repository.base.repository.GuestRequestRepository
import com.dalnenia.shkmalls.share.viewmodel.myprofile.user.UserHelper
import com.dalnenia.shkmalls.share.viewmodel.myprofile.user.UserViewModel
import errors.MissingDataException
import app.gql.input.GqlMemberRegistrationV4Input
import org.koin.core.component.inject
import onboarding.OnboardingService

class PasswordSetupLogic: IamScopeComponent() {

    private val guestRepository: GuestRequestRepositoryL by inject()
    private val otpRequestLogic: OtpRequestLogic by inject()
    val userLogic: UserLogic by inject()
    private val onboardingService: OnboardingService by inject()
    private val loginTokenDataHelper: LoginTokenDataHelper by inject()
    /**
     * Returns the app terms text from the static content query. If the response has no data or no
     * appTnc, it throws MissingDataException with the missing-terms code.
     */
    suspend fun fetchAppTnc(): String {
        val response = (onboardingService as GuestRequestRepository).sendQuery(StaticContentAppTncQuery())
        return response.data?.general?.appTnc ?: throw MissingDataException("Missing tnc", IAMSectionErrorCode.MissingTNCErrorCode)
    }

    /**
     * Follows the same pattern as fetchAppTnc, but reads disclaimerTnc from the settings query and
     * throws with the pics error code when that value is absent.
     */
    suspend fun fetchPics(): String {
        val response = (onboardingService as GuestRequestRepository).sendQuery(StaticContentSettingQuery())
        return response.data?.general?.disclaimerTnc ?: throw MissingDataException("Missing pics", IAMSectionErrorCode.MissingPicsErrorCode)
    }

    /**
     * A null or empty password, an unchecked terms box, a missing required field or a missing
     * district ends the call with no request, exception or callback. callback runs only after a
     * successful registration, and only if a redirect URL is stored.
     */
    suspend fun register(password: String?, checkedTnc: Boolean, checkedMarketConsent: Boolean, callback: (String)-> Unit) {
        // The first element of the pair becomes the phone number and the second the OTP request
        // id, so the OTP step must have set them before this call.
        val pair = otpRequestLogic.buildRequestPair()
        val mobileNumber = pair.first
        val requestId = pair.second
        val firstNameEn = registrationFormDataStore.englishNameFlow.value?.firstName
        val lastNameEn = registrationFormDataStore.englishNameFlow.value?.lastName

        val firstNameTc = registrationFormDataStore.chineseNameFlow.value?.firstName
        val lastNameTc = registrationFormDataStore.chineseNameFlow.value?.lastName

        val titleInputId = registrationFormDataStore.titleFlow.value?.name?.id
        val mailInput = registrationFormDataStore.emailAddressFlow.value?.address

        val month = registrationFormDataStore.birthFlow.value?.birthMonth
        val year = registrationFormDataStore.birthFlow.value?.birthYear

        val district = registrationFormDataStore.districtSelectorFlow.value?.districtSelector?.id
        val residentialData = registrationFormDataStore.residentialFlow.value?.residential

        // Uses the fixed source name when the form has none stored.
        val regSrc = registrationFormDataStore.regSrc ?: "THE_POINT"

        if (!password.isNullOrEmpty() && checkedTnc && !lastNameEn.isNullOrEmpty() && !firstNameEn.isNullOrEmpty() && titleInputId != null && !mailInput.isNullOrEmpty() && month != null && year != null && residentialData != null) {
            // A district must be chosen when the residential area offers any
            if (district == null && (residentialData.children?.size ?: 0) > 0) {
                // For example, a residential area with three children and no district stops here.
                // An area with a null or empty children list lets district stay null.
                return
            }

            // The Chinese names and the district are optional, so they are sent as absent when
            // null. titleId is sent as the string form of the title id.
            val gqlMemberRegistrationV4Input = GqlMemberRegistrationV4Input(
                birthMonth = month,
                birthYear = year,
                checkedMarketConsent = checkedMarketConsent,
                checkedPics = checkedTnc,
                checkedTnc = checkedTnc,
                districtId = Optional.presentIfNotNull(district),
                email = mailInput,
                firstNameChi = Optional.presentIfNotNull(firstNameTc),
                firstNameEn = firstNameEn,
                lastNameChi = Optional.presentIfNotNull(lastNameTc),
                lastNameEn = lastNameEn,
                password = password,
                phone = mobileNumber,
                regSrc = regSrc,
                requestId = requestId,
                residentialId = residentialData.id,
                titleId = titleInputId.toString())
            val response = guestRepository.sendMutation(RegistrationMutation(gqlMemberRegistrationV4Input))
            // Turns an error response into an exception tagged register, so none of the steps
            // below run after a failed mutation.
            val data = response.throwApiResponseException("register")
            ReferrerHelper.clearReferrer()
            data.registration.registerV4.let {
                // The new tokens are saved before the user data fetch and refresh that follow.
                loginTokenDataHelper.saveTokens(it.refreshToken, it.accessToken, it.ksAccessToken)
                UserHelper.userViewModel.createInput(UserViewModel.UserEvent.FetchUserData(isRegistrationEntrance = true))
                userLogic.refreshUserData()
                (redirectLoginScopeDataStore as RedirectLoginScopeDataStore).redirectUrl?.let { url ->
                    callback.invoke(url)
                }
            }
        }
    }
}
