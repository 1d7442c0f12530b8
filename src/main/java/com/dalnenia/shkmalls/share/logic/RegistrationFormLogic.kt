/*
 * Keeps the registration form's answers in the scope's registrationFormDataStore flows, which the
 * update methods fill and every other method reads. isFormValidated combines those flows into one
 * boolean that decides whether the form can be sent. getReferrerInputEvent builds prefilled inputs
 * from referrer data, and getBirthYearList turns a pre-logon age-range query into birth-year
 * options. updateMemberProfile reads the latest value of each flow, sends the profile mutation,
 * then refreshes user data and hands any pending redirect URL to its callback.
 */
package com.dalnenia.shkmalls.share.logic

import com.dalnenia.shkmalls.share.MyProfileUpdateMemberProfileV2Mutation
import com.dalnenia.shkmalls.share.RegistrationAgeRangeQuery
import com.dalnenia.shkmalls.share.data.iam.IamScopeComponent
import com.dalnenia.shkmalls.share.data.iam.common.NameField
import com.dalnenia.shkmalls.share.data.iam.common.RegistrationFormSelectedInput
import com.dalnenia.shkmalls.share.data.iam.common.RegistrationYear
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.repository.StaticContentRepository
import app.validation.RegistrationValidator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.koin.core.component.inject

class RegistrationFormLogic : IamScopeComponent() {

    /**
     * Serves the age-range query, the residential and title lists used for prefilling, and the
     * post-logon profile mutation.
     */
    internal val staticContentRepository: StaticContentRepository by inject()

    private val registrationValidator: RegistrationValidator by inject()

    private val userLogic: UserLogic by inject()

    sealed class RegistrationFormException : Exception() {
        data class InvalidedEmailAddressFormatException(
            override val message: String
        ) :
            RegistrationFormException()

        // isNameInvalid lists which name parts were rejected, so a caller can mark each one.
        data class EnglishNameInvalidCharactersException(
            override val message: String,
            val isNameInvalid: List<NameField>
        ) :
            RegistrationFormException()
    }

    sealed class RegFormException : Exception() {
        data class FirstTimeLoginFlowException(override val message: String) : RegFormException()
    }

    /**
     * The trimmed address is stored before any check, so even an empty value reaches the flow.
     * When isEmpty is set it returns false without validating. Any Throwable from the validator
     * becomes InvalidedEmailAddressFormatException. The validator gets the address as passed, not
     * the trimmed copy.
     */
    @Throws(RegistrationFormException.InvalidedEmailAddressFormatException::class)
    suspend fun validateEmailAddress(
        emailAddress: String,
        isEmpty: Boolean
    ): Boolean {

        val eventInput = RegistrationFormSelectedInput.EmailAddress(emailAddress)
        registrationFormDataStore.emailAddressFlow.emit(
            RegistrationFormSelectedInput.EmailAddress(eventInput.address.trim())
        )
        if (isEmpty) return false
        try {
            registrationValidator.validateEmail(emailAddress)
        } catch (exception: Throwable) {
            throw RegistrationFormException.InvalidedEmailAddressFormatException("Invalided email address")
        }
        return true
    }

    /**
     * Each read builds a new combined flow. combine emits only after all seven flows have a value,
     * and then the result is true only when every check below passes.
     */
    val isFormValidated: Flow<Boolean>
        get() = combine(
            registrationFormDataStore.residentialFlow,
            registrationFormDataStore.districtSelectorFlow,
            registrationFormDataStore.birthFlow,
            registrationFormDataStore.titleFlow,
            registrationFormDataStore.englishNameFlow,
            registrationFormDataStore.chineseNameFlow,
            registrationFormDataStore.emailAddressFlow,
        ) { selectedInputs ->
            // Inputs arrive in the order of the flows above
            val emailEvent = selectedInputs[6] as RegistrationFormSelectedInput.EmailAddress?
            val emailInput = emailEvent?.address
            val residentialSelection = selectedInputs[0] as RegistrationFormSelectedInput.ResidentialInput?
            val validResidential = residentialSelection?.residential?.let { true } ?: false
            // A district is needed only when the chosen residential has child entries. A
            // residential with null or empty children passes even with no district.
            val validDistrict =
                residentialSelection?.residential?.children?.takeIf { it.isNotEmpty() }?.let {
                    val districtSelection = selectedInputs[1] as RegistrationFormSelectedInput.DistrictSelectorInput?
                    districtSelection?.districtSelector?.let { true } ?: false
                } ?: true
            val birthSelection = selectedInputs[2] as RegistrationFormSelectedInput.Birth?
            val validBirthMonth = birthSelection?.birthMonth?.let { true } ?: false
            val validBirthYear = birthSelection?.birthYear?.let { true } ?: false
            val titleSelection = selectedInputs[3] as RegistrationFormSelectedInput.Title?
            val title = titleSelection?.name?.let { true } ?: false
            // A null English name skips the validator and counts as valid. Only an exception
            // thrown by the validator makes this false.
            val englishNameInput = try {
                val englishNameEvent = selectedInputs[4] as RegistrationFormSelectedInput.EnglishName?
                englishNameEvent?.let {
                    registrationValidator.validateEnglishName(it)
                }
                true
            } catch (exception: Exception) {
                false
            }
            // The && stops an empty address before it reaches the private validator. That
            // validator also emits the trimmed address back into emailAddressFlow.
            val email = !emailInput.isNullOrEmpty() && validateEmailAddress(emailInput)
            validResidential && validDistrict && validBirthMonth &&
                validBirthYear && title && englishNameInput && email
        }

