/*
 * Renders one pager page as a full-width campaign banner titled from the shared titles list, and
 * hands API errors to the view model's rate-limit handler.
 */
package com.dalnenia.shkmalls.ui.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import campaign.campaignDetailBanner
import com.dalnenia.shkmalls.share.viewmodel.genericbanner.GenericDetailViewModel

class GenericDetailPagerItem(
    private val viewModel: GenericDetailViewModel,
    private val titles: State<List<String>>
) {
    @Composable
    operator fun invoke(scope: PagerScope, page: Int) {
        // The page index must lie within the titles list or this read throws; the pager scope is
        // not used.
        val title = titles.value[page]
        campaignDetailBanner(
            modifier = Modifier.fillMaxWidth(),
            bannerTitle = title,
            onAPIError = viewModel::rateLimitHandler
        )
    }
}
