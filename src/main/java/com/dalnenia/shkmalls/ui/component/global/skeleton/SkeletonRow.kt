/*
 * Draws a placeholder row for a lazy list item: a short 95 by 14dp title bar over a row of five
 * 48dp squares. Both are inset by pagePadding on each side and spaced apart by AppSpacing.
 */
package com.dalnenia.shkmalls.ui.component.global.skeleton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.AppSpacing
import app.theme.Dimens

@Composable
fun LazyItemScope.SkeletonRow() {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.pagePadding),
        verticalArrangement = Arrangement.spacedBy(AppSpacing),
        horizontalAlignment = Alignment.Start,
    ) {
        // The fixed size keeps the title bar at 95dp at the start of the column, whatever the row
        // width.
        Skeleton(
            modifier = Modifier.size(95.dp, 14.dp),
            color = Color(0x1AAA8F5F),
            shape = RoundedCornerShape(4.dp),
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Five 48dp squares with four 8dp gaps span 5 x 48 + 4 x 8 = 272dp from the left edge.
            // They do not stretch to fill a wider row.
            repeat(5) {
                Skeleton(
                    modifier = Modifier.size(48.dp),
                    color = Color(0x1AAA8F5F),
                    shape = RoundedCornerShape(8.dp),
                )
            }
        }
    }
}
