package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppColors

/**
 * A filter sheet's bottom bar: the reset text button at the start, the apply button at the end.
 * Taps on either within 500 ms of the last accepted one are dropped.
 * Written from its callers (the reward list filter sheet); TextButtonLambda is its restart block.
 */
@Composable
fun FilterButtonBottomBar(
    modifier: Modifier = Modifier,
    resetClick: () -> Any?,
    applyClick: () -> Any?,
    resetText: String,
    applyText: String,
    textStyle: TextStyle,
    allPaddingHeight: Dp,
    topPaddingHeight: Dp,
    bottomPaddingHeight: Dp,
    buttonPadding: PaddingValues = PaddingValues(horizontal = 65.5.dp, vertical = 14.5.dp),
    buttonBoxHeight: Dp = 0.dp,
) {
    val lastResetClick = remember { mutableLongStateOf(0L) }
    val lastApplyClick = remember { mutableLongStateOf(0L) }
    Row(
        modifier = modifier.padding(start = allPaddingHeight, top = topPaddingHeight, end = allPaddingHeight, bottom = bottomPaddingHeight),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TextButton(onClick = FilterButtonBottomBar2ClickAction(500, lastResetClick) { resetClick() }) {
            Text(text = resetText, color = AppColors.Primary, style = textStyle)
        }
        PrimaryLargeButton(
            modifier = Modifier.padding(start = buttonBoxHeight),
            onClick = FilterButtonBottomBar2InnerClickAction(500, lastApplyClick) { applyClick() },
            text = applyText,
            contentPadding = buttonPadding,
        )
    }
}

/** The bar with its four paddings given one by one and no text style; BaseButtonLambda is its restart block. */
@Composable
fun FilterButtonBottomBar2(
    modifier: Modifier,
    resetClick: () -> Any?,
    applyClick: () -> Any?,
    resetText: String,
    applyText: String,
    paddingStart: Dp,
    paddingTop: Dp,
    paddingEnd: Dp,
    paddingBottom: Dp,
    buttonPadding: PaddingValues,
) {
    val lastResetClick = remember { mutableLongStateOf(0L) }
    val lastApplyClick = remember { mutableLongStateOf(0L) }
    Row(
        modifier = modifier.padding(start = paddingStart, top = paddingTop, end = paddingEnd, bottom = paddingBottom),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TextButton(onClick = FilterButtonBottomBar2ClickAction(500, lastResetClick) { resetClick() }) {
            Text(text = resetText, color = AppColors.Primary)
        }
        PrimaryLargeButton(
            onClick = FilterButtonBottomBar2InnerClickAction(500, lastApplyClick) { applyClick() },
            text = applyText,
            contentPadding = buttonPadding,
        )
    }
}
