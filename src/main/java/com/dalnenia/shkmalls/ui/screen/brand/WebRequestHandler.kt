/*
 * Handles WebView resource requests by passing each one to WebViewHelper.handleWebRequest. The
 * call receives the navigation controller, the host activity, the activity's deeplinkViewModel and
 * the activity launcher. Both kind branches make the identical call, so kind does not change
 * behavior.
 */
package com.dalnenia.shkmalls.ui.screen.brand

import android.content.Intent
import android.webkit.WebResourceRequest
import androidx.activity.result.ActivityResult
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.navigation.NavController
import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.utils.WebViewHelper

class WebRequestHandler(
    private val navController: NavController,
    private val hostedActivity: HomeActivity?,
    private val activityLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val kind: Int
) : (WebResourceRequest) -> Boolean {
    override fun invoke(request: WebResourceRequest): Boolean {
        when (kind) {
            // When hostedActivity is null, deeplinkViewModel is passed as null as well.
            0 ->
                WebViewHelper.handleWebRequest(
                    request,
                    navController,
                    hostedActivity,
                    hostedActivity?.deeplinkViewModel,
                    activityLauncher
                )

            else ->
                WebViewHelper.handleWebRequest(
                    request,
                    navController,
                    hostedActivity,
                    hostedActivity?.deeplinkViewModel,
                    activityLauncher
                )
        }
        // true is returned for every request, whatever handleWebRequest did with it.
        return true
    }
}
