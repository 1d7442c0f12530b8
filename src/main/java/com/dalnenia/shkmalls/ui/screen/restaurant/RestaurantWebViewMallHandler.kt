/*
 * Serves as one callback for two jobs, chosen by kind, with the three loosely typed fields cast
 * per kind; a wrong type throws ClassCastException. Kind 0 receives a WebView. It enables
 * JavaScript and DOM storage, blocks mixed content and exposes a handler built from the ticketing
 * bridge model under the name ReactNativeWebView. It then launches
 * restaurantTicketingWebViewScreenCoroutine in the given scope. Any other kind receives a Mall. It
 * sets the Boolean state to false, stores the mall id and sends SelectMall to the mall view model.
 */
package com.dalnenia.shkmalls.ui.screen.restaurant

import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.data.Mall
import com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketMallViewModel
import com.dalnenia.shkmalls.share.viewmodel.webview.ticketing.RestaurantTicketingWebViewModelImpl
import com.dalnenia.shkmalls.utils.WebJavaScriptInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import model.RestaurantWebType

/**
 * Shared callback; [kind] 0 sets up the ticketing web view, any other value handles a mall selection.
 */
@Suppress("UNCHECKED_CAST")
class RestaurantWebViewMallHandler(
    private val scopeOrViewModel: Any?,
    private val bridgeOrSheetState: Any?,
    private val kind: Int,
    private val webTypeOrMallIdState: Any?,
) : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        when (kind) {
            0 -> {
                val webView = target as WebView
                webView.settings.javaScriptEnabled = true
                webView.settings.domStorageEnabled = true
                // With MIXED_CONTENT_NEVER_ALLOW, a page loaded over HTTPS cannot load HTTP
                // subresources.
                webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                val bridgeModel = bridgeOrSheetState as RestaurantTicketingWebViewModelImpl
                val messageHandler = androidx.camera.core.impl.utils.a_2(bridgeModel, 23)
                // The object is exposed to page scripts as window.ReactNativeWebView, and its
                // calls reach messageHandler through WebJavaScriptInterface.
                webView.addJavascriptInterface(
                    WebJavaScriptInterface(messageHandler),
                    "ReactNativeWebView",
                )
                val restaurantWebType = webTypeOrMallIdState as RestaurantWebType
                val scope = scopeOrViewModel as CoroutineScope
                // The same scope both runs the launched coroutine and is passed into it as an
                // argument.
                scope.launch {
                    restaurantTicketingWebViewScreenCoroutine(
                        bridgeModel,
                        webView,
                        restaurantWebType,
                        scope,
                    )
                }
            }

            else -> {
                val mall = target as Mall
                (bridgeOrSheetState as MutableState<Boolean>).value = false
                val selectedMallId = webTypeOrMallIdState as MutableIntState
                val mallId = mall.mallId
                // The id is written to the local state before the event is sent; selecting mall 5,
                // for example, sets intValue to 5 and then sends SelectMall(5).
                selectedMallId.intValue = mallId
                (scopeOrViewModel as RestaurantTicketMallViewModel).createInput(
                    RestaurantTicketMallViewModel.RestaurantTicketMallEvent.SelectMall(mallId)
                )
            }
        }
    }
}
