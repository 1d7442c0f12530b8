/*
 * Places a ContentLoadingRow as a full-width list item, with top and bottom padding from Dimens
 * section values and no horizontal padding.
 */
package com.dalnenia.shkmalls.ui.component.campaign

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.ui.base.screen.ContentLoadingRow
import app.theme.Dimens

val selectReceiptLambda: @Composable LazyItemScope.() -> Unit = @Composable {
    ContentLoadingRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = Dimens.SectionTopPadding,
                bottom = Dimens.SectionBottomPadding
            )
    )
}
