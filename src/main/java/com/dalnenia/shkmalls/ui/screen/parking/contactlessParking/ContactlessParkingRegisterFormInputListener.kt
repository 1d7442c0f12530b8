/*
 * Passes each text edit of a form field both to a Compose state, so the field redraws, and to the
 * form view model as an update input. Each instance serves one field, chosen by its index.
 */
package com.dalnenia.shkmalls.ui.screen.parking.contactlessParking

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterFormViewModel
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterFormViewModelImpl

/**
 * Text change handler of the register form; [index] picks the field:
 * 0 plate, 1 Octopus number, otherwise Octopus blanket number (at most one character).
 */
class ContactlessParkingRegisterFormInputListener(
    private val viewModel: ContactlessParkingRegisterFormViewModel,
    private val state: MutableState<String>,
    private val index: Int
) : (String) -> Unit {
    /**
     * The view model is cast to ContactlessParkingRegisterFormViewModelImpl on every call, so any
     * other implementation throws ClassCastException here.
     */
    override fun invoke(str: String) {
        when (index) {
            0 -> {
                state.value = str
                (viewModel as ContactlessParkingRegisterFormViewModelImpl).createInput(
                    ContactlessParkingRegisterFormViewModel
                        .ContactlessParkingRegisterFormInput
                        .UpdateInputPlate(str)
                )
            }
            // Sends state.value rather than str, which holds the same text because state was
            // assigned on the line before.
            1 -> {
                state.value = str
                (viewModel as ContactlessParkingRegisterFormViewModelImpl).createInput(
                    ContactlessParkingRegisterFormViewModel
                        .ContactlessParkingRegisterFormInput
                        .UpdateInputOctopusNumber(state.value)
                )
            }
            else -> {
                // An edit that leaves more than one character is dropped, and neither the state
                // nor the view model changes; typing "12" over "1" keeps "1", while clearing to ""
                // is accepted.
                if (str.length <= 1) {
                    state.value = str
                    (viewModel as ContactlessParkingRegisterFormViewModelImpl).createInput(
                        ContactlessParkingRegisterFormViewModel
                            .ContactlessParkingRegisterFormInput
                            .UpdateInputOctopusBlanketNumber(state.value)
                    )
                }
            }
        }
    }
}
