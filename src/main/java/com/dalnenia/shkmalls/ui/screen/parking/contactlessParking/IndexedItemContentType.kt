/*
 * Index-to-content-type lambda over a list of areas that returns null for every index.
 */
package com.dalnenia.shkmalls.ui.screen.parking.contactlessParking

import app.parking.CarParkArea

class IndexedItemContentType(
    private val items: List<CarParkArea>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        // Indexing still checks bounds, so an index outside items throws
        // IndexOutOfBoundsException.
        items[index]
        return null
    }
}
