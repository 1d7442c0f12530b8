/*
 * Turns a brand-detail web event into a deep link for the deeplink view model and then calls the
 * finish callback. Every other event is ignored.
 */
package app.browser

import app.campaign.state.DeeplinkViewModel
import app.campaign.state.DeeplinkViewModel.DeeplinkEvent.HandleDeeplinkEvent
import app.link.DeepLinkUrl
import webview.model.WebEvent
import kotlinx.coroutines.flow.FlowCollector

class BrandOpenCollector(
    private val deeplinkViewModel: DeeplinkViewModel?,
    private val onFinish: () -> Unit,
) : FlowCollector<WebEvent> {

    override suspend fun emit(value: WebEvent) {
        when (value) {
            is WebEvent.BrandDetailEvent -> {
                // With no deeplink view model, no link is built, yet onFinish below still runs, so
                // a brand tap always finishes the screen.
                deeplinkViewModel?.let { viewModel ->
                    // Deep link to the detail page of the selected brand
                    val urlBuilder = DeepLinkUrl.Builder()
                    urlBuilder.scheme = "openSHKMall"
                    urlBuilder.host("brands")
                    // The brand ID becomes a single path segment under the brands host.
                    urlBuilder.addPathSegment(value.brandId.toString())
                    viewModel.handleAction(
                        HandleDeeplinkEvent(
                            urlBuilder.toString(),
                            false
                        )
                    )
                }
                onFinish()
            }

            else -> Unit
        }
    }
}
