/*
 * Draws a collapsible campaign-details section for a lazy list. Tapping anywhere on the column
 * flips the shared expanded flag, and the arrow icon and the body both follow that flag. While the
 * flag is true, the label is handed to RewardDetailComponent together with an interceptor built
 * from the activity, view model and launcher. The flag is a MutableState passed in from outside,
 * so the open or closed state belongs to the caller, and changing it anywhere recomposes this
 * item.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.ui.component.reward.rewardDetail.RewardDetailComponent
import app.theme.Dimens

class CampaignArrowToggleItem(
    private val expanded: MutableState<Boolean>,
    private val label: String,
    private val activity: HomeActivity,
    private val viewModel: DeeplinkViewModel,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>
) {
    /**
     * The whole column reads expanded.value here, so any write to it, whether from the click below
     * or from the caller, recomposes the arrow and the body together.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = Dimens.defaultPadding, end = Dimens.defaultPadding, bottom = Dimens.defaultPadding)
                .clickable { expanded.value = expanded.value.not() },
            verticalArrangement = Arrangement.spacedBy(Dimens.defaultPadding),
            horizontalAlignment = Alignment.Start
        ) {
            GenericDivider()
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Body1Text(text = stringResource(R.string.campaign_details))
                Image(
                    painter = painterResource(id = if (expanded.value.not()) R.drawable.icon_arrow_down_small else R.drawable.icon_arrow_up_small),
                    contentDescription = "icon_arrow",
                    modifier = Modifier
                )
            }

            // Collapsing removes the detail and its interceptor from composition, so nothing below
            // is kept alive while the section is closed.
            if (expanded.value) {
                // Because this remember sits inside the if, each collapse discards the interceptor
                // and the next expand builds a new one. While the section stays open, it is
                // rebuilt only when the activity, view model or launcher instance changes.
                val interceptor = remember (activity, viewModel, launcher) {
                    WebResourceInterceptor(
                        activity,
                        viewModel,
                        launcher,
                        2
                    )
                }
                RewardDetailComponent(
                    modifier = Modifier.fillMaxWidth(),
                    description = label,
                    webResourceInterceptor = interceptor
                )
            }
        }
    }
}
