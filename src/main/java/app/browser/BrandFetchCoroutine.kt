/*
 * Collects the navigation's page flow and hands each event to a BrandOpenCollector; the call
 * suspends until that flow completes or the coroutine is cancelled.
 */
package app.browser

import app.bridge.event.BridgeNavigation
import app.campaign.state.DeeplinkViewModel

internal suspend fun BrandFetchCoroutine(
    viewModel: BridgeNavigation,
    deeplinkViewModel: DeeplinkViewModel?,
    onFinish: () -> Unit
) {
    viewModel
        .page
        .collect(
            BrandOpenCollector(
                deeplinkViewModel = deeplinkViewModel,
                onFinish = onFinish
            )
        )
}
