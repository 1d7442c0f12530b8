/*
 * Draws a password input field as a lazy-list item, backed by the caller's newPasswordText state
 * and followed by a medium spacer. Each keystroke first writes the text into that state, which the
 * field reads back through valueProvider. It then sends the view model an InputNewPassword event
 * carrying the text and a flag taken from confirmSourceState. The visibility toggle writes
 * straight to the shared passwordVisibleState. The field is enabled only while inputDisabledState
 * is false.
 */
package com.dalnenia.shkmalls.ui.screen.setting.passwordChange

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import com.dalnenia.shkmalls.share.viewmodel.iam.resetpassword.ResetPasswordViewModel
import com.dalnenia.shkmalls.ui.base.PasswordInputField
import app.theme.Dimens

@Composable
internal fun LazyItemScope.ResetPasswordConfirmInputItem(
    viewModel: ResetPasswordViewModel,
    confirmSourceState: State<Boolean?>,
    interactionSource: MutableInteractionSource,
    focusRequester: FocusRequester,
    passwordVisibleState: MutableState<Boolean>,
    inputDisabledState: State<Boolean>,
    newPasswordText: MutableState<String>
) {
    val label = stringResource(2131953331)
    val passwordVisible = passwordVisibleState.value
    val placeholder = stringResource(2131953330)
    val enabled = !inputDisabledState.value
    val keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
    // Remembered without keys, so it keeps reading the state object passed on the first
    // composition. The caller should keep the same newPasswordText instance for the item's life.
    val valueProvider = remember { { newPasswordText.value } }
    val onValueChange: (String) -> Unit = remember(viewModel, confirmSourceState) {
        { text ->
            newPasswordText.value = text
            // The flag is read when the text changes, not when the lambda is built. A null confirm
            // state is sent as true.
            viewModel.createInput(ResetPasswordViewModel.ResetPasswordEvent.InputNewPassword(text, confirmSourceState.value ?: true))
        }
    }
    val onPasswordVisibilityChange: (Boolean) -> Unit = remember { { passwordVisibleState.value = it } }
    PasswordInputField(
        valueProvider,
        onValueChange,
        Modifier.fillMaxWidth(),
        enabled,
        label,
        placeholder,
        passwordVisible = passwordVisible,
        onPasswordVisibleStateChange = onPasswordVisibilityChange,
        keyboardOptions = keyboardOptions,
        interactionSource = interactionSource,
        focusRequester = focusRequester
    )
    Spacer(modifier = Modifier.height(Dimens.spacingMedium))
}
