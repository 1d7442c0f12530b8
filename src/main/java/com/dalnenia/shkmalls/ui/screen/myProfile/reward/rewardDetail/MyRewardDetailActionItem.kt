/*
 * Renders the terms-and-conditions block of a reward detail list: a divider, a header row with an
 * arrow toggle, a web view of detail.tnc shown only while expanded, and a closing divider. The
 * expanded flag is a MutableState that the caller owns, so toggling it here also updates the
 * caller's copy and triggers recomposition. Each tap first sends ClickTnc to the view model and
 * then flips the flag. Links opened inside the web view are routed to a WebRequestHandler built
 * from the navigation, activity, deeplink and launcher objects this item holds.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward.rewardDetail

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController

import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.myreward.MyRewardCoupon
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyRewardDetailViewModel
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.ui.component.reward.rewardDetail.RewardEventDescriptionWebView
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.eventDetail.WebRequestHandler
import app.theme.Dimens

class MyRewardDetailActionItem(
    private val detail: MyRewardCoupon.MyRewardDetail,
    private val navController: NavController,
    private val activity: HomeActivity?,
    private val deeplinkViewModel: DeeplinkViewModel?,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val viewModel: MyRewardDetailViewModel,
    private val expanded: MutableState<Boolean>
) {
    /**
     * Reading expanded.value during composition subscribes this item to the shared flag, so each
     * change swaps the arrow icon and adds or removes the web view.
     */
    @Composable
    fun invoke(scope: LazyItemScope) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            horizontalAlignment = Alignment.Start
        ) {
            GenericDivider()
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Body1Text(text = stringResource(R.string.my_reward_detail_tnc))
                // The icon follows the flag: arrow_up while expanded, icon_arrow while collapsed.
                Image(
                    painter = painterResource(id = if (expanded.value) R.drawable.arrow_up else R.drawable.icon_arrow),
                    contentDescription = "icon_arrow",
                    modifier = Modifier.clickable(
                        onClick = remember(viewModel) { { viewModel.createInput(MyRewardDetailViewModel.MyRewardDetailViewModelInput.ClickTnc); expanded.value = !expanded.value } }
                    )
                )
            }
            // Terms and conditions are shown only while expanded
            if (expanded.value) {
                RewardEventDescriptionWebView(
                    modifier = Modifier.fillMaxWidth(),
                    url = detail.tnc,
                    onOverrideUrl = remember(navController, activity, deeplinkViewModel, launcher) {
                        WebRequestHandler(
                            navController, activity, deeplinkViewModel, launcher, 5
                        )
                    }
                )
            }
            // The bottom divider is drawn whether the section is expanded or collapsed.
            GenericDivider()
        }
    }
}
