/*
 * Draws one fixed 80 by 88dp placeholder block in the theme's small shape, and its
 * LazyGridItemScope receiver means it is called from lazy grid item content.
 */
package com.dalnenia.shkmalls.ui.component.global.skeleton

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppShapes

@Composable
fun LazyGridItemScope.SkeletonLoadingBox() {
    Skeleton(
        modifier = Modifier.height(88.dp).width(80.dp),
        shape = AppShapes.small,
    )
}
