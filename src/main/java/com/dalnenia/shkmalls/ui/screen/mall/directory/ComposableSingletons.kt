/*
 * Supplies one shared lazy-list item lambda that shows a full-width loading row, padded only above
 * and below by theme spacing.
 */
package com.dalnenia.shkmalls.ui.screen.mall.directory

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.Dimens
import com.dalnenia.shkmalls.ui.base.screen.ContentLoadingRow

@Suppress("all")
internal object ComposableSingletons {
    /**
     * As a val on an object, every caller gets this same lambda instance; start and end padding
     * are zero, so the row spans the item's full width.
     */
    public val itemLambda: @Composable LazyItemScope.() -> Unit =  {
        ContentLoadingRow(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(start = 0.dp, top = Dimens.spacingTop, end = 0.dp, bottom = Dimens.spacingBottom))
    }
}
