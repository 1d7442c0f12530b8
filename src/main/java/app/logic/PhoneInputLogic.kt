/*
 * Handles the mobile-number step of login: it checks the typed number against per-region rules and
 * asks for an OTP to learn whether the number is a member. It also supplies country codes and
 * saves the user's input. The companion sets a fixed region once, and each instance copies stored
 * referrer info into the inherited apiService when built. Country codes come from
 * StaticContentState if cached, otherwise from a pre-logon CountryCodeQuery. saveInputState pushes
 * the chosen number and country code into the scope component's flows for later steps.
 */
package app.logic

import app.account.AccountAction
import app.config3.StaticContentState
import app.errors.FrontEndException
import app.errors.IamErrorCode
import app.gql.input.AuthFlow
import app.graphql.CountryCodeQuery
import app.iam.IamScopeComponent
import app.links.ReferrerHelper
import app.login.OtpRequestHandler
import app.login.mobilenumber.LoginMobileNumberViewModel.InputStatus
import app.login.mobilenumber.LoginMobileNumberViewModel.InputValidation
import app.login.mobilenumber.LoginMobileNumberViewModel.InputValidation.StateResult
import app.mapping.toPickListItems
import app.region.RegionConfig
import app.shell.ShellActivity
import app.validation.LengthValidator
import org.koin.core.component.inject
import otp.datastore.OtpStatus
import otp.datastore.PhoneInput

class PhoneInputLogic : IamScopeComponent() {
    companion object {
        /**
         * Allowed first digits for HongKong numbers; each other region allows exactly one first
         * digit.
         */
        private val validFirstDigits = setOf("4", "5", "6", "7", "8", "9")
        private val firstDigitOne = setOf("1")
        private val firstDigitSix = setOf("6")
        private val firstDigitNine = setOf("9")

        /**
         * Runs once when the class is first loaded, before any instance exists, so every instance
         * sees the same region.
         */
        init {
            RegionConfig.setRegion("Hongkong")
        }
    }

    private val loginRepository: OtpRequestHandler by inject<OtpRequestHandler>()

    private val phoneValidator: LengthValidator by inject()
    private val countryRepository: ShellActivity by inject()
    private val countryCodeStore: StaticContentState by inject()

    /**
     * Throws FrontEndException with MISSING_COUNTRY_CODE when the query returns no data, rather
     * than yielding an empty list.
     */
    private suspend fun fetchCountryCode() =
        (countryRepository.runPreLogonFlow(CountryCodeQuery()).data
            ?: throw FrontEndException("missing country code", IamErrorCode.FrontEnd.MISSING_COUNTRY_CODE)).pickList.items

