/*
 * Provides three fixed item bodies for a lazy point history list. The leading and trailing items
 * draw nothing. The loading row shows ContentLoadingRow across the full width, with the theme's
 * row padding above and below. Each body is held in a val, so every list that adds one gets the
 * same lambda.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.pointHistory

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.Dimens
import com.dalnenia.shkmalls.ui.base.screen.ContentLoadingRow

/** Empty item placed ahead of the point history rows. */
internal val PointHistoryLeadingItem: @Composable LazyItemScope.() -> Unit = {}

/** Empty item placed after the point history rows. */
internal val PointHistoryTrailingItem: @Composable LazyItemScope.() -> Unit = {}

internal val PointHistoryLoadingRow: @Composable LazyItemScope.() -> Unit = {
    ContentLoadingRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = Dimens.rowTopPadding,
                bottom = Dimens.rowBottomPadding
            )
    )
}
