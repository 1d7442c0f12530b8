/*
 * Dispatches a no-argument callback by `kind`: 0 launches campaignRefreshBlock() in the
 * CoroutineScope `target`, 1 sends Enroll to a CampaignDetailViewModel, and any other value calls
 * `target` with null.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import app.function.NoArgAction
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Shared no-argument callback; `kind` selects which action runs on `target`.
class CampaignActionLambda(
    val target: Any,
    val kind: Int,
) : NoArgAction {
    override operator fun invoke() {
        // `target` must have the type that its `kind` expects, or the cast throws
        // ClassCastException when the callback is invoked.
        when (kind) {
            0 -> {
                val scope = target as CoroutineScope
                scope.launch(block = campaignRefreshBlock())
            }
            1 -> {
                val viewModel = target as CampaignDetailViewModel
                viewModel.createInput(CampaignDetailViewModel.CampaignDetailInput.Enroll)
            }
            else -> {
                val done = target as (Any?) -> Unit
                done(null)
            }
        }
    }
}
