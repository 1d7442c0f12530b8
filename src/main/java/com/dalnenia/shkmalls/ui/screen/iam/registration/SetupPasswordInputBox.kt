/*
 * Renders the password setup form and keeps the local state that decides when errors and consent
 * marks show. Error flags are recomputed in two effects, one per field, each keyed on that field's
 * focus and on the validation data the caller passes in; the flags live in MutableStates owned by
 * the caller. Consent checkmarks are held here in saveable state, and each tap flips one, sends
 * its event and sends both passwords again. Taps on the consent text are resolved to an annotation
 * tag, which picks both the page title handed to the caller and the event sent to the view model.
 */
package com.dalnenia.shkmalls.ui.screen.iam.registration

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.Dimens
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.iam.PasswordCheckResult
import com.dalnenia.shkmalls.share.data.iam.PasswordValidationChecking
import com.dalnenia.shkmalls.share.data.iam.PasswordValidationState
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin.PasswordSetupViewModel
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin.PasswordSetupViewModel.PasswordSetupEvent
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.base.PasswordInputField
import com.dalnenia.shkmalls.ui.component.iam.PasswordFieldState
import com.dalnenia.shkmalls.ui.component.iam.ResetPasswordInstruction

/**
 * The password setup form under the bar: title, the new password with its rules, the confirmation
 * and the two consent rows (marketing, then terms and personal information). A consent tap goes to
 * the view model and sends both passwords again; a tapped link names the page it opens through
 * onDigitalMembershipIdChange before the view model opens it.
 */
