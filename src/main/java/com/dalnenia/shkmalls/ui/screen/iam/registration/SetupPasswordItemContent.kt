/*
 * Draws one lazy-list item for choosing a password: an input field, a column of rule indicators
 * and a confirmation input field. Every text, visibility, touched and status state, interaction
 * source and focus requester is owned by the caller and passed in through the constructor; this
 * class only reads those states and wraps them in callbacks. Typed text goes to
 * PasswordSetupInputHandler objects built from the view model and each field's states. The rule
 * indicators come from validationChecks, and the confirmation error comes from
 * confirmationStatusState.
 */
package com.dalnenia.shkmalls.ui.screen.iam.registration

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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

import com.dalnenia.shkmalls.share.data.iam.PasswordCheckResult
import com.dalnenia.shkmalls.share.data.iam.PasswordValidationChecking
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin.PasswordSetupViewModel
import com.dalnenia.shkmalls.ui.base.PasswordInputField
import com.dalnenia.shkmalls.ui.component.campaign.StateUpdateCallback
import com.dalnenia.shkmalls.ui.component.iam.ResetPasswordInstruction
import com.dalnenia.shkmalls.ui.screen.setting.passwordChange.toIndicatorState
import app.theme.Dimens

/**
 * List item of the password setup screen: the new password field, its validation
 * criteria and the confirmation field.
 */
internal class SetupPasswordItemContent(
    private val passwordState: MutableState<String>,
    private val viewModel: PasswordSetupViewModel,
    private val passwordTouchedState: State<Boolean>,
    private val isPasswordVisible: MutableState<Boolean>,
    private val passwordInteractionSource: MutableInteractionSource,
    private val passwordFocusRequester: FocusRequester,
    private val confirmationStatusState: State<PasswordCheckResult>,
    private val confirmPasswordState: MutableState<String>,
    private val confirmTouchedState: State<Boolean>,
    private val isConfirmPasswordVisible: MutableState<Boolean>,
    private val confirmInteractionSource: MutableInteractionSource,
    private val confirmFocusRequester: FocusRequester,
    private val validationChecks: State<List<PasswordValidationChecking>?>
) {

    /**
     * Must run inside composition. Each callback object is cached with remember, keyed on the
     * state instances it wraps, so it survives recompositions. It is rebuilt only when the caller
     * passes a different state object. The padded outer Column stacks the three parts in order.
     */
    @Composable
    operator fun invoke(
        scope: LazyItemScope
    ) {
        // Dimens holds the padding and spacing values used for the outer padding, the field gaps
        // and the gaps between rule rows.
        val dimens = Dimens
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = dimens.contentPadding, top = 0.dp, end = dimens.contentPadding, bottom = dimens.sectionSpacing),
            Arrangement.Top,
            Alignment.Start
        ) {
            val textIndicator = stringResource(2131953584)
            // Reading .value here, rather than inside a callback, makes this composition observe
            // the visibility flag, so toggling it redraws the field.
            val passwordVisible = isPasswordVisible.value
            val passwordHint = stringResource(2131953583)
            // Keyed on the MutableState instance, not its current text, so typing does not create
            // a new provider.
            val passwordProvider = remember(passwordState) { RegistrationFormLambda(passwordState, 5) }
            // The keys are the same three objects the handler is built from, so a new view model
            // or state instance rebuilds the handler instead of reusing a stale one.
            val passwordInputHandler = remember(viewModel, passwordTouchedState, passwordState) {
                PasswordSetupInputHandler(viewModel, passwordTouchedState, passwordState)
            }
            val passwordVisibilityUpdate = remember(isPasswordVisible) { StateUpdateCallback(isPasswordVisible, 20) }
            PasswordInputField(
                value = passwordProvider,
                onValueChange = passwordInputHandler,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = dimens.contentPadding),
                title = textIndicator,
                placeholder = passwordHint,
                isPasswordVisible = passwordVisible,
                onPasswordVisibilityChange = passwordVisibilityUpdate,
                interactionSource = passwordInteractionSource,
                focusRequester = passwordFocusRequester
            )

            // The rule list sits between the two fields with its own bottom spacing. Rows are
            // centered and separated by itemSpacing.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = dimens.sectionSpacing),
                Arrangement.spacedBy(dimens.itemSpacing),
                Alignment.CenterHorizontally
            ) {
                // A null list draws no rule rows, and an empty list also draws none. Rows appear
                // in list order. Each of the five handled subtypes maps to its own fixed string,
                // and its validationState is converted by toIndicatorState.
                validationChecks.value?.forEachIndexed { _, item ->
                    when (item) {
                        is PasswordValidationChecking.ContainsSymbol -> {
                            ResetPasswordInstruction(
                                indicatorState = item.validationState.toIndicatorState(),
                                text = stringResource(2131953582)
                            )
                        }

                        is PasswordValidationChecking.InvalidPasswordLength -> {
                            ResetPasswordInstruction(
                                indicatorState = item.validationState.toIndicatorState(),
                                text = stringResource(2131953578)
                            )
                        }

                        is PasswordValidationChecking.NoDigit -> {
                            ResetPasswordInstruction(
                                indicatorState = item.validationState.toIndicatorState(),
                                text = stringResource(2131953581)
                            )
                        }

                        is PasswordValidationChecking.NoUppercaseLetter -> {
                            ResetPasswordInstruction(
                                indicatorState = item.validationState.toIndicatorState(),
                                text = stringResource(2131953580)
                            )
                        }

                        is PasswordValidationChecking.NonEnglishletterOnFirstChar -> {
                            ResetPasswordInstruction(
                                indicatorState = item.validationState.toIndicatorState(),
                                text = stringResource(2131953579)
                            )
                        }
                    }
                }
            }
            // The confirmation field mirrors the first field, but adds an error message and a Done
            // keyboard action.
            val confirmLabel = stringResource(2131953587)
            val confirmVisible = isConfirmPasswordVisible.value
            val confirmHint = stringResource(2131953586)
            // The error shows only for the Incorrect result. Any other PasswordCheckResult leaves
            // isError false, even though the mismatch text is always passed.
            val showIncorrect = (confirmationStatusState.value == PasswordCheckResult.Incorrect)
            val mismatch = stringResource(2131953585)
            // Only the confirmation field sets an IME action. The first field uses whatever
            // keyboard options PasswordInputField applies by default.
            val keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done)
            // As with the first field, this is keyed on the state object rather than its text, so
            // the provider stays stable while the user types.
            val confirmPasswordProvider = remember(confirmPasswordState) { RegistrationFormLambda(confirmPasswordState, 6) }
            val confirmInputHandler = remember(confirmPasswordState, viewModel, confirmTouchedState) {
                PasswordSetupInputHandler(viewModel, confirmPasswordState, confirmTouchedState)
            }
            // This is a separate callback over the confirmation field's own visibility state, so
            // each field shows or hides its text on its own.
            val confirmVisibilityUpdate = remember(isConfirmPasswordVisible) {
                StateUpdateCallback(isConfirmPasswordVisible, 21)
            }
            PasswordInputField(
                value = confirmPasswordProvider,
                onValueChange = confirmInputHandler,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = dimens.contentPadding),
                title = confirmLabel,
                placeholder = confirmHint,
                errorText = mismatch,
                isError = showIncorrect,
                isPasswordVisible = confirmVisible,
                onPasswordVisibilityChange = confirmVisibilityUpdate,
                keyboardOptions = keyboardOptions,
                interactionSource = confirmInteractionSource,
                focusRequester = confirmFocusRequester
            )
        }
    }
}
