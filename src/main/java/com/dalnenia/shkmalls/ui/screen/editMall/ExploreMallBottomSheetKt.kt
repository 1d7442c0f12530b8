/*
 * Gives two more list-item lambdas for this package: a large spacer between items and a loading
 * row with an extra-large inset below it.
 */
package com.dalnenia.shkmalls.ui.screen.editMall

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.ui.base.screen.ContentLoadingRow
import app.theme.Dimens

internal val listItemDividerLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(Dimens.spacingLarge))
}

/**
 * Padding is applied after the size modifier, so the inset is taken from inside the row's space.
 */
internal val fullScreenBackgroundLambda: @Composable LazyItemScope.() -> Unit = {
    ContentLoadingRow(
        modifier = Modifier.fillMaxSize().padding(
            bottom = Dimens.spacingXLarge,
        ),
    )
}
