/*
 * Content lambda for a LazyColumn that emits five keyed items in a fixed order (icon, welcome,
 * tips, input and auth) and hands each item only the captured states, view model and UI objects it
 * needs.
 */
package com.dalnenia.shkmalls.ui.screen.iam.login

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import com.google.accompanist.web.d_2
import com.dalnenia.shkmalls.share.data.loginmobilenumber.CountryCode
import com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber.LoginMobileNumberViewModel

/** Adds the icon, welcome, tips, input and auth items of the mobile login list. */
class LoginLazyColumnBuilder(
    private val spacing: Float,
    private val variant: Int,
    private val keyboardVisibleState: State<Boolean>,
    private val focusManager: FocusManager,
    private val viewModel: LoginMobileNumberViewModel,
    private val turnstileWebState: d_2,
    private val interactionSource: MutableInteractionSource,
    private val focusRequester: FocusRequester,
    private val phoneNumberState: MutableState<String>,
    private val countryCodeState: MutableState<CountryCode?>,
    private val passwordState: MutableState<String>,
    private val errorState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>,
    private val captchaState: MutableState<String?>,
    private val resendState: MutableState<Boolean>,
    private val timerState: MutableState<Int>,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The argument must be the LazyListScope receiver, and anything else throws
        // ClassCastException.
        val it = p1 as LazyListScope
        // Keys must stay unique within the list, since Compose rejects duplicate keys; stable keys
        // also keep each item's remembered state tied to it across recompositions.
        it.item(key = "icon") {
            mobileLoginIconContent(variant)
        }
        // The title and subtitle items reuse shared lambdas that take none of the captured values.
        it.item(key = "welcome", content = mobileLoginTitleLambda)
        it.item(key = "tips", content = mobileLoginSubtitleLambda)
        // The input item gets the phone number, country code, password, error and loading states,
        // which it shares with the caller, plus the focus and keyboard helpers.
        it.item(key = "input") {
            mobileLoginInputContent(
                spacing,
                interactionSource,
                focusManager,
                viewModel,
                focusRequester,
                phoneNumberState,
                countryCodeState,
                passwordState,
                errorState,
                keyboardVisibleState,
                loadingState,
            )
        }
        // The auth item gets the turnstile web state and the captcha, resend and timer states.
        it.item(key = "auth") {
            mobileLoginAuthContent(
                turnstileWebState,
                viewModel,
                captchaState,
                resendState,
                timerState,
            )
        }
    }
}
