/*
 * Builds the lazy list item for a shop's year-round offer: a spaced section title followed by a
 * shadowed offer card filled from the offer's id, thumbnail and title. Tapping the card sends the
 * ClickYearRoundOffer input to the view model, the same input ShopDetailCallback sends for any
 * kind other than 0 or 1.
 */
package com.dalnenia.shkmalls.ui.screen.shop

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.defaultShadow
import com.dalnenia.shkmalls.share.viewmodel.shop.detail.ShopDetailViewModel
import com.dalnenia.shkmalls.ui.base.NewOfferCard
import com.dalnenia.shkmalls.ui.base.text.H2Text
import app.shop.YearRoundOffer
import app.theme.Dimens

/**
 * Returns the item content as a lambda instead of composing it here, so a caller can pass it
 * straight to item(content = ...), as shopDetailLazyContent does.
 */
internal fun ShopDetailScreenOfferItem(
    offerData: YearRoundOffer,
    viewModel: ShopDetailViewModel,
): @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.size(Dimens.smallSpacing))
    H2Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.screenPadding),
        text = stringResource(R.string.shopDetails_yearRoundOffer_title)
    )
    Spacer(Modifier.size(Dimens.sectionSpacing))

    NewOfferCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = Dimens.screenPadding,
                end = Dimens.screenPadding,
                bottom = Dimens.smallSpacing
            )
            .defaultShadow(),
        index = offerData.id,
        imageURL = offerData.thumbnailUrl,
        title = offerData.title,
        onClickCard = { viewModel.createInput(ShopDetailViewModel.ShopDetailInput.ClickYearRoundOffer) },
    )
}
