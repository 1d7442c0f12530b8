/*
 * Renders the registration form's last-name and first-name inputs as one lazy-list item, built
 * from Compose states that the caller owns and passes in. Each keystroke goes to the view model's
 * Chinese-name check, together with both current inputs. The item then reads the warnings state to
 * decide whether each field shows its unsupported-character error. The focus states, which the
 * fields update themselves, hold that error back while the user is still typing in the field.
 */
package com.dalnenia.shkmalls.ui.screen.iam.registration

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.iam.common.NameField
import com.dalnenia.shkmalls.share.viewmodel.iam.registrationform.RegistrationFormViewModel
import com.dalnenia.shkmalls.share.viewmodel.iam.registrationform.RegistrationFormViewModel.RegistrationFormOutput.RegistrationFormWarning
import com.dalnenia.shkmalls.share.viewmodel.iam.registrationform.RegistrationFormViewModel.RegistrationFormOutput.RegistrationFormWarning.ChineseNameInvalidCharactersWarning
import com.dalnenia.shkmalls.ui.base.BaseInputField
import com.dalnenia.shkmalls.ui.component.iam.SingleLineInputField
import app.theme.Dimens

/**
 * The constructor states are shared with the caller, and this class writes only the two focus
 * flags. It never writes the input or warnings states, so their values change only through whoever
 * else holds them.
 */
class RegistrationFormNameItem(
    private val focusManager: FocusManager,
    private val viewModel: RegistrationFormViewModel,
    private val lastNameFocused: MutableState<Boolean>,
    private val warnings: MutableState<Set<RegistrationFormWarning>>,
    private val lastNameInput: MutableState<String>,
    private val firstNameInput: MutableState<String>,
    private val firstNameFocused: MutableState<Boolean>
) {
    /**
     * Recomposes whenever any state it reads changes: the two inputs, the warnings set or either
     * focus flag.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Column(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = Dimens.horizontalPadding)
                .clickable(
                    interactionSource = remember {
                        // Remembered so the same interaction source survives recomposition, and
                        // with indication set to null a tap on the item shows no ripple.
                        MutableInteractionSource()
                    },
                    indication = null,
                    enabled = true,
                ) {
                    // Tapping the item outside the fields drops focus, which sets the focus flags
                    // to false and lets a pending error appear.
                    focusManager.clearFocus()
                },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The value is passed as a lambda, so the state is read inside the field. The error is
            // true only when the first ChineseNameInvalidCharactersWarning in the set lists
            // NameField.LastName and this field is unfocused. For example, a warning for
            // {LastName, FirstName}, with the last name focused and the first name unfocused,
            // marks only the first name. With no such warning the elvis gives false. Typed text is
            // not written to lastNameInput here; it is only handed to the view model.
            BaseInputField(
                modifier = Modifier
                    .fillMaxWidth()
                    .onFocusChanged { lastNameFocused.value = it.isFocused },
                value = { lastNameInput.value },
                leadingLabel = stringResource(id = R.string.IAM023),
                mainLabel = stringResource(id = R.string.register_form_last_name_label),
                // The warning is only shown while the field is not focused
                error = warnings.value.firstOrNull { it is ChineseNameInvalidCharactersWarning }
                    ?.let {
                        (it as ChineseNameInvalidCharactersWarning).field.contains(NameField.LastName)
                                && lastNameFocused.value.not()
                    } ?: false,
                errorMessage = stringResource(id = R.string.register_form_name_input_chinese_unsupported_character_error),
                onValueChange = {
                    viewModel.handleChineseNameInvalidCharactersWarning(
                        field = NameField.LastName,
                        lastNameInput = lastNameInput.value,
                        firstNameInput = firstNameInput.value,
                        newUserInput = it
                    )
                },
                maxLines = 1
            )
            // The same error rule applies, checking NameField.FirstName and firstNameFocused. The
            // trailing arguments are passed by position, so their order must match
            // SingleLineInputField's parameter list.
            SingleLineInputField(
                modifier = Modifier
                    .fillMaxWidth()
                    .onFocusChanged { firstNameFocused.value = it.isFocused },
                value = { firstNameInput.value },
                onTextFieldValueChanged = {
                    viewModel.handleChineseNameInvalidCharactersWarning(
                        field = NameField.FirstName,
                        lastNameInput = lastNameInput.value,
                        firstNameInput = firstNameInput.value,
                        newUserInput = it
                    )
                },
                false,
                label = stringResource(id = R.string.register_form_first_name_label),
                errorMessage = stringResource(id = R.string.register_form_name_input_chinese_unsupported_character_error),
                error = warnings.value.firstOrNull { it is ChineseNameInvalidCharactersWarning }
                    ?.let {
                        (it as ChineseNameInvalidCharactersWarning).field.contains(
                            NameField.FirstName
                        )
                                && firstNameFocused.value.not()
                    } ?: false,
                false,
                1,
                null,
                null,
                null,
                null
            )
        }
    }
}
