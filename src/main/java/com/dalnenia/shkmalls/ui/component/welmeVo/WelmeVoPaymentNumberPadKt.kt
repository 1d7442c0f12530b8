/*
 * Builds a payment number pad in Compose: a 3x3 grid of digits 1 to 9, then a bottom row holding
 * an "all" button, 0 and a delete icon, with white outline lines drawn over it. Each digit cell
 * reports its value through onNumberClick, while the other two bottom cells call onAllClick and
 * onDeleteClick. The pad's measured size is kept in remembered state and handed to DrawLine, so
 * the outline follows the pad's layout size rather than the canvas's own bounds.
 */
package com.dalnenia.shkmalls.ui.component.welmeVo

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.H2Text

/**
 * Draws a top edge and left and right edges, but no bottom edge, all placed from the given size
 * instead of the Canvas size. With Size.Zero the lines have zero length.
 */
@Composable
fun DrawLine(size: Size, modifier: Modifier) {
    Canvas(modifier) {
        // Insets the top line by one stroke width at each end, so at density 3 and width 1080 px
        // it runs from x = 3 to x = 1077.
        val thickness = 1.dp.toPx()
        drawLine(
            color = Color.White,
            start = Offset(x = thickness, y = 0f),
            end = Offset(x = size.width - thickness, y = 0f),
            strokeWidth = 1.dp.toPx()
        )
        // Both vertical lines start 1dp down and stop 1dp short of the height, so they do not
        // overlap the top line's ends.
        drawLine(
            color = Color.White,
            start = Offset(x = 0f, y = 1.dp.toPx()),
            end = Offset(x = 0f, y = size.height - 1.dp.toPx()),
            strokeWidth = 1.dp.toPx()
        )
        // Sits at x = size.width, the far right edge of the measured pad.
        drawLine(
            color = Color.White,
            start = Offset(x = size.width, y = 1.dp.toPx()),
            end = Offset(x = size.width, y = size.height - 1.dp.toPx()),
            strokeWidth = 1.dp.toPx()
        )
    }
}

@Composable
fun WelmeVoNumberPad(
    onNumberClick: (number: Int) -> Unit,
    onAllClick: () -> Unit,
    onDeleteClick: () -> Unit
) {
    val density = LocalDensity.current
    // Starts as Size.Zero, so the outline is empty until the first onSizeChanged call stores a
    // size and triggers recomposition.
    val divideSize = remember { mutableStateOf(Size.Zero) }
    // chunked(3) below splits this into [1,2,3], [4,5,6] and [7,8,9], one Row per chunk, giving
    // the usual phone-style layout from the top down.
    val gridNumber = (1..9).toList()

    Box(
        // Keeps the measured size of the pad for drawing the divider lines
        modifier = Modifier.onSizeChanged {
            // IntSize arrives in pixels, so converting to dp and back yields float pixels: 1080 px
            // at density 3 becomes 360 dp and then 1080f.
            divideSize.value = with(density) {
                Size(it.width.toDp().toPx(), it.height.toDp().toPx())
            }
        },
        contentAlignment = Alignment.TopStart
    ) {

        Column {
            for (gridList in gridNumber.chunked(3)) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    for (grid in gridList) {
                        // Weight 1f gives each of the three cells an equal third of the row, and
                        // the whole cell, not just the text, is clickable.
                        Column(
                            Modifier
                                .weight(1f)
                                .clickable {
                                    onNumberClick(grid)
                                },
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            H2Text(
                                text = grid.toString(),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 20.dp),
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The bottom row uses the same equal-weight cells as the digit rows, so its
                // columns line up under 7, 8 and 9.
                Column(
                    Modifier
                        .weight(1f)
                        .clickable {
                            onAllClick()
                        },
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    H2Text(
                        text = stringResource(id = R.string.button_all),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 20.dp),
                        textAlign = TextAlign.Center

                    )
                }
                Column(
                    Modifier
                        .weight(1f)
                        .clickable {
                            onNumberClick(0)
                        },
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    H2Text(
                        text = "0",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 20.dp),
                        textAlign = TextAlign.Center
                    )
                }
                Column(
                    Modifier
                        .weight(1f)
                        .clickable {
                            onDeleteClick()
                        },
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Uses 15dp of vertical padding instead of the 20dp used by the text cells, so
                    // the icon cell's height depends on the drawable's size.
                    Image(
                        painter = painterResource(id = R.drawable.delete_token_button),
                        contentDescription = "delete button",
                        modifier = Modifier
                            .padding(vertical = 15.dp),
                    )
                }
            }
        }

        // Declared after the Column inside the Box, so the lines draw on top of the buttons,
        // anchored at the top start.
        DrawLine(size = divideSize.value, modifier = Modifier.fillMaxWidth())
    }
}