    /**
     * A stored referrer that fails to read is only printed, never rethrown, so building this class
     * cannot fail at this step.
     */
    init {
        try {
            val oldReferrerInfo = ReferrerHelper.getStorage().getString("referrer_info")?.let {
                ReferrerHelper.readReferrerInfo(it)
            }
            // apiService.referrerInfo is only overwritten when a stored value was found and
            // parsed.
            if (oldReferrerInfo != null) {
                apiService.referrerInfo = oldReferrerInfo
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Empty input gives INPUTTING. With isLengthOnly, only the length check runs. Otherwise checks
     * run in order: first digit, over-length, non-digits, too short, valid. For HongKong, "91234"
     * gives INPUTTING, "912345678" gives MAXIMUM_DIGIT and "9123a567" gives INVALID_MOBILE_INPUT.
     */
    fun validatePhoneNumber(phoneNumber: String, isLengthOnly: Boolean, countryCode: PhoneInput): InputValidation {
        if (phoneNumber == "") {
            return StateResult(InputStatus.INPUTTING)
        }
        // Only the first digit is checked against the allowed prefixes
        val phoneNumberTrim = phoneNumber.first().toString()
        val digitRegex = Regex("[0-9]+")
        // matches requires the whole string to be digits, not just part of it.
        val containsAllDigits = digitRegex.matches(phoneNumber)

        val hongKongLength = 8
        val macauLength = 8
        val chinaLength = 11
        val singaporeLength = 9

        // The when is an expression with no else, so every PhoneInput value needs a branch.
        return when (countryCode) {
            PhoneInput.HongKong -> {
                if (isLengthOnly) validateNumberLength(hongKongLength, phoneNumber)
                else when {
                    // The prefix is checked before length, so "512345678" for HongKong reports
                    // INVALID_INITIAL_NUMBER, not MAXIMUM_DIGIT.
                    phoneNumberTrim !in validFirstDigits -> InputValidation.StateResult(InputStatus.INVALID_INITIAL_NUMBER)
                    phoneNumber.length > 8 -> InputValidation.StateResult(InputStatus.MAXIMUM_DIGIT)
                    !containsAllDigits -> InputValidation.StateResult(InputStatus.INVALID_MOBILE_INPUT)
                    // The lower bound 1 always holds because the empty case returned earlier. Only
                    // length decides INPUTTING here.
                    phoneNumber.length in 1 until hongKongLength -> InputValidation.StateResult(InputStatus.INPUTTING)
                    else -> InputValidation.Valid
                }
            }
            PhoneInput.Macau -> {
                if (isLengthOnly) validateNumberLength(macauLength, phoneNumber)
                else when {
                    phoneNumberTrim !in firstDigitSix -> InputValidation.StateResult(InputStatus.INVALID_INITIAL_NUMBER)
                    phoneNumber.length > 8 -> InputValidation.StateResult(InputStatus.MAXIMUM_DIGIT)
                    !containsAllDigits -> InputValidation.StateResult(InputStatus.INVALID_MOBILE_INPUT)
                    phoneNumber.length in 1 until macauLength -> InputValidation.StateResult(InputStatus.INPUTTING)
                    else -> InputValidation.Valid
                }
            }
            PhoneInput.China -> {
                if (isLengthOnly) validateNumberLength(chinaLength, phoneNumber)
                else when {
                    phoneNumberTrim !in firstDigitOne -> InputValidation.StateResult(InputStatus.INVALID_INITIAL_NUMBER)
                    phoneNumber.length > 11 -> InputValidation.StateResult(InputStatus.MAXIMUM_DIGIT)
                    !containsAllDigits -> InputValidation.StateResult(InputStatus.INVALID_MOBILE_INPUT)
                    phoneNumber.length in 1 until chinaLength -> InputValidation.StateResult(InputStatus.INPUTTING)
                    else -> InputValidation.Valid
                }
            }
            PhoneInput.Singapore -> {
                if (isLengthOnly) validateNumberLength(singaporeLength, phoneNumber)
                else when {
                    phoneNumberTrim !in firstDigitNine -> InputValidation.StateResult(InputStatus.INVALID_INITIAL_NUMBER)
                    phoneNumber.length > 9 -> InputValidation.StateResult(InputStatus.MAXIMUM_DIGIT)
                    !containsAllDigits -> InputValidation.StateResult(InputStatus.INVALID_MOBILE_INPUT)
                    phoneNumber.length in 1 until singaporeLength -> InputValidation.StateResult(InputStatus.INPUTTING)
                    else -> InputValidation.Valid
                }
            }
        }
    }

    /**
     * Length-only mode never reports MAXIMUM_DIGIT or a bad prefix. Any failed checkLength shows
     * as INPUTTING.
     */
    private fun validateNumberLength(desiredLength: Int, inputNumber: String): InputValidation {
        return if (phoneValidator.checkLength(desiredLength, inputNumber, true))
            InputValidation.Valid else InputValidation.StateResult(InputStatus.INPUTTING)
    }

    /**
     * Carries the OtpStatus that resolveMemberState could not map, so callers can react to the
     * specific status.
     */
    sealed class MemberStateException: java.lang.Exception() {
        data class InvalidateMemberStateException(val memberState: OtpStatus): MemberStateException()
    }

    /**
     * Requests an OTP in the LOGIN_OR_REGISTRATION flow and maps the status it gets back. EXISTING
     * leads to Login, NON_EXISTING_BUT_AVAILABLE to Register, and any other status throws
     * InvalidateMemberStateException.
     */
    suspend fun resolveMemberState(pin: String): AccountAction {
        val memberState = loginRepository.requestOtp(AuthFlow.LOGIN_OR_REGISTRATION, pin)

        return when (memberState) {
            OtpStatus.EXISTING -> AccountAction.Login
            OtpStatus.NON_EXISTING_BUT_AVAILABLE -> AccountAction.Register
            else -> throw MemberStateException.InvalidateMemberStateException(memberState)
        }
    }

    /**
     * A null cache triggers the network query. The fetched list is mapped but not written back to
     * countryCodeStore here.
     */
    suspend fun getCountryCodes() = countryCodeStore.getCountryCodes()
        ?: fetchCountryCode().toPickListItems()

    /** Persist PhoneInput and Phone Number **/
    suspend fun saveInputState(countryCode: PhoneInput, phoneNumber: String) {
        // The phone number is emitted before the country code, so collectors receive them in that
        // order.
        getScopeComponent()._phoneNumberFlow.emit(phoneNumber)
        getScopeComponent()._countryCodeFlow.emit(countryCode)
    }
}
