/*
 * Draws a 1 dp divider placed by ColoredDivider from the position of the tab at a fixed index,
 * which must lie inside the given list.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class ScrollableTabDivider(private val index: Int) {
    @Composable
    operator fun invoke(tabPositions: List<TabPosition>) {
        ColoredDivider.Divider(
            ColoredDivider.modifierFor(Modifier, tabPositions[index]),
            thickness = 1.dp
        )
    }
}
