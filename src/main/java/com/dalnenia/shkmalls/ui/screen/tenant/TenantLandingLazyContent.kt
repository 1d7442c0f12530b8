/*
 * Serves as one of two callbacks over the same banner state, chosen by kind: one adds the banner
 * grid to a lazy list, the other reports a banner impression. Both read listState.value at call
 * time, not at construction.
 */
package com.dalnenia.shkmalls.ui.screen.tenant

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.share.viewmodel.merchant.TenantViewModel
import com.dalnenia.shkmalls.ui.base.sameHeightColumnRow
import app.config.PersonalisedBanner
import app.theme.Dimens

// kind 0: lazy list content, otherwise: banner impression
class TenantLandingLazyContent(
    private val listState: State<List<PersonalisedBanner>>,
    private val viewModel: TenantViewModel,
    private val kind: Int,
)
    : Function1<Any?, Unit> {
    override fun invoke(value: Any?): Unit {
        when (kind) {
        0 -> {
            val LazyListScope = value as LazyListScope
            LazyListScope.sameHeightColumnRow(
                modifier = Modifier.padding(horizontal = Dimens.screenPadding),
                rowSize = 2,
                itemList = listState.value,
                content = { item: PersonalisedBanner, itemModifier: Modifier -> TenantMerchantItem(viewModel, listState, item, itemModifier) }
            )
            // Adds a fixed-height blank item after the grid, even when the banner list is empty.
            LazyListScope.item { Spacer(Modifier.height(157.dp)) }
        }

        else -> {
            val banner = value as PersonalisedBanner
            // indexOf finds the first equal banner. A banner no longer in the list gives -1, which
            // becomes null, so no event is sent. With banners [A, B, C], seeing B reports index 1.
            val bannerIndex = listState.value.indexOf(banner).takeIf { it >= 0 }
            if (bannerIndex != null) {
                viewModel.createInput(TenantViewModel.ObveNexInput.ImpressionBannerAdEvent(bannerIndex))
            }
        }

    }
    }
}
