/*
 * Sends the deeplink carried in a bridge event's params to DeeplinkHelper.
 */
package com.dalnenia.shkmalls.share.viewmodel.webview.me

import com.dalnenia.shkmalls.share.helper.DeeplinkHelper
import com.dalnenia.shkmalls.share.viewmodel.webview.UserWebBridgeResult

suspend fun handleWebBridgeDeeplink(event: UserWebBridgeResult.ExtendedEvent) {
    // A missing or null "deeplink" entry skips the call, and any other value is passed on through
    // toString().
    event.params["deeplink"]?.toString()?.let { DeeplinkHelper.handleDeeplink(it) }
}
