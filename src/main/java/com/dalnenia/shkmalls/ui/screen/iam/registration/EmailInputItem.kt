/*
 * Renders the e-mail text field of the registration form as one lazy-list item. The text is
 * supplied by a RegistrationFormLambda over textState. Edits and focus changes go to two
 * RegistrationFormInputHandler instances that share viewModel, flagState and textState and differ
 * only in their last argument. The error text is shown only when warningsState holds an
 * InvalidedEmailFormatWarning and flagState is false.
 */
package com.dalnenia.shkmalls.ui.screen.iam.registration

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction

import app.function.ComposableFunction3
import app.theme.Dimens

import com.dalnenia.shkmalls.share.viewmodel.iam.registrationform.RegistrationFormViewModel
import com.dalnenia.shkmalls.ui.base.textInputField

private class EmailInputItem(
    private val viewModel: RegistrationFormViewModel,
    private val textState: MutableState<String>,
    private val flagState: MutableState<Boolean>,
    private val warningsState: MutableState<Set<RegistrationFormViewModel.RegistrationFormOutput.RegistrationFormWarning>>
) :
    ComposableFunction3 {
    @Composable
    override fun invoke(lazyListScope: LazyItemScope) {

        // Both handlers are remembered with viewModel as their only key. A new flagState or
        // textState passed in later is therefore not picked up until viewModel changes. For
        // example, warnings containing InvalidedEmailFormatWarning with flagState false show the
        // error. The same set with flagState true, or an empty set, shows none.
        textInputField(
            input = remember { RegistrationFormLambda(textState, 2) },
            onValueChange = remember(viewModel) { RegistrationFormInputHandler(viewModel, flagState, textState, 6) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.screenPadding)
                .onFocusChanged(
                    remember(viewModel) {
                        // This second handler is the focus-change callback. It is remembered under
                        // the same key as the value-change handler, so both are replaced together.
                        RegistrationFormInputHandler(
                            viewModel,
                            flagState,
                            textState,
                            7
                        )
                    }
                ),
            labelText = stringResource(2131953310),
            placeholder = stringResource(2131953309),
            errorText = stringResource(2131952720),
            isError = warningsState.value.any { it is RegistrationFormViewModel.RegistrationFormOutput.RegistrationFormWarning.InvalidedEmailFormatWarning } && flagState.value.not(),
            maxLines = 1,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        )
    }
}
