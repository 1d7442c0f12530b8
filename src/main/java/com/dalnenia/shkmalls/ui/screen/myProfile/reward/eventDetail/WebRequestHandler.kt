/*
 * Adapts WebViewHelper.handleWebRequest to a function from a web request to Boolean. It passes
 * along the navigation controller, activity, deeplink view model and result launcher held in the
 * constructor, and the activity and deeplink view model may be null.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward.eventDetail

import android.webkit.WebResourceRequest
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.navigation.NavController
import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import com.dalnenia.shkmalls.utils.WebViewHelper

// Every index handles the request the same way.
class WebRequestHandler(val navController: NavController, val activity: HomeActivity?, val deeplinkViewModel: DeeplinkViewModel?, val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>, val index: Int = 0) : Function1<WebResourceRequest, Boolean> {
    override operator fun invoke(request: WebResourceRequest): Boolean {
        WebViewHelper.handleWebRequest(request, navController, activity, deeplinkViewModel, launcher)
        // Reports every request as handled, whatever the helper did with it.
        return true
    }
}
