/*
 * Gathers a member's profile-setup answers into the shared profileInput() flows, checks names and
 * emails with the injected validator, and sends the collected answers in one profile-update
 * mutation. saveDraft, storeAddress and submitName emit single answers into those flows.
 * buildProfileItems prefills items from the stored member profile and the residential and title
 * lists. getAgeBasedRecommendations turns age ranges into target years and may rewrite the stored
 * birth year. saveProfile reads every flow, so the answers must be emitted before it is called.
 */
package app.logic

import app.account.ProfileInput
import app.account.RegistrationYear
import app.graphql.MyProfileUpdateMemberProfileV2Mutation
import app.graphql.RegistrationAgeRange
import app.iam.IamScopeComponent
import app.network.dataOrThrow
import app.repository.IamDataComponent
import app.validation.ProfileFieldValidator
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.koin.core.component.inject

class ProfileSetupFlow : IamScopeComponent() {
    /**
     * validateEmail and checkEmailExists in the companion also call this.
     */
    val accountApi: ProfileFieldValidator by inject()
    val iamData: IamDataComponent by inject()
    private val notificationService: DeviceTokenLogic by inject()
    val loginRepository: MemberAccountService by inject()

    suspend fun saveDraft(input: ProfileInput.EnglishNameInput) {
        // The name is emitted before validation, so it stays stored even if validateName throws.
        profileInput().englishName.emit(input)
        accountApi.validateName(input)
    }

    suspend fun storeAddress(input: ProfileInput.EmailAddressInput) {
        val address = input.address.trim()
        profileInput().emailAddress.emit(ProfileInput.EmailAddressInput(address))
    }

    suspend fun saveProfile(onProfileUpdated: (String) -> Unit) {
        val lastNameEn = profileInput().englishName.value?.lastName
        val firstNameEn = profileInput().englishName.value?.firstName
        val firstNameTc = profileInput().chineseName.value?.firstName
        val lastNameTc = profileInput().chineseName.value?.lastName
        val titleId = profileInput().title.value?.title?.id
        val email = profileInput().emailAddress.value?.address
        val birthMonthVal = profileInput().birth.value?.birthMonth
        val birthYearVal = profileInput().birth.value?.birthYear
        val districtId = profileInput().district.value?.district?.id
        val residential = profileInput().residential.value?.residential

        // If any required field is missing, the save does nothing: no mutation and no exception.
        // The Chinese name parts are optional and may be null.
        if (firstNameEn.isNullOrEmpty() || lastNameEn.isNullOrEmpty() || titleId == null || email.isNullOrEmpty() || birthMonthVal == null || birthYearVal == null || residential == null) {
            return
        }

        // a residential that has districts needs one of them picked
        if (districtId == null && !residential.districts.isNullOrEmpty()) {
            return
        }

        // The arguments are positional, so reordering them changes which field each value fills.
        // titleId is sent as a string.
        val variables = MyProfileUpdateMemberProfileV2Mutation(
            residential.id,
            email,
            districtId,
            birthMonthVal,
            birthYearVal,
            true,
            true,
            true,
            firstNameTc,
            lastNameEn,
            lastNameTc,
            firstNameEn,
            titleId.toString()
        )
        // If this throws, the member refresh, device registration and redirect below do not run.
        iamData.mutate(variables).dataOrThrow("update member profile api fail")

        loginRepository.updateMemberState()

        notificationService.registerDeviceInfo()

        notificationService.getDeviceInfo()

        // The callback runs only when a redirect target is set. Otherwise the caller gets no
        // signal.
        loginSession.redirectTarget?.let { onProfileUpdated(it) }
    }

    suspend fun submitName(input: ProfileInput.ResidentialAddressInput) {
        val residentialId = input.residential.id
        // currentId is null on the first pick, so nothing is cleared then. Picking the same id
        // again keeps the district.
        val currentId = profileInput().residential.value?.residential?.id

        // picking another residential invalidates the chosen district
        if (currentId != null && currentId != residentialId) {
            profileInput().district.emit(null)
        }

        profileInput().residential.emit(input)
    }

    @Throws(ValidationException.InvalidedEmailAddressFormatException::class)
    suspend fun validateEmail(emailAddress: String, validationFailed: Boolean): Boolean {
        // The address is stored before any check, even when validationFailed is true or the
        // validator throws.
        storeAddress(ProfileInput.EmailAddressInput(emailAddress))
        // When validationFailed is true, the method returns false without calling the validator.
        if (validationFailed) return false

        return try {
            accountApi.validateEmail(emailAddress)
            true
        } catch (e: Throwable) {
            throw ValidationException.InvalidedEmailAddressFormatException()
        }
    }

