/*
 * Draws the shop at one index of a lazy list as a full-width FeatureShopItem, with a divider below
 * it unless it is the last shop. A click sends a ClickShop input carrying that shop to the view
 * model.
 */
package com.dalnenia.shkmalls.ui.screen.mall

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.share.viewmodel.mall.detail.PribeZaViewModel
import com.dalnenia.shkmalls.share.viewmodel.mall.detail.PribeZaViewModelImpl
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.component.mall.detail.FeatureShopItem
import app.theme.Dimens

class PribeZaItemsIndexed6(
    private val shops: List<Any?>,
    private val viewModel: PribeZaViewModel,
    private val shopsState: State<List<Shop>>
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // The element must be a Shop; anything else throws ClassCastException.
        val shop = shops[index] as Shop
        // The click handler casts viewModel to PribeZaViewModelImpl, which throws for any other
        // implementation.
        FeatureShopItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dimens.screenPadding),
            shop = shop,
            onClick = {
                (viewModel as PribeZaViewModelImpl).createInput(
                    PribeZaViewModel.PribeZaInput.ClickShop(shop)
                )
            }
        )

        // The divider test uses the size of shopsState, not the shops list. With three shops,
        // indices 0 and 1 get a divider and index 2 does not. With an empty list the limit is -1,
        // so no divider is drawn.
        if (index < shopsState.value.size - 1)
            GenericDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.screenPadding)
            )
    }
}
