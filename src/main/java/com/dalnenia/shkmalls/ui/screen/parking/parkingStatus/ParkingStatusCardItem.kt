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
import com.dalnenia.shkmalls.ui.component.parking.parkingStatus.ParkingStatusCardComponent

/**
 * Renders one parking status card as a lazy list item. The class implements the item lambda type,
 * so an instance can be handed straight to a LazyColumn builder.
 */
class ParkingStatusCardItem(
    private val status: CarPlateParkingStatus,
    private val model: ParkingStatusViewModel,
    private val color: Long
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        ParkingStatusCardComponent(
            Modifier.fillMaxWidth().padding(horizontal = Dimens.HorizontalPadding),
            status.privoRo.redeemByPointStatus,
            status.privoRo.redeemBySpendingStatus,
            status.privoRo.freePrivoRo,
            remember(status, model) { ParkingStatusActionHandler(status, model, 1) },
            remember(status, model) { ParkingStatusActionHandler(status, model, 2) },
            remember(status, model) { ParkingStatusActionHandler(status, model, 3) },
            color
        )
    }
}