    suspend fun buildProfileItems(): List<Any> {
        // With no member profile, this returns an empty list and memberId is left unchanged.
        val member = memberSession().memberProfile ?: return emptyList()
        profileInput().memberId = member.id

        val items = mutableListOf<Any>()
        // Residential and title are added only when the member's id matches a list entry. Titles
        // are matched by comparing id.toString() with member.titleId.
        val residentialAddresses = iamData.readResidentialList(null)
        residentialAddresses.find { it.id == member.residentialId }?.let {
            items += ProfileInput.ResidentialAddressInput(it)
        }

        val titles = iamData.readTitleList(null)
        titles.find { it.id.toString() == member.titleId }?.let {
            items += ProfileInput.TitleInput(it)
        }

        val email = member.email?.takeIf { it.isNotBlank() }
        email?.let { items += ProfileInput.EmailAddressInput(it) }

        val lastNameEn = member.lastNameEn
        val firstNameEn = member.firstNameEn
        // The English name item is always added, with empty parts turned into null.
        items += ProfileInput.EnglishNameInput(
            firstNameEn?.takeIf { it.isNotEmpty() },
            lastNameEn?.takeIf { it.isNotEmpty() }
        )

        val lastNameTc = member.lastNameTc
        val firstNameTc = member.firstNameTc
        // The Chinese name is added when either part is present, and a null part becomes "". A
        // last name made only of spaces does not count.
        if (!firstNameTc.isNullOrEmpty() || !lastNameTc.isNullOrBlank()) {
            items += ProfileInput.ChineseNameInput(lastNameTc.orEmpty(), firstNameTc.orEmpty())
        }

        return items
    }

    suspend fun getAgeBasedRecommendations(): List<RegistrationYear> {
        // The current year is taken in UTC, not the device's zone.
        val currentYear = Clock.System.now().toLocalDateTime(TimeZone.UTC).year
        val response = iamData.query(RegistrationAgeRange())
        val ranges = response.data?.general?.items

        val registrationYears = ranges?.mapNotNull { range ->
            range.targetRange.takeIf { it.all(Char::isDigit) }?.toIntOrNull()?.let {
                val targetYear = currentYear - it
                RegistrationYear(
                    id = range.id,
                    range = range.ageRange,
                    targetYear = targetYear
                )
            }
        }

        val birthYearInput = profileInput().birth.value
        // With no birth input or no birth year, the list is returned and the stored birth is left
        // unchanged.
        birthYearInput ?: return registrationYears.orEmpty()
        val birthYear = birthYearInput.birthYear ?: return registrationYears.orEmpty()
        val age = currentYear - birthYear

        // ranges are either "N+" or "start-end"
        registrationYears?.forEach { rangeItem ->
            val matches = if (rangeItem.range.contains("+")) {
                age >= rangeItem.range.substringBefore("+").toInt()
            } else {
                val (start, end) = rangeItem.range.split("-").map { it.toInt() }
                age in start..end
            }

            // Only the first matching range applies. For example, age 35 matches "30-39" because
            // the range splits into 30 and 39, and "60+" matches any age of 60 or more. The birth
            // year is then replaced with that range's targetYear, the month is kept, and the loop
            // stops.
            if (matches) {
                val updatedProfile = ProfileInput.BirthInput(
                    birthMonth = birthYearInput.birthMonth,
                    birthYear = rangeItem.targetYear
                )
                profileInput().birth.emit(updatedProfile)
                return registrationYears.orEmpty()
            }
        }

        return registrationYears.orEmpty()
    }

    companion object {
        suspend fun checkEmailExists(flow: ProfileSetupFlow, email: String): Boolean {
            // Like validateEmail, this stores the address first, but it reports failure as false
            // instead of throwing.
            flow.storeAddress(ProfileInput.EmailAddressInput(email))
            return try {
                // Returns true only when validateEmail completes. Cancellation is rethrown; any
                // other exception yields false.
                flow.accountApi.validateEmail(email)
                true
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                false
            }
        }
    }

    sealed class FlowException : Exception() {
        data class FirstTimeLoginFlowException(override val message: String? = null) : FlowException()
    }

    /**
     * validateEmail throws the email format exception listed here to its callers.
     */
    sealed class ValidationException : Exception() {
        data class EnglishNameInvalidCharactersException(
            override val message: String = "English Name input error",
            val isNameInvalid: ArrayList<String>
        ) : ValidationException()

        data class InvalidedEmailAddressFormatException(
            override val message: String = "Invalided email address"
        ) : ValidationException()
    }

}
