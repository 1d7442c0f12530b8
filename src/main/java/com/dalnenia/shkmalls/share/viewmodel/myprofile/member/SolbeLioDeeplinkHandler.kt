/*
 * Passes the given deeplink string straight to DeeplinkHelper.handleDeeplink.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.member

import com.dalnenia.shkmalls.share.helper.DeeplinkHelper

private suspend fun handleSolbeLioDeeplink(deeplink: String) {
    DeeplinkHelper.handleDeeplink(deeplink)
}
