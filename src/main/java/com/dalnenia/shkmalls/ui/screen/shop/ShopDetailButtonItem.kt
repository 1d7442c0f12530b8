/*
 * Renders a spacer followed by a "show more" button as one lazy-list item. The button's enabled
 * state is read from the isEnabled State during composition, so a change to it recomposes the
 * button. A click sends the LoadMoreReward input to the shared ShopDetailViewModel.
 */
package com.dalnenia.shkmalls.ui.screen.shop

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.viewmodel.shop.detail.ShopDetailViewModel
import com.dalnenia.shkmalls.ui.base.BaseButton

import app.theme.Dimens

class ShopDetailButtonItem(
    private val viewModel: ShopDetailViewModel,
    private val isEnabled: State<Boolean>
) {
    @Composable
    fun LazyItemScope.invoke() {
        Spacer(
            modifier = Modifier
                .size(Dimens.itemSpacing)
        )
        // remember keyed on viewModel keeps one click lambda across recompositions. When isEnabled
        // changes, BaseButton gets a new enabled value but the same onClick instance.
        BaseButton(
            modifier = Modifier,
            enabled = isEnabled.value,
            text = stringResource(id = R.string.show_more),
            // ShopDetailClick's kind 3: the next page of rewards.
            onClick = remember(viewModel) { { viewModel.createInput(ShopDetailViewModel.ShopDetailInput.LoadMoreReward) } }
        )
    }
}
