/*
 * Checks mobile numbers typed at login against per-region rules and decides whether an entered
 * number leads to login or registration. validatePhoneNumber applies a region-specific first-digit
 * rule, a maximum length, a digits-only rule and a minimum length, in that order, and returns the
 * first failure. It can instead defer to validateDigitCount. Member status comes from IAMLogic,
 * the country-code list comes from a static-content cache or a guest GraphQL query, and the chosen
 * number and country code are pushed into userMobileDataStore flows.
 */
package com.dalnenia.shkmalls.share.logic

import app.config.StaticContentDataStore
import app.validation.MobileNumberValidator
import com.dalnenia.shkmalls.share.repository.GuestRequestRepositoryImpl
import com.dalnenia.shkmalls.share.CountryCodeQuery
import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.data.errors.frontend.IAMSectionErrorCode
import com.dalnenia.shkmalls.share.data.iam.IamScopeComponent
import com.dalnenia.shkmalls.share.data.iam.common.IamEntryType
import com.dalnenia.shkmalls.share.data.loginmobilenumber.CountryCode
import com.dalnenia.shkmalls.share.data.loginmobilenumber.LoginMemberStatus
import com.dalnenia.shkmalls.share.extension.dataconvert.toCountryCodes
import com.dalnenia.shkmalls.share.helper.ReferrerHelper
import com.dalnenia.shkmalls.share.logic.loginflow.IAMLogic
import com.dalnenia.shkmalls.share.type.GqlOperationType
import com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber.LoginMobileNumberViewModel
import com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber.LoginMobileNumberViewModel.LoginMobileNumberPhoneNumberState
import kotlinx.datetime.TimeZone
import org.koin.core.component.inject
import errors.MissingDataException

class LoginMobileNumberLogic : IamScopeComponent() {

    companion object {
        /**
         * A Hong Kong number passes the first-digit check only if its first character is one of
         * these.
         */
        val hkFirstNumberSet = setOf(  //First number for HK
            "4",
            "5",
            "6",
            "7",
            "8",
            "9"
        )
        val cnFirstNumberSet = setOf(
            "1"
        )
        val twFirstNumberSet = setOf(
            "9"
        )
        val moFirstNumberSet = setOf(
            "6"
        )
        val timeZone = TimeZone.of("Hongkong")
        val COUNTRY_CODE_LIST = "shkp_country_code_list"
    }

    /**
     * Koin resolves each injected dependency on first access, not when the object is built.
     */
    private val iamLogic: IAMLogic by inject()
    private val phoneNumberValidator: MobileNumberValidator by inject()
    private val guestRequestRepository: GuestRequestRepositoryImpl by inject()
    private val countryCodeCache: StaticContentDataStore by inject()

