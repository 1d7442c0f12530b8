/*
 * Shows the campaign's banner images in a horizontal pager fed from caller-owned state, so the
 * pager recomposes whenever the entity changes.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.ui.component.campaign.CampaignBannerHorizontalPager
import campaign.CampaignDetailEntity

class CampaignBannerItem(
    private val state: State<CampaignDetailEntity?>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        CampaignBannerHorizontalPager(
            modifier = Modifier.fillMaxWidth(),
            imagesSize = state.value?.banners?.size ?: 0,
            imageUrls = state.value?.banners,
            null,
            null
        )
    }
}
