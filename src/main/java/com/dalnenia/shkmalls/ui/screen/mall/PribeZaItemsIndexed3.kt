/*
 * Draws the news entry at one index of a lazy list. The element is cast to MallNews, and its id,
 * image URL and title go to newOfferCard with two remembered callbacks. Any element that is not a
 * MallNews makes the cast throw ClassCastException.
 */
package com.dalnenia.shkmalls.ui.screen.mall

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.extensions.defaultShadow
import com.dalnenia.shkmalls.share.viewmodel.mall.detail.PribeZaViewModel
import com.dalnenia.shkmalls.ui.base.newOfferCard
import com.dalnenia.shkmalls.utils.ImageConvertHelper
import mall.model.MallNews
import app.theme.Dimens

class PribeZaItemsIndexed3(
    private val items: List<Any?>,
    private val selectedIndex: State<Any?>,
    private val viewModel: PribeZaViewModel
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        val mallNews = items[index] as MallNews
        // The padding has no top, so stacked cards are spaced by one bottom padding each.
        newOfferCard(
            Modifier
                .fillMaxWidth()
                .padding(
                    start = Dimens.screenPadding,
                    end = Dimens.screenPadding,
                    bottom = Dimens.screenPadding
                )
                .defaultShadow(),
            mallNews.newsId,
            mallNews.imageUrl,
            mallNews.title,
            remember(selectedIndex, mallNews, viewModel) {
                // This handler is remembered per news item, selection state and view model, so
                // recomposing with the same keys reuses it. The index callback below is keyed on
                // the index instead.
                PribeZaScreenItemAction(mallNews, selectedIndex, viewModel)
            },
            ImageConvertHelper.SHKImageSize.MERCHANT,
            remember(viewModel, index) { PribeZaScreenIndexAction(viewModel, index) }
        )
    }
}
