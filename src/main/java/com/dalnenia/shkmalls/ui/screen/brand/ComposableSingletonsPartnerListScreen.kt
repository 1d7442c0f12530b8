/*
 * Supplies two stateless lazy-list item bodies for the partner list: an all-partners heading and a
 * ContentLoadingRow.
 */
package com.dalnenia.shkmalls.ui.screen.brand

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.screen.ContentLoadingRow
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import app.theme.Dimens

/**
 * Uses the Body2Text style rather than a heading style, followed by small spacing before the next
 * item.
 */
internal val partnerListTitleItem: @Composable LazyItemScope.() -> Unit = {
    Body2Text(
            Modifier.fillMaxWidth(),
            stringResource(R.string.shared_all_partners)
    )
    Spacer(Modifier.size(Dimens.small))
}

/**
 * Padding is applied after fillMaxWidth, so the row spans the full width and the gaps add height
 * above and below it, with large space on top and extraLarge space at the bottom.
 */
internal val partnerListLoadingItem: @Composable LazyItemScope.() -> Unit = {
    ContentLoadingRow(
            Modifier.fillMaxWidth().padding(top = Dimens.large, bottom = Dimens.extraLarge)
    )
}
