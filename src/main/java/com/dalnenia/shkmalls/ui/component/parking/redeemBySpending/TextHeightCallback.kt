package com.dalnenia.shkmalls.ui.component.parking.redeemBySpending

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

// Stores the measured text width, converted to dp, at itemIndex; every variant behaves the same.
class TextHeightCallback(
    val dpSizes: SnapshotStateList<Dp>,
    val itemIndex: Int,
    val density: Density,
    val index: Int
) : (TextLayoutResult) -> Unit {
    override fun invoke(textLayoutResult: TextLayoutResult) {
        // itemIndex must already exist in dpSizes, because indexed set replaces an element and
        // never appends. The write notifies snapshot readers.
        dpSizes[itemIndex] = with(density) {
            textLayoutResult.size.width.toDp()
        }
    }
}