    suspend fun updateSelectedInputDataStoreResidential(
        formInputEvent: RegistrationFormSelectedInput.ResidentialInput
    ) {
        // This runs before the new value is emitted, so the old residential is still in the flow
        // for the comparison.
        clearDistrictByUpdateResidential(formInputEvent.residential.id)
        registrationFormDataStore.residentialFlow.emit(formInputEvent)
    }

    suspend fun clearDistrictByUpdateResidential(
        residentialId: String?
    ) {
        val districtRestoreId = registrationFormDataStore.residentialFlow.value?.residential?.id
        // For example, with residential A stored and B chosen, the district is reset to null. If
        // nothing is stored yet, or the id is unchanged, the district stays.
        if (districtRestoreId != null && residentialId != districtRestoreId) {
            registrationFormDataStore.districtSelectorFlow.emit(null)
        }
    }

    suspend fun updateSelectedInputDataStoreEnglishName(
        formInputEvent: RegistrationFormSelectedInput.EnglishName
    ) {
        // The name is stored first, so an invalid name stays in the flow while the validator's
        // exception goes up to the caller.
        registrationFormDataStore.englishNameFlow.emit(formInputEvent)
        registrationValidator.validateEnglishName(formInputEvent)
    }

    suspend fun getBirthYearList(): List<RegistrationYear> {
        val curYear = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).year
        val result = staticContentRepository.sendPreLogonQuery(
            RegistrationAgeRangeQuery()
        ).data?.general?.registrationAgeRange?.map {
            // Only all-digit targetRange values become a year, current year minus targetAge; e.g.
            // "30" gives the current year minus 30. An empty string passes all{} but fails
            // toIntOrNull, so that entry is dropped.
            val isAgeValid = it.targetRange.all { character -> character.isDigit() }
            val targetAge = if (isAgeValid) it.targetRange.toIntOrNull() else null
            if (targetAge != null) {
                RegistrationYear(
                    it.id,
                    it.ageRange,
                    curYear - targetAge
                )
            } else {
                null
            }
        }?.filterNotNull()
        // A stored birth year is snapped to the year of the range that holds its age. For example,
        // with age 34 and a range of "25-34", that entry's targetYear replaces the stored year.
        registrationFormDataStore.birthFlow.value?.let {
            if (it.birthYear == null) return@let
            val age = curYear - it.birthYear!!
            result?.firstOrNull {
                // "+" marks an open-ended range such as "60+", meaning age 60 or more. Other
                // ranges are read as an inclusive "lower-upper" pair. A range without a "-" or
                // with non-numeric parts throws here.
                if (it.range.contains("+")) {
                    age >= it.range.removeSuffix("+")
                        .toInt()
                } else {
                    val (lowerValue, upperValue) = it.range.split("-")
                        .map(String::toInt)
                    lowerValue <= age && upperValue >= age
                }
            }?.run {
                // Inside run the receiver is the matched RegistrationYear, so targetYear comes
                // from it, while it still refers to the stored birth input from let.
                registrationFormDataStore.birthFlow.emit(
                    it.copy(birthYear = targetYear)
                )
            }
        }
        // A missing response or missing age-range data yields an empty list.
        return result ?: listOf()
    }

    /**
     * Same storing as the public overload, but a rejected address returns false instead of
     * throwing, so the combined flow can use it.
     */
    private suspend fun validateEmailAddress(emailAddress: String): Boolean {
        val emailInput = RegistrationFormSelectedInput.EmailAddress(emailAddress)
        registrationFormDataStore.emailAddressFlow.emit(
            RegistrationFormSelectedInput.EmailAddress(emailInput.address.trim())
        )
        return try {
            registrationValidator.validateEmail(emailAddress)
            true
        } catch (e: Throwable) {
            false
        }
    }

    suspend fun getReferrerInputEvent(): List<RegistrationFormSelectedInput>? {
        // With no referrer info the result is empty and regSrc is left as it was.
        val preUserInfo = referrerDataStore.referrerInfo ?: return emptyList()
        registrationFormDataStore.regSrc = preUserInfo.referrer
        val selectedInput: MutableList<RegistrationFormSelectedInput> = mutableListOf()
        // Residential and title are added only when an entry in the fetched list matches the
        // referrer's id. The title id is compared as a string.
        staticContentRepository.getResidentialList(null).find {
            it.id == preUserInfo.residentialId
        }?.let {
            RegistrationFormSelectedInput.ResidentialInput(it)
        }?.run {
            selectedInput.add(this)
        }
        staticContentRepository.getRegistrationFormTitleList(null).find {
            it.id.toString() == preUserInfo.titleId
        }?.let {
            RegistrationFormSelectedInput.Title(it)
        }?.run {
            selectedInput.add(this)
        }
        if (!preUserInfo.email.isNullOrBlank()) {
            RegistrationFormSelectedInput.EmailAddress(preUserInfo.email)
                .run {
                    selectedInput.add(this)
                }
        }

        val engFirstName = preUserInfo.firstNameEn.takeIf { !it.isNullOrEmpty() }
        val engLastName = preUserInfo.lastNameEn.takeIf { !it.isNullOrEmpty() }
        // The English name is always added, even when both parts are null.
        RegistrationFormSelectedInput.EnglishName(
            firstName = engFirstName,
            lastName = engLastName
        ).run {
            selectedInput.add(this)
        }
        // Added when either Chinese part is present, and a missing part becomes an empty string.
        if (!preUserInfo.firstNameTc.isNullOrEmpty() || !preUserInfo.lastNameTc.isNullOrBlank()) {
            RegistrationFormSelectedInput.ChineseName(
                lastName = preUserInfo.lastNameTc.orEmpty(),
                firstName = preUserInfo.firstNameTc.orEmpty()
            ).run {
                selectedInput.add(this)
            }
        }
        return selectedInput
    }

    suspend fun updateMemberProfile(
        onResult: (redirectUrl: String) -> Unit
    ) {
        val firstName = registrationFormDataStore.englishNameFlow.value?.firstName
        val lastName = registrationFormDataStore.englishNameFlow.value?.lastName
        val firstNameChi = registrationFormDataStore.chineseNameFlow.value?.firstName
        val lastNameChi = registrationFormDataStore.chineseNameFlow.value?.lastName
        val titles = registrationFormDataStore.titleFlow.value?.name?.id
        val email = registrationFormDataStore.emailAddressFlow.value?.address
        val birthMonth = registrationFormDataStore.birthFlow.value?.birthMonth
        val birthYear = registrationFormDataStore.birthFlow.value?.birthYear
        val district = registrationFormDataStore.districtSelectorFlow.value?.districtSelector?.id
        val residential = registrationFormDataStore.residentialFlow.value?.residential

        // Any missing required field makes this return quietly, without calling the API or the
        // callback.
        if (lastName.isNullOrEmpty() ||
            firstName.isNullOrEmpty() ||
            titles == null ||
            email.isNullOrEmpty() ||
            birthMonth == null ||
            birthYear == null ||
            residential == null
        ) {
            return
        }

        // The same district rule as isFormValidated: a district is required only when the
        // residential has children.
        if (district == null && !residential.children.isNullOrEmpty()) return

        with(staticContentRepository.sendPostLogonMutation(
            MyProfileUpdateMemberProfileV2Mutation(
                residentialId = residential.id,
                email = email,
                districtId = district,
                birthMonth = birthMonth,
                birthYear = birthYear,
                checkedMarketConsent = true,
                checkedPics = true,
                checkedTnc = true,
                firstNameChi = firstNameChi,
                firstNameEn = firstName,
                lastNameChi = lastNameChi,
                lastNameEn = lastName,
                titleId = titles.toString()
            ),
        ).throwApiResponseException("update member profile api fail")) {
            // The block runs on the response after throwApiResponseException. onResult is called
            // only when a redirect URL is stored.
            userLogic.refreshUserData()
            redirectLoginScopeDataStore.redirectUrl?.run(onResult)
        }
    }
}