@Composable
fun SetupPasswordInputBox(
    listState: LazyListState,
    newPassword: MutableState<String>,
    onNewPasswordChange: (String) -> Unit,
    onConfirmPasswordChange: (String) -> Unit,
    confirmPassword: MutableState<String>,
    passwordValidationResult: PasswordCheckResult?,
    newPasswordFocusRequester: FocusRequester,
    confirmPasswordFocusRequester: FocusRequester,
    newPasswordInteractionSource: MutableInteractionSource,
    confirmPasswordInteractionSource: MutableInteractionSource,
    newPasswordOnFocus: Boolean,
    confirmPasswordOnFocus: Boolean,
    showErrorOnNewPassword: MutableState<Boolean>,
    showErrorOnConfirmPassword: MutableState<Boolean>,
    hasNewPasswordEverOnFocus: MutableState<Boolean>,
    hasConfirmPasswordEverOnFocus: MutableState<Boolean>,
    onNextRequestFocus: () -> Unit,
    onConfirmPressed: () -> Unit,
    marketingConsentOptions: AnnotatedString,
    tncPicSection: AnnotatedString,
    context: Context,
    onDigitalMembershipIdChange: (String) -> Unit,
    passwordValidationChecking: List<PasswordValidationChecking>?,
    isScrolled: Boolean,
    viewModel: PasswordSetupViewModel,
) {
    // Visibility toggles and consent checks use rememberSaveable, so they survive configuration
    // changes and saved-state restore; the consent values reach the view model only through
    // toggle.
    val newPasswordVisible = rememberSaveable { mutableStateOf(false) }
    val confirmPasswordVisible = rememberSaveable { mutableStateOf(false) }
    val marketingChecked = rememberSaveable { mutableStateOf(false) }
    val tncChecked = rememberSaveable { mutableStateOf(false) }

    // A field shows its error only after it was focused once and then left.
    LaunchedEffect(newPasswordOnFocus, passwordValidationChecking) {
        // Once the field gains focus, the ever-focused flag stays true, since this effect never
        // sets it back.
        if (newPasswordOnFocus) hasNewPasswordEverOnFocus.value = true
        // Worked case: focusing and then leaving with the length rule Invalid gives true. Leaving
        // with every rule Valid or NonChecking, or with a null list (orEmpty gives an empty list),
        // gives false. While the field is focused the result is always false.
        showErrorOnNewPassword.value = hasNewPasswordEverOnFocus.value && !newPasswordOnFocus &&
            passwordValidationChecking.orEmpty().any { it.state() == PasswordValidationState.Invalid }
    }
    // The confirmation error depends on the overall check result instead of the rule list, so this
    // effect reruns when that result changes.
    LaunchedEffect(confirmPasswordOnFocus, passwordValidationResult) {
        if (confirmPasswordOnFocus) hasConfirmPasswordEverOnFocus.value = true
        // Only PasswordCheckResult.Incorrect counts; a null result or any other value clears the
        // error after the field is left.
        showErrorOnConfirmPassword.value = hasConfirmPasswordEverOnFocus.value && !confirmPasswordOnFocus &&
            passwordValidationResult == PasswordCheckResult.Incorrect
    }

    // A consent toggle is sent with both passwords again, so the submit check sees all three.
    val toggle: (MutableState<Boolean>, (Boolean) -> PasswordSetupEvent) -> Unit = { state, event ->
        state.value = !state.value
        viewModel.createInput(event(state.value))
        viewModel.createInput(PasswordSetupEvent.InputNewPassword(newPassword.value, false))
        viewModel.createInput(PasswordSetupEvent.ReEnterPassword(confirmPassword.value, false))
    }
    // Resolves a tap offset to the first string annotation covering it; a tap on plain text finds
    // none and does nothing.
    val onLinkClick: (AnnotatedString, Int) -> Unit = { text, offset ->
        text.getStringAnnotations(offset, offset).firstOrNull()?.let { link ->
            val (title, event) = when (link.tag) {
                "tnc" -> R.string.setup_password_privacy_policy to PasswordSetupEvent.ClickTnc
                "pic" -> R.string.setup_password_personal_information_collection_notice to PasswordSetupEvent.ClickPics
                else -> R.string.ppn_personal_information_collection_notice_and_promotion_and_offer_sharing_notice to PasswordSetupEvent.ClickPPSandPics
            }
            // Tag "tnc" maps to the privacy policy title with ClickTnc, "pic" to the collection
            // notice with ClickPics, and any other tag to the combined notice with
            // ClickPPSandPics. The title string is resolved here through the given context.
            onDigitalMembershipIdChange(context.getString(title))
            viewModel.createInput(event)
        }
    }

    // Children of the Box draw in order, so the background comes first and the list draws over it.
    Box(modifier = Modifier.fillMaxSize()) {
        Image(
            painter = painterResource(R.drawable.bg_general),
            contentDescription = "background",
            modifier = Modifier.fillMaxSize().clipToBounds(),
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.Crop,
        )
        // The divider is drawn only while isScrolled is true.
        if (isScrolled) {
            GenericDivider(Modifier.fillMaxWidth())
        }
        // The list uses the caller's state, so its scroll position can be read outside. The 100dp
        // of bottom padding leaves empty room after the last item.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(bottom = 100.dp),
        ) {
            item { SetupPasswordTitleItem(this) }
            item {
                // Both fields and the rule list share one column, so the rules sit between the new
                // password and its confirmation.
                Column(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.contentPadding).padding(bottom = Dimens.sectionSpacing),
                    verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
                ) {
                    // Each edit updates the local MutableState first and then notifies the caller,
                    // which passes validation results back in as parameters. The keyboard's Next
                    // action calls onNextRequestFocus.
                    PasswordInputField(
                        value = { newPassword.value },
                        onValueChange = { newPassword.value = it; onNewPasswordChange(it) },
                        modifier = Modifier.fillMaxWidth(),
                        labelText = stringResource(2131953584),
                        placeholderText = stringResource(2131953583),
                        isError = showErrorOnNewPassword.value,
                        passwordVisible = newPasswordVisible.value,
                        onPasswordVisibleStateChange = { newPasswordVisible.value = it },
                        keyboardActions = KeyboardActions(onNext = { onNextRequestFocus() }),
                        interactionSource = newPasswordInteractionSource,
                        focusRequester = newPasswordFocusRequester,
                    )
                    // One instruction row is drawn per rule, in list order; a null list draws
                    // none.
                    passwordValidationChecking?.forEach { rule ->
                        ResetPasswordInstruction(
                            checker = when (rule.state()) {
                                // Each rule's state picks the row style: Invalid shows Incorrect,
                                // NonChecking the neutral Default, and Valid shows Correct.
                                PasswordValidationState.Invalid -> PasswordFieldState.Incorrect
                                PasswordValidationState.NonChecking -> PasswordFieldState.Default
                                PasswordValidationState.Valid -> PasswordFieldState.Correct
                            },
                            instructionText = stringResource(
                                when (rule) {
                                    is PasswordValidationChecking.ContainsSymbol -> 2131953582
                                    is PasswordValidationChecking.InvalidPasswordLength -> 2131953578
                                    is PasswordValidationChecking.NoDigit -> 2131953581
                                    is PasswordValidationChecking.NoUppercaseLetter -> 2131953580
                                    is PasswordValidationChecking.NonEnglishletterOnFirstChar -> 2131953579
                                }
                            ),
                        )
                    }
                    // The supporting text is empty unless the error flag is set, and Done runs
                    // onConfirmPressed instead of moving focus.
                    PasswordInputField(
                        value = { confirmPassword.value },
                        onValueChange = { confirmPassword.value = it; onConfirmPasswordChange(it) },
                        modifier = Modifier.fillMaxWidth(),
                        labelText = stringResource(2131953587),
                        placeholderText = stringResource(2131953586),
                        supportingText = if (showErrorOnConfirmPassword.value) stringResource(2131953585) else "",
                        isError = showErrorOnConfirmPassword.value,
                        passwordVisible = confirmPasswordVisible.value,
                        onPasswordVisibleStateChange = { confirmPasswordVisible.value = it },
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                        keyboardActions = KeyboardActions(onDone = { onConfirmPressed() }),
                        interactionSource = confirmPasswordInteractionSource,
                        focusRequester = confirmPasswordFocusRequester,
                    )
                }
            }
            item {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding).padding(bottom = Dimens.bottomPadding),
                    verticalArrangement = Arrangement.spacedBy(Dimens.columnSpacing),
                ) {
                    // Each check state and its text are paired with an event factory; the
                    // marketing row comes first, then the terms and personal information row.
                    listOf(
                        Triple(marketingChecked, marketingConsentOptions) { checked: Boolean -> PasswordSetupEvent.IsAllowMarketingPromotion(checked) },
                        Triple(tncChecked, tncPicSection) { checked: Boolean -> PasswordSetupEvent.IsAcceptTncPics(checked) },
                    ).forEach { (checked, text, event) ->
                        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(Dimens.rowSpacing)) {
                            // Only the checkbox image toggles consent. The factory builds the
                            // event from the new value, so a tap on an unchecked box sends true.
                            Image(
                                painter = painterResource(if (checked.value) R.drawable.ic_checkbox_on else R.drawable.ic_checkbox_off),
                                contentDescription = "setup_password_checkBox",
                                modifier = Modifier.clickable { toggle(checked, event) },
                            )
                            // Tapping the text never changes the checkbox; it only follows links
                            // through onLinkClick.
                            ClickableText(
                                text = text,
                                style = MaterialTheme.typography.body2.copy(color = AppColors.Surface),
                                onClick = { offset -> onLinkClick(text, offset) },
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Reads validationState from each rule subtype. The when has no else branch, so a new subtype
 * needs a branch here and in the instruction text mapping above.
 */
private fun PasswordValidationChecking.state(): PasswordValidationState = when (this) {
    is PasswordValidationChecking.ContainsSymbol -> validationState
    is PasswordValidationChecking.InvalidPasswordLength -> validationState
    is PasswordValidationChecking.NoDigit -> validationState
    is PasswordValidationChecking.NoUppercaseLetter -> validationState
    is PasswordValidationChecking.NonEnglishletterOnFirstChar -> validationState
}
