/*
 * Renders one page of a looping campaign banner pager. It turns the pager's page number into an
 * index into the real item list, shows that item's URL as a reward banner, and then calls the
 * optional caller content with the same index below it.
 */
package com.dalnenia.shkmalls.ui.component.campaign

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.extensions.ExtensionUtils
import com.dalnenia.shkmalls.ui.component.reward.rewardDetail.RewardDetailBanner
import app.theme.Dimens

internal class CampaignBannerPageContent(
    private val pageOffset: Int,
    private val pageCount: Int,
    private val items: List<String>?,
    private val content: (@Composable (Int) -> Unit)?
) {
    @Composable
    operator fun invoke(pagerScope: PagerScope, page: Int) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Dimens.bannerSpacing),
            horizontalAlignment = Alignment.Start,
        ) {
            // Maps the pager's virtual page to an index within the real item list
            val virtualIndex = ExtensionUtils.floorMod(page - pageOffset, pageCount)
            // A null items list skips the banner, but List.get still throws for an index outside
            // the list, so pageCount must not exceed the number of items.
            items?.get(virtualIndex)?.let { describe ->
                RewardDetailBanner(
                    modifier = Modifier
                        .fillMaxWidth(),
                    url = describe,
                    reward = remember { DefaultMainNavMenuScope(14) },
                )
            }
            // This runs even when items is null, and it receives the mapped index, not the raw
            // pager page.
            content?.invoke(virtualIndex)
        }
    }
}
