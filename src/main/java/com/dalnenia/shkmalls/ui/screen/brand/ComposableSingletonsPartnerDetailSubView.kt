/*
 * Defines three stateless lazy-list item bodies for the partner detail view: a full-width notice
 * heading, a blank gap, and the related-brands heading.
 */
package com.dalnenia.shkmalls.ui.screen.brand

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.H2Text
import app.theme.Dimens

/**
 * fillMaxWidth gives the heading the whole item width, and the large spacer separates it from the
 * next item.
 */
internal val partnerDetailTitleItem: @Composable LazyItemScope.() -> Unit = {
    H2Text(
            Modifier.fillMaxWidth(),
            stringResource(R.string.shared_partners_will_be_removed)
    )
    Spacer(Modifier.size(Dimens.large))
}

/**
 * Spacer.size sets both width and height to Dimens.extraLarge, and the item draws nothing.
 */
internal val partnerDetailSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.size(Dimens.extraLarge))
}

internal val partnerDetailRelatedBrandsTitleItem: @Composable LazyItemScope.() -> Unit = {
    H2Text(text = stringResource(R.string.brand_related_brands))
    Spacer(Modifier.size(Dimens.small))
}
