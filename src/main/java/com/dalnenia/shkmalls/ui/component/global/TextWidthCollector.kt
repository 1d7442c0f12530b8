/*
 * Text layout callback that stores one item's measured width, in Dp, into a shared snapshot list
 * at its index. Readers of the list recompose when a width is written.
 */
package com.dalnenia.shkmalls.ui.component.global

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class TextWidthCollector(
    private val addSpacing: Boolean,
    private val itemSpacing: Dp,
    private val extraPadding: Dp,
    private val widths: SnapshotStateList<Dp>,
    private val index: Int,
    private val density: Density
) : (TextLayoutResult) -> Unit {

    override fun invoke(textLayoutResult: TextLayoutResult) {
            // With addSpacing true, 8 dp spacing plus 4 dp padding adds 12 dp to the text width.
            val extra = if (addSpacing) itemSpacing + extraPadding else 0.dp
            val newWidth = with(density) { textLayoutResult.size.width.toDp() } + extra
            // The first layout appends. add puts the value at the end of the list, so positions
            // line up only when index equals the current size. Later layouts overwrite the slot in
            // place.
            if (widths.size <= index) {
                widths.add(newWidth)
            } else {
                widths[index] = newWidth
            }
    }
}
