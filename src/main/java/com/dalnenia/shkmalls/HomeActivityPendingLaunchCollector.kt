/*
 * Waits one second for each deeplink result before storing it as pending launch data. The delay
 * suspends the collector, so later results wait behind it.
 */
package com.dalnenia.shkmalls

import com.dalnenia.shkmalls.share.logic.DeepLinkHandlerResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class HomeActivityPendingLaunchCollector(
    private val activity: com.dalnenia.shkmalls.HomeActivity,
) : FlowCollector<DeepLinkHandlerResult> {
    override suspend fun emit(value: DeepLinkHandlerResult) {
        delay(1000)
        activity.appLifecycleHelper.pendingLaunchData.value = value
    }
}
