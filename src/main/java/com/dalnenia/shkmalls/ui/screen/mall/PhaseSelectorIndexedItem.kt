package com.dalnenia.shkmalls.ui.screen.mall

import mall.directory.MallPhaseData

// Turns a list index into the item key built from the index and the phase at it.
class PhaseSelectorIndexedItem(
    private val key: (Int, MallPhaseData) -> Any,
    private val items: List<MallPhaseData>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // Throws IndexOutOfBoundsException when index is outside items.
        return key(index, items[index])
    }
}
