/*
 * Fills a lazy list with the reset-password form: a leading item from resetPasswordScreenLambda,
 * then header, confirm and submit items, then a third password field built inline and followed by
 * a spacer. The class only carries the states, focus requesters and interaction sources that the
 * caller created, and it forwards them to each row, so all that state is owned outside. The third
 * field's callbacks are small objects chosen by integer codes and kept across recompositions with
 * remember.
 */
package com.dalnenia.shkmalls.ui.screen.setting.passwordChange

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.share.ButtonLoading
import com.dalnenia.shkmalls.share.data.iam.PasswordCheckResult
import com.dalnenia.shkmalls.share.viewmodel.iam.resetpassword.ResetPasswordViewModel
import com.dalnenia.shkmalls.ui.base.PasswordInputField
import com.dalnenia.shkmalls.ui.base.ScreenActionHandler
import app.theme.Dimens

class ResetPasswordLazyContent(
    private val viewModel: ResetPasswordViewModel,
    private val interactionSource: MutableInteractionSource,
    private val focusRequester: FocusRequester,
    private val passwordState: MutableState<String>,
    private val confirmState: State<Boolean>,
    private val newPasswordState: State<String>,
    private val loadingState: State<ButtonLoading?>,
    private val errorState: MutableState<Boolean>,
    private val visibleState: State<Boolean>,
    private val confirmInteractionSource: MutableInteractionSource,
    private val confirmFocusRequester: FocusRequester,
    private val confirmErrorState: MutableState<Boolean>,
    private val confirmVisibleState: MutableState<Boolean>,
    private val submitState: State<Boolean>,
    private val focusManager: FocusManager,
    private val validationState: State<Boolean>,
    private val thirdInteractionSource: MutableInteractionSource,
    private val thirdFocusRequester: FocusRequester,
    private val thirdErrorState: MutableState<Boolean>,
    private val thirdState: State<PasswordCheckResult?>,
    private val thirdVisibleState: MutableState<String>,
    private val stepIndex: Int,
) : (LazyListScope) -> Unit {
    /**
     * Items are appended in call order, so this order is the on-screen order, and moving a call
     * moves that row.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item(content = resetPasswordScreenLambda)
        scope.item {
            ResetPasswordHeaderItem(
                viewModel,
                interactionSource,
                focusRequester,
                passwordState,
                confirmState,
                newPasswordState,
                loadingState,
                errorState
            )
        }
        scope.item {
            ResetPasswordConfirmItem(
                viewModel,
                visibleState,
                confirmInteractionSource,
                confirmFocusRequester,
                confirmErrorState,
                confirmState,
                confirmVisibleState
            )
        }
        scope.item {
            ResetPasswordSubmitItem(submitState)
        }
        scope.item {
            val modifier = Modifier.fillMaxWidth()
            val label = stringResource(id = 2131953334)
            val value = thirdErrorState.value
            val hint = stringResource(id = 2131953333)
            // Only an exact Incorrect result marks the field in error; null or any other result
            // does not.
            val isError = thirdState.value == PasswordCheckResult.Incorrect
            val errorText = stringResource(id = 2131953332)
            // The show-password toggle is enabled only while confirmState is false.
            val enableShowPassword = !confirmState.value
            val keyboardOptions = KeyboardOptions(imeAction = androidx.compose.ui.text.input.ImeAction.Done)
            // Code 3 falls to the else branch of ResetPasswordFieldAction, so pressing Done clears
            // focus; keying on focusManager rebuilds the callback if the manager changes.
            val keyboardActions = KeyboardActions(remember(focusManager) { ResetPasswordFieldAction(focusManager, 3) })
            // With no keys, the first reader is kept for the life of this item, even if a later
            // recomposition passes a different state.
            val keyboardState = remember { ResetPasswordStateReader(thirdVisibleState, 2) }
            // Only viewModel and validationState are keys, so a new stepIndex or thirdVisibleState
            // alone does not rebuild the handler.
            val onTextChanged = remember(viewModel, validationState) {
                ScreenActionHandler(stepIndex, viewModel, validationState, thirdVisibleState)
            }
            // Code 2 writes the Boolean it receives into thirdErrorState, whose value is read back
            // into the field above, so the field both reads and drives that flag.
            val onVisibleChanged = remember { ResetPasswordFieldAction(thirdErrorState, 2) }
            PasswordInputField(
                keyboardState,
                onTextChanged,
                modifier,
                enableShowPassword,
                label,
                hint,
                errorText,
                isError,
                value,
                onVisibleChanged,
                false,
                keyboardOptions,
                keyboardActions,
                thirdInteractionSource,
                thirdFocusRequester
            )
            Spacer(Modifier.height(Dimens.itemSpacing))
        }
    }
}
