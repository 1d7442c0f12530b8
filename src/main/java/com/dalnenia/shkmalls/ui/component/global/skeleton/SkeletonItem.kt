/*
 * Draws a loading placeholder for a lazy list item: two left-aligned bars of 175dp and 95dp, each
 * 28dp tall, below a 60dp top gap.
 */
package com.dalnenia.shkmalls.ui.component.global.skeleton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.Dimens

@Composable
fun LazyItemScope.SkeletonItem() {
    // The paddings add up to pagePadding on both sides plus 60dp on top. With the bars taking 28 +
    // 4 + 28 = 60dp, the item is 120dp tall.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.pagePadding)
                .padding(top = 60.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Skeleton(
            modifier = Modifier.height(28.dp).width(175.dp),
            color = Color(0x1AAA8F5F),
            shape = RoundedCornerShape(8.dp),
        )
        // Fixed widths, instead of fillMaxWidth, keep both bars shorter than the full row.
        Skeleton(
            modifier = Modifier.height(28.dp).width(95.dp),
            color = Color(0x1AAA8F5F),
            shape = RoundedCornerShape(8.dp),
        )
    }
}
