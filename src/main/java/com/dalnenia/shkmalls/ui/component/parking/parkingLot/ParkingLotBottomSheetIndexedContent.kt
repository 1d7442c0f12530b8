/*
 * Adapts a list and a two-argument content function into a lookup by index that pairs each index
 * with its list item.
 */
package com.dalnenia.shkmalls.ui.component.parking.parkingLot

import app.parking.MallCarparkLocation

internal class ParkingLotBottomSheetIndexedContent(
    private val content: @JvmSuppressWildcards (Int, MallCarparkLocation) -> Any,
    private val items: List<MallCarparkLocation>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // An index outside 0 until items.size throws IndexOutOfBoundsException.
        return content(index, items[index])
    }

}
