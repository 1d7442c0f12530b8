/*
 * Supplies the per-index content for a lazy list of partner news, drawing each entry as a
 * full-width shadowed NewOfferCard. The card gets partnerNewsId as its index and forwards clicks
 * straight to onClickPartnerNews.
 */
package com.dalnenia.shkmalls.ui.screen.brand

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.extensions.defaultShadow
import com.dalnenia.shkmalls.share.data.home.PartnerNews
import com.dalnenia.shkmalls.ui.base.NewOfferCard
import com.dalnenia.shkmalls.utils.ImageConvertHelper
import app.theme.Dimens

/**
 * index must lie in 0 until items.size, or items[index] throws.
 */
internal fun PartnerNewsItem(
    items: List<PartnerNews>,
    onClickPartnerNews: (newsId: Int) -> Unit
): @Composable LazyItemScope.(index: Int) -> Unit = { index ->
    val item = items[index]
    val modifier = Modifier.fillMaxWidth().defaultShadow()
    NewOfferCard(
        index = item.partnerNewsId,
        modifier = modifier,
        imageURL = item.partnerBannerImageURL,
        title = item.partnerTitle,
        onClickCard = onClickPartnerNews,
        size = ImageConvertHelper.SHKImageSize.NO_AUTO_FILL_MERCHANT
    )
    if (index < items.size-1) {
        // With 3 items, indices 0 and 1 are followed by itemSpacing.
        Spacer(modifier = Modifier.size(Dimens.itemSpacing))
    } else {
        // Only the last index (2 in that example) gets sectionSpacing, which separates it from the
        // next section.
        Spacer(modifier = Modifier.size(Dimens.sectionSpacing))
    }
}
