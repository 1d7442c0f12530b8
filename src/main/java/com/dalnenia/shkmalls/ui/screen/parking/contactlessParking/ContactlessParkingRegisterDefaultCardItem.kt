/*
 * Renders the selected payment card as one lazy list row, reading it from the caller's
 * selectedOctopus state. The remove action sends OpenCardListDialog, the same input the no-card
 * button sends. Removing a card therefore reopens the card picker, and the selection is not
 * cleared here.
 */
package com.dalnenia.shkmalls.ui.screen.parking.contactlessParking

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterFormViewModel
import com.dalnenia.shkmalls.ui.component.parking.contactlessParking.registerDefaultCardView
import card.CardInfo
import app.theme.Dimens

/** Lazy list item showing the selected payment card; the card must be present. */
class ContactlessParkingRegisterDefaultCardItem(
    private val viewModel: ContactlessParkingRegisterFormViewModel,
    private val selectedOctopus: State<CardInfo?>,
    ) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The caller must add this row only while selectedOctopus holds a card. A null value makes
        // the !! throw a NullPointerException during composition.
        registerDefaultCardView(
            modifier = Modifier,
            info = selectedOctopus.value!!,
            onClickRemove = remember(viewModel) { {
                viewModel.input(  ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormInput.OpenCardListDialog)
            } },
        )
        // Leaves the standard itemSpacing gap below the card view.
        Spacer(modifier = Modifier.height(Dimens.itemSpacing))
    }
}
