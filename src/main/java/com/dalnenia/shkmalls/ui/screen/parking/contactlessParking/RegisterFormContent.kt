/*
 * Supplies the registration form's list items in a fixed order. It adds two prebuilt items from
 * ComposableSingletons$ContactlessParkingRegisterFormScreenKt, the address and phone editors, a
 * third prebuilt item, and then either the saved-card section or the add-card section. The editors
 * receive the view model and the warning and text states, so those states are shared with the
 * caller that created them.
 */
package com.dalnenia.shkmalls.ui.screen.parking.contactlessParking

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterFormViewModel

import model.PaymentCard

/**
 * Parameter names differ from the caller's. nameState feeds the address editor's queryState, and
 * phoneState carries the phone warning. errorState and dialogState are plain strings passed only
 * to PhoneNumberEdit.
 */
class RegisterFormContent(
    private val nameState: MutableState<String>,
    private val viewModel: ContactlessParkingRegisterFormViewModel,
    private val warningState: MutableState<ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormOutput.ContactlessParkingRegisterFormWarning?>,
    private val phoneState: MutableState<ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormOutput.ContactlessParkingRegisterFormWarning?>,
    private val errorState: MutableState<String>,
    private val dialogState: MutableState<String>,
    private val pendingResultState: State<PaymentCard?>
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        listScope.item(content = `ComposableSingletons$ContactlessParkingRegisterFormScreenKt`.`lambda-2`)
        listScope.item(content = `ComposableSingletons$ContactlessParkingRegisterFormScreenKt`.`lambda-3`)
        listScope.item {
            AddressEdit(
                queryState = nameState,
                viewModel = viewModel,
                warning = warningState
            )
        }
        listScope.item {
            PhoneNumberEdit(
                viewModel = viewModel,
                warning = phoneState,
                errorState = errorState,
                dialogState = dialogState
            )
        }
        listScope.item(content = `ComposableSingletons$ContactlessParkingRegisterFormScreenKt`.`lambda-4`)
        // A non-null card shows SavedCardInformation, which reads the same state. Null shows
        // AddCardInformation. Exactly one of the two is added on each build.
        if (pendingResultState.value != null) {
            listScope.item {
                SavedCardInformation(viewModel = viewModel, cardState = pendingResultState)
            }
        } else {
            listScope.item {
                AddCardInformation(viewModel = viewModel)
            }
        }
    }
}
