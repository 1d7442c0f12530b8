/*
 * Holds an editable email for the signed-in user's profile in two injected stores, "original" and
 * "current", and sends the edited one to the server. fetchProfileEmail seeds both stores from the
 * cached profile, so observeEmailDifferent only compares meaningful values after it has run.
 * updateEmailAddress changes only the current store. saveUserProfile builds an update mutation
 * from the current email and the cached residential and district IDs, turns the response into a
 * MyProfileDetail, and re-emits the cached profile through userLogic's store.
 */
package com.dalnenia.shkmalls.share.logic

import app.validation.RegistrationValidator
import com.dalnenia.shkmalls.share.MyProfileUpdateMemberProfileMutation
import errors.MissingDataException
import com.dalnenia.shkmalls.share.data.errors.frontend.IAMSectionErrorCode
import com.dalnenia.shkmalls.share.data.home.MemberTierDetailInfo
import com.dalnenia.shkmalls.share.data.myprofile.MyProfileDetail
import com.dalnenia.shkmalls.share.data.myprofile.UserProfileDataStore
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.extension.toLocalDate
import com.dalnenia.shkmalls.share.extension.dataconvert.toMemberTier
import com.dalnenia.shkmalls.share.repository.UserProfileRepository
import kotlinx.coroutines.flow.combine
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

class EditProfileLogic : KoinComponent {

    private val memberRequestRepository: UserProfileRepository by inject()
    /**
     * Holds the email as loaded from the profile, the baseline that observeEmailDifferent compares
     * against.
     */
    private val originalEmail: UserProfileDataStore by inject(named("original"))
    /**
     * Holds the email being edited, which is the value saveUserProfile sends.
     */
    val currentEmail: UserProfileDataStore by inject(named("current"))
    private val userLogic: UserLogic by inject()
    private val emailValidator: RegistrationValidator by inject()

    fun validateEmail(email: String) {
        // Any failure thrown by the validator is replaced by this exception with a fixed "Invalid
        // email" message, so the original error and its message are dropped.
        kotlin.runCatching { emailValidator.validateEmail(email) }
            .getOrElse { throw EditProfileLogicException.InvalidedEmailAddressFormatException("Invalid email") }
    }

    suspend fun fetchProfileEmail() {
        // A missing profile, missing detail or null email all end here, and neither store is
        // written.
        val email = userLogic.profile()?.profileDetail?.email
            ?: throw MissingDataException(
                msg = "no user profile fetch",
                errorCode = IAMSectionErrorCode.FetchProfileFromUserLogicError.MyProfileNotFoundErrorCode
            )
        // Both stores receive the same value, so the difference flow starts out false.
        originalEmail.email.emit(
            email
        )
        currentEmail.email.emit(
            email
        )
    }
    // Emits true while the edited email differs from the one loaded from the profile
    fun observeEmailDifferent() = combine(originalEmail.email, currentEmail.email) { originalEmail, currentEmail ->
        return@combine originalEmail != currentEmail
    }

    // Sends the edited email to the server and stores the profile it returns
    suspend fun saveUserProfile(){
        // With no cached profile or detail, the method returns without sending anything or
        // throwing.
        val stored = userLogic.profile() ?: return
        val profile = stored.profileDetail
            ?: return

        val mutation = MyProfileUpdateMemberProfileMutation(
            residentialId = profile.residentialId,
            email = currentEmail.email.value,
            districtId = profile.districtId,
        )

        val response = memberRequestRepository.sendMutation(mutation)
        // The function name is passed as the context for an error response; a successful result is
        // cast to the mutation's Data type.
        val memberProfile = response.throwApiResponseException(::saveUserProfile.name).let {
            it as MyProfileUpdateMemberProfileMutation.Data
        }.memberProfile
        val profileResponse = memberProfile.updateProfileV2

        // The tier is derived from affluentInfo even when that is null, while tierDetailInfo below
        // becomes null in that case.
        val tier = profileResponse.affluentInfo.toMemberTier()
        val status = profileResponse.status.rawValue
        // lastSpendingDateTime is optional, but membershipExpiryDate is converted unconditionally.
        val affluentInfo = profileResponse.affluentInfo?.let {info ->
            MemberTierDetailInfo(
                currentTierStartDatetime = info.currentTierStartDatetime,
                currentTierEndDatetime = info.currentTierEndDatetime,
                membershipExpiryDate = info.membershipExpiryDate.toLocalDate(),
                remainingSpendingTarget = info.remainingSpendingTarget,
                lastSpendingDateTime = info.lastSpendingDateTime?.toLocalDate(),
                spendingProgressPercent = info.spendingProgressPercent,
                tier = info.toMemberTier()
            )
        }
        val responseProfile = MyProfileDetail(
            birthdayMonth = profileResponse.birthdayMonth,
            birthdayYear = profileResponse.birthdayYear,
            districtId = profileResponse.districtId,
            email = profileResponse.email,
            firstNameChi = profileResponse.firstNameChi,
            firstNameEn = profileResponse.firstNameEn,
            lastNameChi = profileResponse.lastNameChi,
            lastNameEn = profileResponse.lastNameEn,
            memberId = profileResponse.memberId,
            phoneAreaCode = profileResponse.phoneAreaCode,
            phoneNumber = profileResponse.phoneNumber,
            residentialId = profileResponse.residentialId,
            status = status,
            titleId = profileResponse.titleId,
            tier = tier,
            tierDetailInfo = affluentInfo
        )
        // The cached profile object is changed in place and then emitted again, and the original
        // email store is left unchanged by the save.
        stored.profileDetail = responseProfile

        userLogic.userDataStore.profile.emit(stored)
    }

    suspend fun updateEmailAddress(email: String): String {
        // No validation happens here, so callers that want checked input call validateEmail first.
        currentEmail.email.emit(email)
        return email
    }



    /**
     * Sealed, so a when over these exceptions can cover every case without an else branch.
     */
    sealed class EditProfileLogicException(
    ): Exception() {
        data class InvalidedEmailAddressFormatException(
            override val message: String
        ): EditProfileLogicException()
    }
}
