/*
 * Renders the mall at a lazy-list index as a CommonlyMallCard with no elevation, passing the
 * mall's id and image URL. Taps go through a MallClickLambda, which passes the mall to
 * onMallClick.
 */
package com.dalnenia.shkmalls.ui.component.restaurant

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dalnenia.shkmalls.share.data.Mall
import com.dalnenia.shkmalls.ui.component.home.CommonlyMallCard

import app.theme.Dimens

internal class CommonlyMallsItemContent(
    private val mallList: List<Mall>,
    private val onMallClick: (Mall) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Throws if index is outside mallList, so the list given to the lazy list must match
        // mallList.
        val mall = mallList[index]
        // The click wrapper is remembered with onMallClick and mall as keys, so it is rebuilt only
        // when one of them changes.
        CommonlyMallCard(
            // Only the first card gets a leading inset.
            modifier = if (index == 0) {
                Modifier
                    .padding(start = Dimens.AppSpacingStart)
            } else {
                Modifier
            },
            mallId = mall.mallId,
            elevation = 0f,
            imageUrl = mall.mallImageURL,
            onClickFavouriteMall = remember(onMallClick, mall) { MallClickLambda(onMallClick, mall) },
        )
    }
}
