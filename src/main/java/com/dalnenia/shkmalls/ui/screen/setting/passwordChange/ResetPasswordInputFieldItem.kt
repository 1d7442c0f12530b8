/*
 * Draws the current-password input as a lazy-list item backed by the caller's currentPasswordText
 * state, followed by a large spacer. Typing writes the text to that state and then sends an
 * InputCurrentPassword event to the view model, and the field reads its value back through
 * valueProvider. Error styling comes from the view model's warning state. Visibility and enabled
 * status come from shared state holders passed in by the caller.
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
internal fun LazyItemScope.ResetPasswordInputFieldItem(
    viewModel: ResetPasswordViewModel,
    interactionSource: MutableInteractionSource,
    focusRequester: FocusRequester,
    passwordVisibleState: MutableState<Boolean>,
    inputDisabledState: State<Boolean>,
    warningState: State<ResetPasswordViewModel.ResetPasswordWarning?>,
    isSubmittingState: State<Boolean>,
    currentPasswordText: MutableState<String>
) {
    val label = stringResource(2131953516)
    val passwordVisible = passwordVisibleState.value
    val placeholder = stringResource(2131953518)
    val enabled = !inputDisabledState.value
    val keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
    val errorMessage = stringResource(2131953517)
    // The error shows only for a CurrentPasswordInvalidWarning while no submit is running. If that
    // warning is set and isSubmittingState is true, the field is drawn without the error until
    // submitting ends.
    val isError = warningState.value is ResetPasswordViewModel.ResetPasswordWarning.CurrentPasswordInvalidWarning &&
        !isSubmittingState.value
    val valueProvider = remember { { currentPasswordText.value } }
    // Keyed only on the view model. The lambda reads the captured currentPasswordText state, so
    // that state object must stay the same across recompositions.
    val onValueChange: (String) -> Unit = remember(viewModel) {
        { text ->
            currentPasswordText.value = text
            viewModel.createInput(ResetPasswordViewModel.ResetPasswordEvent.InputCurrentPassword(text))
        }
    }
    // Remembered without keys, so the toggle keeps writing to the passwordVisibleState captured on
    // first composition.
    val onPasswordVisibilityChange: (Boolean) -> Unit = remember { { passwordVisibleState.value = it } }
    PasswordInputField(
        valueProvider,
        onValueChange,
        Modifier.fillMaxWidth(),
        enabled,
        label,
        placeholder,
        errorMessage,
        isError,
        passwordVisible,
        onPasswordVisibilityChange,
        keyboardOptions = keyboardOptions,
        interactionSource = interactionSource,
        focusRequester = focusRequester
    )
    Spacer(modifier = Modifier.height(Dimens.spacingLarge))
}
