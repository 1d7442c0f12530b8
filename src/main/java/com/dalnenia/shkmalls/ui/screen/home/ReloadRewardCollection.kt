/*
 * Collects the view model's reloadReward flow for the rewards fragment. On each true value it logs
 * and loads a fixed rewards page, and false values do nothing. A null webView skips the load but
 * the log line is still written.
 */
package com.dalnenia.shkmalls.ui.screen.home

import com.dalnenia.shkmalls.fragment.main.jd.HomeRewardWebFragment
import com.dalnenia.shkmalls.share.viewmodel.home.HomeV2ViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun HomeRewardWebFragment.collectReloadReward(vm: HomeV2ViewModel) {
    vm.reloadReward.collectLatest { reload ->
        if (reload) {
            val url =
                "https://rewards.example/a/mall/page?pageId=62&isEntrance=1"
            this.logger.log("load: $url")
            this.webView?.loadUrl(url)
        }
    }
}
