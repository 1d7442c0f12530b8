/*
 * Adapts an (index, area) callback into an index-only lambda by looking the area up in items.
 */
package com.dalnenia.shkmalls.ui.screen.parking.contactlessParking

import app.parking.CarParkArea

class IndexedItemContent(
    private val content: (Int, CarParkArea) -> Any,
    private val items: List<CarParkArea>
) : (Int) -> Any? {

    override fun invoke(index: Int) : Any? {
        // An index outside items throws IndexOutOfBoundsException.
        return content.invoke(index, items[index])
    }
}
