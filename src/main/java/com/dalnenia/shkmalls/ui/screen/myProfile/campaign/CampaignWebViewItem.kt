/*
 * Shows the campaign's detail text in an expandable web view, passing it an interceptor built from
 * the activity, deeplink view model and result launcher. Unlike the toggle item, this item does
 * not keep its own expanded flag, and its interceptor exists for as long as the item stays
 * composed.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import com.dalnenia.shkmalls.ui.component.campaign.ExpandableWebViewComponent
import app.theme.Dimens

class CampaignWebViewItem(
    private val text: String,
    private val activity: HomeActivity,
    private val viewModel: DeeplinkViewModel,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The interceptor is remembered against the activity, view model and launcher. It is
        // reused across recompositions and rebuilt only when one of those instances changes, or
        // when the item leaves the list and comes back.
        val interceptor = remember (activity, viewModel, launcher) {
            WebResourceInterceptor(
                activity,
                viewModel,
                launcher,
                3
            )
        }
        ExpandableWebViewComponent(
            modifier = Modifier.padding(horizontal = Dimens.defaultPadding),
            null,
            detail = text,
            null,
            webResourceInterceptor = interceptor
        )
    }
}
