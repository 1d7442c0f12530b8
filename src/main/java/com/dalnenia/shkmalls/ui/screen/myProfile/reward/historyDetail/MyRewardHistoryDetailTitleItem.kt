/*
 * Shows one lazy-list entry as a full-width RewardEventDescriptionWebView. Its url is read from
 * filteredTitleState, and URL overrides go to a WebRequestHandler built from the navigation
 * controller, activity, deeplink view model and result launcher.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward.historyDetail

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import com.dalnenia.shkmalls.ui.component.reward.rewardDetail.RewardEventDescriptionWebView
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.eventDetail.WebRequestHandler

class MyRewardHistoryDetailTitleItem(
    private val navController: NavController,
    private val activity: HomeActivity?,
    private val deeplinkViewModel: DeeplinkViewModel?,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val filteredTitleState: State<String?>
) : GenericLazyItem {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        RewardEventDescriptionWebView(
            modifier = Modifier
                .fillMaxWidth(),
            url = filteredTitleState.value,
            onOverrideUrl = WebRequestHandler(
                    navController, activity, deeplinkViewModel, launcher
                )
        )
    }
}
