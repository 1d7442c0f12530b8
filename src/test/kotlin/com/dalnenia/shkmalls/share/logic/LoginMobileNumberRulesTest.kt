package com.dalnenia.shkmalls.share.logic

import com.dalnenia.shkmalls.share.data.loginmobilenumber.CountryCode
import com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber.LoginMobileNumberViewModel.InvalidState
import com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber.LoginMobileNumberViewModel.LoginMobileNumberPhoneNumberState.Invalid
import com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber.LoginMobileNumberViewModel.LoginMobileNumberPhoneNumberState.Valid
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The login form's mobile-number rules, with the logic resolved from the app's own Koin graph (App):
 * each region's first digit, length and digits-only checks, in the order that decides the state.
 */
@RunWith(RobolectricTestRunner::class)
class LoginMobileNumberRulesTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun eachRegionChecksFirstDigitThenLengthThenDigitsOnly() {
        val logic = LoginMobileNumberLogic()
        fun check(number: String, code: CountryCode, countOnly: Boolean = false) = logic.validatePhoneNumber(number, countOnly, code)

        assertEquals(Invalid(InvalidState.INPUTTING), check("", CountryCode.HongKong))
        assertEquals(Valid, check("91234567", CountryCode.HongKong))
        assertEquals(Invalid(InvalidState.INVALID_INITIAL_NUMBER), check("31234567", CountryCode.HongKong))
        // Too long is reported before the non-digit in it.
        assertEquals(Invalid(InvalidState.MAXIMUM_DIGIT), check("9123456a9", CountryCode.HongKong))
        assertEquals(Invalid(InvalidState.INVALID_MOBILE_INPUT), check("9123a567", CountryCode.HongKong))
        assertEquals(Invalid(InvalidState.INPUTTING), check("9123", CountryCode.HongKong))
        // Macau numbers start with 6, mainland China's have 11 digits starting with 1, Taiwan's 9 starting with 9.
        assertEquals(Valid, check("61234567", CountryCode.Macau))
        assertEquals(Invalid(InvalidState.INVALID_INITIAL_NUMBER), check("91234567", CountryCode.Macau))
        assertEquals(Valid, check("13912345678", CountryCode.China))
        assertEquals(Invalid(InvalidState.INPUTTING), check("1391234567", CountryCode.China))
        assertEquals(Valid, check("912345678", CountryCode.Taiwan))
        assertEquals(Invalid(InvalidState.MAXIMUM_DIGIT), check("9123456789", CountryCode.Taiwan))
        // Counting digits only skips the first-digit rule.
        assertEquals(Valid, check("31234567", CountryCode.HongKong, countOnly = true))
        assertEquals(Invalid(InvalidState.INPUTTING), check("3123456", CountryCode.HongKong, countOnly = true))
    }
}
