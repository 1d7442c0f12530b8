/*
 * Composes one mall card for a lazy list item. It looks up the mall by index and passes its id,
 * image URL and a remembered select callback to CommonlyMallCard.
 */
package com.dalnenia.shkmalls.ui.component.home

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.share.data.Mall
import app.theme.Dimens

class CommonlyMallsItemContent(
    private val malls: List<Mall>,
    private val onSelect: (Int) -> Unit,
) {

    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, value2: Int) {
        // The index must fall within malls, or get throws IndexOutOfBoundsException.
        val mall = malls[value2]
        val modifier = if (value2 == 0) {
            Modifier.padding(start = Dimens.spacing)
        } else Modifier
        val mallId = mall.mallId
        val _3dp = 3.dp
        val mallImageURL = mall.mallImageURL
        // Remembering per onSelect keeps the same wrapper across recompositions until a different
        // callback arrives.
        val onMallSelect = remember(onSelect) { { index: Int -> onSelect(index) } }
        CommonlyMallCard(modifier, mallId, _3dp.value, mallImageURL, onMallSelect)
    }
}
