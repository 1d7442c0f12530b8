/*
 * Draws the scrolling body of the mobile-number login page and wires its two inputs to shared
 * state and the view model. Typing writes straight into the MutableState passed in. The error
 * styling is worked out again on each recomposition from that text, the focus state and the
 * validity flag that the caller keeps. The country chooser is not drawn here: the drop-down tap
 * asks the view model to navigate to the countries menu, and the chosen country comes back through
 * selectedCountryState. The turnstile widget reports its token to the view model and lowers the
 * reset flag in the same callback.
 */
package com.dalnenia.shkmalls.ui.screen.iam.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.accompanist.web.WebViewState
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.loginmobilenumber.CountryCode
import com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber.LoginMobileNumberViewModel
import com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber.LoginMobileNumberViewModel.LoginMobileNumberInput
import com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber.LoginMobileNumberViewModel.LoginMobileNumberNavigation
import com.dalnenia.shkmalls.ui.base.PhoneNumberInputField
import com.dalnenia.shkmalls.ui.component.iam.TurnStileWidget

/**
 * The mobile login page under the bar: the background, the logo, the title and the number field
 * with its country code, then the human check. The number is kept in mobileNumberError (the name
 * MobileLoginScreen gives it); a turnstile token goes to the view model, and a reset from it
 * (termsAndConditionError) reloads the check.
 */
@Composable
fun MobileLoginContent(
    sizeOfSpacer: Dp,
    screenHeightDp: Int,
    isMobileTextFieldFocused: State<Boolean>,
    focusManager: FocusManager,
    loginMobileNumberViewModel: LoginMobileNumberViewModel,
    webViewState: WebViewState,
    textFieldInteractionSource: MutableInteractionSource,
    textFieldFocusRequester: FocusRequester,
    selectedCountryState: MutableState<CountryCode?>,
    turnstileErrorState: MutableState<Boolean>,
    buttonStatus: MutableState<Boolean>,
    checkTAndCStatus: MutableState<Boolean>,
    mobileNumberError: MutableState<String>,
    checkAgeStatus: MutableState<Boolean>,
    termsAndConditionError: MutableState<Boolean>,
    isMobileNumberValid: MutableState<Boolean>,
) {
    // The Box stacks the background image under the list, since later children draw on top.
    Box(modifier = Modifier.fillMaxSize()) {
        // The image starts 96dp down and is cropped to fill the rest, and clipToBounds keeps the
        // cropped overflow from drawing outside its box.
        Image(
            painter = painterResource(id = R.drawable.ic_login_bg),
            contentDescription = "background",
            modifier = Modifier.fillMaxSize().padding(top = 96.dp).clipToBounds(),
            contentScale = ContentScale.Crop,
            alignment = Alignment.TopCenter,
        )
        // The same spacer size pads the list edges and separates each item.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(sizeOfSpacer),
            verticalArrangement = Arrangement.spacedBy(sizeOfSpacer),
        ) {
            // Stable keys let Compose keep each item's state when the list recomposes.
            item(key = "icon") { PointLogoItem(screenHeightDp) }
            item(key = "welcome") { mobileLoginTitleLambda(this) }
            item(key = "tips") { mobileLoginSubtitleLambda(this) }
            // With no country selected, the prefix falls back to CountryCode.HongKong, so the
            // field always shows a "+" code. The field is disabled while buttonStatus is true.
            item(key = "input") {
                // The error hint shows once a typed number is left (focus gone) and judged invalid.
                val showError = mobileNumberError.value.isNotEmpty() && !isMobileTextFieldFocused.value && !isMobileNumberValid.value
                // The field reads its text through a lambda, and each keystroke replaces the whole
                // stored value. Pressing Done clears focus, which can turn showError on for an
                // invalid number.
                PhoneNumberInputField(
                    value = { mobileNumberError.value },
                    onValueChange = { mobileNumberError.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !buttonStatus.value,
                    placeholder = stringResource(R.string.phone_number_placeholder),
                    regionCode = "+" + (selectedCountryState.value ?: CountryCode.HongKong).code,
                    supportingText = stringResource(if (showError) R.string.phone_number_error_hint else R.string.phone_number_hint),
                    isError = showError,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                    interactionSource = textFieldInteractionSource,
                    onClickDropDown = { loginMobileNumberViewModel.navigate(LoginMobileNumberNavigation.CountriesMenu) },
                    focusRequester = textFieldFocusRequester,
                )
            }
            // turnstileErrorState only drives the error text; reloading the check is driven
            // separately by the reset flag.
            item(key = "auth") {
                // Each token lowers the reset flag before the token goes to the view model as
                // UpdateTurnstile, so the flag is false again once a token has been received.
                TurnStileWidget(
                    modifier = Modifier.fillMaxWidth(),
                    state = webViewState,
                    showError = turnstileErrorState.value,
                    errorText = stringResource(R.string.verify_human),
                    reset = termsAndConditionError.value,
                    tokenCallback = { token ->
                        termsAndConditionError.value = false
                        loginMobileNumberViewModel.createInput(LoginMobileNumberInput.UpdateTurnstile(token))
                    },
                )
            }
        }
    }
}
