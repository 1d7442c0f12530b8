/*
 * Lays out the contactless parking registration screen inside a Box: a scrollable form list, an
 * optional full-page network error, handling of a returned add-card result, and an info dialog.
 * Form items come from RegisterFormContent, and the error comes from errorState. The add-card
 * outcome arrives as addCardResult and is consumed here by clearing its saved-state key. The
 * dialog flag that this handling may set is read further down in the same composition, so the
 * order of these blocks matters.
 */
package com.dalnenia.shkmalls.ui.screen.parking.contactlessParking

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry

import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterFormViewModel
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterFormViewModelImpl
import com.dalnenia.shkmalls.ui.base.ErrorAlertDialog
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox

import model.AddCardDetail
import model.PaymentCard
import theme.LargeSpacing
import theme.MediumSpacing

@Composable
internal fun BoxScope.MainContent(
    contentPadding: PaddingValues,
    focusManager: FocusManager,
    listState: LazyListState,
    queryState: MutableState<String>,
    viewModel: ContactlessParkingRegisterFormViewModel,
    uiState: State<PaymentCard?>,
    addCardResult: Pair<Boolean, AddCardDetail>?,
    firstWarningState: MutableState<ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormOutput.ContactlessParkingRegisterFormWarning?>,
    secondWarningState: MutableState<ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormOutput.ContactlessParkingRegisterFormWarning?>,
    firstTextState: MutableState<String>,
    secondTextState: MutableState<String>,
    errorState: MutableState<ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormOutput.ContactlessParkingRegisterFormError?>,
    showAddCardDialog: MutableState<Boolean>,
    backStackEntryState: State<NavBackStackEntry?>
) {
    // Tapping anywhere in the list clears the current focus through focusManager.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(contentPadding)
            .clickable { focusManager.clearFocus() },
        state = listState,
        contentPadding = PaddingValues(LargeSpacing, MediumSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
        content = remember(queryState, viewModel, uiState) {
            // Arguments are matched by position, so firstTextState and secondTextState fill
            // RegisterFormContent's errorState and dialogState slots.
            RegisterFormContent(
                queryState,
                viewModel,
                firstWarningState,
                secondWarningState,
                firstTextState,
                secondTextState,
                uiState
            )
        }
    )

    // The error box is emitted after the list, so inside the Box it is drawn above it. A null
    // error adds nothing.
    when (val error = errorState.value) {
        is ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormOutput.ContactlessParkingRegisterFormError.Error -> {
            NetworkErrorFullPageBox(
                modifier = Modifier.fillMaxWidth(),
                errorMsg = error.message,
            )
        }
        null -> {}
    }

    if (addCardResult != null) {
        // When first is true, the view model is asked for the default card through GetDefaultCard.
        // When it is false, the info dialog is opened instead. viewModel must be a
        // ContactlessParkingRegisterFormViewModelImpl, or the cast throws.
        if (addCardResult.first) {
            (viewModel as ContactlessParkingRegisterFormViewModelImpl).createInput(ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormInput.GetDefaultCard)
        } else {
            showAddCardDialog.value = true
        }
        // Consume the add-card result so it is handled only once
        backStackEntryState.value?.savedStateHandle?.set("IS_ADD_CARD_SUCCESSFUL", null)
    }

    // The flag can be set just above in this same pass, so a failed add-card result shows the
    // dialog in this composition. Dismissing sets the flag back to false, which removes the
    // dialog.
    if (showAddCardDialog.value) {
        ErrorAlertDialog(
            title = stringResource(R.string.addition_info_header),
            message = stringResource(R.string.addition_info),
            onDismiss = { showAddCardDialog.value = false },
            confirmButtonTitle = stringResource(R.string.dialog_button_ok)
        )
    }
}
