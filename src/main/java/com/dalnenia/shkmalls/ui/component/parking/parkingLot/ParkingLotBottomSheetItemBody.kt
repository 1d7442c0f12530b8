/*
 * Packs a lazy list's per-item body into a class that is built once with the list and its
 * callbacks. For each index it takes that location from items and renders a LocationItem from the
 * location's fields. Its callbacks are wired by role: content handles an item click, onClick
 * handles a star click, and onLongClick handles a star view click. A divider follows each entry
 * except the last one counted in allItems.
 */
package com.dalnenia.shkmalls.ui.component.parking.parkingLot

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.ui.base.GenericDivider
import app.parking.MallCarparkLocation
import app.theme.Dimens

internal class ParkingLotBottomSheetItemBody(
    private val items: List<MallCarparkLocation>,
    private val content: (Int, MallCarparkLocation) -> Unit,
    private val onClick: (MallCarparkLocation) -> Unit,
    private val onLongClick: (MallCarparkLocation) -> Unit,
    private val allItems: List<MallCarparkLocation>,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index comes from the lazy list and must lie within items, or the lookup throws.
        val location = items[index]
        LocationItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = Dimens.itemSpacing),
            carParkId = location.carParkId,
            parkingName = location.parkingName,
            latitude = location.latitude,
            longitude = location.longitude,
            availableParkingLots = location.availableParkingLots,
            availableEVParkingLots = location.availableEVParkingLots,
            availableTeslaParkingLots = location.availableTeslaParkingLots,
            location = location.location,
            offerHtml = location.offerHtml,
            enableSuperCharging = location.enableSuperCharge,
            itemClick = content,
            starClick = onClick,
            starViewClick = onLongClick,
        )
        // The check uses allItems, not items. If allItems has 3 entries, indexes 0 and 1 get a
        // divider and index 2 does not. When items is shorter than allItems, the last entry of
        // items still gets a divider.
        if (index < allItems.size - 1) {
            GenericDivider(
                Modifier
                    .fillMaxWidth()
            )
        }
    }
}
