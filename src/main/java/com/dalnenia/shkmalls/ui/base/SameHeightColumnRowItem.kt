/*
 * Renders one lazy-list row from a list of pre-chunked item groups, laying out itemCount
 * equal-width cells that all stretch to the tallest cell's height. The instance is invoked with
 * the lazy item's index, which picks the group and offsets the flat index handed to the content
 * lambda.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * A Item Class for LazyListScope [items]
 */
class SameHeightColumnRowItem(
    private val items: List<List<Any?>>,
    private val modifier: Modifier,
    private val itemCount: Int,
    private val spacing: Dp,
    private val itemContent: @Composable RowScope.(item: Any?, modifier: Modifier, index: Int) -> Unit
) {

    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int
    ) {
        // The index must be valid for items, or this lookup throws.
        val list = items[index]
        // IntrinsicSize.Max sizes the row to its tallest child, so each cell's fillMaxHeight
        // yields equal heights.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The flat index is itemCount * index + i; with itemCount 3, row index 2 and i 1 it is
            // 7.
            for (i in 0..<itemCount) {
                if (i != 0) Spacer(
                    modifier = Modifier.size(spacing)
                )
                // Missing or null entries get a weighted Spacer, keeping the remaining cells'
                // widths unchanged.
                list.getOrNull(i)?.let { item ->
                    itemContent(
                        item,
                        Modifier
                            .weight(1f)
                            .fillMaxHeight(),
                        itemCount * index + i,
                    )
                } ?: Spacer(
                    Modifier.weight(1f)
                )
            }
        }
    }

}
