/*
 * Handles a web request from a campaign detail web view. It hides the web view by clearing
 * showWebView, then passes the request, activity, deeplink view model and login launcher to
 * WebViewHelper.handleCampaignDetailWebRequest.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import android.content.Intent
import android.webkit.WebResourceRequest
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import com.dalnenia.shkmalls.utils.WebViewHelper

class WebRequestHandler(
    private val activity: HomeActivity,
    private val viewModel: DeeplinkViewModel,
    private val loginLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val showWebView: MutableState<Boolean>,
) : (WebResourceRequest) -> Boolean{
    override fun invoke(p1: WebResourceRequest): Boolean {
        showWebView.value = false
        WebViewHelper.handleCampaignDetailWebRequest(p1, activity, viewModel, loginLauncher)
        // Returns true whatever the helper did, so the caller sees every request as handled.
        return true
    }
}
