/*
 * Draws two categoryItemComponent entries side by side in a start-aligned Row. They have the same
 * label and differ only in isSelected, so the selected and unselected looks appear next to each
 * other.
 */
package com.dalnenia.shkmalls.ui.component.campaign

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

val categoryItemLambda: @Composable () -> Unit = {
    Row(modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top) {
        categoryItemComponent(
            label = "content",
            isSelected = true
        )
        categoryItemComponent(
            label = "content",
            isSelected = false
        )
    }
}
