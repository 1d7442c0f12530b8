/*
 * When the page has loaded and a deeplink path is set, sends the page a deeplink event with that
 * path appended to the profile prefix, then calls messageEvents.a(null); otherwise nothing
 * happens.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.utils.MemberIdViewModel

internal fun openDeeplink(
    webView: WebView,
    memberIdViewModel: MemberIdViewModel,
    loaded: MutableState<Boolean>,
    deeplinkPath: MutableState<String?>,
) {
    if (loaded.value) {
        deeplinkPath.value?.let {
            tellToWeb<Any>(webView, "deeplink", mapOf("deeplink" to ("openSHKMall://profile/" + it)))
            memberIdViewModel.messageEvents.a(null)
        }
    }
}
