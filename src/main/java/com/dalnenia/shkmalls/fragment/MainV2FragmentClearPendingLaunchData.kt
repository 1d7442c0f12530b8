/*
 * Clears the pending launch data held by appLifecycleHelper by setting it to null.
 */
package com.dalnenia.shkmalls.fragment

import com.dalnenia.shkmalls.share.logic.DeepLinkHandlerResult

internal suspend fun MainV2Fragment.clearPendingLaunchData(deepLinkResult: DeepLinkHandlerResult) {
    appLifecycleHelper.pendingLaunchData.value = null
}
