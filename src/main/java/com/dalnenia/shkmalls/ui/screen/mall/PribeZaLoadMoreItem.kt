/*
 * Draws the show-more button of a lazy list below a spacer, centred in the enclosing column. The
 * button is enabled by the boolean state, and its handler is remembered per view model.
 */
package com.dalnenia.shkmalls.ui.screen.mall

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.viewmodel.mall.detail.PribeZaViewModel
import com.dalnenia.shkmalls.ui.base.BaseLoadMoreButton
import app.theme.Dimens

class PribeZaLoadMoreItem(
    private val columnScope: ColumnScope,
    private val model: PribeZaViewModel,
    private val state: State<Boolean>
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        Spacer(modifier = Modifier.size(Dimens.spacing))
        // Reading the state here makes this item recompose whenever the flag changes.
        val canLoadMore = state.value

        BaseLoadMoreButton(
            modifier = with(columnScope) {
                Modifier.align(Alignment.CenterHorizontally)
            },
            canLoadMore = canLoadMore,
            contentText = stringResource(R.string.show_more),
            onClick = remember(model) { BaseTextUpdateScope(model, 3) }
        )
    }
}
