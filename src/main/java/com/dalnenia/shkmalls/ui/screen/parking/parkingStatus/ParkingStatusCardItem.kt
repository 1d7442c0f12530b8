/*
 * Renders one car plate's free parking card as a lazy list item. It passes the card the plate's
 * two redeem statuses and its free allowance, and wires the card's three taps to the view model:
 * one navigates to the plate's offer URL, and the other two send a redeem-by-points or
 * redeem-by-spending input for that plate.
 */
package com.dalnenia.shkmalls.ui.screen.parking.parkingStatus

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.theme.Dimens
import com.dalnenia.shkmalls.share.data.parking.CarPlateParkingStatus
import com.dalnenia.shkmalls.share.viewmodel.parking.status.ParkingStatusViewModel
import androidx.compose.ui.graphics.Color
import com.dalnenia.shkmalls.ui.component.parking.parkingStatus.FreePrivoRoCardView

/**
 * Takes the plate status, view model and card color up front, so the item can be built ahead of
 * time and invoked later as a list row; the scope argument is never read.
 */
class ParkingStatusCardItem(
    private val status: CarPlateParkingStatus,
    private val model: ParkingStatusViewModel,
    private val color: Color
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        FreePrivoRoCardView(
            Modifier.fillMaxWidth().padding(horizontal = Dimens.HorizontalPadding),
            status.privoRo.redeemByPointStatus,
            status.privoRo.redeemBySpendingStatus,
            status.privoRo.freePrivoRo,
            remember(status, model) { { model.navigate(ParkingStatusViewModel.ParkingStatusNavigation.ParkingOffer(status.privoRo.parkingOfferUrl)) } },
            remember(status, model) { { model.createInput(ParkingStatusViewModel.ParkingStatusInput.RedeemByPoint(status.carPlate)) } },
            remember(status, model) { { model.createInput(ParkingStatusViewModel.ParkingStatusInput.RedeemBySpending(status.carPlate)) } },
            color
        )
    }
}
