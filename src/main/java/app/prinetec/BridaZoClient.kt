/*
 * WebView client for the fragment's page that mirrors page loading into the view model and decides
 * where each requested URL goes. Page start and finish launch show and hide loading calls in the
 * view model's scope, and load errors are only logged. Each URL request is classified by
 * UrlRouter. Default cases fall back to the WebView, external ones open an ACTION_VIEW intent, and
 * PDFs and most routed URLs go to NavDispatcher from the fragment's lifecycle scope.
 */
package app.prinetec

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.navigation.NavDestination
import app.navigation.NavDispatcher
import app.url.UrlBuilder
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.utils.UrlRouter
import kotlinx.coroutines.launch
import viewmodel.WebPageHideLoading
import viewmodel.WebPageShowLoading

class BridaZoClient(val fragment: PrineTecFragment) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Launched in the view model's scope, so the hide call is tied to the view model's
        // lifetime rather than the fragment's.
        fragment.viewModel.viewModelScope.launch {
            WebPageHideLoading(fragment.viewModel)
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        fragment.viewModel.viewModelScope.launch {
            WebPageShowLoading(fragment.viewModel)
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        fragment.logger.log("error:${error?.errorCode} ${error?.description}")
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        fragment.logger.log("shouldOverrideUrlLoading ${request?.url}")
        // Returning true tells the WebView the app handled the URL; false lets the WebView load
        // it.
        return when (val action = UrlRouter.resolve(request)) {
            is UrlRouter.UrlAction.Default -> super.shouldOverrideUrlLoading(view, request)
            is UrlRouter.UrlAction.External -> {
                // A failure to start the activity, such as no app handling the URL, is swallowed;
                // the URL still counts as handled.
                kotlin.runCatching {
                    fragment.requireActivity().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(action.url)))
                }
                true
            }

            is UrlRouter.UrlAction.Pdf -> {
                // This navigation is cancelled if the fragment's lifecycle is destroyed before it
                // runs; returning true keeps the WebView from loading the PDF itself.
                fragment.lifecycleScope.launch {
                    NavDispatcher.navigateHost(fragment.createBridge(), NavDestination.PdfDestination(action.url), null)
                }
                true
            }

            is UrlRouter.UrlAction.Route -> {
                request?.url?.let {
                    var shouldOverrideUrl = true
                    // URLs on this host load inside the WebView; every other routed URL becomes an
                    // in-app route.
                    if (it.scheme == "https" && it.host == "loyalty.example") {
                        shouldOverrideUrl = false
                    } else {
                        fragment.lifecycleScope.launch {
                            val route = UrlBuilder.build(EncodedString(""), false, EncodedString(it.toString()), null)
                            NavDispatcher.navigateHost(fragment.createBridge(), NavDestination.RouteDestination(route, false), null)
                        }
                    }
                    // False only for the https loyalty host; every other routed URL is consumed
                    // here.
                    shouldOverrideUrl
                } ?: run {
                    // With no request URL there is nothing to route, so loading is still blocked.
                    true
                }
            }
        }
    }

}
