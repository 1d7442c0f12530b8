/*
 * Draws a placeholder card: a full-width image block, then a padded row holding a square and two
 * stacked text bars. As a ColumnScope extension it can be the content of a Material Card, whose
 * content scope is a ColumnScope.
 */
package com.dalnenia.shkmalls.ui.component.global.skeleton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.Dimens

@Composable
fun ColumnScope.SkeletonCard() {
    // Height follows width through the ratio, so a 300dp wide block is about 197dp high. Only the
    // top corners are rounded, so the block meets the row below squarely.
    Skeleton(
        modifier =
            Modifier.aspectRatio(1.5219299f)
                .fillMaxWidth(),
        color = Color(0x1AAA8F5F),
        shape =
            RoundedCornerShape(
                topStart = Dimens.pagePadding,
                topEnd = Dimens.pagePadding,
            ),
    )
    Row(
        modifier =
            Modifier.padding(Dimens.pagePadding),
        horizontalArrangement = Arrangement.spacedBy(Dimens.pagePadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // size comes first and fixes the constraints, so the later fillMaxWidth cannot widen this
        // 40dp square.
        Skeleton(
            modifier =
                Modifier.size(40.dp).fillMaxWidth(),
            color = Color(0x1AAA8F5F),
            shape = RoundedCornerShape(2.dp),
        )
        // Two 17dp bars plus a 2dp gap make 36dp, which is centered against the 40dp square.
        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Skeleton(
                modifier =
                    Modifier.size(56.dp, 17.dp).fillMaxWidth(),
                color = Color(0x1AAA8F5F),
                shape = RoundedCornerShape(2.dp),
            )

            Skeleton(
                modifier =
                    Modifier.height(17.dp).fillMaxWidth(),
                color = Color(0x1AAA8F5F),
                shape = RoundedCornerShape(2.dp),
            )
        }
    }
}
