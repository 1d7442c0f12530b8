/*
 * Renders the licence plate input as one lazy list row, keeping the text in the caller's
 * enableFocus state. Each change writes the plate into that state and passes it to the view model
 * with setLicensePlateNo. The view model's formWarning state drives the error look and the
 * message. Plate warnings show here, while the Octopus format warning is left to the card field
 * item.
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction

import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterFormViewModel
import com.dalnenia.shkmalls.ui.base.plateNumberInputField
import app.theme.Dimens

/** Lazy list item holding the licence plate input of the register form. */
class ContactlessParkingPlateFieldItem(
    private val enableFocus: MutableState<String>,
    private val viewModel: ContactlessParkingRegisterFormViewModel,
    private val formWarning: MutableState<ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormOutput.ContactlessParkingRegisterFormWarning?>,

    ) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // For example, CarPlateHasBeenRegister gives isError true and the registered-licence
        // message. InvalidOctopusFormat gives isError false and an empty message.
        val loginWarning = formWarning.value
        // Plate warnings turn the field red; InvalidOctopusFormat belongs to the card field and
        // leaves this field in its normal state.
        val isError = loginWarning != null &&
            loginWarning !is ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormOutput.ContactlessParkingRegisterFormWarning.InvalidOctopusFormat
        // This when is used as a value with no else branch, so it must cover every warning type.
        // Adding a new warning makes it fail to compile until a branch is added here.
        val errorMsg = when (loginWarning) {
            is ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormOutput.ContactlessParkingRegisterFormWarning.InvalidCarPlate -> stringResource(
                id = R.string.error_msg_invalid_car_plate
            )
            is ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormOutput.ContactlessParkingRegisterFormWarning.CarPlateHasBeenRegister -> stringResource(
                id = R.string.error_msg_license_registered
            )
            is ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormOutput.ContactlessParkingRegisterFormWarning.InvalidOctopusFormat -> ""
            // With no warning, isError above is false and the message is empty.
            null -> ""
        }

        // The input lambda is keyed on enableFocus, so the field reads from the new state if the
        // caller passes a different one.
        plateNumberInputField(
            title = stringResource(id = R.string.contactless_parking_register_license_plate),
            modifier = Modifier
                .fillMaxWidth(),
            placeHolder = stringResource(id = R.string.contactless_parking_register_license_plate_hint),
            errorMsg = errorMsg,
            isError = isError,
            isRequired = true,
            input = remember(enableFocus) {
                { enableFocus.value }
            },

        dropdown = remember(enableFocus, viewModel) {
        { plateNo: String ->
        enableFocus.value = plateNo
        // The view model is sent the value just stored in enableFocus, which equals plateNo, so
        // the state and the view model hold the same text.
        viewModel.input(
            ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormInput.setLicensePlateNo(
                enableFocus.value
            )
        )
    }
    },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
)
        // Leaves the standard itemSpacing gap below the plate field.
        Spacer(modifier = Modifier.height(Dimens.itemSpacing))
    }
}
