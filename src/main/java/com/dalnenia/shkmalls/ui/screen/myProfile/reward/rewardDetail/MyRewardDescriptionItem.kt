/*
 * Shows a reward's description as a lazy-list item rendered by a web view, with URL overrides
 * passed to a WebRequestHandler. The handler is built from the screen's navigation controller,
 * activity, deeplink view model and result launcher. The class holds these at construction, so its
 * invoke extension can be called inside a LazyColumn item scope.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward.rewardDetail

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.share.data.myreward.MyRewardCoupon
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import com.dalnenia.shkmalls.ui.component.reward.rewardDetail.RewardEventDescriptionWebView
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.eventDetail.WebRequestHandler

internal class MyRewardDescriptionItem(
    private val detail: MyRewardCoupon.MyRewardDetail,
    private val navController: NavController,
    private val activity: HomeActivity?,
    private val deeplinkViewModel: DeeplinkViewModel?,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        RewardEventDescriptionWebView(
            modifier = Modifier.fillMaxWidth(),
            url = detail.description,
            onOverrideUrl = remember(navController, activity, deeplinkViewModel, launcher) {
                WebRequestHandler(
                    navController = navController,
                    activity,
                    deeplinkViewModel = deeplinkViewModel,
                    launcher = launcher
                )
            }
        )
    }
}
