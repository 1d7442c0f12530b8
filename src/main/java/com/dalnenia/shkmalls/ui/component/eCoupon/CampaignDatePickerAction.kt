/*
 * Starts a pager coroutine when invoked: mode 0 runs selectCampaignDate and any other mode runs
 * scrollCampaignDate, both with flag, pagerState and page.
 */
package com.dalnenia.shkmalls.ui.component.eCoupon

import androidx.compose.foundation.pager.PagerState
import app.function.NoArgAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CampaignDatePickerAction(
    val scope: CoroutineScope,
    val flag: Boolean,
    val pagerState: PagerState,
    val page: Int,
    val mode: Int
) : NoArgAction {
    /**
     * Returns at once; the pager work runs later inside scope and ends if that scope is cancelled.
     */
    override fun invoke() {
        // mode picks which pager coroutine is launched
        when (mode) {
            0 -> scope.launch {
                selectCampaignDate(flag, pagerState, page)
            }

            else -> scope.launch {
                scrollCampaignDate(flag, pagerState, page)
            }
        }
    }
}