    /**
     * Any exception while reading or parsing the stored referrer string is printed and swallowed,
     * so building this component never fails because of referrer data.
     */
    init {
        try {
            val referrerSettings = ReferrerHelper.settings
            val referrerInfoString = referrerSettings.getStringOrNull(
                Constant.SharePreference.Referrer.referrerInfoKey
            )
            val referrerDate =
                if (referrerInfoString != null) ReferrerHelper.parseReferrer(referrerInfoString) else null
            // The stored referrerInfo is replaced only when parsing gives a result, so a missing
            // or unparsable string leaves the existing value alone.
            if (referrerDate != null) {
                referrerDataStore.referrerInfo = referrerDate
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * The order of the when branches decides which error the user sees. For example, Hong Kong
     * input "12345" gives INVALID_INITIAL_NUMBER before its length is checked, "912345678" gives
     * MAXIMUM_DIGIT, and "9123abcd" gives INVALID_MOBILE_INPUT.
     */
    fun validatePhoneNumber(
        phoneNumber: String,
        checkDigitCountOnly: Boolean,
        countryCode: CountryCode
    ): LoginMobileNumberPhoneNumberState {
        // This must run before first(), which throws on an empty string, and it treats empty input
        // as still being typed.
        if (phoneNumber == "") return LoginMobileNumberPhoneNumberState.Invalid(
            LoginMobileNumberViewModel.InvalidState.INPUTTING
        )

        val firstNumber = phoneNumber.first().toString()
        val isAllDigit = phoneNumber.matches(regex = Regex("[0-9]+"))

        return when (countryCode) {
            CountryCode.HongKong -> {
                return when {
                    // Digit-count-only mode skips the first-digit and digits-only checks and
                    // returns the length result unchanged.
                    checkDigitCountOnly -> return validateDigitCount(8, phoneNumber)
                    !hkFirstNumberSet.contains(firstNumber) -> LoginMobileNumberPhoneNumberState.Invalid(
                        LoginMobileNumberViewModel.InvalidState.INVALID_INITIAL_NUMBER
                    )
                    phoneNumber.length > 8 -> LoginMobileNumberPhoneNumberState.Invalid(
                        LoginMobileNumberViewModel.InvalidState.MAXIMUM_DIGIT
                    )
                    !isAllDigit -> LoginMobileNumberPhoneNumberState.Invalid(
                        LoginMobileNumberViewModel.InvalidState.INVALID_MOBILE_INPUT
                    )
                    // At this point the number is all digits with a valid first digit, so lengths
                    // 1 to 7 count as still typing and only exactly 8 reaches Valid.
                    phoneNumber.length in 1 until 8 -> LoginMobileNumberPhoneNumberState.Invalid(
                        LoginMobileNumberViewModel.InvalidState.INPUTTING
                    )
                    else -> LoginMobileNumberPhoneNumberState.Valid
                }
            }
            // Macau uses the same 8-digit rules as Hong Kong, but the only accepted first digit is
            // 6.
            CountryCode.Macau -> {
                return when {
                    checkDigitCountOnly -> return validateDigitCount(8, phoneNumber)
                    !moFirstNumberSet.contains(firstNumber) -> LoginMobileNumberPhoneNumberState.Invalid(
                        LoginMobileNumberViewModel.InvalidState.INVALID_INITIAL_NUMBER
                    )
                    phoneNumber.length > 8 -> LoginMobileNumberPhoneNumberState.Invalid(
                        LoginMobileNumberViewModel.InvalidState.MAXIMUM_DIGIT
                    )
                    !isAllDigit -> LoginMobileNumberPhoneNumberState.Invalid(
                        LoginMobileNumberViewModel.InvalidState.INVALID_MOBILE_INPUT
                    )
                    phoneNumber.length in 1 until 8 -> LoginMobileNumberPhoneNumberState.Invalid(
                        LoginMobileNumberViewModel.InvalidState.INPUTTING
                    )
                    else -> LoginMobileNumberPhoneNumberState.Valid
                }
            }
            // China numbers need 11 digits starting with 1. For example, "1381234567" has 10
            // digits and gives INPUTTING, while "13812345678" is Valid.
            CountryCode.China -> {
                return when {
                    checkDigitCountOnly -> return validateDigitCount(11, phoneNumber)
                    !cnFirstNumberSet.contains(firstNumber) -> LoginMobileNumberPhoneNumberState.Invalid(
                        LoginMobileNumberViewModel.InvalidState.INVALID_INITIAL_NUMBER
                    )
                    phoneNumber.length > 11 -> LoginMobileNumberPhoneNumberState.Invalid(
                        LoginMobileNumberViewModel.InvalidState.MAXIMUM_DIGIT
                    )
                    !isAllDigit -> LoginMobileNumberPhoneNumberState.Invalid(
                        LoginMobileNumberViewModel.InvalidState.INVALID_MOBILE_INPUT
                    )
                    phoneNumber.length in 1 until 11 -> LoginMobileNumberPhoneNumberState.Invalid(
                        LoginMobileNumberViewModel.InvalidState.INPUTTING
                    )
                    else -> LoginMobileNumberPhoneNumberState.Valid
                }
            }
            // Taiwan numbers need 9 digits starting with 9, so "91234567" gives INPUTTING.
            CountryCode.Taiwan -> {
                return when {
                    checkDigitCountOnly -> return validateDigitCount(9, phoneNumber)
                    !twFirstNumberSet.contains(firstNumber) -> LoginMobileNumberPhoneNumberState.Invalid(
                        LoginMobileNumberViewModel.InvalidState.INVALID_INITIAL_NUMBER
                    )
                    phoneNumber.length > 9 -> LoginMobileNumberPhoneNumberState.Invalid(
                        LoginMobileNumberViewModel.InvalidState.MAXIMUM_DIGIT
                    )
                    !isAllDigit -> LoginMobileNumberPhoneNumberState.Invalid(
                        LoginMobileNumberViewModel.InvalidState.INVALID_MOBILE_INPUT
                    )
                    phoneNumber.length in 1 until 9 -> LoginMobileNumberPhoneNumberState.Invalid(
                        LoginMobileNumberViewModel.InvalidState.INPUTTING
                    )
                    else -> LoginMobileNumberPhoneNumberState.Valid
                }
            }
        }
    }

    /**
     * Queries IAMLogic with the login-or-registration operation. ACTIVE maps to Login, INVALID
     * maps to Register, and any other status throws InvalidateMemberStateException carrying that
     * status.
     */
    suspend fun checkMemberStatus(phoneNumber: String): IamEntryType {
        return when (val memberStatus = iamLogic.checkMemberStatus(
            GqlOperationType.LOGIN_OR_REGISTRATION,
            phoneNumber
        )) {
            LoginMemberStatus.ACTIVE -> IamEntryType.Login
            LoginMemberStatus.INVALID -> IamEntryType.Register
            else -> throw LoginMobileNumberException.InvalidateMemberStateException(memberStatus)
        }
    }

    /**
     * The result depends only on the validator's length check with the flag set to true. A failing
     * length always maps to INPUTTING, never to MAXIMUM_DIGIT, so the caller cannot tell too short
     * from too long here.
     */
    fun validateDigitCount(
        digitCount: Int,
        phoneNumber: String
    ): LoginMobileNumberPhoneNumberState {
        return when (phoneNumberValidator.isMobileNumberLengthValid(
            digitCount,
            phoneNumber,
            true
        )) {
            true -> LoginMobileNumberPhoneNumberState.Valid
            false -> LoginMobileNumberPhoneNumberState.Invalid(
                LoginMobileNumberViewModel.InvalidState.INPUTTING
            )
        }
    }

    /**
     * A null response data, a null pickList or a null countryCode field all end in the same
     * MissingDataException with the missing-country-code error code.
     */
    suspend fun fetchCountryCodeList(): List<String> {
        val response = guestRequestRepository
            .sendQuery(CountryCodeQuery())
            .data
        return response?.pickList?.countryCode
            ?: throw MissingDataException(
                "missing country code",
                IAMSectionErrorCode.MissingCountryCodeErrorCode
            )
    }

    /**
     * The cached list is used when present; otherwise the query runs and its strings are turned
     * into CountryCode values through toCountryCodes.
     */
    suspend fun getCountryCodeList(): List<CountryCode> {
        return countryCodeCache.countryCodeList
                ?: fetchCountryCodeList().toCountryCodes()
    }

    /**
     * The number is emitted before the country code, so collectors can see the new number paired
     * with the old country code for a moment.
     */
    suspend fun updateUserMobileData(countryCode: CountryCode, phoneNumber: String) {
        userMobileDataStore.mobileNumber.emit(phoneNumber)
        userMobileDataStore.countryCode.emit(countryCode)
    }

    /**
     * The sealed base restricts this class's exceptions to the subclasses declared here, so
     * callers can match on them exhaustively.
     */
    sealed class LoginMobileNumberException : Exception() {
        data class InvalidateMemberStateException(val memberState: LoginMemberStatus) : LoginMobileNumberException()
    }

}
