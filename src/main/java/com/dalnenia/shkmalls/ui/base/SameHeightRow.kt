/*
 * Lays out a flat list as rows of rowSize equal-width cells whose height matches the tallest cell
 * in the row. The ColumnScope version emits all rows directly into the enclosing Column, while the
 * two LazyListScope extensions emit each row as its own lazy item. The two LazyListScope
 * extensions differ only in whether the content lambda receives a flat index. Every version chunks
 * the list with windowed, pads a short last row with weighted spacers and puts fixed spacers
 * between cells.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.theme.TextThemeFonts

/**
 * Generate a dynamic Row count and keep the row height same
 */
@Composable
fun ColumnScope.SameHeightColumnRow(
    modifier: Modifier = Modifier,
    rowSize: Int,
    itemList: List<Any?>,
    spacing: Dp = TextThemeFonts.Dimens.defaultSpacing,
    content: @Composable RowScope.(item: Any?, modifier: Modifier, index: Int) -> Unit,
) {
    // Non-overlapping chunks keep a partial last one: 7 items with rowSize 3 give chunks of 3, 3
    // and 1. rowSize must be positive or windowed throws.
    itemList
        .windowed(rowSize, rowSize, true)
        .forEachIndexed { rowIndex, list ->
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Loops rowSize times even for a short chunk, so a last row of 1 item still has
                // cells as narrow as full rows. The flat index is rowIndex * rowSize + i, e.g.
                // rowIndex 2, i 0 gives 6.
                for (i in 0..<rowSize) {
                    // Spacers go only between cells, so a row of n cells has n - 1 gaps.
                    if (i != 0) Spacer(
                        modifier = Modifier.size(spacing)
                    )
                    // getOrNull returns null both past the chunk end and for a null entry, so null
                    // items render as empty weighted cells rather than reaching content.
                    list.getOrNull(i)?.let { item ->
                        content(
                            item,
                            Modifier
                                .weight(1f)
                                .fillMaxHeight(),
                            rowIndex * rowSize + i
                        )
                    } ?: Spacer(
                        Modifier.weight(1f)
                    )

                }
            }
        }

}

/**
 * The content lambda gets no index, and each row is added with item() without a key or content
 * type.
 */
fun <T : Any?> LazyListScope.sameHeightColumnRow(
    modifier: Modifier = Modifier,
    rowSize: Int,
    itemList: List<T>,
    spacing: Dp = TextThemeFonts.Dimens.defaultSpacing,
    content: @Composable RowScope.(item: T, modifier: Modifier) -> Unit,
) {
    // Each chunk becomes one lazy item, so a list of 7 with rowSize 3 adds 3 items to the
    // LazyList.
    itemList
        .windowed(rowSize, rowSize, true)
        .forEach { list ->
            item {
                // The intrinsic max height plus fillMaxHeight in each cell keeps cells in this
                // lazy row equally tall.
                Row(
                    modifier = modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Max),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    for (i in 0..<rowSize) {
                        if (i != 0) Spacer(
                            modifier = Modifier.size(spacing)
                        )
                        // A short last chunk is padded here with weighted spacers.
                        list.getOrNull(i)?.let { item ->
                            content(
                                item,
                                Modifier
                                    .weight(1f)
                                    .fillMaxHeight(),
                            )
                        } ?: Spacer(
                            Modifier.weight(1f)
                        )

                    }
                }
            }
        }

}

/**
 * The index is passed second, before the modifier, unlike the ColumnScope version, which passes it
 * last.
 */
fun LazyListScope.sameHeightColumnRow(
    modifier: Modifier = Modifier,
    rowSize: Int,
    itemList: List<Any?>,
    spacing: Dp = TextThemeFonts.Dimens.defaultSpacing,
    content: @Composable RowScope.(item: Any?, index: Int, modifier: Modifier) -> Unit,
) {
    // rowIndex counts chunks, not lazy items of the surrounding list.
    itemList
        .windowed(rowSize, rowSize, true)
        .forEachIndexed { rowIndex, list ->
            item {
                Row(
                    modifier = modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Max),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    for (i in 0..<rowSize) {
                        if (i != 0) Spacer(
                            modifier = Modifier.size(spacing)
                        )
                        // The index refers to the position in itemList: with rowSize 4, rowIndex 1
                        // and i 2 give 6.
                        list.getOrNull(i)?.let { item ->
                            content(
                                item,
                                rowIndex * rowSize + i,
                                Modifier
                                    .weight(1f)
                                    .fillMaxHeight(),
                            )
                        } ?: Spacer(
                            Modifier.weight(1f)
                        )

                    }
                }
            }
        }

}
