/*
 * Renders the phone-number step of the mobile login form as a single lazy-list item: a heading
 * above a phone input field. The field's text, hint and enabled flag are all read from state
 * holders owned by the caller. Typing and clearing write straight into phoneNumber. The field's
 * click handler drops focus and passes the current number and submitting flag to
 * submitPhoneNumber, which forwards them to the view model as a new input.
 */
package com.dalnenia.shkmalls.ui.screen.iam.login

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.loginmobilenumber.CountryCode
import com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber.LoginMobileNumberViewModel
import com.dalnenia.shkmalls.ui.base.phoneNumberInputField
import com.dalnenia.shkmalls.ui.base.text.H4Text

/**
 * Every parameter except padding, the interaction source, the focus manager and the focus
 * requester is a state holder read during composition, so a change to any of them recomposes this
 * item.
 */
@Composable
internal fun LazyItemScope.LoginFormItem(
    padding: Float,
    interactionSource: MutableInteractionSource,
    focusManager: FocusManager,
    viewModel: LoginMobileNumberViewModel,
    focusRequester: FocusRequester,
    countryCode: MutableState<CountryCode>,
    isEnabled: MutableState<Boolean>,
    hasPhoneError: MutableState<Boolean>,
    showHint: MutableState<Boolean>,
    isSubmitting: State<Boolean>,
    phoneNumber: MutableState<String>,
) {
    // The top gap is twice the given padding, so padding 12 gives 24 dp above the heading.
    Column(
        modifier = Modifier.padding(top = (padding * 2).dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        H4Text(text = stringResource(R.string.enter_your_phone_number))

        // The field's enabled flag is true only when isEnabled holds, no submission is running,
        // and hasPhoneError or showHint is set. For example, isEnabled true with both
        // hasPhoneError and showHint false gives false. The click handler reads phoneNumber.value
        // at click time, so it submits whatever was last typed.
        phoneNumberInputField(
            fieldModifier = Modifier.fillMaxWidth(),
            onClear = { phoneNumber.value = "" },
            onValueChange = { newValue -> phoneNumber.value = newValue },
            // Falls back to the Hong Kong dial code when none is selected
            countryCode = "+" + (countryCode.value?.dialCode ?: CountryCode.HongKong.dialCode),
            placeholder = stringResource(R.string.phone_number_placeholder),
            hintText = if (showHint.value) {
                // The showHint flag swaps in the error hint, and the same flag also counts toward
                // the enabled check.
                stringResource(R.string.phone_number_error_hint)
            } else {
                stringResource(R.string.phone_number_hint)
            },
            isEnabled = isEnabled.value &&
                    (hasPhoneError.value || showHint.value) &&
                    !isSubmitting.value,
            maxLines = 1,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
            clickHandler = {
                focusManager.clearFocus()
                submitPhoneNumber(viewModel, phoneNumber, isSubmitting)
            },
            interactionSource = interactionSource,
            focusRequester = focusRequester
        )
    }
}
