/*
 * Renders a register-payment button followed by a spacer as one lazy list row. Tapping the button
 * sends OpenCardListDialog to the register form view model, so the view model opens the card
 * picker and this row holds no state of its own.
 */
package com.dalnenia.shkmalls.ui.screen.parking.contactlessParking

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterFormViewModel
import com.dalnenia.shkmalls.ui.component.parking.contactlessParking.registerPaymentBorderButton
import app.theme.Dimens

/** Lazy list item with the button to register a payment card when none is set. */
class ContactlessParkingNoCreditCardItem(
    private val viewModel: ContactlessParkingRegisterFormViewModel,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The click lambda is remembered with the view model as its key, so recomposition hands
        // the button the same instance until the view model changes.
        registerPaymentBorderButton(
            modifier = Modifier,
        onClickRegisterPayment = remember(viewModel) { {
            viewModel.input(  ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormInput.OpenCardListDialog)
        } })
        Spacer(modifier = Modifier.height(Dimens.itemSpacing))
    }
}
