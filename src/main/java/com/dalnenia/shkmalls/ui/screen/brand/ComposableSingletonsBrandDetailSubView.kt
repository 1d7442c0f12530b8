/*
 * Provides two stateless lazy-list item bodies for the brand detail view, and as top-level vals
 * each lambda is built once and reused on every composition.
 */
package com.dalnenia.shkmalls.ui.screen.brand

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.base.text.H2Text
import app.theme.Dimens

internal val brandDetailDividerItem: @Composable LazyItemScope.() -> Unit = {
    GenericDivider()
    Spacer(Modifier.size(Dimens.large))
}

/**
 * Same heading and spacing as partnerDetailRelatedBrandsTitleItem, but the two are independent
 * copies, so editing one does not change the other.
 */
internal val brandDetailRelatedBrandsTitleItem: @Composable LazyItemScope.() -> Unit = {
    H2Text(text = stringResource(R.string.brand_related_brands))
    Spacer(Modifier.size(Dimens.small))
}
