/*
 * Hands the event's "deeplink" parameter to the shared DeeplinkHelper instance after turning it
 * into a string.
 */
package com.dalnenia.shkmalls.share.viewmodel.webview.tenant

import com.dalnenia.shkmalls.share.helper.DeeplinkHelper
import com.dalnenia.shkmalls.share.viewmodel.webview.UserWebBridgeResult

internal suspend fun handleWebBridgeDeeplink(event: UserWebBridgeResult.ExtendedEvent) {
    // A missing or null parameter does nothing, and a value that is not a string is passed as its
    // toString form.
    event.params["deeplink"]?.toString()?.let { DeeplinkHelper.instance.handleDeeplink(it) }
}
