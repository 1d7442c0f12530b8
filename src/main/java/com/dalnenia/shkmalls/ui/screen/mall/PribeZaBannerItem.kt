/*
 * Shows the mall news as a full-width banner pager with a small gap below it. Each news entry
 * becomes a GenericBanner, and the click and impression callbacks are each built once per view
 * model.
 */
package com.dalnenia.shkmalls.ui.screen.mall

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.config.GenericBanner
import app.theme.Dimens
import com.dalnenia.shkmalls.share.viewmodel.mall.detail.PribeZaViewModel
import com.dalnenia.shkmalls.ui.base.GenericBannerHorizontalPager
import com.dalnenia.shkmalls.utils.ImageConvertHelper
import mall.model.MallNews

@Composable
internal fun LazyItemScope.PribeZaBannerItem(
    viewModel: PribeZaViewModel,
    banners: State<List<MallNews>>
) {
    GenericBannerHorizontalPager(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = Dimens.medium),
        numberOfBanner = banners.value.size,
        genericBanners = banners.value.map {
            // The banner list is rebuilt from banners.value on each recomposition; reading the
            // State here also makes this item recompose when the news list changes.
            GenericBanner(it.title, it.imageUrl, it.deeplink, it.redirectionType, it.newsId)
        },
        onClickIndex = remember(viewModel) {
            // Keyed on viewModel, so the same handler is reused across recompositions and is
            // rebuilt only for a new view model.
            PribeZaActionHandler(viewModel, 0)
        },
        imageSize = ImageConvertHelper.SHKImageSize.BANNER,
        impressionAction = remember(viewModel) {
            // The argument 0 differs from the ticket item (1) and the rewards impression (2).
            PribeZaEventHandler(viewModel, 0)
        }
    )
    Spacer(Modifier.size(Dimens.small))
}
