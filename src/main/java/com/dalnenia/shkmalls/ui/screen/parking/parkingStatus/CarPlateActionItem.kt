/*
 * Shows one car plate's EV card as a lazy list row, padded and shadowed, with a section-height
 * spacer below it; tapping the card sends a SuperCharge input carrying that plate's carPlate to
 * the view model.
 */
package com.dalnenia.shkmalls.ui.screen.parking.parkingStatus

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.extensions.defaultShadow
import com.dalnenia.shkmalls.share.data.parking.CarPlateParkingStatus
import com.dalnenia.shkmalls.share.viewmodel.parking.status.ParkingStatusViewModel
import com.dalnenia.shkmalls.ui.component.parking.parkingStatus.ParkingStatusEVCardView
import app.theme.Dimens

/**
 * Holds the view model and plate status that invoke reads on each composition; a different status
 * gives a new remembered click action.
 */
internal class CarPlateActionItem(
    private val viewModel: ParkingStatusViewModel,
    private val status: CarPlateParkingStatus,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Bottom padding is 8dp against 16dp on the other sides; the spacer below then adds
        // Dimens.sectionSpacing under it.
        ParkingStatusEVCardView(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    PaddingValues(
                        start = 16.dp,
                        end = 16.dp,
                        top = 16.dp,
                        bottom = 8.dp,
                    ),
                ).defaultShadow(),
            onClickToEV =
            remember(viewModel, status) {
                // Keyed on viewModel and status, so recomposition reuses one click action
                // until either of them changes.
                { viewModel.createInput(ParkingStatusViewModel.ParkingStatusInput.SuperCharge(status.carPlate)) }
            },
        )
        Spacer(Modifier.height(Dimens.sectionSpacing))
    }
}
