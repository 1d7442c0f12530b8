/*
 * Renders the Octopus card number as two text fields in one lazy list row, with the digits held in
 * two MutableState strings the caller owns. Each keystroke writes its part into the matching state
 * and then sends CleanTextField to the view model. Gaining focus on the row sends the same input.
 * The error flag comes from the shared formWarning state, which the plate field item also reads,
 * so the view model's single warning decides which of the two fields turns red.
 */
package com.dalnenia.shkmalls.ui.screen.parking.contactlessParking

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterFormViewModel
import com.dalnenia.shkmalls.ui.base.twoFieldInputField
import app.theme.Dimens

/** Lazy list item holding the two-part Octopus card number input of the register form. */
class ContactlessParkingOctopusFieldItem(
    private val viewModel: ContactlessParkingRegisterFormViewModel,
    private val formWarning: MutableState<ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormOutput.ContactlessParkingRegisterFormWarning?>,
    private val cardNumberPart1: MutableState<String>,
    private val cardNumberPart2: MutableState<String>,

    ) {
    /**
     * The LazyItemScope parameter is not read, so the row lays out the same way wherever the list
     * places it.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Reading formWarning.value here subscribes this composition to the state, so a new
        // warning from the view model recomposes the row.
        val loginWarning = formWarning.value
        // Only the Octopus format warning marks this field as an error; the plate warnings belong
        // to the plate field.
        val isError = loginWarning is ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormOutput.ContactlessParkingRegisterFormWarning.InvalidOctopusFormat
        twoFieldInputField(
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged {
                    // The focus callback runs when focus is gained and when it is lost; this check
                    // limits CleanTextField to the moment the row gains focus.
                    if (it.isFocused) viewModel.input(
                        ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormInput.CleanTextField
                    )
                },
            title = stringResource(id = R.string.contactless_parking_register_octopus),
            placeHolder = stringResource(id = R.string.contactless_parking_register_octopus_hint),
            errorMsg = stringResource(id = R.string.error_msg_invalid_octopus_card),
            isError = isError,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next, keyboardType = KeyboardType.Number),
            focusFieldOne = FocusRequester(),
            focusFieldTwo = FocusRequester(),
            inputFieldOne = remember {
                { cardNumberPart1.value }
            },
            inputListenerFieldOne = remember(viewModel) {
                { text: String ->
                    cardNumberPart1.value = text
                    // Every change, including deleting digits, stores the text first and then
                    // sends CleanTextField. The view model gets no digits through this path, so
                    // the number stays only in the two states.
                    viewModel.input(
                        ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormInput.CleanTextField
                    )
                }},
            inputFieldTwo = remember {
                { cardNumberPart2.value }
            },
            inputListenerFieldTwo = remember(viewModel) {
            { text: String ->
                cardNumberPart2.value = text
                // The second part follows the same steps as the first, writing to cardNumberPart2.
                viewModel.input(
                    ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormInput.CleanTextField
                )
            }
        }
        )
        // Leaves a fixed itemSpacing gap below the field, the same gap as the other form rows in
        // this package.
        Spacer(modifier = Modifier.height(Dimens.itemSpacing))
    }
}
