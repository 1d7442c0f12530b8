package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppColors

/** A pager's dot row: one dot a page, the current one in the primary colour (stood nowhere; written from its caller). */
@Composable
fun PagerIndicator(pageCount: Int, currentPage: () -> Int, modifier: Modifier = Modifier) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(4.dp, androidx.compose.ui.Alignment.CenterHorizontally)) {
        repeat(pageCount) { page ->
            val color = if (page == currentPage()) AppColors.Primary else AppColors.Divider
            androidx.compose.foundation.layout.Box(Modifier.size(6.dp).background(color, CircleShape))
        }
    }
}
