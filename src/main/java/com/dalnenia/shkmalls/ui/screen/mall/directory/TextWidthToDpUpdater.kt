/*
 * Stores the measured width of laid-out text, converted from pixels to Dp, at one fixed slot of a
 * shared width list.
 */
package com.dalnenia.shkmalls.ui.screen.mall.directory

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class TextWidthToDpUpdater(
    private val widths: SnapshotStateList<Dp>,
    private val index: Int,
    private val density: Density
): Function1<TextLayoutResult, Unit> {
    override fun invoke(textLayoutResult: TextLayoutResult) {
        // The index must already exist in the list, because set replaces an element and does not
        // grow the list.
        widths[index] = with(density) { textLayoutResult.size.width.toDp() }
    }
}
