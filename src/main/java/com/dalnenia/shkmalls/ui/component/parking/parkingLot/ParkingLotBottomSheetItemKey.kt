package com.dalnenia.shkmalls.ui.component.parking.parkingLot

import app.parking.MallCarparkLocation

internal class ParkingLotBottomSheetItemKey(
    private val items: List<MallCarparkLocation>,
) : (Int) -> Any? {
    // Reads the item at the index but reports no content type.
    override fun invoke(index: Int): Any? {
        // The lookup still throws for an index outside items.
        items[index]
        return null
    }
}
