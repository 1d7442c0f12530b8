/*
 * Adapts a web resource request callback to WebViewHelper's campaign-detail request handling,
 * passing along the activity, deep-link view model and detail launcher held by the instance. The
 * mode picks a branch, but every branch from 0 through else makes the same helper call and returns
 * true. The outcome is therefore identical for any mode value.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import android.content.Intent
import android.webkit.WebResourceRequest
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import com.dalnenia.shkmalls.utils.WebViewHelper

// Every request is handed to the helper and reported as handled.
class WebResourceInterceptor(
    private val activity: HomeActivity?,
    private val deeplinkViewModel: DeeplinkViewModel?,
    private val detailLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val mode: Int
) : (WebResourceRequest) -> Boolean {
    /**
     * true is returned only after the helper call returns, whatever the helper did with the
     * request.
     */
    override fun invoke(request: WebResourceRequest): Boolean = when (mode) {
        0 -> {
            // activity and deeplinkViewModel are passed through even when null, with no check
            // here.
            WebViewHelper.handleCampaignDetailWebRequest(request, activity, deeplinkViewModel, detailLauncher)
            true
        }
        1 -> {
            WebViewHelper.handleCampaignDetailWebRequest(request, activity, deeplinkViewModel, detailLauncher)
            true
        }
        2 -> {
            WebViewHelper.handleCampaignDetailWebRequest(request, activity, deeplinkViewModel, detailLauncher)
            true
        }
        3 -> {
            WebViewHelper.handleCampaignDetailWebRequest(request, activity, deeplinkViewModel, detailLauncher)
            true
        }
        else -> {
            WebViewHelper.handleCampaignDetailWebRequest(request, activity, deeplinkViewModel, detailLauncher)
            true
        }
    }
}
