package app.logic

import app.errors.FrontEndException
import app.errors.IamErrorCode
import app.graphql.MyProfileUpdateMemberProfileMutation
import app.mapping.AffluentMapper
import app.flow2.DateFormatter
import app.flow2.ResponseUtils
import app.profile.ProfileDetail
import app.profile.UserProfileDataStore
import app.repository.ProfileRepository
import app.validation.ProfileFieldValidator
import app.advertise.MemberTierDetailInfo
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

/**
 * Profile business logic: email validation, loading the cached profile email
 * into the original and current profile stores, and saving the member profile.
 */
class UserProfileLogic : KoinComponent {
    private val userRepository: ProfileRepository by inject()
    private val originalProfileSource: UserProfileDataStore by inject(named("original"))
    private val currentProfileSource: UserProfileDataStore by inject(named("current"))
    private val profileCache: UserLogic by inject()
    private val emailValidator: ProfileFieldValidator by inject()

    /**
     * Validate email format — delegates to [ProfileFieldValidator.validateEmail].
     *
     * @throws ProfileException.InvalidedEmailAddressFormatException if format is invalid
     */
    fun validateEmail(email: String) {
        try {
            emailValidator.validateEmail(email)
        } catch (e: Throwable) {
            // Any Throwable from the validator, not only a format failure, becomes this one
            // exception, and the original cause is not attached.
            throw ProfileException.InvalidedEmailAddressFormatException()
        }
    }

    /**
     * Load the current profile from the UserLogic cache and emit its email
     * into both the original and the current profile sources.
     */
    suspend fun emitUserId() {
        // Missing user info and a missing profile both raise NO_USER_PROFILE.
        val profile = profileCache.getUserInfo()?.profile
            ?: throw FrontEndException("no user profile fetch", IamErrorCode.Member.Profile.NO_USER_PROFILE)
        // Both stores receive the same value, so original and current start out equal.
        originalProfileSource.email.emit(profile.email)
        currentProfileSource.email.emit(profile.email)
    }

    /**
     * Get the current profile UI state holder for reading form values.
     */
    fun getCurrentProfile(): UserProfileDataStore = currentProfileSource

    /**
     * Update the member profile with the current email, then store the
     * returned profile in the cached user info and emit it.
     */
    suspend fun saveUserProfile() {
        // With no cached user info or profile, nothing is sent and nothing is emitted.
        val userInfo = profileCache.getUserInfo() ?: return
        val profile = userInfo.profile ?: return
        // Only the email comes from the edited form; residential and district IDs are resent
        // unchanged from the cached profile.
        val email = currentProfileSource.email.value
        val result = userRepository.updateMemberProfile(
            MyProfileUpdateMemberProfileMutation(
                profile.residentialId, email, profile.districtId
            )
        )
        // The cast throws ClassCastException if requireData returns anything other than this
        // mutation's Data.
        val mp =
            (ResponseUtils.requireData(result, "saveUserProfile") as MyProfileUpdateMemberProfileMutation.Data)
                .memberProfile.profile
        // The cached profile is replaced wholesale by the server's copy, so fields this screen
        // never edits still take the returned values.
        userInfo.profile = ProfileDetail(
            status = mp.status,
            memberId = mp.memberId,
            titleId = mp.titleId,
            firstNameEn = mp.firstNameEn,
            lastNameEn = mp.lastNameEn,
            firstNameChi = mp.firstNameChi,
            lastNameChi = mp.lastNameChi,
            phoneAreaCode = mp.phoneAreaCode,
            phoneNumber = mp.phoneNumber,
            email = mp.email,
            residentialId = mp.residentialId,
            districtId = mp.districtId,
            birthdayMonth = mp.birthday.month,
            birthdayYear = mp.birthdayYear,
            tier = mp.affluentInfo?.let {
                // Tier is null whenever affluentInfo is null, while the top-level tierBadge is
                // still computed from the possibly null affluentInfo.
                MemberTierDetailInfo(
                    currentTierStartDatetime = DateFormatter.toExpiryDate(it.currentTierStartDatetime),
                    currentTierEndDatetime = DateFormatter.toExpiryDate(it.currentTierEndDatetime),
                    membershipExpiryDate = DateFormatter.toExpiryDate(it.membershipExpiryDate),
                    remainingSpendingTarget = it.remainingSpendingTarget,
                    lastSpendingDateTime = it.lastSpendingDateTime?.let { d ->
                        DateFormatter.toExpiryDate(
                            d
                        )
                    },
                    spendingProgressPercent = it.spendingProgressPercent,
                    tierBadge = AffluentMapper.toBadgeType(it)
                )
            },
            tierBadge = AffluentMapper.toBadgeType(mp.affluentInfo)
        )
        // This emits the same userInfo instance that was changed above, not a copy.
        profileCache.userCache.userInfoFlow.emit(userInfo)
    }

    /** Mirror a string value directly into the email state store. */
    suspend fun emitString(value: String): String {
        // The value is returned unchanged so the caller can use it inline.
        currentProfileSource.email.emit(value)
        return value
    }

    // Exceptions
    /**
     * Exceptions thrown when profile business rules are violated.
     */
    sealed class ProfileException : Exception() {
        /** Thrown when the email fails format validation. */
        data class InvalidedEmailAddressFormatException(
            override val message: String = "Invalid email"
        ) : ProfileException()
    }
}
