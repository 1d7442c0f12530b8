/*
 * Builds the parking status list as a function that adds items to a LazyListScope, reading the
 * given states each time it is invoked. A page item is always added first. Further items appear
 * only when the selected index matches an existing plate: an action item if super charge is
 * enabled, the details item always, a card item if a free privoRo is available, and a toast item
 * if the plate is listed in expandedPlates.
 */
package com.dalnenia.shkmalls.ui.screen.parking.parkingStatus

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dalnenia.shkmalls.share.data.parking.CarPlateParkingStatus
import com.dalnenia.shkmalls.share.viewmodel.parking.status.ParkingStatusViewModel
import androidx.compose.ui.graphics.Color
import java.util.Locale

class ParkingStatusListContent(
    private val parkingState: ParkingStatusState,
    private val showHint: Boolean,
    private val pagerState: PagerState,
    private val plateListState: State<List<CarPlateParkingStatus>>,
    private val viewModel: ParkingStatusViewModel,
    private val locale: Locale?,
    private val color: Color,
    private val expandedPlates: MutableState<List<String>>,
) : (LazyListScope) -> Unit {
    override fun invoke(LazyListScope: LazyListScope) {
        LazyListScope.item {
            ParkingStatusPageItem(showHint, parkingState, pagerState, plateListState)(this)
        }
        // getOrNull guards the selection: with an empty plate list, or an index of 2 when only two
        // plates exist, nothing past the page item is emitted.
        plateListState.value.getOrNull(parkingState.selectedIndex.intValue)?.let { plateStatus ->
            if (plateStatus.enableSuperCharge) {
                LazyListScope.item {
                    CarPlateActionItem(viewModel, plateStatus)(this)
                }
            }

            LazyListScope.item {
                CarPlateDetailsItem(plateStatus, locale, color)(this)
            }

            if (plateStatus.privoRo.hasFreePrivoRo) {
                LazyListScope.item {
                    ParkingStatusCardItem(plateStatus, viewModel, color)(this)
                }
            }

            // At most one toast item is added, even if expandedPlates holds the same plate string
            // more than once.
            expandedPlates.value.firstOrNull { it == plateStatus.carPlate }?.let { plate ->
                LazyListScope.item {
                    ParkingStatusToastItem(plate, expandedPlates)(this)
                }
            }
        }
    }
}
